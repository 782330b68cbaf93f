/*
 * Hooks the mod into WAILA in two steps. register sends an inter-mod message that names
 * wailaCallback by its fully qualified path, and WAILA later calls that method with its registrar.
 * The callback adds config toggles under the "waila.mc3" group and binds each data provider to the
 * tile entity, interface or block class it serves.
 */
package cylatec.compat.waila;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import cylatec.blocks.DamageableBlock;
import cylatec.tileentity.IEnergyStorage;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityImitation;

import net.minecraftforge.fml.common.event.FMLInterModComms;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WailaCompat {

	public static Logger logger = LogManager.getLogger("MC3 WAILA Compat");
	
	public static void register(){
		logger.info("Registering WAILA callback");
		// The string must match this class's package, class and method name exactly, since it is
		// the only link from WAILA to wailaCallback.
		FMLInterModComms.sendMessage("Waila", "register", "cylatec.compat.waila.WailaCompat.wailaCallback");
	}
	
	public static void wailaCallback(IWailaRegistrar registrar){
		logger.info("Registering WAILA plugins");
		//Registering Energy Storage data provider
		registrar.addConfig("waila.mc3", "waila.mc3.energy", true);
		registrar.registerBodyProvider(new EnergyStorageDataProvider(), IEnergyStorage.class);
		//Registering Imitation Block displays
		registrar.addConfig("waila.mc3", "waila.mc3.imitation", true);
		registrar.registerStackProvider(new ImitationBlockDataProvider(), TileEntityImitation.class);
		registrar.registerStackProvider(new DamageBlockDataProvider(), DamageableBlock.class);
		//Beacons
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showLevels", true);
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showPrimary", true);
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showSecondary", true);
		// A single instance serves both roles: as NBT provider it fills in the beacon data, and as
		// body provider it renders that data using the same keys.
		IWailaDataProvider prov = new DarkBeaconDataProvider();
		registrar.registerBodyProvider(prov, TileEntityDarkBeacon.class);
		registrar.registerNBTProvider(prov, TileEntityDarkBeacon.class);
	}
	
}
