// Stand-in of WAILA's API, not the real library: only what this mod calls, doing the real work.
package mcp.mobius.waila.api;

/** What a plugin's callback is handed: it adds options and registers providers by block or tile entity class. */
public interface IWailaRegistrar
{
    void addConfig(String modName, String key, boolean defaultValue);

    void registerStackProvider(IWailaDataProvider provider, Class<?> target);

    void registerBodyProvider(IWailaDataProvider provider, Class<?> target);

    void registerNBTProvider(IWailaDataProvider provider, Class<?> target);
}
