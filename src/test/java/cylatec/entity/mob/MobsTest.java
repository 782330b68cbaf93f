/*
 * Tests start a server through the Loader in each method and check four mob behaviours. A Tallon
 * Metroid has its health, refuses fire damage and cannot spawn on peaceful. A cacatac keeps its
 * type through an NBT round trip. Newly generated Dark Aether chunks hold only that dimension's
 * own monsters. Dark water hurts a plain zombie but not a dark one. No state is kept between
 * methods; each test fetches its own world from the server it starts.
 */
package cylatec.entity.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.mob.tallonmetroid.common.EntityTallonMetroid;
import cylatec.init.MC3Fluids;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MobsTest
{
	@Test
	public void tallonMetroidIsToughFireproofAndNeverSpawnsOnPeaceful()
	{
		WorldServer world = Loader.instance().startServer().field_71305_c[0];
		// The entity is built from its registered name, so a wrong or missing registration fails
		// here with a null or a class cast.
		EntityTallonMetroid metroid = (EntityTallonMetroid) EntityList.func_75620_a("mc3.TallonMetroid", world);
		assertEquals(200.0F, metroid.func_110143_aJ(), 0.0F);
		// The same "inFire" source, marked as fire damage, is refused, so false is returned and
		// health stays at 200.
		assertFalse(metroid.func_70097_a(new DamageSource("inFire").func_76361_j(), 5.0F));
		assertTrue(metroid.func_70097_a(new DamageSource("generic"), 5.0F));
		// 200 minus the 5-point generic hit leaves exactly 195, so generic damage is not scaled or
		// reduced.
		assertEquals(195.0F, metroid.func_110143_aJ(), 0.0F);
		// The same metroid is checked again after the difficulty change, so only the difficulty
		// decides the second answer.
		assertTrue(metroid.func_70601_bi());
		world.func_72912_H().func_176144_a(EnumDifficulty.PEACEFUL);
		assertFalse(metroid.func_70601_bi());
	}

	@Test
	public void cacatacKeepsItsColourWhenSavedAndLoaded()
	{
		WorldServer world = Loader.instance().startServer().field_71305_c[0];
		EntityCacatac cacatac = (EntityCacatac) EntityList.func_75620_a("mc3.Cacatac", world);
		// A freshly created cacatac must already carry a type in the range 0 to 2.
		assertTrue(cacatac.getCacatacType() >= 0 && cacatac.getCacatacType() < 3);
		cacatac.setCacatacType(2);
		NBTTagCompound tag = new NBTTagCompound();
		// A true result means the entity id was written into the tag, which lets the next line
		// rebuild the right class from it.
		assertTrue(cacatac.func_70039_c(tag));
		assertEquals(2, ((EntityCacatac) EntityList.func_75615_a(tag, world)).getCacatacType());
	}

	@Test
	public void darkAetherSpawnsItsOwnMonsters()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer dark = server.func_71218_a(CommonProxy.darkaetherdim);
		// This requests the 3 by 3 block of chunks from 0,0 to 2,2 from the dimension's chunk
		// provider, which generates them and lets them populate.
		for (int x = 0; x < 3; x++)
			for (int z = 0; z < 3; z++)
				dark.func_72863_F().func_186025_d(x, z);
		// One server tick is run so entities added during generation appear in the loaded entity
		// list.
		server.func_71217_p();
		assertFalse(dark.field_72996_f.isEmpty());
		// Classes are compared exactly, so a subclass of a listed mob that is not itself listed
		// fails the check.
		List<Class<?>> natives = Arrays.<Class<?>>asList(DarkSpider.class, DarkZombie.class, DarkSkeleton.class, DarkCreeper.class, DarkWitch.class, EntityEnderman.class);
		for (Entity entity : dark.field_72996_f)
			assertTrue(entity.toString(), natives.contains(entity.getClass()));
	}

	@Test
	public void darkWaterSparesDarkMobsOnly()
	{
		WorldServer dark = Loader.instance().startServer().func_71218_a(CommonProxy.darkaetherdim);
		// The plain zombie expects to end at 20 minus the dark water damage, which assumes it
		// starts at 20 health.
		EntityZombie zombie = new EntityZombie(dark);
		DarkZombie darkZombie = new DarkZombie(dark);
		dark.func_72838_d(zombie);
		dark.func_72838_d(darkZombie);
		// Both mobs touch the dark water block at the origin with its default state; their
		// positions are not used by the assertions.
		MC3Fluids.waterDark.func_180634_a(dark, BlockPos.field_177992_a, MC3Fluids.waterDark.func_176223_P(), zombie);
		MC3Fluids.waterDark.func_180634_a(dark, BlockPos.field_177992_a, MC3Fluids.waterDark.func_176223_P(), darkZombie);
		assertEquals(20.0F - CommonProxy.darkWaterDamage, zombie.func_110143_aJ(), 0.001F);
		// The dark zombie must still be at its own maximum health, with no tolerance.
		assertEquals(darkZombie.func_110138_aP(), darkZombie.func_110143_aJ(), 0.0F);
	}
}
