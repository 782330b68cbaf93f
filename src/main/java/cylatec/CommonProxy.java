package cylatec;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** The server side's proxy: the config, the entity-data store kept across death, and the server. */
public class CommonProxy
{
	/**
	 * Keyed by entity UUID. A second store for the same id replaces the first compound, and a read
	 * of an id never stored or already removed gives null.
	 */
	private static final Map<UUID, NBTTagCompound> extendedEntityData = new HashMap<UUID, NBTTagCompound>();
	public static final Set<EntityPlayer> sendItems = new HashSet<EntityPlayer>();
	public static File configDir;
	public static Configuration config;

	/**
	 * These start as the defaults and are passed back to the config as defaults in preInit, so
	 * they hold whenever the file lacks a key.
	 */
	public static float annihilatorBeamDamage = 10.0F, annihilatorBeamChargedDamage = 20.0F, darkBeamChargedDamage = 20.0F, iceBeamChargedDamage = 20.0F, lightBeamChargedDamage = 12.0F;
	public static float waveBeamDamage = 5.0F, waveBeamChargedDamage = 15.0F, wavebusterDamage = 2.0F, powerBeamDamage = 4.0F, focusBoltDamage = 30.0F, pulseDamage = 6.0F;
	public static float missileDamage = 10.0F, powerBombDamage = 20.0F, theronianBombDamage = 1000.0F, darkBurstDamage = 30.0F;
	/** Entity names (as EntityList gives them) that the beams treat as dark, ice or fire creatures. */
	public static Set<String> darkmobs = new HashSet<String>(), icemobs = new HashSet<String>(), firemobs = new HashSet<String>();
	/** Damage per touch of the hazard blocks, and of a light crystal's aura to dark world mobs. */
	public static float darkWaterDamage = 1.0F, liquidPhazonDamage = 2.0F, phazonOreDamage = 1.0F, redPhazonDamage = 4.0F, safeZoneDamage = 2.0F;
	/** A fake player of that name standing at the position, through which a machine acts in the world. */
	public static FakePlayer getFakePlayer(WorldServer world, int x, int y, int z, String name)
	{
		// The UUID is derived from the name's bytes, so the same name always gives the same
		// profile id. Each call makes a new FakePlayer.
		FakePlayer player = new FakePlayer(world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		// The half-block offsets put the player at the block's centre: block 10, 64, -3 gives
		// 10.5, 64.5, -2.5.
		player.func_70107_b(x + 0.5D, y + 0.5D, z + 0.5D);
		return player;
	}
	/**
	 * Zero until preInit reads the config, so Main reads these only after calling proxy.preInit.
	 */
	public static int aetherdim, darkaetherdim;
	public static DimensionType aether, darkaether;
	public static float darkDamage, heatDamage;
	/** Mobs of the Dark Aether: no dark damage there, but light auras hurt them. */
	public static List<String> darkaethermobs;
	/** Mobs not hurt by hot dimensions. */
	public static List<String> nethermobs;
	/**
	 * Moves a compat option that the main config still holds (older versions kept it there) into
	 * the per-mod compat config, once: a value already in the compat file is left as it is.
	 */
	public static void compatRegister(Configuration main, Configuration compat, String mainCategory, String compatCategory, String mainKey, String compatKey, String comment)
	{
		// The value is copied as its string form whatever its type. The empty default is never
		// used, since the key was just checked. Only the compat config is written to, and it is
		// not saved here.
		if (main.hasKey(mainCategory, mainKey) && !compat.hasKey(compatCategory, compatKey))
			compat.get(compatCategory, compatKey, main.get(mainCategory, mainKey, "").getString(), comment);
	}

	public void preInit(FMLPreInitializationEvent event)
	{
		configDir = event.getModConfigurationDirectory();
		// Each getFloat below clamps the file's value to its range. For example, 1500 for a beam
		// becomes 1000, while the theronian bomb alone may go up to 100000.
		config = new Configuration(event.getSuggestedConfigurationFile());
		annihilatorBeamDamage = config.getFloat("annihilatorBeamDamage", "beams", annihilatorBeamDamage, 0, 1000, "");
		annihilatorBeamChargedDamage = config.getFloat("annihilatorBeamChargedDamage", "beams", annihilatorBeamChargedDamage, 0, 1000, "");
		darkBeamChargedDamage = config.getFloat("darkBeamChargedDamage", "beams", darkBeamChargedDamage, 0, 1000, "");
		iceBeamChargedDamage = config.getFloat("iceBeamChargedDamage", "beams", iceBeamChargedDamage, 0, 1000, "");
		lightBeamChargedDamage = config.getFloat("lightBeamChargedDamage", "beams", lightBeamChargedDamage, 0, 1000, "");
		waveBeamDamage = config.getFloat("waveBeamDamage", "beams", waveBeamDamage, 0, 1000, "");
		waveBeamChargedDamage = config.getFloat("waveBeamChargedDamage", "beams", waveBeamChargedDamage, 0, 1000, "");
		wavebusterDamage = config.getFloat("wavebusterDamage", "beams", wavebusterDamage, 0, 1000, "");
		powerBeamDamage = config.getFloat("powerBeamDamage", "beams", powerBeamDamage, 0, 1000, "");
		focusBoltDamage = config.getFloat("focusBoltDamage", "beams", focusBoltDamage, 0, 1000, "");
		pulseDamage = config.getFloat("pulseDamage", "beams", pulseDamage, 0, 1000, "");
		missileDamage = config.getFloat("missileDamage", "beams", missileDamage, 0, 1000, "");
		powerBombDamage = config.getFloat("powerBombDamage", "beams", powerBombDamage, 0, 1000, "");
		theronianBombDamage = config.getFloat("theronianBombDamage", "beams", theronianBombDamage, 0, 100000, "");
		darkBurstDamage = config.getFloat("darkBurstDamage", "beams", darkBurstDamage, 0, 1000, "");
		// Copied into sets for lookups by entity name, so a name listed twice counts once.
		darkmobs = new HashSet<String>(java.util.Arrays.asList(config.getStringList("darkmobs", "beams", new String[] {"mc3.DarkZombie", "mc3.DarkSkeleton", "mc3.DarkSpider", "mc3.DarkCreeper", "mc3.DarkWitch", "mc3.DarkBlaze", "mc3.DarkCaveSpider", "mc3.DarkGhast", "mc3.DarkPigZombie", "mc3.DarkSilverfish", "mc3.DarkWither"}, "Dark creatures: light and annihilator beams hurt them more, dark beams less")));
		icemobs = new HashSet<String>(java.util.Arrays.asList(config.getStringList("icemobs", "beams", new String[] {"SnowMan", "PolarBear"}, "Ice creatures: the ice beam hurts them less")));
		firemobs = new HashSet<String>(java.util.Arrays.asList(config.getStringList("firemobs", "beams", new String[] {"Blaze", "LavaSlime", "Ghast", "PigZombie"}, "Fire creatures: the ice beam hurts them more")));
		darkWaterDamage = config.getFloat("darkWaterDamage", "blocks", darkWaterDamage, 0, 1000, "Damage dark water does to what touches it");
		liquidPhazonDamage = config.getFloat("liquidPhazonDamage", "blocks", liquidPhazonDamage, 0, 1000, "Damage liquid phazon does to what touches it");
		phazonOreDamage = config.getFloat("phazonOreDamage", "blocks", phazonOreDamage, 0, 1000, "Damage phazon ore does to what touches it");
		redPhazonDamage = config.getFloat("redPhazonDamage", "blocks", redPhazonDamage, 0, 1000, "Damage red phazon does to what touches it");
		safeZoneDamage = config.getFloat("safeZoneDamage", "blocks", safeZoneDamage, 0, 1000, "Damage a light crystal's charged aura does to dark world creatures");
		// Any int is accepted. Main registers both ids with the DimensionManager, which refuses an
		// id that is already taken.
		aetherdim = config.getInt("aetherdim", "dimensions", 20, Integer.MIN_VALUE, Integer.MAX_VALUE, "Dimension id of the Aether");
		darkaetherdim = config.getInt("darkaetherdim", "dimensions", 21, Integer.MIN_VALUE, Integer.MAX_VALUE, "Dimension id of the Dark Aether");
		darkDamage = config.getFloat("darkDamage", "dimensions", 5.0F, 0.0F, 1000.0F, "Damage the Dark Aether does to the unprotected");
		heatDamage = config.getFloat("heatDamage", "dimensions", 1.0F, 0.0F, 1000.0F, "Damage the Nether does to the unprotected");
		// Arrays.asList gives a fixed-size list: it can be read and set but not added to or
		// removed from.
		darkaethermobs = Arrays.asList(config.getStringList("darkaethermobs", "mobs", new String[] {"mc3.DarkZombie", "mc3.DarkSkeleton", "mc3.DarkSpider", "mc3.DarkCreeper", "mc3.DarkWitch", "mc3.DarkBlaze", "mc3.DarkCaveSpider", "mc3.DarkGhast", "mc3.DarkPigZombie", "mc3.DarkSilverfish", "mc3.DarkWither", "Enderman"}, "Mobs at home in the Dark Aether"));
		nethermobs = Arrays.asList(config.getStringList("nethermobs", "mobs", new String[] {"Blaze", "Ghast", "PigZombie", "LavaSlime", "WitherBoss", "mc3.DarkBlaze", "mc3.DarkGhast", "mc3.DarkPigZombie", "mc3.DarkWither"}, "Mobs at home in hot dimensions"));
		// The file is written only when a key was added or a value changed, for example on the
		// first run.
		if (config.hasChanged())
			config.save();
	}

	public void init(FMLInitializationEvent event)
	{
		MinecraftForge.EVENT_BUS.register(tickHandler());
	}

	/** The tick handler of this side; the client's one also runs the client's ticks. */
	protected MetroidTickHandler tickHandler()
	{
		// Overridden by the client's proxy, so init registers whichever side's handler is present.
		return new MetroidTickHandler();
	}

	/** The config file of that name in the mod's config folder. */
	public static Configuration getConfig(String name)
	{
		// A new Configuration for every call: the name "tconstruct" gives tconstruct.cfg in
		// configDir. Before preInit sets configDir, the parent is null and the file is taken
		// relative to the working directory.
		return new Configuration(new File(configDir, name + ".cfg"));
	}

	public MinecraftServer getServer()
	{
		return FMLCommonHandler.instance().getMinecraftServerInstance();
	}

	/** How far the player's beam is charged, for drawing it; only the client draws. */
	public int getCharge(EntityPlayer player)
	{
		// Always 0 on this side.
		return 0;
	}

	/** The client's own player; a dedicated server has none. */
	public EntityPlayer getPlayer()
	{
		return null;
	}

	public static void storeEntityData(UUID id, NBTTagCompound compound)
	{
		extendedEntityData.put(id, compound);
	}

	public static NBTTagCompound getEntityData(UUID id)
	{
		return extendedEntityData.get(id);
	}

	/**
	 * Removing an id that is not stored does nothing.
	 */
	public static void removeEntityData(UUID id)
	{
		extendedEntityData.remove(id);
	}
}
