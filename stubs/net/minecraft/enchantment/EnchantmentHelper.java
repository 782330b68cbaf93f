// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentHelper
{
    /** Whether the entity mines under water at full speed (Aqua Affinity): the stand-in has no enchantments. */
    public static boolean func_185287_i(EntityLivingBase entity) { return false; }
}
