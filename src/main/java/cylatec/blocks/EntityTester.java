/*
 * The state of this block holds two flags, ACTIVATED and CONTINUOUS, which are stored as metadata
 * 0, 1 or 2. In the non-continuous variant, func_189540_a runs only while field_72995_K is false.
 * There it sets ACTIVATED when func_175687_A first reports power and requests func_180497_b with a
 * delay from func_149738_a, which is 1. It clears ACTIVATED when the power is gone. func_180650_b
 * runs the tile's updateLogic. The tile's lastCheck is the block's signal value. Item damage 0 or
 * 1 picks the variant at placement and is restored on pick and drop. Players whose field_75098_d
 * is set receive a MetroidEntityTesterPacket for the tile.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidEntityTesterPacket;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityTester extends BlockContainer implements IBlockTooltip
{
	/**
	 * ACTIVATED records the powered edge in the non-continuous variant. CONTINUOUS is set from the
	 * placing stack's damage.
	 */
	public static final IProperty<Boolean> ACTIVATED = PropertyBool.func_177716_a("activated");
	public static final IProperty<Boolean> CONTINUOUS = PropertyBool.func_177716_a("continuous");

	public EntityTester()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185851_d);
		func_149722_s();
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		// The default state has both flags false, which encodes as metadata 0.
		func_180632_j(func_176223_P().func_177226_a(ACTIVATED, false).func_177226_a(CONTINUOUS, false));
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata 1 decodes to ACTIVATED only and 2 to CONTINUOUS only. Any other value gives
		// neither flag.
		IBlockState state = func_176223_P().func_177226_a(ACTIVATED, meta == 1);
		return state.func_177226_a(CONTINUOUS, meta == 2);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// ACTIVATED is tested first, so a state with both flags set encodes as 1 and decodes back
		// as ACTIVATED alone.
		if(state.func_177229_b(ACTIVATED)) return 1;
		if(state.func_177229_b(CONTINUOUS)) return 2;
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Only damage 0 and 1 are listed. Placement treats any damage above 0 as continuous.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@Override
	public boolean func_149740_M(IBlockState state)
	{
		return true;
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block block)
	{
		// The continuous variant skips this edge logic entirely.
		if(!worldIn.field_72995_K && !state.func_177229_b(CONTINUOUS))
		{
			boolean powered = worldIn.func_175687_A(pos) > 0;
			boolean activated = state.func_177229_b(ACTIVATED);

			// Only the change from unpowered to powered makes the request. Staying powered does
			// nothing further, so the request happens once per rising edge.
			if (powered && !activated)
			{
				worldIn.func_180501_a(pos, state.func_177226_a(ACTIVATED, true), 7);
				worldIn.func_180497_b(pos, this, this.func_149738_a(worldIn), 0);
			}
			else if (!powered && activated)
			{
				worldIn.func_180501_a(pos, state.func_177226_a(ACTIVATED, false), 7);
			}
		}
	}

	@Override
	public int func_149738_a(World worldIn)
	{
		return 1;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		TileEntity te = worldIn.func_175625_s(pos);
		// The instanceof check makes a missing or foreign tile a no-op.
		if(te instanceof TileEntityEntityTester) ((TileEntityEntityTester) te).updateLogic();
	}

	@Override
	public int func_180641_l(IBlockState state, World world, BlockPos pos)
	{
		TileEntity te = world.func_175625_s(pos);
		if(te instanceof TileEntityEntityTester)
		{
			TileEntityEntityTester tile = (TileEntityEntityTester) te;
			// Whatever lastCheck holds is returned unchanged. Without a tester tile the value is
			// 0.
			return tile.lastCheck;
		}
		return 0;
	}


	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityEntityTester();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// On the client the method reports true and does nothing. Only the server may send the
		// packet.
		if(player.field_70170_p.field_72995_K)
		{
			return true;
		}

		// The packet goes only to an EntityPlayerMP whose field_71075_bZ.field_75098_d is set.
		// Anyone else, or a missing tile, gets false.
		if(player instanceof EntityPlayerMP && player.field_71075_bZ.field_75098_d)
		{
			TileEntity tile = worldIn.func_175625_s(pos);
			if(tile instanceof TileEntityEntityTester)
			{
				Main.network.sendTo(new MetroidEntityTesterPacket((TileEntityEntityTester) tile), (EntityPlayerMP) player);
				return true;
			}
		}

		return false;
	}

	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(I18n.func_135052_a("lore.mc3.entitytester"));
		// Damage 0 gets the rising-edge text and any other damage the continuous text.
		if(stack.func_77952_i() == 0)
		{
			list.add(I18n.func_135052_a("lore.mc3.entitytester.risingedge"));
		}
		else
		{
			list.add(I18n.func_135052_a("lore.mc3.entitytester.continuous"));
		}
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// CONTINUOUS maps back to damage 1 or 0, which matches func_180633_a. ACTIVATED is not
		// carried into the item.
		return new ItemStack(this, 1, state.func_177229_b(CONTINUOUS) ? 1 : 0);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return state.func_177229_b(CONTINUOUS) ? 1 : 0;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		int meta = stack.func_77952_i();
		// Any damage above 0 selects the continuous variant. The adjusted state is then written
		// back at pos.
		state = state.func_177226_a(CONTINUOUS, meta > 0);
		world.func_180501_a(pos, state, 7);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, ACTIVATED, CONTINUOUS);
	}
}
