/*
 * Sends a rope placement from client to server and spawns the rope there. The client constructor
 * takes a start point plus the offset to the point held in ItemRope's static fields. toBytes and
 * fromBytes move the seven doubles, and the Handler queues handleServerSide, which checks them and
 * the player's held stacks before spawning an EntityRope.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityRope;
import cylatec.init.MC3Items;
import cylatec.items.ItemRope;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidRopePacket implements IMessage {

	private double x;
	private double y;
	private double z;
	/**
	 * Offset from the start to ItemRope's point, not an absolute position: with ItemRope.x at 10
	 * and px at 4, dx is 6.
	 */
	private double dx;
	private double dy;
	private double dz;
	private double slack;

	public MetroidRopePacket(){}

	@SideOnly(Side.CLIENT)
	public MetroidRopePacket(double px, double py, double pz){
		x = px;
		y = py;
		z = pz;
		dx = ItemRope.x - px;
		dy = ItemRope.y - py;
		dz = ItemRope.z - pz;
		slack = ItemRope.slack;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads the seven doubles, 56 bytes, in exactly the order toBytes writes them; reordering
		// either side shifts every field.
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		dx = buf.readDouble();
		dy = buf.readDouble();
		dz = buf.readDouble();
		slack = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeDouble(dx);
		buf.writeDouble(dy);
		buf.writeDouble(dz);
		buf.writeDouble(slack);
	}

	public static class Handler implements IMessageHandler<MetroidRopePacket, IMessage>{

		@Override
		public IMessage onMessage(MetroidRopePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
			}
			// Returning null sends no reply message.
			return null;
		}
	}

	/**
	 * Returns false if any value is NaN or infinite; with no values at all it returns true.
	 */
	private static boolean allFinite(double... values) {
		for(double v : values){
			if(Double.isNaN(v) || Double.isInfinite(v))
				return false;
		}
		return true;
	}

	private void handleServerSide(EntityPlayer playerEntity) {
		// A single non-finite value, such as a NaN slack, drops the whole packet before anything
		// in the world changes.
		if(!allFinite(x, y, z, dx, dy, dz, slack))
			return;
		// The start is the clicked point, which must be within the game's reach for using an item
		// on a block.
		if(playerEntity.func_70092_e(x, y, z) >= 64.0D)
			return;
		// The first stack is checked first, so when both held stacks are rope, only that one
		// spawns a rope and loses an item.
		if(playerEntity.func_184614_ca() != null && playerEntity.func_184614_ca().func_77973_b() == MC3Items.rope){
			EntityRope rope = new EntityRope(playerEntity.field_70170_p, x, y, z, dx, dy, dz, slack);
			playerEntity.field_70170_p.func_72838_d(rope);
			// A damage value of 1 marks an invulnerable rope: the spawned rope's data is written
			// into a fresh compound, the Invulnerable flag is set there, and the compound is read
			// back into the rope.
			if(playerEntity.func_184614_ca().func_77952_i() == 1){
				NBTTagCompound nbt = new NBTTagCompound();
				rope.func_189511_e(nbt);
				nbt.func_74757_a("Invulnerable", true);
				rope.func_70020_e(nbt);
			}
			// Unless field_75098_d is set, one item is taken from the stack that matched.
			if(!playerEntity.field_71075_bZ.field_75098_d)
				playerEntity.func_184614_ca().field_77994_a--;
		}else if(playerEntity.func_184592_cb() != null && playerEntity.func_184592_cb().func_77973_b() == MC3Items.rope){
			EntityRope rope = new EntityRope(playerEntity.field_70170_p, x, y, z, dx, dy, dz, slack);
			playerEntity.field_70170_p.func_72838_d(rope);
			if(playerEntity.func_184592_cb().func_77952_i() == 1){
				NBTTagCompound nbt = new NBTTagCompound();
				rope.func_189511_e(nbt);
				nbt.func_74757_a("Invulnerable", true);
				rope.func_70020_e(nbt);
			}
			if(!playerEntity.field_71075_bZ.field_75098_d)
				playerEntity.func_184592_cb().field_77994_a--;
		}
	}

}
