/*
 * Carries an entity tester's settings from the client GUI to the server and applies them to the
 * tile entity at a given position. On the client the message is built around a GuiEntityTester,
 * whose write method fills the payload. The server keeps a copy of the raw bytes and parses them
 * later in handleServerSide, after the handler has queued that call onto the main thread. The
 * no-argument constructor is the one used on receipt, and it fills the list of names that are
 * accepted.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.client.gui.GuiEntityTester;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidEntityTesterSetPacket implements IMessage
{
	@SideOnly(Side.CLIENT)
	GuiEntityTester gui;
	
	ByteBuf buf;
	
	/**
	 * Whitelist that each name in the payload is checked against. Only the no-argument constructor
	 * fills it.
	 */
	public final ArrayList<String> entities = new ArrayList<String>();
	
	public MetroidEntityTesterSetPacket()
	{
		this.entities.add("Player");
		this.entities.addAll(EntityList.field_75625_b.keySet());
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidEntityTesterSetPacket(GuiEntityTester gui)
	{
		this.gui = gui;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Copied so the bytes can still be read when the queued handleServerSide runs after
		// decoding returns.
		this.buf = buf.copy();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		// Only works on an instance made with the GUI constructor, since gui is null otherwise.
		this.gui.write(buf);
	}
	
	public void handleServerSide(World world, EntityPlayer player)
	{
		int tx = this.buf.readInt();
		int ty = this.buf.readInt();
		int tz = this.buf.readInt();
		// Edits only from a player within the game's reach for using a block, measured to its centre.
		if(player.func_70092_e(tx + 0.5D, ty + 0.5D, tz + 0.5D) >= 64.0D)
			return;
		TileEntity te = world.func_175625_s(new BlockPos(tx, ty, tz));

		if(te instanceof TileEntityEntityTester)
		{
			TileEntityEntityTester tile = (TileEntityEntityTester) te;
			tile.mode = this.buf.readByte();
			tile.relative = this.buf.readBoolean();
			tile.x = this.buf.readDouble();
			tile.y = this.buf.readDouble();
			tile.z = this.buf.readDouble();
			tile.x2r = this.buf.readDouble();
			// The mode decides how many extra doubles follow, which keeps the reader aligned with
			// the writer. Mode 0 carries y2h and z2, mode 1 carries only y2h, and any other mode
			// carries neither.
			if (tile.mode == 0 || tile.mode == 1) {
				tile.y2h = this.buf.readDouble();
				if (tile.mode == 0) {
					tile.z2 = this.buf.readDouble();
				}
			}
			tile.min = this.buf.readShort();
			tile.max = this.buf.readShort();
			tile.enabled.clear();
			// Every remaining byte belongs to the name list. The old set is cleared first, so the
			// tile ends up with only the accepted names from this message.
			while(this.buf.readableBytes() > 0){
				String name = ByteBufUtils.readUTF8String(this.buf);
				if(this.entities.contains(name)){
					tile.enabled.add(name);
				}
				else{
					Main.logger.warn("[EntityTester]: Invalid entity ID: " + name + ", ignoring");
				}
			}
			tile.func_70296_d();
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidEntityTesterSetPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidEntityTesterSetPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				// The work is queued as a task on the player's world, so the tile entity is
				// changed on the main thread rather than the network thread.
				player.func_71121_q().func_152344_a(() -> message.handleServerSide(player.field_70170_p, player));
			}
			return null;
		}
	}
}
