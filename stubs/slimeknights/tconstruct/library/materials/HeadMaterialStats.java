// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.materials;

public class HeadMaterialStats implements IMaterialStats
{
    public final int durability;
    public final float miningspeed;
    public final float attack;
    public final int harvestLevel;

    public HeadMaterialStats(int durability, float miningspeed, float attack, int harvestLevel)
    {
        this.durability = durability;
        this.miningspeed = miningspeed;
        this.attack = attack;
        this.harvestLevel = harvestLevel;
    }

    public String getIdentifier() { return "head"; }
}
