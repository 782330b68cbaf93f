/*
 * Defines a stone-material ore block with one boolean property, DARK, kept in bit 0 of the
 * metadata and carried on the item value, so one block serves two variants. Metadata conversion,
 * the pick-block stack, the two creative stacks, placement and the variant string all use the same
 * 0/1 mapping, which keeps items and world states in step. Living entities passed to the entity
 * hook get two non-curative effects and phazon damage, unless they are players with phazon
 * according to MC3CommandPass. Those players are never hurt, and they gain 0.2 health only if they
 * also have PED. getIcons loads the client sprites for both variants into static fields.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import cylatec.CommonProxy;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PhazonOre extends Block implements IBlockDanger, IBlockMulti {

	/**
	 * Box that stops at 15/16 (0.9375) of full height, returned by func_180646_a in place of a
	 * full cube.
	 */
	protected static final AxisAlignedBB COLLISION_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.9375D, 1.0D);
	public static final IProperty<Boolean> DARK = PropertyBool.func_177716_a("dark");
	
	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite icon;
	
	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite darkIcon;
	
	@SideOnly(Side.CLIENT)
	public static void getIcons (TextureMap map){
		// Both sprites come from the TextureMap passed in; the static fields stay null until this
		// runs.
		PhazonOre.icon = map.func_174942_a(new ResourceLocation("mc3","blocks/blockphazonore"));
		PhazonOre.darkIcon = map.func_174942_a(new ResourceLocation("mc3", "blocks/dark_phazon_ore"));
	}
	
	public PhazonOre(){
		super(Material.field_151576_e);
		func_149752_b(2000f).func_149711_c(50f);
		func_149672_a(SoundType.field_185853_f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_180632_j(func_176223_P().func_177226_a(DARK, false));
		this.setHarvestLevel("pickaxe", 3);
	}
	
	public IBlockState func_176203_a( int meta ){
		// Only bit 0 is read, so any odd meta gives DARK true and any even meta gives false; for
		// example, meta 3 gives true and meta 2 gives false. func_176201_c below writes back only
		// 1 or 0.
		return func_176223_P().func_177226_a(DARK, (meta & 1) > 0);
	}
	
	@Override
	public int func_176201_c(final IBlockState state){
		return state.func_177229_b(DARK) ? 1 : 0;
	}
	
	@Override
	public boolean func_149700_E(){
		return true;
	}
	
	@Override
	public void func_180634_a(final World world, final BlockPos pos, final IBlockState state, final Entity entityIn){
		if (entityIn instanceof EntityLivingBase){
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// A player with phazon skips the harmful branch entirely; only the extra PED check
			// decides whether they heal. Non-players and players without phazon fall to the else
			// branch.
			if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer) entity)){
				if (MC3CommandPass.instance.hasPED((EntityPlayer) entity))
					Util.addHealth((EntityPlayer) entity, 0.2f);
			} else {
				entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76431_k, 200, 0));	
				entity.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76421_d, 200, 0));
				// The damage amount is read from the static CommonProxy.phazonOreDamage on every
				// call, not fixed here.
				MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, CommonProxy.phazonOreDamage);
			}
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
	public boolean isDanger(final EntityPlayer player, final World world, final BlockPos pos) {
		// Uses the same phazon test as the entity hook, so only a player without phazon counts as
		// in danger; PED plays no part here.
		return !MC3CommandPass.instance.hasPhazon(player);
	}
	
	@Override
	public ItemStack getPickBlock(final IBlockState state, final RayTraceResult target, final World world, final BlockPos pos, final EntityPlayer player) {
		// The 0/1 metadata becomes the item value, so picking a dark block gives a stack with
		// value 1.
		return new ItemStack(this, 1, this.func_176201_c(state));
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(final Item item, final CreativeTabs tab, final List<ItemStack> list) {
        // Values 0 and 1 match the two DARK states, so each variant appears once in the list.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }
	
	@Override
	public void func_180633_a(final World world, final BlockPos pos, final IBlockState state, final EntityLivingBase placer, final ItemStack stack){
		// Rewrites the state being placed from bit 0 of the stack's value, so a stack with value 1
		// places the dark variant.
		world.func_180501_a(pos, state.func_177226_a(DARK, (stack.func_77952_i() & 1) > 0), 2);
	}
	
	protected BlockStateContainer func_180661_e()
    {
        // DARK must be in this container, because the state code above sets and reads it.
        return new BlockStateContainer(this, new IProperty[] {DARK});
    }

	@Override
	public String getVariant(ItemStack stack) {
		// Gives dark=true only when the stack value equals 1, matching the second creative stack;
		// every other value gives dark=false.
		return "dark="+ (stack.func_77960_j() == 1 ? "true" : "false");
	}
}
