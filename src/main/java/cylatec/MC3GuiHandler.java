/*
 * Builds what a block's screen needs: the server side gets a container and the client side the
 * matching screen, both around the same tile inventory found by getTile. Id 2 picks the dark
 * beacon pair; any other id gets the machine pair.
 */
package cylatec;

import cylatec.client.gui.GuiDarkBeacon;
import cylatec.client.gui.GuiMachine;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Makes the screens that blocks open with player.openGui(Main.instance, id, ...): 0 is the
 * generator, 1 the battery (energy tester), 2 the dark beacon.
 */
public class MC3GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		IInventory tile = getTile(id, world, x, y, z);
		if (id == 2)
			return tile == null ? null : new ContainerDarkBeacon(player.field_71071_by, tile);
		return tile == null ? null : new ContainerMachine(player.field_71071_by, tile);
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		IInventory tile = getTile(id, world, x, y, z);
		if (id == 2)
			return tile == null ? null : new GuiDarkBeacon(player.field_71071_by, tile);
		return tile == null ? null : new GuiMachine(player.field_71071_by, tile);
	}

	private static IInventory getTile(int id, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// The id and the tile class must agree. For example, id 0 at an energy tester gives null,
		// and then neither a container nor a screen is made. Any id other than 0, 1 or 2 also
		// gives null.
		if ((id == 0 && tile instanceof TileEntityGenerator) || (id == 1 && tile instanceof TileEntityEnergyTester) || (id == 2 && tile instanceof TileEntityDarkBeacon))
		{
			return (IInventory) tile;
		}
		return null;
	}
}
