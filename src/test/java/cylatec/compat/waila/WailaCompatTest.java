package cylatec.compat.waila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import mcp.mobius.waila.api.impl.DataAccessor;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

import cylatec.McRunner;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class WailaCompatTest
{
	private static ModuleRegistrar waila;
	private static WorldServer world;
	private static EntityPlayerMP steve;

	@BeforeClass
	public static void register()
	{
		// As the start does when WAILA is loaded; WAILA then calls back the plugin its message names.
		WailaCompat.register();
		waila = ModuleRegistrar.instance();
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		steve = server.joinPlayer("Steve", world);
	}

	private static DataAccessor lookAt(BlockPos pos)
	{
		return new DataAccessor(steve, world, new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos));
	}

	@Test
	public void energyLineBehindItsOption()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.energyTester.func_176223_P());
		((TileEntityEnergyTester) world.func_175625_s(pos)).receiveEnergy(EnumFacing.UP, 150, false);
		assertEquals(Arrays.asList("150 / 100000 RF"), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.energy", false);
		assertEquals(Collections.emptyList(), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.energy", true);
	}

	@Test
	public void imitationAndDamageableBlocksShowTheImitatedBlock()
	{
		BlockPos passage = new BlockPos(2, 64, 0);
		world.func_175656_a(passage, MC3Blocks.hiddenpassage.func_176223_P());
		// Imitating nothing, the block is left to show itself.
		assertNull(waila.getStack(lookAt(passage)));
		((TileEntityImitation) world.func_175625_s(passage)).setBlockState(MC3Blocks.darkstone.func_176223_P());
		assertSame(Item.func_150898_a(MC3Blocks.darkstone), waila.getStack(lookAt(passage)).func_77973_b());

		BlockPos shot = new BlockPos(4, 64, 0);
		world.func_175656_a(shot, Block.func_149684_b("mc3:shotblock").func_176223_P());
		((TileEntityImitation) world.func_175625_s(shot)).setBlockState(MC3Blocks.darkClay.func_176223_P());
		assertSame(Item.func_150898_a(MC3Blocks.darkClay), waila.getStack(lookAt(shot)).func_77973_b());
		waila.setConfig("waila.mc3.imitation", false);
		assertNull(waila.getStack(lookAt(shot)));
		waila.setConfig("waila.mc3.imitation", true);
	}

	@Test
	public void darkBeaconLevelsAndEffectsEachBehindItsOption()
	{
		BlockPos pos = new BlockPos(6, 64, 0);
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74768_a("Levels", 2);
		saved.func_74768_a("Primary", 1);
		TileEntityDarkBeacon beacon = new TileEntityDarkBeacon();
		beacon.func_145839_a(saved);
		world.func_175690_a(pos, beacon);
		// No secondary effect: its line is left out.
		assertEquals(Arrays.asList("waila.mc3.beacon.levels [2]", "waila.mc3.beacon.primary [effect.moveSpeed]"), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.beacon.showLevels", false);
		assertEquals(Arrays.asList("waila.mc3.beacon.primary [effect.moveSpeed]"), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.beacon.showLevels", true);
	}
}
