/*
 * Asks the server to toggle the sending player's hyper state. The message has no payload, so the
 * sender's identity is the whole request. The handler queues handleServerSide on the player's
 * world, which acts only when MC3CommandPass reports hasPED for the player. It then branches on
 * the stored hyperType: CORRUPT only sends a chat message, PED ends the state, and any other type
 * may start it.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidHyperPacket implements IMessage
{
	
	public MetroidHyperPacket() {}
	
	@Override
	public void fromBytes(ByteBuf buf) {}
	
	@Override
	public void toBytes(ByteBuf buf) {}
	
	public void handleServerSide(EntityPlayer player) {
		if(MC3CommandPass.instance.hasPED(player)){
			MC3DataPlayer data = MC3DataPlayer.get(player);
			if(data.hyperType == HyperType.CORRUPT) {
				player.func_146105_b(new TextComponentTranslation("msg.corrupt", new Object[0]));
			}
			else if(data.hyperType == HyperType.PED)
			{
				// Leftover phazon turns into health at 20 per unit, capped at 20. For example,
				// phazon 0.4 gives 8, and 1.5 gives 30, which is capped to 20. Phazon is zeroed
				// before the healing is applied.
				float heal = data.phazon * 20.0F;
				data.phazon = 0.0F;
				if(heal > 20.0F) heal = 20.0F;
				Util.addHealth(player, heal);
				data.hyperTicks = 0;
				data.hyperType = HyperType.NONE;
				// Removes the potion effect that was applied when the state began.
				player.func_184589_d(MobEffects.field_76429_m);
			}else {
				// Starting the state needs chest armour energy above zero and one of the two
				// player conditions below. Otherwise nothing happens.
				if(MetroidArmorHelper.getEnergy(player.func_184582_a(EntityEquipmentSlot.CHEST)) > 0F){
					if(player.field_70172_ad <= 0 || player.field_110153_bc < 20.0F) {
						// Starting costs 20 damage from hyperdamage. Phazon is then set to 1 and a
						// non-curative effect built with 500 and 4 is applied, matching hyperTicks
						// set to 500.
						player.func_70097_a(MC3DamageSources.hyperdamage, 20.0F);
						data.phazon = 1F;
						player.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76429_m, 500, 4));
						data.hyperTicks = 500;
						data.hyperType = HyperType.PED;
					}
				}
			}
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidHyperPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidHyperPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				EntityPlayerMP player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
			}
			return null;
		}
	}
}
