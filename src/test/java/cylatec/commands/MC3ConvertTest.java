/*
 * Runs mc3convert in the Aether dimension as an operator, then counts the living entities of each
 * type there. start must run first in each test, since spawn, run and living all use the server,
 * world and player it sets. Converted mobs are marked dead and dark versions join the world, so
 * living skips the dead ones when it counts.
 */
package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkZombie;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MC3ConvertTest
{
	private MinecraftServer server;
	private WorldServer aether;
	private EntityPlayerMP steve;

	/**
	 * Steve stands at the origin at height 64, which is the centre used by the radius form of the
	 * command.
	 */
	private void start()
	{
		server = Loader.instance().startServer();
		aether = server.func_71218_a(CommonProxy.aetherdim);
		steve = server.joinPlayer("Steve", aether);
		server.func_184103_al().ops.put(steve.func_110124_au(), 4);
		steve.func_70634_a(0.0D, 64.0D, 0.0D);
	}

	/**
	 * Every mob is placed at height 64, level with Steve.
	 */
	private <T extends Entity> T spawn(T entity, double x, double z)
	{
		entity.func_70012_b(x, 64.0D, z, 0, 0);
		aether.func_72838_d(entity);
		return entity;
	}

	/**
	 * Returns only the last chat message, so any reply sent before it is not seen.
	 */
	private TextComponentTranslation run(String command)
	{
		server.func_71187_D().func_71556_a(steve, command);
		return (TextComponentTranslation) steve.receivedChat.get(steve.receivedChat.size() - 1);
	}

	/**
	 * Entities marked dead are skipped, since converted mobs may still be in the world's entity
	 * list when it is read.
	 */
	private <T> List<T> living(Class<T> type)
	{
		List<T> list = new ArrayList<T>();
		for (Entity entity : aether.field_72996_f)
			if (type.isInstance(entity) && !entity.field_70128_L)
				list.add(type.cast(entity));
		return list;
	}

	@Test
	public void convertsMappedMobsInTheRadius()
	{
		start();
		// With a radius of 5 only the zombie at 2 blocks is converted; the one at 20 blocks stays.
		EntityZombie near = spawn(new EntityZombie(aether), 2.0D, 0.0D);
		EntityZombie far = spawn(new EntityZombie(aether), 20.0D, 0.0D);
		// The pig is in range but has no dark version, so the success count is 1 and the pig
		// stays.
		spawn(new EntityPig(aether), 1.0D, 0.0D);
		TextComponentTranslation reply = run("mc3convert 5");
		assertEquals("commands.mc3convert.success", reply.func_150268_i());
		assertArrayEquals(new Object[] {1}, reply.func_150271_j());
		assertTrue(near.field_70128_L);
		assertFalse(far.field_70128_L);
		assertEquals(1, living(DarkZombie.class).size());
		assertEquals(1, living(EntityPig.class).size());
	}

	@Test
	public void boxModeKeepsToTheGivenTypes()
	{
		start();
		spawn(new EntityZombie(aether), 3.0D, 3.0D);
		spawn(new EntitySkeleton(aether), -3.0D, 3.0D);
		// The box reaches from -5, 60, -5 to 5, 70, 5, and the trailing name limits conversion to
		// that type; no creeper is inside, so the reply is none.
		assertEquals("commands.mc3convert.none", run("mc3convert -5 60 -5 5 70 5 Creeper").func_150268_i());
		assertEquals("commands.mc3convert.success", run("mc3convert -5 60 -5 5 70 5 Skeleton").func_150268_i());
		assertEquals(1, living(DarkSkeleton.class).size());
		assertEquals(1, living(EntityZombie.class).size());
	}

	@Test
	public void reportsWrongUsageAndFailures()
	{
		start();
		assertEquals("commands.generic.usage", run("mc3convert").func_150268_i());
		// Three numbers fit neither the radius form nor the six-coordinate box form, so the usage
		// reply comes back.
		assertEquals("commands.generic.usage", run("mc3convert 1 2 3").func_150268_i());
		spawn(new EntityPig(aether), 1.0D, 1.0D);
		// Naming Pig finds one mob that cannot be converted, and the failure reply carries that
		// count of 1.
		TextComponentTranslation reply = run("mc3convert 5 Pig");
		assertEquals("commands.mc3convert.failure", reply.func_150268_i());
		assertArrayEquals(new Object[] {1}, reply.func_150271_j());
	}
}
