/*
 * Sword that sets living targets on fire with bursts of flame on each hit. When a right-click use
 * is released, it fires an EntityFireBolt whose byte power grows with hold time. Right-click
 * starts a bow-style hold of up to 72000 ticks. The release handler applies a potion effect and
 * plays a sound on the user on either side, and spawns the bolt only on the server.
 */
package cylatec.items;

import java.util.List;

import cylatec.client.audio.MC3Sounds;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.init.MC3CreativeTabs;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EnergySabre extends ItemSword
{
	public EnergySabre(Item.ToolMaterial material)
	{
		super(material);
		this.field_77777_bU = 1;
		this.func_77664_n();
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	/**
	 * How long it takes to use or consume an item
	 */
	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Zeroing the target's hurt-resistance timer lets the next hit land without waiting for it
		// to run out.
		target.field_70172_ad = 0;
		target.func_184185_a(MC3Sounds.WAVE_CHARGED.sound, 1.0F, 1.0F);

		// Only EntityLiving targets, which excludes players, are set on fire with a value of 5 and
		// get the four faster flame particles, whose velocity components range from minus 0.5 to
		// 0.5.
		if(target instanceof EntityLiving)
		{
			target.func_70015_d(5);
			for(int i = 0; i < 4; i++)
			{
				double velx = Math.random() - 0.5;
				double vely = Math.random() - 0.5;
				double velz = Math.random() - 0.5;
				attacker.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, target.field_70165_t, target.field_70163_u + 1D, target.field_70161_v, velx, vely, velz, new int[0]);
			}
		}

		for(int i = 0; i < 21; i++)
		{
			// Dividing by 4 narrows each component to the range minus 0.125 to 0.125, giving a
			// tighter cloud of 21 particles shown for every target.
			double velx = (Math.random() - 0.5D) / 4D;
			double vely = (Math.random() - 0.5D) / 4D;
			double velz = (Math.random() - 0.5D) / 4D;
			target.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, target.field_70165_t, target.field_70163_u + 1D, target.field_70161_v, velx, vely, velz, new int[0]);
		}

		return true;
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
		player.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft)
	{
		// The effect and sound run on both sides on every release, even a very short one.
		entityLiving.func_70690_d(Util.createEffectNoCurative(MobEffects.field_76424_c, 10, 4));
		entityLiving.func_184185_a(MC3Sounds.PLASMA.sound, 1.0F, 1.0F);
		if(!world.field_72995_K)
		{
			// Power is ticks held divided by 4, capped at 15: holding for 30 ticks gives 7, and
			// any hold of 60 ticks or more gives 15.
			EntityFireBolt firebolt = new EntityFireBolt(world, entityLiving, (byte)Math.min((this.func_77626_a(stack) - timeLeft) / 4, 15));
			world.func_72838_d(firebolt);
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.RARE;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.GOLD + "Weapon of choice for the space pirates in close-quarters combat");
		list.add(TextFormatting.GOLD + "Weapon can focus it's heat into a beam, distorting local spacetime");
		list.add(TextFormatting.GOLD + "This distortion momentarily speeds up time for the player");
	}
}
