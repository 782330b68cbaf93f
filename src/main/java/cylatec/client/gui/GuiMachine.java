/*
 * Draws a container screen for a machine tile as flat rectangles with no texture: a grey panel, a
 * darker square behind each slot of ContainerMachine, the tile's title centred at the top, the
 * inventory label and a vertical orange gauge on the left. The background pass reads the gauge
 * from the tile on every frame, and the foreground pass draws text in coordinates relative to the
 * panel.
 */
package cylatec.client.gui;

import cylatec.ContainerMachine;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Screen of the generator and the battery: the machine's slots over the player's inventory, its
 * name, and a gauge of the generator's burn time or the battery's stored energy.
 */
@SideOnly(Side.CLIENT)
public class GuiMachine extends GuiContainer
{
	private final IInventory tile;

	public GuiMachine(InventoryPlayer player, IInventory tile)
	{
		super(new ContainerMachine(player, tile));
		this.tile = tile;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// A custom name is shown exactly as typed, while the default name is treated as a
		// translation key.
		String name = this.tile.func_145818_k_() ? this.tile.func_70005_c_() : I18n.func_135052_a(this.tile.func_70005_c_());
		this.field_146289_q.func_78276_b(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2, 6, 0x404040);
		// The label sits 94 pixels above the panel's bottom edge, whatever the panel's height.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 0x404040);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		int x = this.field_147003_i;
		int y = this.field_147009_r;
		func_73734_a(x, y, x + this.field_146999_f, y + this.field_147000_g, 0xFFC6C6C6);
		for (Slot slot : this.field_147002_h.field_75151_b)
		{
			// Each box is 18 pixels square and reaches one pixel past the slot's 16-pixel item
			// area on every side.
			func_73734_a(x + slot.field_75223_e - 1, y + slot.field_75221_f - 1, x + slot.field_75223_e + 17, y + slot.field_75221_f + 17, 0xFF8B8B8B);
		}

		// Any tile that is not a TileEntityGenerator is cast to TileEntityEnergyTester, so the
		// screen needs one of these two types.
		int gauge = this.tile instanceof TileEntityGenerator ? ((TileEntityGenerator) this.tile).getBurnTimeRemainingScaled(50)
				: ((TileEntityEnergyTester) this.tile).getEnergyScaled(50);
		// The bar grows upward from y 70 inside a 50-pixel column; a gauge of 25 fills y 45 to 70,
		// six pixels wide.
		func_73734_a(x + 8, y + 70 - gauge, x + 14, y + 70, 0xFFFF5000);
	}
}
