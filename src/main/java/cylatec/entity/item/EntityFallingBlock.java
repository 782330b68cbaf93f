/*
 * Entity that carries a block state, plus an optional tile entity and pending scheduled tick,
 * while it moves, then turns back into a block once it settles. The position constructor parks the
 * tile on an EmptyWorld bypass and records the first pending tick in the block's cell. Each tick,
 * func_70071_h_ applies gravity and drag, and where field_72995_K is false it calls formBlock once
 * func_70122_E is set and all velocity has reached zero. formBlock places the block, tile and tick
 * if any side accepts the block; otherwise it hands them to the EmptyWorld and calls
 * func_176226_b. NBT carries this state for saves, and spawn data carries it to clients.
 */
package cylatec.entity.item;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EmptyWorld;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFallingBlock extends Entity implements IEntityAdditionalSpawnData {

	public IBlockState state;
	public TileEntity tile;
	//Special EmptyWorld reference
	public EmptyWorld world;
	/**
	 * Set only when a pending tick was found at construction or loaded from NBT. tickPriority and
	 * scheduledTickTime are read only while it is true.
	 */
	public boolean hasTick = false;
	public int tickPriority = 0;
	/**
	 * Stored as the tick's absolute time and turned back into a relative delay in formBlock.
	 */
	public long scheduledTickTime = 0;
	
	public EntityFallingBlock(World world) {
		super(world);
		this.world = EmptyWorld.getBypass(world);
	}
	
	public EntityFallingBlock(World world, BlockPos pos, IBlockState state, TileEntity tile){
		this(world);
		this.world = EmptyWorld.getBypass(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		// Centres the entity horizontally in its block: block (3, 64, -2) gives x 3.5, y 64 and z
		// -1.5.
		this.func_70107_b(pos.func_177958_n()+0.5D, pos.func_177956_o(), pos.func_177952_p()+0.5D);
		this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.state = state;
        this.tile = tile;
        if(tile != null){
        	// While the block travels, the tile sits at BlockPos.field_177992_a in the EmptyWorld;
        	// formBlock gives it the landing position again.
        	tile.func_174878_a(BlockPos.field_177992_a);
        	tile.func_145834_a(this.world);
        }
        if(world instanceof WorldServer){
        	// Queries pending ticks in the one-block box from pos to pos+1 on each axis. Only the
        	// first entry is kept, so any other ticks at that spot are not carried.
        	List<NextTickListEntry> list = ((WorldServer)world).func_175712_a(StructureBoundingBox.func_175899_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n()+1, pos.func_177956_o()+1, pos.func_177952_p()+1), false);
        	if(list != null && !list.isEmpty()){
        		NextTickListEntry entry = list.get(0);
        		hasTick = true;
        		tickPriority = entry.field_82754_f;
        		scheduledTickTime = entry.field_77180_e;
        	}
        }
	}
	
	@Override
	public void func_70071_h_(){
		// A state whose material is field_151579_a has nothing to place, so the entity is removed
		// instead of moving.
		if(state.func_185904_a() == Material.field_151579_a)func_70106_y();
		else {
			this.field_70169_q = this.field_70165_t;
	        this.field_70167_r = this.field_70163_u;
	        this.field_70166_s = this.field_70161_v;
	        // Each tick subtracts 0.04 from the vertical velocity, moves, and then multiplies all
	        // three components by 0.98. From rest, the vertical velocity becomes -0.04 for the
	        // move and -0.0392 afterwards.
	        this.field_70181_x -= 0.03999999910593033D;
	        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	        this.field_70159_w *= 0.9800000190734863D;
	        this.field_70181_x *= 0.9800000190734863D;
	        this.field_70179_y *= 0.9800000190734863D;
			if(!this.field_70170_p.field_72995_K){
	            int x = MathHelper.func_76128_c(this.field_70165_t);
	            int y = MathHelper.func_76128_c(this.field_70163_u);
	            int z = MathHelper.func_76128_c(this.field_70161_v);
	            // While func_70122_E is set, horizontal speed drops to 70% and vertical velocity
	            // flips at half strength, so each bounce is lower than the last.
	            if(this.field_70122_E){
	            	this.field_70159_w *= 0.699999988079071D;
	                this.field_70179_y *= 0.699999988079071D;
	                this.field_70181_x *= -0.5D;
	            }
	            // Components within ±0.001 snap to exactly zero, which lets the equality test
	            // below pass; damping alone would only approach zero.
	            if(this.field_70159_w > -0.001D && this.field_70159_w < 0.001D)this.field_70159_w = 0.0D;
	            if(this.field_70181_x > -0.001D && this.field_70181_x < 0.001D)this.field_70181_x = 0.0D;
	            if(this.field_70179_y > -0.001D && this.field_70179_y < 0.001D)this.field_70179_y = 0.0D;
	            if(this.field_70122_E && this.field_70159_w == 0.0D && this.field_70181_x == 0.0D && this.field_70179_y == 0.0D)formBlock();
			}
		}
	}
	
	public void formBlock(){
		boolean placeable = false;
		Block block = state.func_177230_c();
		BlockPos pos = new BlockPos(this);
		// One stack serves every side check, and the first side in EnumFacing.field_82609_l that
		// passes is enough to place the block.
		ItemStack stack = block.func_185473_a(this.field_70170_p, pos, state);
		for(EnumFacing side : EnumFacing.field_82609_l)
			if(block.func_176193_a(this.field_70170_p, pos, side, stack)){
				placeable = true;
				break;
			}
		if(placeable){
			this.field_70170_p.func_180501_a(new BlockPos(this), state, 3);
			if(tile != null){
				// The tile gets the landing position back before it is added, since it held
				// field_177992_a while falling.
				tile.func_174878_a(pos);
				this.field_70170_p.func_175690_a(pos, tile);
			}
			if(hasTick && this.field_70170_p instanceof WorldServer)
				((WorldServer)this.field_70170_p).func_180497_b(pos, block, (int)(scheduledTickTime-world.func_72912_H().func_82573_f()), tickPriority);
		} else {
			// The EmptyWorld is loaded with the state, tile and position before func_176226_b,
			// which receives the real world and the same position.
			world.state = state;
			world.tile = tile;
			world.pos = pos;
			block.func_176226_b(this.field_70170_p, pos, state, 0);
		}
		// Both branches end here, so the entity forms or releases its block at most once.
		func_70106_y();
	}
	
	@Override
	protected void func_70088_a() {}
	
	@Override
	protected boolean func_70041_e_(){
		return false;
	}
	
	@Override
	public boolean func_70067_L(){
		// Returns true while field_70128_L is false.
		return !field_70128_L;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_90999_ad(){
		return false;
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		// An unknown block name falls back to Blocks.field_150350_a, and the saved meta then
		// selects the state.
		Block block = Block.func_149684_b(tag.func_74779_i("block"));
		if(block == null)block = Blocks.field_150350_a;
		int meta = tag.func_74762_e("meta");
		this.state = block.func_176203_a(meta);
		// Tile data is read only when "tile" holds a compound (NBT type 10); its "id" picks the
		// class from TileEntity.field_145855_i.
		if(tag.func_150297_b("tile", 10)){
			NBTTagCompound tileTag = tag.func_74775_l("tile");
			String s = tileTag.func_74779_i("id");
			Class c = TileEntity.field_145855_i.get(s);
			if(c != null){
				try {
					tile = (TileEntity)c.newInstance();
					tile.func_145834_a(world);
					tile.func_145839_a(tileTag);
				} catch(Exception e){ tile = null; }
			}
		}
		this.hasTick = tag.func_74767_n("hasTick");
		if(hasTick){
			tickPriority = tag.func_74762_e("tickPriority");
			scheduledTickTime = tag.func_74763_f("scheduledTickTime");
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		// The block is stored as its registry name plus meta, the same pair that func_70037_a
		// reads back.
		tag.func_74778_a("block", Block.field_149771_c.func_177774_c(state.func_177230_c()).toString());
		tag.func_74768_a("meta", state.func_177230_c().func_176201_c(state));
		if(tile != null){
			NBTTagCompound tileTag = new NBTTagCompound();
			tile.func_189515_b(tileTag);
			tag.func_74782_a("tile", tileTag);
		}
		tag.func_74757_a("hasTick", hasTick);
		if(hasTick){
			tag.func_74768_a("tickPriority", tickPriority);
			tag.func_74772_a("scheduledTickTime", scheduledTickTime);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Spawn data is laid out as a block id int, a meta int, then optionally the tile's
		// registered name and its update packet. readSpawnData reads in this order and uses the
		// remaining bytes to tell whether the optional parts exist.
		buffer.writeInt(Block.func_149682_b(state.func_177230_c()));
		buffer.writeInt(state.func_177230_c().func_176201_c(state));
		if(tile != null){
			String s = TileEntity.field_145853_j.get(tile.getClass());
			// A tile class with no entry in field_145853_j adds nothing more, so the client gets
			// the block without a tile.
			if(s != null){
				ByteBufUtils.writeUTF8String(buffer, s);
				SPacketUpdateTileEntity p = tile.func_189518_D_();
				try {
					PacketBuffer buf2 = new PacketBuffer(buffer);
					p.func_148840_b(buf2);
				} catch(Exception e){ }
			}
		}
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		Block block = Block.func_149729_e(buffer.readInt());
		int meta = buffer.readInt();
		this.state = block.func_176203_a(meta);
		// Leftover bytes after the two ints mean a tile name was written.
		if(buffer.readableBytes() > 0){
			String s = ByteBufUtils.readUTF8String(buffer);
			Class c = TileEntity.field_145855_i.get(s);
			if(c != null){
				try {
					tile = (TileEntity)c.newInstance();
					tile.func_145834_a(world);
					// Packet bytes follow only if data remains after the name; they are decoded
					// into a fresh SPacketUpdateTileEntity and passed to the tile's onDataPacket.
					if(buffer.readableBytes() > 0){
						PacketBuffer buf = new PacketBuffer(buffer);
						SPacketUpdateTileEntity p = new SPacketUpdateTileEntity();
						p.func_148837_a(buf);
						tile.onDataPacket(Minecraft.func_71410_x().func_147114_u().func_147298_b(), p);
					}
				} catch(Exception e){ }
			}
		}
	}

}
