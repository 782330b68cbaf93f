// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules
{
    private final TreeMap<String, Value> rules = new TreeMap<String, Value>();

    /**
     * Adds only these five rules, unlike the game's constructor, which adds many more, such as
     * doDaylightCycle and randomTickSpeed; a rule that is not set reads as false, 0 or empty here.
     */
    public GameRules()
    {
        func_180262_a("doFireTick", "true", ValueType.BOOLEAN_VALUE);
        func_180262_a("mobGriefing", "true", ValueType.BOOLEAN_VALUE);
        func_180262_a("keepInventory", "false", ValueType.BOOLEAN_VALUE);
        func_180262_a("doMobSpawning", "true", ValueType.BOOLEAN_VALUE);
        func_180262_a("doTileDrops", "true", ValueType.BOOLEAN_VALUE);
    }

    public void func_180262_a(String key, String value, ValueType type)
    {
        rules.put(key, new Value(value, type));
    }

    public void func_82764_b(String key, String value)
    {
        Value rule = rules.get(key);
        if (rule != null)
            rule.value = value;
        else
            func_180262_a(key, value, ValueType.ANY_VALUE);
    }

    public String func_82767_a(String name)
    {
        Value rule = rules.get(name);
        return rule != null ? rule.value : "";
    }

    public boolean func_82766_b(String name)
    {
        Value rule = rules.get(name);
        return rule != null && Boolean.parseBoolean(rule.value);
    }

    public int func_180263_c(String name)
    {
        Value rule = rules.get(name);
        if (rule == null)
            return 0;
        try
        {
            return Integer.parseInt(rule.value);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public boolean func_82765_e(String name) { return rules.containsKey(name); }

    public boolean func_180264_a(String key, ValueType type)
    {
        Value rule = rules.get(key);
        return rule != null && (rule.type == type || type == ValueType.ANY_VALUE);
    }

    public String[] func_82763_b() { return rules.keySet().toArray(new String[0]); }

    static class Value
    {
        String value;
        final ValueType type;

        Value(String value, ValueType type)
        {
            this.value = value;
            this.type = type;
        }
    }

    public enum ValueType
    {
        ANY_VALUE, BOOLEAN_VALUE, NUMERICAL_VALUE
    }
}
