/*
 * Central factory for the mod's damage sources. Fixed environmental damage kinds are shared
 * constants, each set up once by chaining setters on DamageSource. Attacks tied to an entity or a
 * projectile get a new source on every call. That source carries the attacker and an integer type,
 * which MetroidDamageSource and its indirect form keep.
 */
package cylatec.init;

import cylatec.api.MetroidDamageSource;
import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityMetroidBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityTheronianBomb;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;

public class MC3DamageSources {

	/**
	 * Each setter returns the same DamageSource, so the chain sets up the instance stored in the
	 * constant. These instances are shared by every hit, so later code should not change them.
	 */
	public static final DamageSource phazondamage = new DamageSource("mc3.phazon").func_76348_h().func_151518_m();
	public static final DamageSource darkdamage = new DamageSource("mc3.dark").func_76348_h().func_151518_m();
	public static final DamageSource lightdamage = new DamageSource("mc3.light").func_76348_h().func_151518_m();
	public static final DamageSource darkwaterdamage = new DamageSource("mc3.darkwater").func_76348_h().func_151518_m();
	public static final DamageSource overloaddamage = new DamageSource("mc3.overload").func_151518_m().func_76348_h();
	public static final DamageSource hyperdamage = new DamageSource("mc3.hyper").func_151518_m().func_76348_h().func_151518_m();
	public static final DamageSource heatdamage = new DamageSource("mc3.heat").func_151518_m().func_76361_j().func_76348_h();

	/**
	 * Direct source: the entity itself is the attacker, and 512 is passed as the third argument
	 * (256 for the booster below).
	 */
	public static MetroidDamageSource causeScrewDamage(Entity entity)
	{
		return new MetroidDamageSource("mc3.screwattack", entity, 512);
	}

	public static MetroidDamageSource causeBoosterDamage(Entity entity)
	{
		return new MetroidDamageSource("mc3.speedbooster", entity, 256);
	}

	/**
	 * The projectile is the immediate cause and its thrower is the credited attacker; the type
	 * comes from the bolt's own damageType.
	 */
	public static MetroidDamageSourceIndirect causeBeamDamage(EntityMetroidBolt proj)
	{
		return new MetroidDamageSourceIndirect("mc3.beam", proj, proj.func_85052_h(), proj.damageType());
	}

	/**
	 * Overload for other throwables, where the caller supplies the type because the projectile
	 * does not provide one.
	 */
	public static MetroidDamageSourceIndirect causeBeamDamage(EntityThrowable proj, int damageType)
	{
		return new MetroidDamageSourceIndirect("mc3.beam", proj, proj.func_85052_h(), damageType);
	}

	public static MetroidDamageSourceIndirect causeDarkBurstDamage(EntityDarkBurst proj)
	{
		return new MetroidDamageSourceIndirect("mc3.darkburst", proj, proj.func_85052_h(), proj.damageType());
	}

	/**
	 * Bombs report their type through getDamageType rather than damageType, unlike the bolt and
	 * burst projectiles.
	 */
	public static MetroidDamageSourceIndirect causePowerbombDamage(EntityPowerBomb bomb)
	{
		return new MetroidDamageSourceIndirect("mc3.powerbomb", bomb, bomb.func_85052_h(), bomb.getDamageType());
	}

	public static MetroidDamageSourceIndirect causeTheronianBombDamage(EntityTheronianBomb bomb)
	{
		return new MetroidDamageSourceIndirect("mc3.theronianbomb", bomb, bomb.func_85052_h(), bomb.getDamageType());
	}
}
