/*
 * Refill pickup that gives 5 missiles to the first beam in the touching player's inventory that
 * has the "missile" upgrade. With no such beam, absorbPickup returns false and the refill stays in
 * the world.
 */
package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityMissileRefill extends EntityRefill {

	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/missile.png");

	public EntityMissileRefill(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityMissileRefill(World world) {
		super(world);
	}
	
	@Override
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean absorbPickup(EntityPlayer player) {
		// Slots are scanned in order and the scan stops at the first match, so only one beam gains
		// missiles even when several qualify.
		ItemStack beam = null;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "missile")) {
				beam = stack;
				break;
			}
		}
		if (beam != null) {
			Beam.changeMissiles(beam, 5);
			return true;
		}
		return false;
	}

}
