/*
 * Steps server worlds tick by tick to check energy flow between the generator, energy pipes, the
 * mining laser and the energy tester used as a battery. Each test places blocks with
 * func_175656_a, fetches their tile entities with func_175625_s and advances with func_71217_p. It
 * then reads getEnergy, or calls receiveEnergy with false as the last argument.
 */
package cylatec.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.GFGun;
import cylatec.tileentity.transport.TileEntityEnergyPipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class EnergyTransportTest
{
	@Test
	public void pipesCarryEnergyFromAGeneratorDownIntoAMiningLaser()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos laserPos = new BlockPos(0, 20, 0);
		world.func_175656_a(laserPos, MC3Blocks.miningLaser.func_176223_P());
		world.func_175656_a(laserPos.func_177981_b(1), MC3Blocks.energyPipe.func_176223_P());
		world.func_175656_a(laserPos.func_177981_b(2), MC3Blocks.energyPipe.func_176223_P());
		// The generator is on top, two pipes below it and the laser at the bottom, so energy must
		// pass through both pipes. The generator gets one field_151044_h item in slot 0 as fuel.
		world.func_175656_a(laserPos.func_177981_b(3), MC3Blocks.generator.func_176223_P());
		((TileEntityGenerator) world.func_175625_s(laserPos.func_177981_b(3))).func_70299_a(0, new ItemStack(Items.field_151044_h));

		for (int i = 0; i < 20; i++)
			server.func_71217_p();

		// Twenty ticks are expected to carry some energy through both pipes; only a positive
		// amount is checked.
		TileEntityMiningLaser laser = (TileEntityMiningLaser) world.func_175625_s(laserPos);
		assertTrue(laser.getEnergy() > 0);
		// The laser only takes energy in through its top.
		assertEquals(0, laser.receiveEnergy(EnumFacing.DOWN, 100, false));
	}

	@Test
	public void aPipeDoesNotHandEnergyBackToTheSideItCameFrom()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos a = new BlockPos(0, 64, 0);
		world.func_175656_a(a, MC3Blocks.energyPipe.func_176223_P());
		world.func_175656_a(a.func_177974_f(), MC3Blocks.energyPipe.func_176223_P());
		TileEntityEnergyPipe first = (TileEntityEnergyPipe) world.func_175625_s(a);
		TileEntityEnergyPipe second = (TileEntityEnergyPipe) world.func_175625_s(a.func_177974_f());
		// The pipes get one tick before any energy is put in.
		server.func_71217_p();

		// Energy that entered the second pipe from the west stays there for that tick.
		assertEquals(150, second.receiveEnergy(EnumFacing.WEST, 150, false));
		// After one tick the first pipe still holds 0 and the second keeps all 150. On the next
		// tick the first reads 100, which can only have come from the second.
		server.func_71217_p();
		assertEquals(0, first.getEnergy());
		assertEquals(150, second.getEnergy());
		server.func_71217_p();
		assertEquals(100, first.getEnergy());
	}

	@Test
	public void aBatteryDrainsOneItemChargesTheOtherAndFeedsItsNeighbour()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos pos = new BlockPos(0, 20, 0);
		world.func_175656_a(pos, MC3Blocks.energyTester.func_176223_P());
		world.func_175656_a(pos.func_177977_b(), MC3Blocks.miningLaser.func_176223_P());
		TileEntityEnergyTester battery = (TileEntityEnergyTester) world.func_175625_s(pos);
		// The battery starts at 1000, with a gun holding 1000 in slot 0, an empty gun in slot 1
		// and the laser below it.
		battery.setEnergyStored(1000);
		ItemStack full = GFGun.setEnergy(new ItemStack(MC3Items.gfGun), 1000);
		ItemStack empty = new ItemStack(MC3Items.gfGun);
		battery.func_70299_a(0, full);
		battery.func_70299_a(1, empty);

		for (int i = 0; i < 5; i++)
			server.func_71217_p();

		// After five ticks, 500 has left the full gun and 500 has reached the empty one.
		assertEquals(500, GFGun.getEnergy(full));
		assertEquals(500, GFGun.getEnergy(empty));
		// What the battery pushed down went into the laser below it.
		int laser = ((TileEntityMiningLaser) world.func_175625_s(pos.func_177977_b())).getEnergy();
		assertTrue(laser > 0);
		// The 500 that left one gun is all in the other, so the battery's starting 1000 is shared
		// only between the battery and the laser.
		assertEquals(1000, battery.getEnergy() + laser);
	}
}
