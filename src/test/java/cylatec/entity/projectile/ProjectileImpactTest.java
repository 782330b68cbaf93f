/*
 * Tests fire bolts and a morph ball bomb from one joined player and step them by hand, then check
 * the damage done to another player and to a recording block. setUp starts a server and joins two
 * players for every test; Steve stands at the centre of block 0,64,0 facing yaw 0, which in
 * Minecraft points along +z. The tick helper updates a single entity directly instead of ticking
 * the world, so only the projectile moves. The Target block keeps the damage types it receives, in
 * order, so tests can assert both the kind and the count of hits.
 */
package cylatec.entity.projectile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3Data;
import cylatec.McRunner;
import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Bolts and the morph ball bomb meeting entities and damageable blocks. */
@RunWith(McRunner.class)
public class ProjectileImpactTest
{
	/** A block that records the damage types it is hit with. */
	static class Target extends Block implements IBlockDamageable
	{
		/**
		 * Duplicates are kept, so two hits of the same type show up as two entries.
		 */
		final List<Integer> hits = new ArrayList<Integer>();

		Target()
		{
			// The rock material only gives the block a solid collision shape for the projectile to
			// strike.
			super(Material.field_151576_e);
		}

		@Override
		public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase cause)
		{
			hits.add(damageType);
		}
	}

	private MinecraftServer server;
	private WorldServer world;
	private EntityPlayerMP steve;
	private EntityPlayerMP alex;

	@Before
	public void setUp()
	{
		server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		// Steve is placed explicitly; Alex stays where he joined unless a test moves him.
		steve = server.joinPlayer("Steve", world);
		steve.func_70012_b(0.5, 64, 0.5, 0, 0);
		alex = server.joinPlayer("Alex", world);
	}


	private void tick(net.minecraft.entity.Entity entity, int ticks)
	{
		// The loop stops as soon as the entity is marked dead, so a projectile is never updated
		// after its impact removed it.
		for (int i = 0; i < ticks && !entity.field_70128_L; i++)
			entity.func_70071_h_();
	}

	@Test
	public void chargedIceBoltHurtsByChargeAndFreezes()
	{
		// Alex stands four blocks along +z, straight ahead of Steve, in the bolt's path.
		alex.func_70012_b(0.5, 64, 4.5, 0, 0);
		EntityChargedIceBolt bolt = new EntityChargedIceBolt(world, steve, 0.25F);
		world.func_72838_d(bolt);
		tick(bolt, 10);
		assertTrue(bolt.field_70128_L);
		// A charge of 0.25 times 20 gives 5 damage, so Alex drops from 20 to 15.
		assertEquals(20.0F - 0.25F * 20.0F, alex.func_110143_aJ(), 0.001F);
		assertEquals(100, MC3Data.get(alex).frozen);
		// The shooter's health stays full, so the bolt does not hit Steve as it leaves him.
		assertEquals(20.0F, steve.func_110143_aJ(), 0.0F);
	}

	@Test
	public void waveBoltPassesItsDamageTypeToTheBlockItHits()
	{
		Target target = new Target();
		// The target sits at y 65, level with Steve's eyes four blocks ahead, where the bolt would
		// travel.
		world.func_175656_a(new BlockPos(0, 65, 4), target.func_176223_P());
		EntityWaveBolt bolt = new EntityWaveBolt(world, steve);
		world.func_72838_d(bolt);
		tick(bolt, 10);
		assertTrue(bolt.field_70128_L);
		assertEquals(Arrays.asList(17), target.hits);
	}

	@Test
	public void bombExplodesAfterASecondSparingAndLiftingItsThrower()
	{
		Target target = new Target();
		world.func_175656_a(new BlockPos(0, 63, 0), target.func_176223_P());
		// This block is diagonal to Steve's position, so the bomb should not reach it; Alex stands
		// one block east.
		world.func_175656_a(new BlockPos(1, 64, 1), target.func_176223_P());
		alex.func_70012_b(1.5, 64, 0.5, 0, 0);
		EntityBomb bomb = new EntityBomb(world, steve);
		world.func_72838_d(bomb);
		// After 19 ticks the bomb must still be alive and Alex unhurt; the 20th tick, one second,
		// is the first that may explode.
		tick(bomb, 19);
		assertFalse(bomb.field_70128_L);
		assertEquals(20.0F, alex.func_110143_aJ(), 0.0F);
		tick(bomb, 1);
		assertTrue(bomb.field_70128_L);
		assertTrue(alex.func_110143_aJ() < 20.0F);
		assertEquals(20.0F, steve.func_110143_aJ(), 0.0F);
		// A positive vertical motion on Steve is the lift the bomb gives its thrower, alongside
		// his full health.
		assertTrue(steve.field_70181_x > 0.0D);
		// Only the six face neighbours are damaged, not the diagonal block.
		assertEquals(Arrays.asList(2), target.hits);
	}

	@Test
	public void chargedBoltKeepsItsChargeWhenSavedAndLoaded()
	{
		EntityChargedIceBolt bolt = new EntityChargedIceBolt(world, steve, 0.75F);
		NBTTagCompound tag = new NBTTagCompound();
		// The optional write's result is not checked here; the load below would fail if no id was
		// written.
		bolt.func_70039_c(tag);
		EntityChargedIceBolt loaded = (EntityChargedIceBolt) EntityList.func_75615_a(tag, world);
		assertEquals(0.75F, loaded.chargeAmount, 0.0F);
	}
}
