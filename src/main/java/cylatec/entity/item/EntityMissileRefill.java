package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityMissileRefill extends EntityRefill {

	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/missile.png");

	public EntityMissileRefill(World par1World, double par2, double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	public EntityMissileRefill(World par1World) {
		super(par1World);
	}
	
	@Override
	public ResourceLocation getTexture() {
		return texture;
	}

	/**
	 * Only the first beam in slot order that has the missile upgrade gets 5 missiles. If there is
	 * none, false is returned and the refill stays.
	 */
	@Override
	public boolean absorbPickup(EntityPlayer par1EntityPlayer) {
		ItemStack stk = null;
		for (int i = 0; i < par1EntityPlayer.field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = par1EntityPlayer.field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "missile")) {
				stk = stack;
				break;
			}
		}
		if (stk != null) {
			Beam.changeMissiles(stk, 5);
			return true;
		}
		return false;
	}

}
