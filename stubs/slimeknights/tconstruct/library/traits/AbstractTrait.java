// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.traits;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;

/** A material's trait: the tool calls these hooks; by default each changes nothing. */
public abstract class AbstractTrait
{
    public final String identifier;
    public final TextFormatting color;

    public AbstractTrait(String identifier, TextFormatting color)
    {
        this.identifier = identifier;
        this.color = color;
    }

    /** Each tick while the tool is in an inventory. */
    public void onUpdate(ItemStack tool, World world, Entity entity, int itemSlot, boolean isSelected) {}

    public void miningSpeed(ItemStack tool, PlayerEvent.BreakSpeed event) {}

    public void blockHarvestDrops(ItemStack tool, BlockEvent.HarvestDropsEvent event) {}

    /** The damage a hit deals, from what the earlier traits made of it (newDamage). */
    public float damage(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float newDamage, boolean isCritical) { return newDamage; }

    public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical) {}

    public float knockBack(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float knockback, float newKnockback, boolean isCritical) { return newKnockback; }
}
