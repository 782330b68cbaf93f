// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.materials;

public class ExtraMaterialStats implements IMaterialStats
{
    public final int extraDurability;

    public ExtraMaterialStats(int extraDurability)
    {
        this.extraDurability = extraDurability;
    }

    public String getIdentifier() { return "extra"; }
}
