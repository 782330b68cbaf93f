/*
 * On the server, writes the tester's block position and settings from the tile into the buffer. On
 * the client, keeps the incoming buffer unread and hands it whole to GuiEntityTester, which does
 * the decoding. The layout varies with mode: the height value is present only for modes 0 and 1,
 * and the second z only for mode 0. The enabled names follow to the end of the buffer with no
 * count before them, so a reader has to stop when the bytes run out.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiEntityTester;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sends an entity tester's settings to the player who opened it; the client shows them in
 * GuiEntityTester, which reads the fields in the order written here.
 */
public class MetroidEntityTesterPacket implements IMessage
{
	/**
	 * Set only on the sending side; a received message leaves it null.
	 */
	TileEntityEntityTester tile;

	/**
	 * The received bytes, kept for the screen; null on the sending side.
	 */
	ByteBuf buf;

	public MetroidEntityTesterPacket() {}

	public MetroidEntityTesterPacket(TileEntityEntityTester tile)
	{
		this.tile = tile;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.buf = buf;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.tile.func_174877_v().func_177958_n());
		buf.writeInt(this.tile.func_174877_v().func_177956_o());
		buf.writeInt(this.tile.func_174877_v().func_177952_p());
		buf.writeByte(this.tile.mode);
		buf.writeBoolean(this.tile.relative);
		buf.writeDouble(this.tile.x);
		buf.writeDouble(this.tile.y);
		buf.writeDouble(this.tile.z);
		buf.writeDouble(this.tile.x2r);
		// The height is sent for box and cylinder, the second z only for the box.
		if (this.tile.mode == 0 || this.tile.mode == 1) {
			buf.writeDouble(this.tile.y2h);
			if (this.tile.mode == 0) {
				buf.writeDouble(this.tile.z2);
			}
		}
		// min and max are cut to 16 bits by writeShort, so values outside the short range do not
		// survive the trip.
		buf.writeShort(this.tile.min);
		buf.writeShort(this.tile.max);
		for (String name : this.tile.enabled) {
			ByteBufUtils.writeUTF8String(buf, name);
		}
	}

	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		// Opens the screen straight from the received buffer, since the tile field is unset on
		// this side.
		Minecraft.func_71410_x().func_147108_a(new GuiEntityTester(this.buf));
	}

	public static class Handler implements IMessageHandler<MetroidEntityTesterPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidEntityTesterPacket message, MessageContext ctx)
		{
			// Only the client opens the screen; nothing is sent back.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				message.handleClientSide();
			}
			return null;
		}
	}
}
