// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap
{
}
