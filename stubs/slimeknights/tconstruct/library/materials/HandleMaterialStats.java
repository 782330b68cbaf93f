// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.materials;

public class HandleMaterialStats implements IMaterialStats
{
    public final float modifier;
    public final int durability;

    public HandleMaterialStats(float modifier, int durability)
    {
        this.modifier = modifier;
        this.durability = durability;
    }

    public String getIdentifier() { return "handle"; }
}
