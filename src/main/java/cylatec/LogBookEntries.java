/*
 * Builds the logbook's category tree from dotted paths: init adds the built-in entries, then posts
 * LogBookInitEvent carrying the map so handlers can add theirs, and getEntries flattens the tree
 * back into paths. The tree lives in one static LinkedHashMap, so entries keep their insertion
 * order both in the tree and in the flattened list.
 */
package cylatec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import cylatec.api.event.LogBookInitEvent;

import net.minecraftforge.common.MinecraftForge;

/**
 * The logbook's entry tree: each category maps names to sub-categories (maps) or entries (their
 * dotted path). Other mods add to it on LogBookInitEvent.
 */
public class LogBookEntries
{
	@SuppressWarnings("rawtypes")
	public static LinkedHashMap map = new LinkedHashMap();

	public static void init()
	{
		add("inventory.suits.energytank");
		add("inventory.suits.varia");
		add("inventory.suits.gravity");
		add("inventory.suits.phazon");
		add("inventory.suits.dark");
		add("inventory.suits.light");
		add("inventory.suits.ped");
		add("inventory.suits.hazard");
		add("inventory.beams.wavebeam");
		add("inventory.beams.darkbeam");
		add("inventory.upgrades.chargebeam");
		add("inventory.upgrades.missile");
		add("inventory.upgrades.missileexpansion");
		add("inventory.upgrades.screwattack");
		add("inventory.upgrades.spacejump");
		add("inventory.upgrades.speedbooster");
		add("inventory.upgrades.commandvisor");
		add("inventory.visors.nightvision");
		add("inventory.visors.echo");
		add("inventory.visors.dark");
		add("inventory.morphball.morphball");
		add("inventory.morphball.bombs");
		add("inventory.morphball.powerbomb");
		add("inventory.morphball.powerbombexpansion");
		add("inventory.chargecombos.wavebuster");
		add("inventory.chargecombos.darkburst");
		add("inventory.gf.rifle");
		add("research.vehicles.gunship");
		// Posted only after the built-in entries are added, so listeners get a map that already
		// holds them.
		MinecraftForge.EVENT_BUS.post(new LogBookInitEvent(map));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void add(String entry)
	{
		// For example, "inventory.suits.varia" splits into inventory, suits and varia. The loop
		// walks or makes the maps for the first two keys, and varia then maps to the whole path.
		String[] keys = entry.split("\\.");
		Map category = map;
		for (int i = 0; i < keys.length - 1; i++)
		{
			// A key that already holds an entry string is replaced by a new empty map, so adding
			// "a.b" after "a" drops entry "a". A path with no dot skips the loop and lands at the
			// top level.
			if (!(category.get(keys[i]) instanceof LinkedHashMap)) category.put(keys[i], new LinkedHashMap());
			category = (Map)category.get(keys[i]);
		}
		category.put(keys[keys.length - 1], entry);
	}

	/** Every entry's dotted path, categories left out. */
	public static Collection<String> getEntries()
	{
		Collection<String> entries = new ArrayList<String>();
		addEntries(map, "", entries);
		return entries;
	}

	@SuppressWarnings("rawtypes")
	private static void addEntries(Map category, String prefix, Collection<String> entries)
	{
		for (Object key : category.keySet())
		{
			Object value = category.get(key);
			// Each nested map recurses with its key and a dot added to the prefix, so paths come
			// back as they were added, e.g. "inventory." + "suits." + "varia".
			if (value instanceof Map) addEntries((Map)value, prefix + key + ".", entries);
			else entries.add(prefix + key);
		}
	}
}
