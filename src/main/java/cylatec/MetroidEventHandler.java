package cylatec;

import java.util.HashMap;
import java.util.Map;

import cylatec.dimensions.DimensionHandler;
import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.networking.MetroidHurtPacket;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class MetroidEventHandler
{
	/** The filled bucket for each of the mod's fluid blocks. */
	public static Map<Block, ItemStack> buckets = new HashMap<Block, ItemStack>();

	/** Suit energy that one point of damage costs: a full health bar is one tank. */
	public static final float ENERGY_PER_DAMAGE = 5.0F;

	/**
	 * Called by the patched EntityPlayer.damageEntity with the damage left after armour: a player in
	 * a full suit pays it with the suit's energy first, and only what the energy can't cover
	 * reaches the health.
	 */
	public static float damageAfterArmor(EntityPlayer player, float damage)
	{
		// Zero or negative damage, or no full suit: the damage passes unchanged and the energy is
		// untouched.
		if (damage <= 0 || !MC3CommandPass.instance.wearingSuit(player)) return damage;
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		float energy = MetroidArmorHelper.getEnergy(chest);
		// Example: 4 damage costs 20 energy; with 12 left, energy goes to 0 and (20 - 12) / 5 =
		// 1.6 damage gets through.
		float cost = damage * ENERGY_PER_DAMAGE;
		if (energy >= cost)
		{
			MetroidArmorHelper.setEnergy(chest, energy - cost);
			return 0;
		}
		MetroidArmorHelper.setEnergy(chest, 0);
		return (cost - energy) / ENERGY_PER_DAMAGE;
	}

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		// Returns early when that world flag is set, so the counts below step on one side only.
		if (entity.field_70170_p.field_72995_K) return;
		DimensionHandler.damageEntity(entity);
		MC3Data data = MC3Data.get(entity);
		if (data.darkRes > 0) data.darkRes--;
		// a frozen entity can't move until the count runs out
		if (data.frozen > 0)
		{
			data.frozen--;
			entity.field_70159_w = 0;
			entity.field_70179_y = 0;
		}
		// a hyper state ends when its count runs out, as the hyper key or death ends it
		if (entity instanceof EntityPlayer)
		{
			// Every player's MC3Data must be an MC3DataPlayer, or this cast throws.
			MC3DataPlayer player = (MC3DataPlayer)data;
			// 0 means no timed hyper; the reset runs only on the update that reaches 0.
			if (player.hyperTicks > 0 && --player.hyperTicks == 0)
			{
				player.phazon = 0;
				player.hyperType = HyperType.NONE;
			}
		}
	}

	/**
	 * Damage dealt with no knockback sends no hurt state, so the clients are sent the hurt flash
	 * this way.
	 */
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		// Reaches clients within 64 blocks of the entity, in its dimension.
		if (MC3EntityHelper.noKnockback && !entity.field_70170_p.field_72995_K)
			Main.network.sendToAllAround(new MetroidHurtPacket(entity), new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 64));
	}

	/** An empty bucket used on a source block of the mod's fluids picks it up. */
	@SubscribeEvent
	public void onFillBucket(FillBucketEvent event)
	{
		RayTraceResult target = event.getTarget();
		if (target == null || target.field_72313_a != RayTraceResult.Type.BLOCK) return;
		IBlockState state = event.getWorld().func_180495_p(target.func_178782_a());
		ItemStack filled = buckets.get(state.func_177230_c());
		// Only a state value of 0 is picked up; otherwise the event is left untouched.
		if (filled == null || state.func_177230_c().func_176201_c(state) != 0) return;
		event.getWorld().func_175698_g(target.func_178782_a());
		event.setFilledBucket(filled.func_77946_l());
		event.setResult(Event.Result.ALLOW);
	}

	/** What outlives a player's death is kept in the proxy until the respawn. */
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		MC3Data.get(entity).onDeath();
		// Every living entity gets onDeath; only players save proxy data, and only on one side.
		if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) MC3DataPlayer.saveProxyData((EntityPlayer)entity);
	}

	/** Leaving the End makes a new player entity too: all of its data goes along. */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event)
	{
		// A death clone was already saved in onDeath.
		if (!event.isWasDeath()) MC3DataPlayer.saveProxyData(event.getOriginal());
	}

	@SubscribeEvent
	public void onRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event)
	{
		MC3DataPlayer.loadProxyData(event.player);
	}
}
