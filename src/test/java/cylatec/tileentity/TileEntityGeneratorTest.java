/*
 * Checks the generator from its screen to its drops. The block is activated to open the container,
 * fuel placed there is burned, and each tick's output goes to an energy tester above. Fuel is kept
 * while nothing takes energy, and the remaining fuel drops when the block is removed. The
 * assertions assume 75 energy per burning tick, a burnTime starting at 1600 per field_151044_h
 * item and a store of 1000.
 */
package cylatec.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.ContainerMachine;
import cylatec.McRunner;
import cylatec.blocks.Generator;
import cylatec.init.MC3Blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class TileEntityGeneratorTest
{
	@Test
	public void burnsFuelFromItsScreenIntoEnergyForItsNeighbourAndDropsItWhenBroken()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		EntityPlayerMP player = server.joinPlayer("Steve", world);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.generator.func_176223_P());
		world.func_175656_a(pos.func_177984_a(), MC3Blocks.energyTester.func_176223_P());

		IBlockState state = world.func_180495_p(pos);
		// func_180639_a returning true and field_71070_bA becoming a ContainerMachine show the
		// screen opened. Three items put into container slot 0 leave two in the generator's own
		// slot 0, so that slot is the fuel slot.
		assertTrue(state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, null, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F));
		assertTrue(player.field_71070_bA instanceof ContainerMachine);
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h, 3));

		for (int i = 0; i < 100; i++)
			server.func_71217_p();

		TileEntityGenerator generator = (TileEntityGenerator) world.func_175625_s(pos);
		TileEntityEnergyTester battery = (TileEntityEnergyTester) world.func_175625_s(pos.func_177984_a());
		// One of the three items is burning, so two remain, and IS_ON on the block state reads
		// true.
		assertEquals(2, generator.func_70301_a(0).field_77994_a);
		assertTrue(world.func_180495_p(pos).func_177229_b(Generator.IS_ON));
		assertTrue(generator.burnTime < 1600);
		// Every burning tick makes 75 and hands it straight to the battery above.
		assertEquals(75 * (1600 - generator.burnTime), battery.getEnergy());
		// The generator's own store is expected to be empty because the battery takes every tick's
		// output.
		assertEquals(0, generator.getEnergy());

		// Removing the block should spawn item entities with the two remaining items. The loop
		// sums stack sizes over every matching entity in case the drop is split.
		world.func_175698_g(pos);
		int dropped = 0;
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == Items.field_151044_h)
				dropped += ((EntityItem) entity).func_92059_d().field_77994_a;
		assertEquals(2, dropped);
	}

	@Test
	public void stopsBurningWhileNothingTakesItsEnergy()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.generator.func_176223_P());
		TileEntityGenerator generator = (TileEntityGenerator) world.func_175625_s(pos);
		generator.func_70299_a(0, new ItemStack(Items.field_151044_h, 1));

		for (int i = 0; i < 40; i++)
			server.func_71217_p();

		// 14 ticks fill the 1000 buffer; after that the burn time is kept for later.
		assertEquals(1000, generator.getEnergy());
		assertEquals(1600 - 14, generator.burnTime);
	}
}
