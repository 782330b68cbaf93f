package cylatec;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The slots a player works with in the generator's or the battery's screen: the machine's slots in
 * a row, then the player's inventory and hotbar. The machine's fields are kept in step with the
 * client for its gauge.
 */
public class ContainerMachine extends Container
{
	private final IInventory tile;
	private final int[] fields;

	public ContainerMachine(InventoryPlayer playerInventory, IInventory tile)
	{
		this.tile = tile;
		// Holds one entry per tile field. Each starts at 0, so a field whose value is 0 is not
		// sent until it changes.
		this.fields = new int[tile.func_174890_g()];

		int size = tile.func_70302_i_();
		for (int i = 0; i < size; i++)
		{
			// The row is centred on x 80, 18 pixels apart: one slot sits at 80, and three sit at
			// 62, 80 and 98.
			this.func_75146_a(new Slot(tile, i, 80 - (size - 1) * 9 + i * 18, 35));
		}

		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				// Player slots 9 to 35 fill the three main rows from y 84. The hotbar, slots 0 to
				// 8, follows at y 142.
				this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}

		for (int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.tile.func_70300_a(player);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		sendFields(this, this.field_75149_d, this.tile, this.fields);
	}

	/**
	 * Sends the listeners each of the tile's fields that changed since the values last sent, which
	 * fields keeps.
	 */
	static void sendFields(Container container, List<IContainerListener> listeners, IInventory tile, int[] fields)
	{
		for (int id = 0; id < fields.length; id++)
		{
			int value = tile.func_174887_a_(id);
			// Only changed values go out. The cache is updated after every listener has the new
			// value, so each listener receives it once.
			if (value != fields[id])
			{
				for (IContainerListener listener : listeners)
				{
					listener.func_71112_a(container, id, value);
				}
				fields[id] = value;
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value)
	{
		this.tile.func_174885_b(id, value);
	}

	/**
	 * Shift-clicking moves nothing.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
