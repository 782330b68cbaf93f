// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common;

/**
 * Forge's version declares getPlantType and getPlant; this stub declares nothing.
 */
public interface IPlantable
{
}
