package cylatec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cylatec.api.MC3CommandPass;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.data.DimensionRegistry;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.dark.DarkBlaze;
import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkGhast;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkSilverfish;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkWither;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.mob.tallonmetroid.common.EntityTallonMetroid;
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

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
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
		LogBookEntries.init();
		// issue 6: creative tabs, biomes, dimensions, mobs
		DimensionRegistry.registerLightDimension(CommonProxy.aetherdim);
		DimensionRegistry.registerDarkDimension(CommonProxy.darkaetherdim, CommonProxy.darkDamage);
		DimensionRegistry.registerHeatDimension(-1, CommonProxy.heatDamage);
		int mob = 100;
		registerDarkMob(EntityZombie.class, DarkZombie.class, "DarkZombie", mob++);
		registerDarkMob(EntitySkeleton.class, DarkSkeleton.class, "DarkSkeleton", mob++);
		registerDarkMob(EntitySpider.class, DarkSpider.class, "DarkSpider", mob++);
		registerDarkMob(EntityCreeper.class, DarkCreeper.class, "DarkCreeper", mob++);
		registerDarkMob(EntityWitch.class, DarkWitch.class, "DarkWitch", mob++);
		registerDarkMob(EntityBlaze.class, DarkBlaze.class, "DarkBlaze", mob++);
		registerDarkMob(EntityCaveSpider.class, DarkCaveSpider.class, "DarkCaveSpider", mob++);
		registerDarkMob(EntityGhast.class, DarkGhast.class, "DarkGhast", mob++);
		registerDarkMob(EntityPigZombie.class, DarkPigZombie.class, "DarkPigZombie", mob++);
		registerDarkMob(EntitySilverfish.class, DarkSilverfish.class, "DarkSilverfish", mob++);
		registerDarkMob(EntityWither.class, DarkWither.class, "DarkWither", mob++);
		EntityRegistry.registerModEntity(EntityTallonMetroid.class, "TallonMetroid", mob++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityCacatac.class, "Cacatac", mob++, this, 80, 3, true);
		// The ship's map: each world is a planet the ship flies to.
		MetroidGalaxyRegistry.registerElement(new MetroidPlanet("aether", "Aether", CommonProxy.aetherdim, true, 0.3D, 0.4D, 0.1D));
		MetroidGalaxyRegistry.registerElement(new MetroidPlanet("darkaether", "Dark Aether", CommonProxy.darkaetherdim, true, 0.55D, 0.45D, 0.1D));
		// issue 8: compat (pre-init)
	}

	/** Registers a dark mob, and the light mob that turns into it in a light dimension. */
	private void registerDarkMob(Class<? extends Entity> light, Class<? extends Entity> dark, String name, int id)
	{
		EntityRegistry.registerModEntity(dark, name, id, this, 80, 3, true);
		DimensionRegistry.registerLightToDark(light, dark);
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
