/*
 * Mod entry point. FML calls preInit, init, postInit and serverStarting in turn, and each stage
 * registers what later ones rely on. preInit first loads the config through the proxy, because the
 * dimension ids, damages and mob lists it reads are used further down. It then registers packets,
 * fluids, blocks, items, entities, the logbook, biomes, dimensions and planets. init wires the
 * event, gui, chunk loading and world handlers, postInit runs the Ex Nihilo integration, and
 * serverStarting adds the commands.
 */
package cylatec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cylatec.api.MC3CommandPass;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.commands.Logbook;
import cylatec.commands.MC3Convert;
import cylatec.commands.MC3Win;
import cylatec.biomes.BiomeRegistry;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Fluids;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.networking.MetroidWinGamePacket;
import cylatec.planets.aether.WorldProviderAether;
import cylatec.planets.darkaether.WorldProviderDarkAether;
import cylatec.world.MetroidWorld;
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
import cylatec.commands.Refill;
import cylatec.commands.TheronianBomb;
import cylatec.compat.compatConfig;
import cylatec.compat.exnihiloadomnia.ExNihiloOmniaCompat;
import cylatec.compat.tconstruct.TConstructCompat;
import cylatec.compat.waila.WailaCompat;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.types.beams.DarkBeamType;
import cylatec.types.beams.WaveBeamType;
import cylatec.networking.MetroidBeamFirePacket;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidClientDataPacket;
import cylatec.networking.MetroidComboFirePacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidMissileFirePacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidPowerBombChangePacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidRopePacket;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityPulse;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityTheronianBomb;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityUltraEnergyRefill;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityPowerBombRefill;
import cylatec.entity.item.EntityRope;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.item.EntityFallingBlock;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidHurtPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.networking.MetroidEntityTesterPacket;
import cylatec.networking.MetroidEntityTesterSetPacket;
import cylatec.world.MetroidChunkLoadingCallback;
import cylatec.networking.MetroidImitationUpdateTileEntityPacket;
import cylatec.networking.MetroidMessagePacket;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.networking.MetroidPayloadPacket;

import net.minecraft.entity.Entity;
import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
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
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.FMLCommonHandler;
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

/**
 * FML makes one instance of this class, stores it in instance and calls the EventHandler methods
 * below. Mods are identified by modid, which is the same MODID that names the network channel and
 * the logger.
 */
@Mod(modid = Main.MODID, version = Main.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class Main
{
	public static final String MODID = "mc3";
	public static final String VERSION = "0.3.30.8";

	/**
	 * FML fills this with the single instance it built, and the entity registrations and the gui
	 * handler need it.
	 */
	@Mod.Instance(MODID)
	public static Main instance;

	/**
	 * FML sets this before preInit: ClientProxy on a physical client and CommonProxy on a
	 * dedicated server, so side-specific work goes through the proxy.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	public static Logger logger = LogManager.getLogger(MODID);

	/**
	 * Stays null until preInit creates the channel, so nothing can send packets before that.
	 */
	public static SimpleNetworkWrapper network;

	static
	{
		// The fluids' buckets need the universal bucket, which must be on before they are made.
		FluidRegistry.enableUniversalBucket();
	}

	public static MC3CommandPass pass = MC3CommandPass.instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// This must run before everything else here: it fills CommonProxy's config fields, which
		// the dimension, damage and planet registrations below read.
		proxy.preInit(event);

		// Every packet on the one channel, in a fixed order: the discriminator is the position.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Both sides run this same sequence, so a packet inserted anywhere but the end shifts
		// every later id. The config packet is 0 and the planet travel packet 26.
		int id = 0;
		// The side argument is where the handler runs: CLIENT messages travel from server to
		// client, and SERVER messages from client to server.
		network.registerMessage(MetroidConfigPacket.Handler.class, MetroidConfigPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMaxEnergyPacket.Handler.class, MetroidMaxEnergyPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidHurtPacket.Handler.class, MetroidHurtPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidRespawnPacket.Handler.class, MetroidRespawnPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidLogPacket.Handler.class, MetroidLogPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidWinGamePacket.Handler.class, MetroidWinGamePacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidHyperPacket.Handler.class, MetroidHyperPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidJumpPacket.Handler.class, MetroidJumpPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidLockPacket.Handler.class, MetroidLockPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidBeamFirePacket.Handler.class, MetroidBeamFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidBeamPacket.Handler.class, MetroidBeamPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidClientDataPacket.Handler.class, MetroidClientDataPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidComboFirePacket.Handler.class, MetroidComboFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidDownPacket.Handler.class, MetroidDownPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMissileFirePacket.Handler.class, MetroidMissileFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMissileChangePacket.Handler.class, MetroidMissileChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPowerBombChangePacket.Handler.class, MetroidPowerBombChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPhazonChangePacket.Handler.class, MetroidPhazonChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidRopePacket.Handler.class, MetroidRopePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMessagePacket.Handler.class, MetroidMessagePacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidMusicResetPacket.Handler.class, MetroidMusicResetPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidPayloadPacket.Handler.class, MetroidPayloadPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidImitationUpdateTileEntityPacket.Handler.class, MetroidImitationUpdateTileEntityPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidEntityTesterPacket.Handler.class, MetroidEntityTesterPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidEntityTesterSetPacket.Handler.class, MetroidEntityTesterSetPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPlanetTravelPacket.Handler.class, MetroidPlanetTravelPacket.class, id++, Side.SERVER);

		MC3Fluids.init();
		// Fluid models are registered only on a physical client, where rendering exists.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			MC3Fluids.registerModels();
		MC3Blocks.init();
		MC3Items.init();
		// The beam types are made in index order; the client's proxy makes them with their art instead.
		if (event.getSide() == Side.SERVER)
		{
			new WaveBeamType();
			new DarkBeamType();
		}
		// Mod entity ids run from 0 to 24 in this list. The later arguments are a tracking range
		// of 80 blocks, an update interval in ticks and whether velocity is sent. Projectiles
		// update every tick; pickups, rope, ship and falling block every 3.
		int entityId = 0;
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityWaveBolt.class, "wavebolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityChargedWaveBolt.class, "chargedwavebolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityWavebuster.class, "wavebuster", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityPowerBolt.class, "powerbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityFireBolt.class, "firebolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityFocusBolt.class, "focusbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityPulse.class, "pulse", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "missile", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityPowerBomb.class, "powerbomb", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityTheronianBomb.class, "theronianbomb", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityDarkBurst.class, "darkburst", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityAnnihilatorBolt.class, "annihilatorbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityChargedAnnihilatorBolt.class, "chargedannihilatorbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityChargedDarkBolt.class, "chargeddarkbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityChargedIceBolt.class, "chargedicebolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityChargedLightBolt.class, "chargedlightbolt", entityId++, instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntitySmallEnergyRefill.class, "smallenergy", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityLargeEnergyRefill.class, "largeenergy", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityUltraEnergyRefill.class, "ultraenergy", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityMissileRefill.class, "missilerefill", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPowerBombRefill.class, "powerbombrefill", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityRope.class, "rope", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityMetroidShip.class, "ship", entityId++, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityFallingBlock.class, "fallingblock", entityId++, instance, 80, 3, true);
		MC3Items.initSuits();
		// Posts LogBookInitEvent during this preInit, so only handlers already on the event bus
		// can add entries.
		LogBookEntries.init();
		MC3CreativeTabs.init();
		BiomeRegistry.init();
		// These dimension registrations use the ids and damages loaded by proxy.preInit; -1 is the
		// Nether's id.
		DimensionRegistry.registerLightDimension(CommonProxy.aetherdim);
		DimensionRegistry.registerDarkDimension(CommonProxy.darkaetherdim, CommonProxy.darkDamage);
		DimensionRegistry.registerHeatDimension(-1, CommonProxy.heatDamage);
		// The false argument means these dimension types are not kept loaded while no player is in
		// them.
		CommonProxy.aether = DimensionType.register("Aether", "_aether", CommonProxy.aetherdim, WorldProviderAether.class, false);
		CommonProxy.darkaether = DimensionType.register("Dark Aether", "_darkaether", CommonProxy.darkaetherdim, WorldProviderDarkAether.class, false);
		DimensionManager.registerDimension(CommonProxy.aetherdim, CommonProxy.aether);
		DimensionManager.registerDimension(CommonProxy.darkaetherdim, CommonProxy.darkaether);
		// Dark mobs and the two native mobs take ids from 100 upward, clear of the 0 to 24 range
		// above. Dark zombie is 100, dark wither 110, Tallon Metroid 111 and Cacatac 112.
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
		// Registered directly rather than through registerDarkMob, so no vanilla mob is mapped to
		// it.
		EntityRegistry.registerModEntity(EntityTallonMetroid.class, "TallonMetroid", mob++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityCacatac.class, "Cacatac", mob++, this, 80, 3, true);
		// The ship's map: each world is a planet the ship flies to.
		MetroidGalaxyRegistry.registerElement(new MetroidPlanet("aether", "Aether", CommonProxy.aetherdim, true, 0.3D, 0.4D, 0.1D));
		// These planets use the configured dimension ids, so they must come after proxy.preInit.
		MetroidGalaxyRegistry.registerElement(new MetroidPlanet("darkaether", "Dark Aether", CommonProxy.darkaetherdim, true, 0.55D, 0.45D, 0.1D));
		// Each integration runs only when its mod is loaded. Tinkers' needs the fluids, blocks and
		// items made above.
		if (Loader.isModLoaded("tconstruct"))
		{
			compatConfig.configCompatTinkersConstruct(CommonProxy.config);
			TConstructCompat.runCompat();
		}
	}

	/** Registers a dark mob, and the light mob that turns into it in a light dimension. */
	private void registerDarkMob(Class<? extends Entity> light, Class<? extends Entity> dark, String name, int id)
	{
		// Each dark mob is an entity of its own and also the class DimensionRegistry maps its
		// vanilla counterpart to.
		EntityRegistry.registerModEntity(dark, name, id, this, 80, 3, true);
		DimensionRegistry.registerLightToDark(light, dark);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The event handler joins the Forge bus only here, so events fired during preInit never
		// reach it.
		MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
		// Bound to this mod instance, so player.openGui(Main.instance, id, ...) reaches
		// MC3GuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new MC3GuiHandler());
		// ForgeChunkManager gives no chunk tickets to a mod without a loading callback, so this
		// must be set before any chunks are forced.
		ForgeChunkManager.setForcedChunkLoadingCallback(this, new MetroidChunkLoadingCallback());
		MetroidWorld.mainRegistry();
		// The message must reach WAILA before it reads its messages, after init.
		if (Loader.isModLoaded("Waila"))
			WailaCompat.register();
		// Runs last and registers this side's tick handler on the Forge bus.
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// The Ex Nihilo integration waits for postInit, after every mod's init stage.
		if (Loader.isModLoaded("exnihiloomnia"))
		{
			compatConfig.configCompatExNihilo(CommonProxy.config);
			ExNihiloOmniaCompat.runCompat();
		}
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs on each server start, integrated servers included, so every new server gets fresh
		// command objects.
		event.registerServerCommand(new ID());
		event.registerServerCommand(new Freeze());
		event.registerServerCommand(new Logbook());
		event.registerServerCommand(new MC3Win());
		event.registerServerCommand(new Refill());
		event.registerServerCommand(new TheronianBomb());
		event.registerServerCommand(new MC3Convert());
	}
}
