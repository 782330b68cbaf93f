// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common;

import net.minecraftforge.fluids.UniversalBucket;

public class ForgeModContainer
{
    private static final ForgeModContainer INSTANCE = new ForgeModContainer();
    /** Made when a mod enables the universal bucket. */
    public UniversalBucket universalBucket;

    public static ForgeModContainer getInstance() { return INSTANCE; }
}
