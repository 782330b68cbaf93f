/*
 * Requests travel to a planet chosen in the ship GUI, sent as a galaxy ID and a planet ID. An
 * empty galaxy ID means the planet ID names a registry element directly. Otherwise the galaxy ID
 * must resolve to a MetroidGalaxy, and the planet is then looked up by its ID. A planet that is
 * found becomes a Task handed to func_152344_a, which teleports the player and, if the planet
 * summons a ship, builds a new EntityMetroidShip and attaches the player to it. An unknown ID
 * sends the player a translated "gone" message instead.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidShipGuiElement;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidPlanetTravelPacket implements IMessage {

    /**
     * The empty string marks "no galaxy". The defaults also mean toBytes never writes a null.
     */
    private String galaxyID = "", planetID = "";

    public MetroidPlanetTravelPacket() {}

    public MetroidPlanetTravelPacket(MetroidGalaxy galaxy, MetroidPlanet planet) {
        // A null galaxy keeps the empty ID, which selects the direct registry lookup on the
        // server. planet itself must be non-null, because its id is read unconditionally.
        if (galaxy != null) {
            this.galaxyID = galaxy.id;
        }
        this.planetID = planet.id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.galaxyID = ByteBufUtils.readUTF8String(buf);
        this.planetID = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.galaxyID);
        ByteBufUtils.writeUTF8String(buf, this.planetID);
    }

    /**
     * Carries the resolved planet and player so that the teleport and ship setup run inside the
     * Runnable handed to func_152344_a.
     */
    private static class Task implements Runnable {

        private final MetroidPlanet planet;
        private final EntityPlayerMP player;

        private Task(MetroidPlanet planet, EntityPlayerMP player) {
            this.planet = planet;
            this.player = player;
        }

        @Override
        public void run() {
            this.planet.teleportPlayerHere(this.player);
            // A ship is only created when summonShip returns true; otherwise the player arrives
            // without one.
            if (this.planet.summonShip(this.player)) {
                this.putPlayerInShip(this.player);
            }
        }

        private void putPlayerInShip(EntityPlayerMP player) {

            MC3DataPlayer data = MC3DataPlayer.get(player);
            // A new random UUID replaces any earlier shipID, so the player data and the new ship
            // share this ID.
            data.shipID = UUID.randomUUID();

            EntityMetroidShip ship = new EntityMetroidShip(player.field_70170_p);
            ship.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            ship.setOwner(player.func_146103_bH().getId(), player.func_70005_c_());
            ship.setShipUUID(data.shipID);
            // The ship receives the upgrade tag stored on the player, so upgrades carry over to
            // the new entity.
            ship.setShipTag(data.shipUpgrades);
            ship.setVersion((byte) 1);
            ship.needsMount = true;

            player.field_70170_p.func_72838_d(ship);
            player.func_184205_a(ship, true);

        }

    }

    public void handleServerSide(EntityPlayerMP player) {

        // For example, galaxyID "" with planetID "x" looks up "x" in the registry. The element
        // must be a MetroidPlanet; a galaxy or other element with that ID is reported as a missing
        // planet.
        if (this.galaxyID.equals("")) {

            MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(this.planetID);
            if (element instanceof MetroidPlanet) {
                MetroidPlanet planet = (MetroidPlanet) element;
                player.func_71121_q().func_152344_a(new Task(planet, player));
            }
            else {
                player.func_145747_a(new TextComponentTranslation("msg.planetgone", this.planetID));
            }

        }
        else {

            MetroidShipGuiElement element = MetroidGalaxyRegistry.getElement(this.galaxyID);
            if (element instanceof MetroidGalaxy) {

                // getPlanet is a static call keyed only by planetID. The matched galaxy element
                // serves only to confirm that the galaxy exists.
                MetroidPlanet planet = MetroidGalaxy.getPlanet(this.planetID);
                if (planet != null) {
                    player.func_71121_q().func_152344_a(new Task(planet, player));
                }
                else {
                    player.func_145747_a(new TextComponentTranslation("msg.planetgone", this.planetID));
                }

            }
            else {
                player.func_145747_a(new TextComponentTranslation("msg.galaxygone", this.galaxyID));
            }

        }

    }

    public static class Handler implements IMessageHandler<MetroidPlanetTravelPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidPlanetTravelPacket message, MessageContext ctx) {

            // Called inline, so the registry lookups and error messages happen on the handler's
            // thread. Only the Task goes through func_152344_a.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
