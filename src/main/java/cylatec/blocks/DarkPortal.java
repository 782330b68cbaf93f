/*
 * Defines a portal block that damage carrying bit 0x400 switches on. It stays ACTIVE until a tick
 * scheduled 200 ticks later switches it off again. While ACTIVE it has no collision box and shows
 * smoke. A player who walks into it from the aether dimension is sent to the dark aether, given an
 * achievement and sent a music-reset packet. An inactive portal acts as a plain full block, and
 * ACTIVE is held in metadata bit 1.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.block.IBlockDamageable;
import cylatec.dimensions.DarkAetherTeleporter;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidMusicResetPacket;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DarkPortal extends Block implements IBlockDamageable, IBlockTooltip {
	public static final IProperty<Boolean> ACTIVE = PropertyBool.func_177716_a("active");

	public DarkPortal() {
		super(Material.field_151567_E);
		// No random ticks: only the scheduled tick set in damaged closes the portal.
		this.func_149675_a(false);
		this.func_149711_c(0.3F);
		// Maximum resistance, so explosions cannot destroy it.
		this.func_149752_b(Float.MAX_VALUE);
		this.func_149672_a(SoundType.field_185853_f);
		// Gives off no light.
		this.func_149715_a(0.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_180632_j(this.func_176223_P().func_177226_a(ACTIVE, false));
	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(ACTIVE, (meta & 1) > 0);
	}

	public int func_176201_c(IBlockState state) {
		if(state.func_177229_b(ACTIVE)) {
			return 1;
		}
		return 0;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		// Runs from the tick scheduled in damaged and turns the portal back off.
		world.func_180501_a(pos, state.func_177226_a(ACTIVE, false), 7);
	}

	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
		// ACTIVE portals return no box. Inactive ones use the full block (relative to pos).
		if(state.func_177229_b(ACTIVE)) {
			return null;
		} else {
			return field_185505_j;
		}
	}

	public int func_149745_a(Random rand) {
		// Breaking the portal drops nothing.
		return 0;
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		if(!state.func_177229_b(ACTIVE)) {
			return;
		}
		// Only server-side players who ride nothing and carry no passengers are moved.
		if(entity.func_184187_bx() == null && entity.func_184188_bt().isEmpty() && entity instanceof EntityPlayerMP) {
			EntityPlayerMP thePlayer = (EntityPlayerMP)entity;
			// A player still on cooldown has it reset to 10 instead of being moved, so staying in
			// contact keeps delaying the move until the cooldown runs out.
			if(thePlayer.field_71088_bW > 0) {
				thePlayer.field_71088_bW = 10;
			} else if(thePlayer.field_71093_bK == CommonProxy.aetherdim) {
				thePlayer.field_71088_bW = 10;
				// The teleporter is built for the dark aether world, which is taken from the
				// server by dimension id.
				thePlayer.field_71133_b.func_184103_al().transferPlayerToDimension(thePlayer, CommonProxy.darkaetherdim, new DarkAetherTeleporter(thePlayer.field_71133_b.func_71218_a(CommonProxy.darkaetherdim)));
				thePlayer.func_71064_a(Achievements.darkaether, 1);
				// Tells the client to reset its music after the dimension change.
				Main.network.sendTo(new MetroidMusicResetPacket(), thePlayer);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		if(!state.func_177229_b(ACTIVE)) {
			return;
		}
		// Four smoke particles per call, each at a random point inside the block, with each
		// velocity part between -0.25 and 0.25.
		for(int i = 0; i < 4; ++i) {
			double x = (double)((float)pos.func_177958_n() + rand.nextFloat());
			double y = (double)((float)pos.func_177956_o() + rand.nextFloat());
			double z = (double)((float)pos.func_177952_p() + rand.nextFloat());
			double vx = 0.0D;
			double vy = 0.0D;
			double vz = 0.0D;
			int sign = rand.nextInt(2) * 2 - 1;
			vx = ((double)rand.nextFloat() - 0.5D) * 0.5D;
			vy = ((double)rand.nextFloat() - 0.5D) * 0.5D;
			vz = ((double)rand.nextFloat() - 0.5D) * 0.5D;
			world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, vx, vy, vz, new int[0]);
		}
	}

	public int func_149738_a(World world) {
		// Delay in ticks between activation and switching off.
		return 200;
	}

	@Override
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase source) {
		if((damageType & 0x400) > 0) {
			IBlockState state = world.func_180495_p(pos);
			if(!state.func_177229_b(ACTIVE)) {
				// An already active portal is left alone, so repeated hits do not extend or stack
				// the timer.
				world.func_180501_a(pos, state.func_177226_a(ACTIVE, true), 7);
				world.func_180497_b(pos, this, this.func_149738_a(world), 0);
			}
		}
	}

	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Tooltip text comes from the lore.mc3.darkportal translation key.
		list.add(I18n.func_135052_a("lore.mc3.darkportal"));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { ACTIVE });
	}
}
