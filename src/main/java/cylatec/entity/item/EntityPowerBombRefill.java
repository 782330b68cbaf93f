package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBombRefill extends EntityRefill {

	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/powerbomb_refill.png");

	public EntityPowerBombRefill(World par1World, double par2, double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	public EntityPowerBombRefill(World par1World) {
		super(par1World);
	}
	
	@Override
	public ResourceLocation getTexture() {
		return texture;
	}

	/**
	 * The first beam in slot order with the power bomb upgrade gains 1 power bomb. If there is
	 * none, the refill is not used up.
	 */
	@Override
	public boolean absorbPickup(EntityPlayer par1EntityPlayer) {
		ItemStack stk = null;
		for (int i = 0; i < par1EntityPlayer.field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = par1EntityPlayer.field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "powerbomb")) {
				stk = stack;
				break;
			}
		}
		if (stk != null) {
			Beam.changePowerBombs(stk, 1);
			return true;
		}
		return false;
	}

}
