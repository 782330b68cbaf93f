// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common.config;

public class Property
{
    private final String name;
    private String[] values;
    private final boolean isList;
    public String comment;

    public Property(String name, String[] values, boolean isList)
    {
        this.name = name;
        this.values = values;
        this.isList = isList;
    }

    public String getName() { return name; }

    public boolean isList() { return isList; }

    public String getString() { return values.length == 0 ? "" : values[0]; }

    public String[] getStringList() { return values; }

    public int getInt() { return getInt(0); }

    public int getInt(int defaultValue)
    {
        try
        {
            return Integer.parseInt(getString().trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public double getDouble() { return getDouble(0); }

    public double getDouble(double defaultValue)
    {
        try
        {
            return Double.parseDouble(getString().trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public boolean getBoolean() { return getBoolean(false); }

    public boolean getBoolean(boolean defaultValue)
    {
        String value = getString().trim();
        return "true".equalsIgnoreCase(value) ? true : "false".equalsIgnoreCase(value) ? false : defaultValue;
    }

    public int[] getIntList()
    {
        int[] ints = new int[values.length];
        for (int i = 0; i < ints.length; i++)
            ints[i] = Integer.parseInt(values[i].trim());
        return ints;
    }

    /**
     * Unlike Forge, which also marks the property as changed when it is set, these setters only
     * replace the stored values.
     */
    public void set(String value) { values = new String[] {value}; }

    public void set(int value) { set(Integer.toString(value)); }

    public void set(double value) { set(Double.toString(value)); }

    public void set(boolean value) { set(Boolean.toString(value)); }

    public void set(String[] list) { values = list.clone(); }

    public void setComment(String comment) { this.comment = comment; }
}
