package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * One tick's worth of the Wavebuster combo. The combo fires one every tick while it is held, so
 * each is fast, short-lived and locks onto the nearest target ahead.
 */
public class EntityWavebuster extends EntitySeeker
{
	/**
	 * The same 25 as the charged wave shot: wave, charged and beam bits.
	 */
	private static final int damageType = 25;

	public EntityWavebuster(World world)
	{
		super(world);
	}

	public EntityWavebuster(World world, EntityPlayer player)
	{
		super(world, player);
	}

	@Override
	public void func_70071_h_()
	{
		// Locks on first, then turns fully toward the lock every tick, so the bolt heads straight
		// at it.
		autoSeek(16, 0.5D);
		seek(1.00D);
		super.func_70071_h_();
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity)
	{
		return CommonProxy.wavebusterDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.WAVE_COMBO_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		// One second, reaching at most about 40 blocks at speed 2.
		return 20;
	}

	@Override
	public float beamSpeed()
	{
		return 2.00F;
	}
}
