/*
 * Builds a crystal base in a fresh ClientTestWorld and puts a light crystal on it through the
 * base's own activation. It then checks, in order, that the crystal stands through a change beside
 * it, that one server tick near it gives the player darkRes and healing, and that taking the base
 * away removes the crystal and drops its gem.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3Data;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class LightCrystalTest
{
	@Test
	public void aLightCrystalGrowsOnItsBaseAndItsAuraShieldsAndHeals()
	{
		ClientTestWorld client = new ClientTestWorld();
		MinecraftServer server = client.server;
		WorldServer world = server.field_71305_c[0];
		EntityPlayerMP steve = client.serverPlayer;
		BlockPos base = new BlockPos(0, 64, 0);
		BlockPos crystal = base.func_177984_a();
		world.func_175656_a(base.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(base, MC3Blocks.crystalbase.func_176223_P());

		ItemStack gems = new ItemStack(MC3Items.lightCrystal, 2);
		// A stack of two is used so the assertion below can see exactly one gem spent, 2 to 1.
		assertTrue(MC3Blocks.crystalbase.func_180639_a(world, base, world.func_180495_p(base), steve, EnumHand.MAIN_HAND, gems, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertEquals(MC3Blocks.lightCrystalCrystal, world.func_180495_p(crystal).func_177230_c());
		assertEquals(1, gems.field_77994_a);

		// A change beside the crystal leaves it standing on its base.
		world.func_175656_a(crystal.func_177974_f(), Blocks.field_150348_b.func_176223_P());
		assertEquals(MC3Blocks.lightCrystalCrystal, world.func_180495_p(crystal).func_177230_c());

		// The player stands 3 blocks along x from the crystal's column, at its height, with health
		// at 10, so the tick below shows the aura at that distance.
		steve.func_70107_b(3.5D, 65.0D, 0.5D);
		steve.func_70606_j(10.0F);
		server.func_71217_p();
		assertEquals(10, MC3Data.get(steve).darkRes);
		// One tick turns health 10 into 10.01, a gain of 0.01, checked within 0.0001.
		assertEquals(10.01F, steve.func_110143_aJ(), 0.0001F);

		world.func_175698_g(base);
		assertTrue(world.func_175623_d(crystal));
		// The drop is looked for in the crystal's block box grown by 1 on every side, and the
		// first item found there must be the gem.
		EntityItem drop = world.func_72872_a(EntityItem.class, new net.minecraft.util.math.AxisAlignedBB(crystal).func_186662_g(1.0D)).get(0);
		assertEquals(MC3Items.lightCrystal, drop.func_92059_d().func_77973_b());
	}
}
