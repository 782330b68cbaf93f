// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A config file of categories of named properties. The stand-in keeps it as a Java properties file,
 * one "category.name" key a property; a list's entries are joined by new lines.
 */
public class Configuration
{
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private final Properties loaded = new Properties();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;
        load();
    }

    public File getConfigFile() { return file; }

    public void load()
    {
        loaded.clear();
        if (file != null && file.exists())
        {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
            {
                loaded.load(in);
            }
            catch (IOException e)
            {
                // When Forge cannot read the file, it logs the error, renames the file aside and
                // loads defaults; this stub throws instead.
                throw new RuntimeException("Could not read config " + file, e);
            }
        }
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
            for (Property property : category.getValue().values())
                readInto(category.getKey(), property);
    }

    private void readInto(String category, Property property)
    {
        String stored = loaded.getProperty(category + "." + property.getName());
        if (stored != null)
            property.set(property.isList() ? (stored.isEmpty() ? new String[0] : stored.split("\n", -1)) : new String[] {stored});
    }

    public void save()
    {
        if (file == null)
            return;
        Properties out = new Properties()
        {
            @Override
            public synchronized java.util.Set<Map.Entry<Object, Object>> entrySet()
            {
                java.util.TreeMap<Object, Object> sorted = new java.util.TreeMap<Object, Object>();
                for (Map.Entry<Object, Object> entry : super.entrySet())
                    sorted.put(entry.getKey(), entry.getValue());
                return sorted.entrySet();
            }
        };
        out.putAll(loaded);
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
            for (Property property : category.getValue().values())
                out.setProperty(category.getKey() + "." + property.getName(), String.join("\n", property.getStringList()));
        try
        {
            if (file.getParentFile() != null)
                file.getParentFile().mkdirs();
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
            {
                out.store(writer, null);
            }
            changed = false;
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not write config " + file, e);
        }
    }

    public boolean hasChanged() { return changed; }

    public boolean hasCategory(String category) { return categories.containsKey(category.toLowerCase()); }

    public boolean hasKey(String category, String key)
    {
        Map<String, Property> props = categories.get(category.toLowerCase());
        return (props != null && props.containsKey(key)) || loaded.containsKey(category.toLowerCase() + "." + key);
    }

    private Property get(String category, String key, String[] defaults, boolean isList, String comment)
    {
        category = category.toLowerCase();
        Map<String, Property> props = categories.get(category);
        if (props == null)
        {
            props = new TreeMap<String, Property>();
            categories.put(category, props);
        }
        Property property = props.get(key);
        if (property == null)
        {
            property = new Property(key, defaults, isList);
            readInto(category, property);
            if (!loaded.containsKey(category + "." + key))
                changed = true;
            props.put(key, property);
        }
        if (comment != null)
            property.comment = comment;
        return property;
    }

    public Property get(String category, String key, String defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, String defaultValue, String comment) { return get(category, key, new String[] {defaultValue}, false, comment); }

    public Property get(String category, String key, int defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, int defaultValue, String comment) { return get(category, key, Integer.toString(defaultValue), comment); }

    public Property get(String category, String key, double defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, double defaultValue, String comment) { return get(category, key, Double.toString(defaultValue), comment); }

    public Property get(String category, String key, boolean defaultValue) { return get(category, key, defaultValue, null); }

    public Property get(String category, String key, boolean defaultValue, String comment) { return get(category, key, Boolean.toString(defaultValue), comment); }

    public Property get(String category, String key, String[] defaultValues) { return get(category, key, defaultValues, null); }

    public Property get(String category, String key, String[] defaultValues, String comment) { return get(category, key, defaultValues.clone(), true, comment); }

    public Property get(String category, String key, int[] defaultValues, String comment)
    {
        String[] values = new String[defaultValues.length];
        for (int i = 0; i < values.length; i++)
            values[i] = Integer.toString(defaultValues[i]);
        return get(category, key, values, true, comment);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        // Forge also stores the range on the property and appends the range and default to its
        // comment. This stub keeps the comment as given, but it clamps the same way: with a range
        // of 1 to 10, a stored 15 gives 10.
        int value = get(category, name, defaultValue, comment).getInt(defaultValue);
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
    {
        // As with getInt, Forge adds the range and default to the comment, which this stub leaves
        // unchanged; a stored value that is out of range is still clamped to the nearer bound.
        float value = (float) get(category, name, Float.toString(defaultValue), comment).getDouble(defaultValue);
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        return get(category, name, defaultValue, comment).getBoolean(defaultValue);
    }

    public String getString(String name, String category, String defaultValue, String comment)
    {
        return get(category, name, defaultValue, comment).getString();
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment)
    {
        return get(category, name, defaultValues, comment).getStringList();
    }
}
