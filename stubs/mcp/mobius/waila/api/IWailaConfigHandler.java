// Stand-in of WAILA's API, not the real library: only what this mod calls, doing the real work.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler
{
    boolean getConfig(String key);
}
