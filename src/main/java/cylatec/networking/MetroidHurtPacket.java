/*
 * Tells clients that a living entity was hurt, sending only its network id. On receipt the client
 * looks the id up in its own world and, if the id still belongs to a living entity there, forces
 * the entity's hurt fields.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidHurtPacket implements IMessage
{
	private int id;
	
	public MetroidHurtPacket() {}
	
	public MetroidHurtPacket(EntityLivingBase living)
	{
		this.id = living.func_145782_y();
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.id = buf.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.id);
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(this.id);
		// The id may point to nothing, or to an entity that is not living, on this client. Both
		// cases do nothing.
		if(entity instanceof EntityLivingBase){
			EntityLivingBase living = (EntityLivingBase) entity;
			// Only raises the counter when it is below 5. For example, 2 becomes 5 and the other
			// field is set to Integer.MAX_VALUE, while 8 stays 8 and the other field is left
			// alone.
			if(living.field_70737_aN < 5){
				living.field_70737_aN = 5;
				living.field_70738_aO = Integer.MAX_VALUE;
			}
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidHurtPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidHurtPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				message.handleClientSide();
			}
			return null;
		}
	}
}
