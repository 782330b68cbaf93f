package cylatec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cylatec.api.MC3CommandPass;
import cylatec.commands.Freeze;
import cylatec.commands.ID;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidHurtPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.networking.MetroidEntityTesterPacket;
import cylatec.networking.MetroidEntityTesterSetPacket;
import cylatec.networking.MetroidMessagePacket;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.networking.MetroidPayloadPacket;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Main.MODID, version = Main.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class Main
{
	public static final String MODID = "mc3";
	public static final String VERSION = "0.3.30.8";

	@Mod.Instance(MODID)
	public static Main instance;

	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	public static Logger logger = LogManager.getLogger(MODID);

	public static SimpleNetworkWrapper network;

	public static MC3CommandPass pass = MC3CommandPass.instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		proxy.preInit(event);

		// Every packet on the one channel, in a fixed order: the discriminator is the position.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		int id = 0;
		// issue 3: packets
		network.registerMessage(MetroidConfigPacket.Handler.class, MetroidConfigPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMaxEnergyPacket.Handler.class, MetroidMaxEnergyPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidHurtPacket.Handler.class, MetroidHurtPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidRespawnPacket.Handler.class, MetroidRespawnPacket.class, id++, Side.SERVER);
		// issue 4: packets
		network.registerMessage(MetroidMessagePacket.Handler.class, MetroidMessagePacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMusicResetPacket.Handler.class, MetroidMusicResetPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidPayloadPacket.Handler.class, MetroidPayloadPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidEntityTesterPacket.Handler.class, MetroidEntityTesterPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidEntityTesterSetPacket.Handler.class, MetroidEntityTesterSetPacket.class, id++, Side.SERVER);
		// issue 6: packets

		// issue 6: fluids (before the blocks)
		// issue 5 part A: blocks and tile entities
		// issue 5 part B: blocks and tile entities
		// issue 4: items and entities
		// issue 3: suits, achievements, logbook
		// issue 6: creative tabs, biomes, dimensions, mobs
		// issue 8: compat (pre-init)
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// issue 3: event handlers
		// issue 5 part B: GUI handler, chunk loading
		// issue 6: world generation, event handlers
		// issue 8: compat (init)
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// issue 8: compat (post-init)
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new ID());
		// issue 3: commands
		event.registerServerCommand(new Freeze());
		// issue 4: commands
		// issue 6: commands
	}
}
