/*
 * Tinkers' Construct trait for phazon tools that harms the living entity carrying the tool or hit
 * by it, unless that entity is a player for whom MC3CommandPass reports phazon. It also speeds
 * mining of the phazon block tenfold, adds a spare phazon block to drops mined without silk touch,
 * raises damage by 10% and cuts knockback by 10%.
 */
package cylatec.compat.tconstruct;

import cylatec.api.MC3CommandPass;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;

import slimeknights.tconstruct.library.traits.AbstractTrait;

public class TraitPhazon extends AbstractTrait
{
	public TraitPhazon()
	{
		super("phazon_infused", TextFormatting.AQUA);
	}

	/**
	 * Non-living holders are skipped, and players are exempt only when hasPhazon is true. Everyone
	 * else gets two effects from Util.createEffectNoCurative and 1.0 phazon damage on each call.
	 */
	@Override
	public void onUpdate(ItemStack tool, World world, Entity entity, int itemSlot, boolean isSelected)
	{
		if(entity instanceof EntityLivingBase)
		{
			if(!(entity instanceof EntityPlayer) || !MC3CommandPass.instance.hasPhazon((EntityPlayer) entity))
			{
				EntityLivingBase living = (EntityLivingBase) entity;

				living.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76431_k, 200, 0));
				living.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76421_d, 200, 0));
				living.func_70097_a(MC3DamageSources.phazondamage, 1.0F);
			}
		}
	}

	/**
	 * Only the phazon block is affected, and its speed is multiplied by 10: a base speed of 2.0
	 * becomes 20.0.
	 */
	@Override
	public void miningSpeed(ItemStack tool, PlayerEvent.BreakSpeed event)
	{
		Block block = event.getEntity().field_70170_p.func_180495_p(event.getPos()).func_177230_c();

		if(block == MC3Blocks.phazon)
		{
			float speed = event.getNewSpeed();
			speed *= 10f;
			event.setNewSpeed(speed);
		}
	}

	/**
	 * Adds one extra phazon block on top of the normal drops; silk touch skips the bonus.
	 */
	@Override
	public void blockHarvestDrops(ItemStack tool, BlockEvent.HarvestDropsEvent event)
	{
		Block block = event.getState().func_177230_c();

		if(block == MC3Blocks.phazon && !event.isSilkTouching())
		{
			event.getDrops().add(new ItemStack(block));
		}
	}

	/**
	 * Exempt players take the unchanged value; every other target takes 10% more, e.g. 10.0
	 * becomes 11.0.
	 */
	@Override
	public float damage(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float newDamage, boolean isCritical)
	{
		if(target instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer) target))
		{
			return newDamage;
		}

		return newDamage * 1.1F;
	}

	/**
	 * Uses the same exemption as damage, then applies three effects, the third with 1 as its last
	 * argument instead of 0.
	 */
	@Override
	public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical)
	{
		if(!(target instanceof EntityPlayer) || !MC3CommandPass.instance.hasPhazon((EntityPlayer) target))
		{
			target.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76431_k, 200, 0));
			target.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76421_d, 200, 0));
			target.func_70690_d(Util.createEffectNoCurative(MobEffects.field_82731_v, 200, 1));
		}
	}

	/**
	 * Always scales knockback by 0.9 for every target, so 1.0 becomes 0.9, with no exemption for
	 * phazon holders.
	 */
	@Override
	public float knockBack(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float knockback, float newKnockback, boolean isCritical)
	{
		return newKnockback * 0.9F;
	}
}
