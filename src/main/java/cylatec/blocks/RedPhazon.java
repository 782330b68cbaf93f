/*
 * Defines a stone-material block that harms every living entity passed to its entity hook and
 * reports danger to every player, with no exemption. Each call applies two non-curative effects
 * with duration 300 and deals damage read from CommonProxy.redPhazonDamage. The collision box
 * stops at 15/16 height, the Random-taking hook returns 0, and getIcons loads the client sprite.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.CommonProxy;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RedPhazon extends Block implements IBlockDanger {

	/**
	 * Same 15/16-high box that PhazonOre uses.
	 */
	protected static final AxisAlignedBB COLLISION_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.9375D, 1.0D);
	
	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite icon;
	
	@SideOnly(Side.CLIENT)
	public static void getIcons (TextureMap map){
		RedPhazon.icon = map.func_174942_a(new ResourceLocation("mc3","blocks/redphazon"));
	}
	
	public RedPhazon(){
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		func_149752_b(2000f).func_149711_c(50f);
		func_149672_a(SoundType.field_185853_f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
	
	@Override
	public void func_180634_a(final World world, final BlockPos pos, final IBlockState state, final Entity entityIn){
		if (entityIn instanceof EntityLivingBase){
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// Duration 300 at level 0, longer than the 200 that PhazonOre uses.
			entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76431_k, 300, 0));	
			entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76421_d, 300, 0));
			// Unlike PhazonOre, no MC3CommandPass check runs, so players with phazon or PED are
			// hurt as well.
			MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, CommonProxy.redPhazonDamage);
		}
	}
	
	@Override
    public int func_149745_a(Random random)
    {
        return 0;
    }
    
    @Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos) {
        return COLLISION_AABB;
    }

	@Override
	public boolean isDanger(EntityPlayer player, World world, BlockPos pos) {
		// Always true, matching the entity hook, which exempts no one.
		return true;
	}
}
