/*
 * Defines the wave beam by filling in the BeamType hooks: which projectile each firing mode
 * creates, which sound it plays, how long each mode's cooldown is, and when the charged combo is
 * available. Each fire method builds its projectile from the player's world and the player, passes
 * it to that world's func_72838_d, and then plays the mode's sound from the new entity.
 */
package cylatec.types.beams;

import cylatec.api.BeamType;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WaveBeamType extends BeamType {

	@SideOnly (Side.SERVER)
	public WaveBeamType()
	{
		super("wavebeam");
	}

	/**
	 * The client constructor adds the GUI icon, two item3d textures, the value 3, false, the
	 * charge and charge-loop sounds and a model location. Its boolean argument is never read; it
	 * only keeps this signature apart from the server constructor.
	 */
	@SideOnly (Side.CLIENT)
	public WaveBeamType(boolean unused)
	{
		super("wavebeam", new ResourceLocation("mc3","textures/gui/beams/wavebeam.png"), new ResourceLocation("mc3","item3d/wavebeam.png"), new ResourceLocation("mc3","item3d/wavechargetexture.png"), 3, false, MC3Sounds.WAVE_CHARGE.sound, MC3Sounds.WAVE_CHARGE_LOOP.sound, new ModelResourceLocation("mc3:beam_wave"));
	}

	@Override
	public boolean canContinuousFireCombo()
	{
		return true;
	}

	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Entity entity;
		// The assignment inside the call keeps a reference to the bolt, so the sound on the next
		// line comes from the projectile that was just created.
		world.func_72838_d(entity = new EntityWaveBolt(world, player));
		entity.func_184185_a(MC3Sounds.WAVE.sound, 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		Entity entity;
		// The charge value goes to the projectile unchanged, and this method does no range check
		// on it.
		world.func_72838_d(entity = new EntityChargedWaveBolt(world, player, charge));
		entity.func_184185_a(MC3Sounds.WAVE_CHARGED.sound, 1.0F, 1.0F);
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Entity entity;
		world.func_72838_d(entity = new EntityWavebuster(world, player));
		entity.func_184185_a(MC3Sounds.WAVE_COMBO.sound, 1.0F, 1.0F);
	}

	@Override
	public byte fireCooldown()
	{
		return 10;
	}

	@Override
	public byte fireChargedCooldown()
	{
		return 10;
	}

	/**
	 * The combo cooldown is 60, six times the 10 that the plain and charged shots return.
	 */
	@Override
	public byte fireComboCooldown()
	{
		return 60;
	}

	/**
	 * The combo is available only while the beam stack has the "wavebuster" upgrade; the player
	 * argument is ignored.
	 */
	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return MC3Items.beam.hasUpgrade(beam, "wavebuster");
	}
}
