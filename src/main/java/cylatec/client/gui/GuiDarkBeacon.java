package cylatec.client.gui;

import io.netty.buffer.Unpooled;

import cylatec.ContainerDarkBeacon;
import cylatec.Main;
import cylatec.networking.MetroidPayloadPacket;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Screen of the dark beacon: the payment slot over the player's inventory, a button for each effect
 * the beacon's levels allow, and a confirm that sends the chosen primary and secondary effects.
 */
@SideOnly(Side.CLIENT)
public class GuiDarkBeacon extends GuiContainer
{
	/**
	 * The effects (potion ids) of each level: three rows of primary effects, then the secondary
	 * ones of the fourth level, where 0 is the primary again, made stronger. A button's id is its
	 * row * 10 + its place in the row.
	 */
	private static final int[][] EFFECTS = {{1, 3}, {11, 8}, {5}, {10, 0}};
	private final IInventory tile;

	public GuiDarkBeacon(InventoryPlayer player, IInventory tile)
	{
		// The container lays out the payment slot and the player's inventory that this screen
		// draws behind.
		super(new ContainerDarkBeacon(player, tile));
		this.tile = tile;
		this.field_146999_f = 230;
		this.field_147000_g = 219;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		for (int row = 0; row < EFFECTS.length; row++)
		{
			for (int i = 0; i < EFFECTS[row].length; i++)
			{
				int effect = EFFECTS[row][i];
				String name = effect == 0 ? I18n.func_135052_a("enchantment.level.2") : I18n.func_135052_a(Potion.func_188412_a(effect).func_76393_a());
				// Primary rows stack down the left, 25 apart; the fourth level's buttons sit on
				// the right at x 125, level with row 1. Effect 8 gets id 11 at (60, 47).
				this.field_146292_n.add(new GuiButton(row * 10 + i, this.field_147003_i + (row < 3 ? 10 + i * 50 : 125 + i * 50), this.field_147009_r + 22 + (row < 3 ? row : 1) * 25, 48, 20, name));
			}
		}
		// The negative id keeps the done button apart from effect ids, which run from 0 to 31.
		this.field_146292_n.add(new GuiButton(-1, this.field_147003_i + 160, this.field_147009_r + 107, 60, 20, I18n.func_135052_a("gui.done")));
	}

	/**
	 * An effect's button is shown once the beacon has that effect's level.
	 */
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		for (GuiButton button : this.field_146292_n)
		{
			// The separate id check is needed because -1 / 10 is 0 in Java. With a level of 2,
			// rows 0 and 1 show.
			button.field_146125_m = button.field_146127_k < 0 || button.field_146127_k / 10 < this.tile.func_174887_a_(0);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k < 0)
		{
			// Sends the chosen primary and secondary, fields 1 and 2 of the tile, as two ints in
			// order. Nothing reaches the server before this.
			Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", Unpooled.buffer(8).writeInt(this.tile.func_174887_a_(1)).writeInt(this.tile.func_174887_a_(2))));
			this.field_146297_k.func_147108_a(null);
			return;
		}
		int row = button.field_146127_k / 10;
		int effect = EFFECTS[row][button.field_146127_k % 10];
		// Rows 0 to 2 set field 1 and row 3 sets field 2. Choosing 0 copies whatever field 1 holds
		// at that moment into field 2.
		this.tile.func_174885_b(row < 3 ? 1 : 2, effect == 0 ? this.tile.func_174887_a_(1) : effect);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.beacon.primary"), 10, 10, 0xE0E0E0);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("tile.beacon.secondary"), 125, 10, 0xE0E0E0);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		int x = this.field_147003_i;
		int y = this.field_147009_r;
		func_73734_a(x, y, x + this.field_146999_f, y + this.field_147000_g, 0xFF202020);
		for (Slot slot : this.field_147002_h.field_75151_b)
		{
			// Outlines each slot with an 18-pixel square starting one pixel above and left of its
			// 16-pixel item.
			func_73734_a(x + slot.field_75223_e - 1, y + slot.field_75221_f - 1, x + slot.field_75223_e + 17, y + slot.field_75221_f + 17, 0xFF8B8B8B);
		}
	}
}
