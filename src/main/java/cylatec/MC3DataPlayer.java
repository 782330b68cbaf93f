/*
 * Keeps per-player mod state (phazon level, morph and screw flags, boost, hyper mode, a nested
 * logbook of unlocked entries and an owned ship with its upgrades) and moves it to and from NBT
 * through readFromTag and writeToTag, which use the same keys so a written tag reads back. Logbook
 * entries are dotted paths walked through nested compounds in properties, with getEntry also
 * consulting LogBookEntries.map. Ship upgrade changes give the ship a new UUID and push it and the
 * upgrade tag to each matching EntityMetroidShip loaded on the server. Static helpers fetch the
 * instance stored on the player and copy it through CommonProxy.
 */
package cylatec;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.UUID;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.networking.MetroidLogPacket;
import cylatec.utils.Util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class MC3DataPlayer extends MC3Data {
	/**
	 * Root of the logbook tree: nested compounds mirror the dotted entry paths and the leaves are
	 * booleans. It is saved under the key logbook.
	 */
	public NBTTagCompound properties = new NBTTagCompound();
	public float phazon = 0;
	public boolean morph = false;
	public boolean screw = false;
	public boolean lockblock = false;
	private final EntityPlayer player;
	public static final String EXT_PROP_NAME = "MC3";
	public EntityLivingBase lock;
	public int lockx = 0;
	public int locky = 0;
	public int lockz = 0;
	public byte boost = 0;
	public HyperType hyperType = HyperType.NONE;
	public short hyperTicks;
	public static Random rand = new Random();
	public boolean hasShip;
	public NBTTagCompound shipUpgrades = new NBTTagCompound();
	/**
	 * Saved only while hasShip is true; otherwise each new instance starts with a fresh random
	 * value.
	 */
	public UUID shipID = UUID.randomUUID();
	public byte charge;
	
	public MC3DataPlayer(EntityPlayer player) {
		super(player);
		this.player = player;
	}
	
	@Override
	public void readFromTag(NBTTagCompound tag) {
		super.readFromTag(tag);
		phazon = tag.func_74760_g("phazon");
		morph = tag.func_74767_n("morph");
		screw = tag.func_74767_n("screw");
		int prevBoost = this.boost;
		boost = tag.func_74771_c("boost");
		// leaving boost mode resets the raised step height
		if (boost < 100 & prevBoost >= 100 & player.field_70138_W > .5f) player.field_70138_W = .5f;
		// The stored byte indexes values(), so reordering the HyperType constants changes what
		// saved data reads back.
		hyperType = HyperType.values()[tag.func_74771_c("hyperType")];
		hyperTicks = tag.func_74765_d("hyperTicks");
		// A missing logbook tag leaves properties null, so it is replaced with an empty compound
		// below to keep getEntry and setEntry working.
		properties = (NBTTagCompound)tag.func_74781_a("logbook");
		if (properties == null) {
			properties = new NBTTagCompound();
		}
		hasShip = tag.func_74767_n("hasShip");
		// Ship fields are read only when hasShip is set, matching writeToTag, which writes them
		// only in that case.
		if (hasShip) {
			shipID = new UUID(tag.func_74763_f("shipIDMost"), tag.func_74763_f("shipIDLeast"));
			shipUpgrades = tag.func_74775_l("shipUpgrades");
		}
	}

	@Override
	public void writeToTag(NBTTagCompound tag) {
		super.writeToTag(tag);
		tag.func_74776_a("phazon", phazon);
		tag.func_74757_a("morph", morph);
		tag.func_74757_a("screw", screw);
		tag.func_74774_a("boost", boost);
		tag.func_74774_a("hyperType", (byte)hyperType.ordinal());
		tag.func_74777_a("hyperTicks", hyperTicks);
		tag.func_74782_a("logbook", properties);
		tag.func_74757_a("hasShip", hasShip);
		if (hasShip) {
			tag.func_74772_a("shipIDMost", shipID.getMostSignificantBits());
			tag.func_74772_a("shipIDLeast", shipID.getLeastSignificantBits());
			tag.func_74782_a("shipUpgrades", shipUpgrades);
		}
	}
	
	/**
	 * Walks the dotted path, e.g. a.b.c, through properties and LogBookEntries.map in step,
	 * creating any missing intermediate compound in properties as a side effect. If the last key
	 * names a nested map in LogBookEntries it is a category and gives true; otherwise the stored
	 * boolean for that leaf is returned.
	 */
	public boolean getEntry(String entry) {
		String[] keys = entry.split("\\.");
		NBTTagCompound tag = properties;
		@SuppressWarnings("rawtypes")
		LinkedHashMap map = LogBookEntries.map;
		for (int i = 0; i < keys.length - 1; i++) {
			String key = keys[i];
			map = (LinkedHashMap)map.get(key);
			if (tag.func_74781_a(key) == null)
				tag.func_74782_a(key, new NBTTagCompound());
			tag = tag.func_74775_l(key);
		}
		String key = keys[keys.length - 1];
		Object obj = map.get(key);
		
		// categories are always unlocked
		if (obj instanceof LinkedHashMap) {
			return true;
		}
		
		return tag.func_74767_n(key);
	}
	
	/**
	 * Creates or replaces intermediate nodes that are not compounds, then writes value at the
	 * leaf. It returns true, after sending the msg.unlock and log.<entry> translations to the
	 * player, only when the leaf was false beforehand and the world flag field_72995_K is true;
	 * every other call still writes value but returns false.
	 */
	public boolean setEntry(String entry, Boolean value) {
		String[] keys = entry.split("\\u002E"); //period
		NBTTagCompound tag = properties;
		for (int i = 0; i<keys.length - 1; i++) {
			String key = keys[i];
			if (!(tag.func_74781_a(key) instanceof NBTTagCompound))
				tag.func_74782_a(key, new NBTTagCompound());
			tag = tag.func_74775_l(key);
		}
		
		if (!tag.func_74767_n(keys[keys.length - 1]) && player.field_70170_p.field_72995_K) {
			player.func_145747_a(new TextComponentTranslation("msg.unlock", new Object[0]));
			player.func_145747_a(new TextComponentTranslation("log." + entry, new Object[0]));
			tag.func_74757_a(keys[keys.length - 1], value);
			return true;
		} else {
			tag.func_74757_a(keys[keys.length - 1], value);
			return false;
		}
	}
	
	/**
	 * Acts only when all four armor slots hold metroid armor reporting hasPED and a random draw
	 * falls under chance. Phazon jumps from 0 straight to 1, otherwise grows by the given amount
	 * and is capped at 1.2: at 1.1 with phazon 0.3 it becomes 1.2. Hyper mode switches to CORRUPT,
	 * starting a 500-tick count if none is running, and an effect of that length at amplifier 4 is
	 * applied.
	 */
	public static void phazonDamage(EntityPlayer target, float chance, float phazon) {
		ItemStack feet = target.func_184582_a(EntityEquipmentSlot.FEET);
		ItemStack legs = target.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack chest = target.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack head = target.func_184582_a(EntityEquipmentSlot.HEAD);
		if (MetroidArmorHelper.isMetroidArmor(feet) && ((IMetroidArmor)feet.func_77973_b()).hasPED(feet)
			&& MetroidArmorHelper.isMetroidArmor(legs) && ((IMetroidArmor)legs.func_77973_b()).hasPED(legs)
			&& MetroidArmorHelper.isMetroidArmor(chest) && ((IMetroidArmor)chest.func_77973_b()).hasPED(chest)
			&& MetroidArmorHelper.isMetroidArmor(head) && ((IMetroidArmor)head.func_77973_b()).hasPED(head)
			&& rand.nextDouble() < chance) {
			MC3DataPlayer data = MC3DataPlayer.get(target);
			if (data.phazon == 0) {
				data.phazon = 1f;
			} else {
				data.phazon += phazon;
				if (data.phazon > 1.2f) data.phazon = 1.2f;
			}
			if (data.hyperTicks == 0) data.hyperTicks = 500;
			data.hyperType = HyperType.CORRUPT;
			target.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76429_m, data.hyperTicks, 4));
		}
	}
	
	@Override
	public void onDeath() {
		super.onDeath();
		this.phazon = 0;
		this.hyperType = HyperType.NONE;
		this.hyperTicks = 0;
		this.morph = false;
		this.screw = false;
		this.lockblock = false;
		this.lock = null;
		this.boost = 0;
		player.field_70138_W = .5f;
	}
	
	/**
	 * Fails if a ship already exists; otherwise the ship starts with a new UUID and no upgrades.
	 */
	public boolean addShip() {
		if (hasShip) return false;
		hasShip = true;
		shipID = UUID.randomUUID();
		shipUpgrades = new NBTTagCompound();
		return true;
	}
	
	/**
	 * Returns false when there is no ship, no upgrade tag, or the upgrade is already set.
	 * Otherwise it records the upgrade, issues a new shipID and pushes the new ID and upgrade tag
	 * to every loaded EntityMetroidShip, in every server world, that belongsToPlayer reports as
	 * this player's.
	 */
	public boolean applyShipUpgrade(String upgrade) {
		if (!hasShip) return false;
		if (shipUpgrades == null) return false;
		if (shipUpgrades.func_74767_n(upgrade)) return false;
		shipUpgrades.func_74757_a(upgrade, true);
		shipID = UUID.randomUUID();
		for (WorldServer world : Main.proxy.getServer().field_71305_c) {
			for (Entity obj : world.field_72996_f) {
				if (obj instanceof EntityMetroidShip) {
					EntityMetroidShip ship = (EntityMetroidShip)obj;
					if (ship.belongsToPlayer(player)) {
						ship.setShipUUID(this.shipID);
						ship.setShipTag(this.shipUpgrades);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Unlike applyShipUpgrade, it does not check whether the upgrade was set, so each call with a
	 * ship present issues a new shipID and updates the player's loaded ships.
	 */
	public void removeShipUpgrade(String upgrade) {
		if (!hasShip) return;
		if (shipUpgrades == null) return;
		shipUpgrades.func_74757_a(upgrade, false);
		shipID = UUID.randomUUID();
		for (WorldServer world : Main.proxy.getServer().field_71305_c) {
			for (Entity obj : world.field_72996_f) {
				if (obj instanceof EntityMetroidShip) {
					EntityMetroidShip ship = (EntityMetroidShip)obj;
					if (ship.belongsToPlayer(player)) {
						ship.setShipUUID(this.shipID);
						ship.setShipTag(this.shipUpgrades);
					}
				}
			}
		}
	}
	
	public boolean hasShipUpgrade(String upgrade) {
		if (!hasShip) return false;
		if (shipUpgrades == null) return false;
		return shipUpgrades.func_74767_n(upgrade);
	}
	
	/**
	 * Loads the copy CommonProxy stored under the player's profile id, if there is one, then sends
	 * a MetroidLogPacket; the cast means player must be an EntityPlayerMP.
	 */
	public static void loadProxyData(EntityPlayer player) {
		MC3DataPlayer playerData = MC3DataPlayer.get(player);
		NBTTagCompound savedData = CommonProxy.getEntityData(player.func_146103_bH().getId());
		if(savedData != null) playerData.loadNBTData(savedData);
		Main.network.sendTo(new MetroidLogPacket(player), (EntityPlayerMP)player);
	}
	
	/**
	 * Counterpart of loadProxyData: snapshots the data into a fresh compound and stores it under
	 * the same profile id.
	 */
	public static void saveProxyData(EntityPlayer player) {
		MC3DataPlayer playerData = MC3DataPlayer.get(player);
		NBTTagCompound savedData = new NBTTagCompound();
		playerData.saveNBTData(savedData);
		CommonProxy.storeEntityData(player.func_146103_bH().getId(), savedData);
	}

	/**
	 * Reads the private mc3Data field of EntityLivingBase by reflection, so the instance lives on
	 * the player entity itself.
	 */
	public static MC3DataPlayer get(EntityPlayer player) {
		return ObfuscationReflectionHelper.getPrivateValue(EntityLivingBase.class, player, "mc3Data");
	}
}
