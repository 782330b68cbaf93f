/*
 * Toggles the player's morph flag on the server; the message carries no data. handleServerSide
 * checks in order that frozen is not positive, that func_184187_bx returns null, that all four
 * armor slots hold Metroid armor, and that every piece has the "morphball" upgrade. Failing any
 * check leaves morph unchanged. MetroidMissileFirePacket reads this same flag to choose a power
 * bomb over a missile.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidMorphPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public void handleServerSide(EntityPlayer player) {

        MC3DataPlayer data = MC3DataPlayer.get(player);
        // Any positive frozen value blocks the toggle.
        if (data.frozen > 0) {
            return;
        }

        if (player.func_184187_bx() != null) {
            return;
        }

        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);

        // All four slots are checked first, so the IMetroidArmor casts below cannot meet a
        // non-armor item.
        if (!MetroidArmorHelper.isMetroidArmor(feet) || !MetroidArmorHelper.isMetroidArmor(legs) || !MetroidArmorHelper.isMetroidArmor(chest) || !MetroidArmorHelper.isMetroidArmor(head)) {
            return;
        }

        // Every piece needs the upgrade. Three out of four leaves the flag as it is.
        if (
                ((IMetroidArmor) feet.func_77973_b()).hasUpgrade(feet, "morphball") &&
                ((IMetroidArmor) legs.func_77973_b()).hasUpgrade(legs, "morphball") &&
                ((IMetroidArmor) chest.func_77973_b()).hasUpgrade(chest, "morphball") &&
                ((IMetroidArmor) head.func_77973_b()).hasUpgrade(head, "morphball")
            ) {

            // The flag is flipped rather than set, so two accepted packets in a row return it to
            // its starting value.
            data.morph = !data.morph;

        }

    }

    public static class Handler implements IMessageHandler<MetroidMorphPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidMorphPacket message, MessageContext ctx) {

            // Runs inline on the handler's thread with no reply.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
