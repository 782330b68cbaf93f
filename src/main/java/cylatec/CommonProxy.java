package cylatec;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** The server side's proxy: the config, the entity-data store kept across death, and the server. */
public class CommonProxy
{
	private static final Map<UUID, NBTTagCompound> extendedEntityData = new HashMap<UUID, NBTTagCompound>();
	public static final Set<EntityPlayer> sendItems = new HashSet<EntityPlayer>();
	public static File configDir;
	public static Configuration config;

	// issue 3: config values
	// issue 4: config values
	// issue 5 part A: config values
	// issue 5 part B: config values
	// issue 6: config values
	// issue 8: config values

	public void preInit(FMLPreInitializationEvent event)
	{
		configDir = event.getModConfigurationDirectory();
		config = new Configuration(event.getSuggestedConfigurationFile());
		// issue 3: read config
		// issue 4: read config
		// issue 5 part A: read config
		// issue 5 part B: read config
		// issue 6: read config
		// issue 8: read config
		if (config.hasChanged())
			config.save();
	}

	public void init(FMLInitializationEvent event)
	{
	}

	/** The config file of that name in the mod's config folder. */
	public static Configuration getConfig(String name)
	{
		return new Configuration(new File(configDir, name + ".cfg"));
	}

	public MinecraftServer getServer()
	{
		return FMLCommonHandler.instance().getMinecraftServerInstance();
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

	public static void removeEntityData(UUID id)
	{
		extendedEntityData.remove(id);
	}
}
