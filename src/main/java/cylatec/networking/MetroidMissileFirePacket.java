/*
 * Asks the server to fire the beam's secondary weapon. The message is empty, so every choice is
 * made from server state. handleServerSide reads the player's MC3DataPlayer. In morph mode it
 * spawns a power bomb. Otherwise it launches either a charge combo or a missile. The handler hands
 * this work to func_152344_a of the player's world instead of running it inline.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidMissileFirePacket implements IMessage {

    /**
     * The no-argument constructor lets the network layer create an instance before calling
     * fromBytes.
     */
    public MetroidMissileFirePacket() {}

    @Override
    public void fromBytes(ByteBuf buf) { }

    @Override
    public void toBytes(ByteBuf buf) { }

    public void handleServerSide(EntityPlayer player) {

        ItemStack stack = player.func_184614_ca();

        // A null stack or any item other than the beam fires nothing.
        if (stack == null || stack.func_77973_b() != MC3Items.beam) {
            return;
        }

        World world = player.field_70170_p;

        MC3DataPlayer data = MC3DataPlayer.get(player);
        if (data.morph) {
            // The bomb is placed at the player's coordinates, with the second coordinate raised by
            // 0.4D.
            Entity bomb = new EntityPowerBomb(world, player, player.field_70165_t, player.field_70163_u + 0.4D, player.field_70161_v);
            world.func_72838_d(bomb);
            bomb.func_184185_a(MC3Sounds.POWERBOMB.sound, 1.0F, 1.0F);
        }
        else if (!Beam.getHyper(stack) && !Beam.getPhazon(stack)) {
            BeamType mode = Beam.getBeamType(stack);
            // A combo needs a charge of at least 35 and the beam type's approval. For example, a
            // charge of 34 always falls through to a plain missile. Hyper or phazon beams never
            // reach this check and always launch a missile.
            if (data.charge >= 35 && mode.hasChargeCombo(player, stack)) {
                mode.fireCombo(player);
            }
            else {
                Entity missile = new EntityMissile(world, player);
                world.func_72838_d(missile);
                missile.func_184185_a(MC3Sounds.MISSILE_LAUNCHER.sound, 1.0F, 1.0F);
            }
        }
        else {
            Entity missile = new EntityMissile(world, player);
            world.func_72838_d(missile);
            missile.func_184185_a(MC3Sounds.MISSILE_LAUNCHER.sound, 1.0F, 1.0F);
        }

    }

    public static class Handler implements IMessageHandler<MetroidMissileFirePacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidMissileFirePacket message, MessageContext ctx) {

            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // The player is captured into the lambda so that the Runnable given to
                // func_152344_a acts on the same player that sent the message.
                player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
            }

            return null;

        }

    }

}
