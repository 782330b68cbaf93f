/*
 * Fills BeamType's hooks for the dark beam. Each shot spawns one entity at the shooter and plays
 * its sound from that entity. The cooldown methods give 10 for plain and charged shots and 60 for
 * the combo. The two constructors are split by side: the server one passes only the id, and the
 * client one also passes the textures, sounds and model.
 */
package cylatec.types.beams;

import cylatec.api.BeamType;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Dark beam: a dark bolt, plain or scaled by charge, and a Dark Burst combo only when the beam
 * stack has the "darkburst" upgrade.
 */
public class DarkBeamType extends BeamType {

	@SideOnly (Side.SERVER)
	public DarkBeamType()
	{
		super("darkbeam");
	}

	/**
	 * The boolean only selects this overload; its value is never read.
	 */
	@SideOnly (Side.CLIENT)
	public DarkBeamType(boolean unused)
	{
		super("darkbeam", new ResourceLocation("mc3","textures/gui/beams/darkbeam.png"), new ResourceLocation("mc3","item3d/darkbeam.png"), new ResourceLocation("mc3","item3d/darkchargetexture.png"), 3, false, MC3Sounds.DARK_CHARGE.sound, MC3Sounds.DARK_CHARGE_LOOP.sound, new ModelResourceLocation("mc3:beam_dark"));
	}

	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Entity entity;
		// Plain fire builds the same bolt entity as charged fire, only without a charge argument.
		world.func_72838_d(entity = new EntityChargedDarkBolt(world, player));
		entity.func_184185_a(MC3Sounds.DARK.sound, 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		Entity entity;
		// charge arrives from MetroidBeamFirePacket already scaled to 0..1.
		world.func_72838_d(entity = new EntityChargedDarkBolt(world, player, charge));
		entity.func_184185_a(MC3Sounds.DARK_CHARGED.sound, 1.0F, 1.0F);
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Entity entity;
		// No missile is taken here; MetroidComboFirePacket only checks that the stack holds one.
		world.func_72838_d(entity = new EntityDarkBurst(world, player));
		entity.func_184185_a(MC3Sounds.DARK_COMBO.sound, 1.0F, 1.0F);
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

	@Override
	public byte fireComboCooldown()
	{
		return 60;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		// Depends on the stack alone; the player argument is not used.
		return MC3Items.beam.hasUpgrade(beam, "darkburst");
	}
}
