/*
 * Refill pickup that adds one power bomb to the first beam in the touching player's inventory that
 * has the "powerbomb" upgrade. Without such a beam, absorbPickup returns false and the refill is
 * left in the world.
 */
package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBombRefill extends EntityRefill {

	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/powerbomb_refill.png");

	public EntityPowerBombRefill(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityPowerBombRefill(World world) {
		super(world);
	}
	
	@Override
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean absorbPickup(EntityPlayer player) {
		// Slots are searched in order and the search ends at the first match, so at most one beam
		// gets the bomb.
		ItemStack beam = null;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "powerbomb")) {
				beam = stack;
				break;
			}
		}
		if (beam != null) {
			Beam.changePowerBombs(beam, 1);
			return true;
		}
		return false;
	}

}
