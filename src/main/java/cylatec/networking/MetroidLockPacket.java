/*
 * Carries a lock-on target from the client to the server, either a living entity by id or a block
 * by coordinates. The client constructors also write the same choice into the local player's
 * MC3DataPlayer right away. After handle runs on the server, client and server therefore hold
 * matching lock data. The first boolean on the wire decides which form follows.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidLockPacket implements IMessage
{
	private boolean locktype; // TRUE: Entity | FALSE: Block
	/**
	 * On the server, any negative id clears the entity lock. The client writes -1 when given a
	 * null target.
	 */
	private int id = 0; // -1: nothing
	private int lockx = 0;
	private int locky = 0;
	private int lockz = 0;
	
	public MetroidLockPacket() {}
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(EntityLivingBase lock)
	{
		this.locktype = true;
		// A null target still sends an entity-type message, so the server clears its lock as well.
		if(lock == null) {
			this.id = -1;
		}else {
			this.id = lock.func_145782_y();
		}
		MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		data.lock = lock;
		// Entity and block locks exclude each other. Setting one clears the other, both here and
		// in handle.
		data.lockblock = false;
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(int x, int y, int z)
	{
		this.locktype = false;
		this.lockx = x;
		this.locky = y;
		this.lockz = z;
		MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		data.lockblock = true;
		data.lock = null;
		data.lockx = x;
		data.locky = y;
		data.lockz = z;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.locktype = buf.readBoolean();
		if(this.locktype) {
			// Each number is a varint of at most 5 bytes. That is enough for any 32-bit value, so
			// -1 and negative coordinates also fit.
			this.id = ByteBufUtils.readVarInt(buf, 5);
		}else {
			this.lockx = ByteBufUtils.readVarInt(buf, 5);
			this.locky = ByteBufUtils.readVarInt(buf, 5);
			this.lockz = ByteBufUtils.readVarInt(buf, 5);
		}
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.locktype);
		if(this.locktype) {
			// The write order must mirror fromBytes: the flag first, then either the id or the
			// three coordinates.
			ByteBufUtils.writeVarInt(buf, this.id, 5);
		}else {
			ByteBufUtils.writeVarInt(buf, this.lockx, 5);
			ByteBufUtils.writeVarInt(buf, this.locky, 5);
			ByteBufUtils.writeVarInt(buf, this.lockz, 5);
		}
	}
	
	public void handle(EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		if(this.locktype)
		{
			if(this.id < 0){
				data.lock = null;
			}else {
				// Resolves the id in the sender's own world. An id with no entity there leaves the
				// lock null.
				data.lock = (EntityLivingBase) player.field_70170_p.func_73045_a(this.id);
			}
			data.lockblock = false;
		}
		else
		{
			data.lockx = this.lockx;
			data.locky = this.locky;
			data.lockz = this.lockz;
			data.lockblock = true;
			data.lock = null;
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidLockPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLockPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				message.handle(((NetHandlerPlayServer)ctx.netHandler).field_147369_b);
			}
			return null;
		}
	}
}
