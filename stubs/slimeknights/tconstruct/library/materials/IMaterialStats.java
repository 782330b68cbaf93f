// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.materials;

/** The stats of a material for one kind of tool part ("head", "handle", "extra"). */
public interface IMaterialStats
{
    String getIdentifier();
}
