/*
 * Defines a liquid that will not flow into other liquids and hurts living entities touching it.
 * Mobs listed in CommonProxy.darkmobs are spared, and so are players for whom MC3CommandPass
 * reports light. The danger check uses the same damage setting and light test, so it reports
 * danger only when contact would hurt the player.
 */
package cylatec.blocks;

import cylatec.CommonProxy;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class DarkWater extends BlockFluidClassic implements IBlockDanger {
	public DarkWater(Fluid fluid, Material material) {
		super(fluid, material);
		this.func_149752_b(500.0F);
		this.func_149711_c(500.0F);
	}

	@Override
	public boolean canDisplace(IBlockAccess world, BlockPos pos) {
		// Any liquid material blocks the flow; other blocks fall back to the fluid base class
		// rule.
		if(world.func_180495_p(pos).func_185904_a().func_76224_d()) {
			return false;
		}
		return super.canDisplace(world, pos);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {
		// Entities are matched by their entity name string against the dark mob list.
		if(CommonProxy.darkmobs.contains(entityIn.func_70022_Q())) {
			return;
		} else if(entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase)entityIn;
			float damage = CommonProxy.darkWaterDamage;
			if(entity instanceof EntityPlayer) {
				if(MC3CommandPass.instance.hasLight((EntityPlayer)entity)) {
					damage = 0;
				}
			}
			// A damage setting of 0 or less, or a lit player, means no damage call at all.
			if(damage > 0) {
				MC3EntityHelper.damageEntity(entity, MC3DamageSources.darkwaterdamage, damage);
			}
		}
	}

	@Override
	public boolean isDanger(EntityPlayer player, World world, BlockPos pos) {
		// Must agree with the damage rule: the water counts as danger exactly when it deals
		// damage and the player lacks light.
		return CommonProxy.darkWaterDamage > 0 && !MC3CommandPass.instance.hasLight(player);
	}
}
