/*
 * Each test checks a patched game behaviour through what it can see on a started server. Living
 * entities carry MC3Data through an NBT save and load. A morphed player shrinks to 0.8 by 0.8.
 * With the power suit the player jumps higher in water, and the gravity suit ignores water
 * currents and lava. Damage dealt through MC3EntityHelper causes no knockback and no hurt sound,
 * yet still reaches the client copy of the entity. Endermen hit by a mod beam do not teleport.
 */
package cylatec.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.McRunner;
import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.armor.MetroidArmorTest;
import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.fml.common.Loader;

/** The coremod's patches, as they run on the game's classes. */
@RunWith(McRunner.class)
public class MC3ASMCommonTest
{
	@Test
	public void everyLivingEntityCarriesItsDataThroughSaving()
	{
		World world = Loader.instance().startServer().field_71305_c[0];
		EntityZombie zombie = new EntityZombie(world);
		// The data attached to a plain zombie is exactly MC3Data and not a subclass of it.
		assertSame(MC3Data.class, MC3Data.get(zombie).getClass());
		MC3Data.get(zombie).darkRes = 7;

		NBTTagCompound tag = new NBTTagCompound();
		// Writes the zombie to a tag and reads the tag into a fresh zombie; darkRes must come
		// through, so the data is saved with the entity.
		zombie.func_189511_e(tag);
		EntityZombie copy = new EntityZombie(world);
		copy.func_70020_e(tag);
		assertEquals(7, MC3Data.get(copy).darkRes);
	}

	@Test
	public void aMorphedPlayerIsBallSized()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		MC3DataPlayer.get(steve).morph = true;
		// The new size shows only after a tick, so the server is ticked after each change of
		// morph.
		server.func_71217_p();
		assertEquals(0.8F, steve.field_70130_N, 0);
		assertEquals(0.8F, steve.field_70131_O, 0);

		MC3DataPlayer.get(steve).morph = false;
		server.func_71217_p();
		// After unmorphing, one tick brings the height back to 1.8.
		assertEquals(1.8F, steve.field_70131_O, 0);
	}

	@Test
	public void gravitySuitsIgnoreCurrentsAndLavaAndAnySuitJumpsInWater()
	{
		MinecraftServer server = Loader.instance().startServer();
		World world = server.field_71305_c[0];
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		// water in a channel open to the east: its current pushes east
		world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		// Walls on three sides leave the east face as the only way out, which gives the water a
		// direction of flow.
		for (BlockPos wall : new BlockPos[] {new BlockPos(-1, 64, 0), new BlockPos(0, 64, 1), new BlockPos(0, 64, -1)})
			world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		steve.func_70107_b(0.5D, 64.0D, 0.5D);
		// With no suit, the player is in water and already pushed east, and the EnchantmentHelper
		// check returns false; the gravity suit later turns it true.
		assertTrue(steve.func_70072_I());
		assertTrue(steve.field_70159_w > 0);
		assertFalse(EnchantmentHelper.func_185287_i(steve));
		// Puts the player on the ground and jumping, then runs one living update from zero
		// vertical speed; with no suit, the jump in water stays below 0.1.
		steve.field_70122_E = true;
		steve.func_70637_d(true);
		steve.field_70181_x = 0;
		steve.func_70636_d();
		assertTrue(steve.field_70181_x < 0.1D);

		// Any full suit, here the power suit, lifts the same jump above 0.3.
		MetroidArmorTest.wear(steve, MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots);
		steve.field_70181_x = 0;
		steve.func_70636_d();
		assertTrue(steve.field_70181_x > 0.3D);

		MetroidArmorTest.wear(steve, MC3Items.gravitySuitHelmet, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitBoots);
		steve.field_70159_w = 0;
		// With the gravity suit the in-water check returns false, so the current cannot set the
		// sideways motion that was just cleared.
		assertFalse(steve.func_70072_I());
		assertEquals(0, steve.field_70159_w, 0);
		assertTrue(EnchantmentHelper.func_185287_i(steve));

		// Water is swapped for lava; one travel step with no input from zero vertical speed gives
		// -0.0784, which equals (0 - 0.08) * 0.98, the fall of one tick in open air, so the lava
		// does not slow the suit.
		world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150353_l.func_176223_P());
		steve.field_70181_x = 0;
		steve.func_70612_e(0, 0);
		assertEquals(-0.0784D, steve.field_70181_x, 1.0E-6D);
	}

	@Test
	public void noKnockbackNorHurtSoundWhileSet()
	{
		World world = Loader.instance().startServer().field_71305_c[0];
		EntityZombie attacker = new EntityZombie(world);
		attacker.func_70107_b(1, 0, 0);
		EntityZombie target = new EntityZombie(world);
		target.field_70122_E = true;

		// The helper deals the 2 points (20 to 18) with no push and no hurt sound, and it leaves
		// noKnockback false afterwards, so later hits behave normally.
		MC3EntityHelper.damageEntity(target, DamageSource.func_76358_a(attacker), 2.0F);
		assertEquals(18.0F, target.func_110143_aJ(), 0);
		assertEquals(0, target.field_70159_w, 0);
		assertEquals(0, target.hurtSoundsPlayed);
		assertFalse(MC3EntityHelper.noKnockback);

		// For contrast, an ordinary hit from an attacker at +x pushes the target toward -x and
		// plays one hurt sound.
		target.func_70097_a(DamageSource.func_76358_a(attacker), 2.0F);
		assertTrue(target.field_70159_w < 0);
		assertEquals(1, target.hurtSoundsPlayed);
	}

	@Test
	public void damageWithoutKnockbackStillFlashesOnTheClients()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		EntityZombie zombie = new EntityZombie(server.field_71305_c[0]);
		server.field_71305_c[0].func_72838_d(zombie);
		// A client world holds a zombie with the server zombie's entity id, so it receives what
		// the server sends about that zombie.
		Minecraft.func_71410_x().field_71441_e = new WorldClient(new WorldProviderSurface());
		EntityZombie seen = new EntityZombie(Minecraft.func_71410_x().field_71441_e);
		seen.func_145769_d(zombie.func_145782_y());
		Minecraft.func_71410_x().field_71441_e.func_72838_d(seen);
		// The damage is dealt only on the server, yet the client zombie's two fields change to 5
		// and Integer.MAX_VALUE.
		MC3EntityHelper.damageEntity(zombie, DamageSource.field_76377_j, 1.0F);
		assertEquals(5, seen.field_70737_aN);
		assertEquals(Integer.MAX_VALUE, seen.field_70738_aO);
	}

	@Test
	public void endermenHitByTheModsBeamsStay()
	{
		World world = Loader.instance().startServer().field_71305_c[0];
		EntityZombie shooter = new EntityZombie(world);
		EntityEnderman enderman = new EntityEnderman(world);

		// A MetroidDamageSourceIndirect named mc3.beam takes 4 health (40 to 36) and causes no
		// teleport; an ordinary arrow source does make the enderman teleport.
		enderman.func_70097_a(new MetroidDamageSourceIndirect("mc3.beam", shooter, shooter, 0), 4.0F);
		assertEquals(0, enderman.teleports);
		assertEquals(36.0F, enderman.func_110143_aJ(), 0);

		enderman.func_70097_a(new EntityDamageSourceIndirect("arrow", shooter, shooter), 4.0F);
		assertTrue(enderman.teleports > 0);
	}
}
