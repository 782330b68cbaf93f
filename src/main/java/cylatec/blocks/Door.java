/*
 * Defines a thin door block whose slab lies in one of three planes chosen by FACING, with
 * per-position behaviour kept in a TileEntityDoor. Placement records the placer's id and picks
 * FACING from the placer's look vector. Damage, explosions and level changes at the position are
 * passed to the tile entity, which decides whether the door opens. On the client, func_176221_a
 * looks at same-facing doors up to two blocks away in the door's plane, builds an 8-bit mask with
 * getMask, and maps it through the STATES table loaded from doorStates.bin into the MASK property.
 * Breaking one door also handles its same-facing direct neighbours in that plane.
 */
package cylatec.blocks;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import cylatec.Main;
import cylatec.api.block.IBlockDamageable;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidMessagePacket;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Door extends BlockContainer implements IBlockTooltip, IBlockDamageable {

	/**
	 * Each box is a 2/16-thick slab centred in the block and thin along the axis in its name:
	 * doorX spans x 7/16 to 9/16 over the full y and z range. FACING 0 uses doorX, 1 uses doorZ
	 * and 2 uses doorY.
	 */
	private static final AxisAlignedBB doorX = new AxisAlignedBB(7.0D / 16.0D, 0.0D, 0.0D, 9.0D / 16.0D, 1.0D, 1.0D);
	private static final AxisAlignedBB doorY = new AxisAlignedBB(0.0D, 7.0D / 16.0D, 0.0D, 1.0D, 9.0D / 16.0D, 1.0D);
	private static final AxisAlignedBB doorZ = new AxisAlignedBB(0.0D, 0.0D, 7.0D / 16.0D, 1.0D, 1.0D, 9.0D / 16.0D);

	public Door() {
		super(Material.field_151573_f);
		func_149752_b(0.0F);
		func_149711_c(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185851_d);
		// Every door starts as FACING 0 with MASK 0 until placement or the client-side lookup
		// changes it.
		this.func_180632_j(this.func_176223_P().func_177226_a(FACING, 0).func_177226_a(MASK, 0));
	}

	/**
	 * Only FACING reaches metadata. MASK, with its 14 values 0..13, is never stored and is
	 * recomputed from the neighbouring blocks.
	 */
	public static final IProperty<Integer> FACING = PropertyInteger.func_177719_a("facing", 0, 2);
	public static final IProperty<Integer> MASK = PropertyInteger.func_177719_a("mask", 0, 13);

	/**
	 * Lookup from a getMask result (0..255) to a MASK value, filled only on the client from the
	 * resource file.
	 */
	@SideOnly(Side.CLIENT)
	public static byte[] STATES;
	@SideOnly(Side.CLIENT)
	public static byte[] INV;
	static {
		// The table is read only when running on the client; on any other side STATES stays null.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			try {
				STATES = new byte[256];
				INV = new byte[]{0,2,1,4,3,7,6,5,10,9,8,13,12,11};
				InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("mc3", "doorStates.bin")).func_110527_b();
				// readFully needs all 256 bytes, and a shorter resource throws an EOFException,
				// which the IOException handler below catches.
				new DataInputStream(in).readFully(STATES);
				in.close();
				
				// Any byte outside 0..13 becomes 0, so every entry is a legal MASK value. The loop
				// counter is a short because a byte cannot count up to 256.
				for (short i = 0; i < 256; i++) {
					if (STATES[i] < 0 || STATES[i] >= 14)
						STATES[i] = 0;
				}
			} catch (IOException e) {
				// A read failure is logged and then ends the client through exitJava.
				Main.logger.error("Failed to load door states!", e);
				FMLCommonHandler.instance().exitJava(0, false);
			}
		}
	}

	/**
	 * Indexed as [door type][size - 1] and filled by registerBlockIcons; locks uses the same
	 * layout.
	 */
	@SideOnly(Side.CLIENT)
	public TextureAtlasSprite[][] doors;
	@SideOnly(Side.CLIENT)
	public TextureAtlasSprite[][] locks;

	public static final String[] lockNames = new String[]{"","2"};
	public static final String[] names = new String[]{"normal","wave","ice","plasma","missile","supermissile","powerbomb","2normal","dark","light","annihilator","2missile","2supermissile","2powerbomb"};

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	// Bits 0-3 mark same-facing doors directly beside this one, bits 4-7 those two blocks away.
	public int getMask(IBlockAccess w, BlockPos pos, IBlockState state) {		
		int m = 0;
		// The plane examined follows FACING: 0 checks z and y, 1 checks x and y, and 2 checks x
		// and z. Bits 1 and 2 are the negative and positive side of the first axis. Bits 4 and 8
		// are y+1 and y-1 for FACING 0 and 1, and z-1 and z+1 for FACING 2. A two-away bit is
		// tested only once the adjacent block matches, and doors with another FACING never count.
		// Example: FACING 0 with same-facing doors at z-1, y+1 and y+2 gives 1|4|64 = 69.
		switch ((int) state.func_177229_b(FACING)) {
		case 0:
			IBlockState n = w.func_180495_p(pos.func_177982_a(0, 0, -1));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
				m |= 1;
				n = w.func_180495_p(pos.func_177982_a(0, 0, -2));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
					m |= 16;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, 0, 1));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
				m |= 2;
				n = w.func_180495_p(pos.func_177982_a(0, 0, 2));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
					m |= 32;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, 1, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
				m |= 4;
				n = w.func_180495_p(pos.func_177982_a(0, 2, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
					m |= 64;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, -1, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
				m |= 8;
				n = w.func_180495_p(pos.func_177982_a(0, -2, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 0) {
					m |= 128;
				}
			}
			break;
		case 1:
			n = w.func_180495_p(pos.func_177982_a(-1, 0, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
				m |= 1;
				n = w.func_180495_p(pos.func_177982_a(-2, 0, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
					m |= 16;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(1, 0, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
				m |= 2;
				n = w.func_180495_p(pos.func_177982_a(2, 0, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
					m |= 32;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, 1, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
				m |= 4;
				n = w.func_180495_p(pos.func_177982_a(0, 2, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
					m |= 64;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, -1, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
				m |= 8;
				n = w.func_180495_p(pos.func_177982_a(0, -2, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 1) {
					m |= 128;
				}
			}
			break;
		case 2:
			n = w.func_180495_p(pos.func_177982_a(-1, 0, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
				m |= 1;
				n = w.func_180495_p(pos.func_177982_a(-2, 0, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
					m |= 16;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(1, 0, 0));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
				m |= 2;
				n = w.func_180495_p(pos.func_177982_a(2, 0, 0));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
					m |= 32;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, 0, -1));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
				m |= 4;
				n = w.func_180495_p(pos.func_177982_a(0, 0, -2));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
					m |= 64;
				}
			}
			n = w.func_180495_p(pos.func_177982_a(0, 0, 1));
			if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
				m |= 8;
				n = w.func_180495_p(pos.func_177982_a(0, 0, 2));
				if (n.func_177230_c() == this && (int) n.func_177229_b(FACING) == 2) {
					m |= 128;
				}
			}
			break;
		}
		return m;
	}

	@SideOnly(Side.CLIENT)
	public byte getInd(IBlockAccess w, BlockPos pos, IBlockState state) {
		// Only valid on the client, where STATES has been loaded. The clamp in the static block
		// keeps the result in 0..13.
		return STATES[this.getMask(w, pos, state)];
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// meta % 3 folds any metadata into FACING 0..2; for example, meta 4 gives FACING 1. MASK
		// keeps its default of 0.
		return this.func_176223_P().func_177226_a(FACING, meta % 3);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return (int) state.func_177229_b(FACING);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// Only the client computes MASK. The server returns the state unchanged because STATES
		// exists only on the client.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			return (state.func_177226_a(Door.MASK, (int) this.getInd(worldIn, pos, state)));
		}
		else
			return state;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@SideOnly(Side.CLIENT)
	public void registerBlockIcons(TextureMap iconRegister) {
		// Paths are a name plus a 1-based size, such as mc3:blocks/doors/wave2. Locks insert
		// "lock" before the size, such as mc3:blocks/doors/2lock3.
		this.doors = new TextureAtlasSprite[names.length][3];
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < 3; j++) {
				this.doors[i][j] = iconRegister.func_174942_a(new ResourceLocation("mc3", "blocks/doors/" + names[i] + (j+1)));
			}
		}
		this.locks = new TextureAtlasSprite[lockNames.length][3];
		for (int i = 0; i < lockNames.length; i++) {
			for (int j = 0; j < 3; j++) {
				this.locks[i][j] = iconRegister.func_174942_a(new ResourceLocation("mc3", "blocks/doors/" + lockNames[i] + "lock" + (j+1)));
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public TextureAtlasSprite getDoorIcon(int type, int size) {
		// size is 1-based, so sizes 1..3 map to indices 0..2. Any type or size out of range
		// returns the sprite the atlas gives for a null location instead of throwing.
		size--;
		if (type >= 0 && type < this.doors.length && size >= 0 && size < this.doors[type].length) {
			return this.doors[type][size];
		}
		return Minecraft.func_71410_x().func_147117_R().func_110572_b(null);
	}

	@SideOnly(Side.CLIENT)
	public TextureAtlasSprite getLockIcon(int lock, int size) {
		// Same 1-based size and fallback rule as getDoorIcon, over the two lock rows.
		size--;
		if (lock >= 0 && lock < this.locks.length && size >= 0 && size < this.locks[lock].length) {
			return this.locks[lock][size];
		}
		return Minecraft.func_71410_x().func_147117_R().func_110572_b(null);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighbor)
    {
		TileEntity te = worldIn.func_175625_s(pos);

		if (!(te instanceof TileEntityDoor)) return;
		
		TileEntityDoor tile = (TileEntityDoor) te;

		// Acts only on a change: a level above zero on an unpowered door, or zero on a powered
		// door. Repeated updates in the same state do nothing.
		if (worldIn.func_175687_A(pos) > 0) {

			if (!tile.powered) {

				tile.setPower(true);

				List<EntityPlayer> list = tile.func_145831_w().field_73010_i;

				// markChanged runs before update, which receives every player in the tile's world.
				tile.markChanged();
				tile.update(list);

			}
		} else if (tile.powered) {

			tile.setPower(false);

			List<EntityPlayer> list = tile.func_145831_w().field_73010_i;

			tile.markChanged();
			tile.update(list);

		}
    }

	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
		// An open door returns null instead of a box. A closed door returns the local slab for its
		// FACING, whereas func_180640_a ignores the open flag.
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileEntityDoor && ((TileEntityDoor) tile).open)
			return null;
		int face = (int) state.func_177229_b(FACING);
		switch (face) {
		case 0:
			return Door.doorX;
		case 1:
			return Door.doorZ;
		case 2:
			return Door.doorY;
		}
		return new AxisAlignedBB(BlockPos.field_177992_a);
	}

	@Override
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		// Every side reports solid, whatever the FACING or open flag.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Each placed door gets its own TileEntityDoor; meta is not used.
		return new TileEntityDoor();
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		TileEntity tile = world.func_175625_s(pos);
		// Players are identified by their profile id and other living placers by func_110124_au. A
		// null placer leaves playerid untouched.
		if (placer != null && tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			if (placer instanceof EntityPlayer)
				door.playerid = ((EntityPlayer) placer).func_146103_bH().getId();
			else
				door.playerid = placer.func_110124_au();
		}
		
		// Orient the door across the axis the placer is looking along most; with no placer the
		// state stays as placed.
		if (placer == null)
			return;
		Vec3d lookvec = placer.func_70040_Z();
		double lx = Math.abs(lookvec.field_72450_a);
		double ly = Math.abs(lookvec.field_72448_b);
		double lz = Math.abs(lookvec.field_72449_c);
		
		// The largest absolute look component wins: z picks FACING 1, y picks FACING 2 and x picks
		// FACING 0. Ties go to x over z and to the horizontal facing over y. Example: look (0.2,
		// -0.9, 0.4) has lz > lx and ly > lz, so FACING 2.
		if (lz > lx) {
			if (ly > lz) {
				state = state.func_177226_a(FACING, 2);
			}
			else {
				state = state.func_177226_a(FACING, 1);
			}
		}
		else {
			if (ly > lx) {
				state = state.func_177226_a(FACING, 2);
			}
			else {
				state = state.func_177226_a(FACING, 0);
			}
		}
		// The new state is written only after the tile entity has recorded its owner.
		world.func_180501_a(pos, state, 2);
	}
	
	@Override
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			// Explosions count as damage type 4, and a door that refuses it is not changed here. A
			// position without a door tile entity is passed to func_175698_g instead.
			if (door.canOpen(4))
				door.open(explosion.func_94613_c());
		}
		else {
			world.func_175698_g(pos);
		}
	}
	
	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
		// Same slabs as func_180646_a, but shifted to pos and returned whether or not the door is
		// open.
		int face = (int) state.func_177229_b(FACING);
		switch (face) {
		case 0:
			return Door.doorX.func_186670_a(pos);
		case 1:
			return Door.doorZ.func_186670_a(pos);
		case 2:
			return Door.doorY.func_186670_a(pos);
		}
		return new AxisAlignedBB(pos);
	}

	@Override
	public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
		AxisAlignedBB aabb;
		// The ray test uses the local slab for FACING, so clicks pass through the empty part of
		// the block.
		int face = (int) state.func_177229_b(FACING);
		switch (face) {
		case 0:
			aabb = Door.doorX;
			break;
		case 1:
			aabb = Door.doorZ;
			break;
		case 2:
			aabb = Door.doorY;
			break;
		default:
			aabb = new AxisAlignedBB(BlockPos.field_177992_a);
		}
		return this.func_185503_a(pos, start, end, aabb);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		BlockPos pos2;
		IBlockState b;
		// Only the four direct neighbours in the door's own plane, the same axes getMask uses, are
		// handled, and only if they share this FACING. Each gets func_176226_b, called with this
		// block's state rather than its own, and then func_175698_g. Blocks two away are not
		// touched here.
		int meta = (int) state.func_177229_b(FACING);
		if (meta == 1 || meta == 2) {
			pos2 = pos.func_177982_a(1, 0, 0);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
			pos2 = pos.func_177982_a(-1, 0, 0);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
		}
		if (meta == 0 || meta == 1) {
			pos2 = pos.func_177982_a(0, 1, 0);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
			pos2 = pos.func_177982_a(0, -1, 0);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
		}
		if (meta == 0 || meta == 2) {
			pos2 = pos.func_177982_a(0, 0, 1);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
			pos2 = pos.func_177982_a(0, 0, -1);
			b = world.func_180495_p(pos2);
			if (b.func_177230_c() == this && (int) b.func_177229_b(FACING) == meta) {
				b.func_177230_c().func_176226_b(world, pos2, state, 0);
				world.func_175698_g(pos2);
			}
		}

		// The parent call runs last, after the neighbours have been handled.
		super.func_180663_b(world, pos, state);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		
		// Adds a single localized lore line in aqua.
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.door"));
		
	}

	@Override
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase cause) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileEntityDoor) {
			// Damage of a type the tile entity accepts opens the door for cause. Otherwise, only a
			// server-side player cause is sent the wrong-type message key. Positions without a
			// door tile entity ignore the call.
			TileEntityDoor door = (TileEntityDoor) tile;
			if (door.canOpen(damageType)) {
				door.open(cause);
			}
			else {
				if (cause instanceof EntityPlayerMP)
					Main.network.sendTo(new MetroidMessagePacket("msg.door.wrongtype"), (EntityPlayerMP) cause);
			}
		}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties are registered, so all 3 × 14 FACING and MASK combinations are valid
		// states.
		return new BlockStateContainer(this, new IProperty[]{FACING, MASK});
	}
}
