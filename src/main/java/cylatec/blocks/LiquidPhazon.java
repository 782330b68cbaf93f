/*
 * Forge classic fluid block that loads its still and flowing sprites on the client, refuses to
 * spread into liquid positions, and acts on living entities inside it. A player for whom hasPhazon
 * holds is split by hasPED: with it, they take damage through MC3DataPlayer.phazonDamage; without
 * it, they get one effect and a PHAZON hyper state. Every other living entity gets two effects and
 * CommonProxy.liquidPhazonDamage. isDanger mirrors this split, so only the undamaged case counts
 * as safe.
 */
package cylatec.blocks;

import cylatec.CommonProxy;
import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LiquidPhazon extends BlockFluidClassic implements IBlockDanger {
	
	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite stillIcon;
	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite flowingIcon;
	
	@SideOnly(Side.CLIENT)
	public static void getIcons(TextureMap map){
		// Both sprites stay null, the static default, until this runs with the TextureMap.
		stillIcon = map.func_174942_a(new ResourceLocation("mc3", "blocks/phazon"));
		flowingIcon = map.func_174942_a(new ResourceLocation("mc3", "blocks/phazon_flowing"));
	}
	
	public LiquidPhazon(Fluid fluid, Material material){
		super(fluid, material);
		func_149715_a(0.75f);
		func_149711_c(500.0f);
		func_149752_b(500.0f);
	}
	
	@Override
	public boolean canDisplace(IBlockAccess world, BlockPos pos){
		// A position whose material reports func_76224_d() true is refused outright; any other
		// position falls through to BlockFluidClassic's own rules.
		if(world.func_180495_p(pos).func_185904_a().func_76224_d()){
			return false;
		}
		
		return super.canDisplace(world, pos);
	}
	
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn){
		// Non-living entities, such as dropped items, pass through with no effect.
		if(!(entityIn instanceof EntityLivingBase)){
			return;
		}
		
		final EntityLivingBase entity = (EntityLivingBase) entityIn;
		
		if(entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer) entity)){
			EntityPlayer player = (EntityPlayer) entity;
			if(MC3CommandPass.instance.hasPED(player)){
				MC3DataPlayer.phazonDamage((EntityPlayer) entity, 1.0f, 0.01f);
			} else {
				// Applied again on every contact, with arguments (20, 4) and made by
				// Util.createEffectNoCurative.
				entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76429_m, 20, 4));
    			
    			MC3DataPlayer data = MC3DataPlayer.get(player);
    			data.hyperType = HyperType.PHAZON;
    			// Set rather than added to, so repeated contact never pushes hyperTicks above 2.
    			data.hyperTicks = 2;
			}
		} else {
			// Two effects with arguments (100, 2), then damage of CommonProxy.liquidPhazonDamage
			// from MC3DamageSources.phazondamage, applied on each contact.
			entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76431_k, 100, 2));
    		entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76421_d, 100, 2));
    		MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, CommonProxy.liquidPhazonDamage);
		}
	}
	
	// IBlockDanger implementation
	@Override
	public boolean isDanger(EntityPlayer player, World world, BlockPos pos){
		// False only when the player has phazon and lacks PED, the one case where func_180634_a
		// applies no damage; any other combination gives true.
		return !MC3CommandPass.instance.hasPhazon(player) || MC3CommandPass.instance.hasPED(player);
	}
	
}
