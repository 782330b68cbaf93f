/*
 * Copies a player's MC3DataPlayer state from the server to that player's client. The player
 * constructor takes a snapshot of the stored properties tag and fields. toBytes and fromBytes use
 * a fixed field order that must match on both ends. handleClientSide then copies everything into
 * the local player's data. The hyper type travels as its enum ordinal, and phazon travels as raw
 * float bits.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidLogPacket implements IMessage
{
	private NBTTagCompound tag;
	private int entityId = 0;
	private boolean player = false;
	private boolean morph = false;
	private boolean screw = false;
	private int frozen = 0;
	private byte darkRes;
	private float phazon;
	private byte boost = 0;
	private byte hyper;
	private boolean hasShip;
	
	public MetroidLogPacket() {
		this.tag = new NBTTagCompound();
	}
	
	public MetroidLogPacket(EntityPlayer player) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Holds the same tag object as the player data, not a copy, so changes made before
		// encoding are sent too.
		this.tag = data.properties;
		this.morph = data.morph;
		this.screw = data.screw;
		this.boost = data.boost;
		this.frozen = data.frozen;
		this.darkRes = data.darkRes;
		// The ordinal is cast to a byte and indexed back into HyperType.values() on the client, so
		// both sides need the same enum order.
		this.hyper = (byte) data.hyperType.ordinal();
		this.phazon = data.phazon;
		this.hasShip = data.hasShip;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.hasShip = buf.readBoolean();
		this.tag = ByteBufUtils.readTag(buf);
		// This order must mirror toBytes exactly. frozen is a varint of at most 4 bytes, which
		// covers values up to 2^28 - 1.
		this.frozen = ByteBufUtils.readVarInt(buf, 4);
		this.darkRes = buf.readByte();
		this.morph = buf.readBoolean();
		this.screw = buf.readBoolean();
		this.hyper = buf.readByte();
		this.boost = buf.readByte();
		// Phazon's float bits go through a 5-byte varint. For example, 1.0F is 0x3F800000, which
		// is above 2^28 and needs all 5 bytes.
		this.phazon = Float.intBitsToFloat(ByteBufUtils.readVarInt(buf, 5));
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.hasShip);
		ByteBufUtils.writeTag(buf, this.tag);
		ByteBufUtils.writeVarInt(buf, this.frozen, 4);
		// A one-element array writes the single byte that readByte reads back.
		buf.writeBytes(new byte[]{this.darkRes});
		buf.writeBoolean(this.morph);
		buf.writeBoolean(this.screw);
		buf.writeBytes(new byte[]{this.hyper});
		buf.writeByte(this.boost);
		ByteBufUtils.writeVarInt(buf, Float.floatToIntBits(this.phazon), 5);
	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player != null){
			MC3DataPlayer data = MC3DataPlayer.get(player);
			data.properties = this.tag;
			data.morph = this.morph;
			data.screw = this.screw;
			// When boost falls from 100 or more to below 100, field_70138_W is capped at 0.5. For
			// example, going from 100 to 40 caps it, while going from 90 to 40 leaves it alone.
			if((this.boost < 100) & (data.boost >= 100))
				if(player.field_70138_W > 0.5F)
					player.field_70138_W = 0.5F;
			data.boost = this.boost;
			data.frozen = this.frozen;
			data.darkRes = this.darkRes;
			data.hyperType = HyperType.values()[this.hyper];
			data.phazon = this.phazon;
			data.hasShip = this.hasShip;
		}
	}
	
	
	public static class Handler implements IMessageHandler<MetroidLogPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLogPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				message.handleClientSide();
			}
			return null;
		}
	}
}
