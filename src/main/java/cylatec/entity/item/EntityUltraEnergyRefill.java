/*
 * Defines the ultra energy refill pickup. It supplies its own texture, heals on pickup, and both
 * constructors pass straight to EntityRefill.
 */
package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A refill pickup that adds 20.0F health and returns true for every player.
 */
public class EntityUltraEnergyRefill extends EntityRefill {

	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/ultra_energy.png");
	
	public EntityUltraEnergyRefill(World world, double x, double y, double z){
		super(world, x, y, z);
	}
	
	public EntityUltraEnergyRefill(World world) {
		super(world);
	}

	@Override
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean absorbPickup(EntityPlayer player) {
		Util.addHealth(player, 20.0F);
		// It returns true even at full health; 20.0F health is ten hearts, a whole default health
		// bar.
		return true;
	}

}
