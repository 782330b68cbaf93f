/*
 * Chargeable item that, when released after a long enough hold, spawns six EntityPulse projectiles
 * from the user, provided the world boolean rule named useCMAMAR is on. Right-click starts the
 * hold. Because the use duration is 72000, the elapsed hold equals 72000 minus timeLeft. The
 * release handler does all of its work on the server side only.
 */
package cylatec.items;

import java.util.List;

import cylatec.entity.projectile.EntityPulse;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class CMAMAR extends Item
{
	public CMAMAR()
	{
		super();
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft)
	{
		// All work is limited to the server side, so the client neither spawns pulses nor sends
		// the message.
		if(!world.field_72995_K)
		{
			// When the rule is off, the user is sent the message on every release, however short
			// the hold.
			if(world.func_82736_K().func_82766_b("useCMAMAR"))
			{
				// The elapsed hold is the full duration minus timeLeft. For example, timeLeft
				// 71950 gives 50 ticks, which fires, while 71960 gives exactly 40, which fires
				// nothing.
				if((this.func_77626_a(stack) - timeLeft) > 40)
				{
					world.func_72838_d(new EntityPulse(world, entityLiving));
					world.func_72838_d(new EntityPulse(world, entityLiving));
					world.func_72838_d(new EntityPulse(world, entityLiving));
					world.func_72838_d(new EntityPulse(world, entityLiving));
					world.func_72838_d(new EntityPulse(world, entityLiving));
					world.func_72838_d(new EntityPulse(world, entityLiving));
				}
			}
			else
				entityLiving.func_145747_a(new TextComponentString("CMAMAR is not enabled!"));
		}
	}

	/**
	 * How long it takes to use or consume an item
	 */
	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Long enough that the hold effectively never ends by itself, so releasing is what ends
		// the use.
		return 72000;
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		// Starts the held use in the given hand; the projectiles come later from the release
		// handler.
		player.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.DARK_AQUA + I18n.func_135052_a("lore.mc3.cmamar.1"));
		list.add(TextFormatting.DARK_AQUA + I18n.func_135052_a("lore.mc3.cmamar.2"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.3"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.4"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.5"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.6"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.7"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.8"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.9"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.10"));
		list.add(TextFormatting.RED + I18n.func_135052_a("lore.mc3.cmamar.11"));
	}
}
