/*
 * Implements a rifle that keeps RF energy in the stack's NBT under Energy and spends 100 per shot
 * to spawn a power bolt with a sound. It also tracks a hyper flag in NBT that follows the holder's
 * MC3DataPlayer hyperType while the stack is in either hand. getEnergy and setEnergy are the only
 * path to the stored value: the RF methods, tooltip, durability bar and creative list all use
 * them, with a cap of 50000 and at most 100 moved per call. Firing runs only on the effective
 * server side, and the other side returns SUCCESS.
 */
package cylatec.items;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.client.MetroidClientTickHandler;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GFGun extends Item implements IEnergyContainerItem {
	
	/**
	 * Upper bound for stored energy, read by receiveEnergy, the tooltip, the bar and the charged
	 * creative stack.
	 */
	private static final int capacity = 50000;
	/**
	 * These per-call limits are read as this.maxReceive and this.maxExtract because the method
	 * parameters of the same names shadow them.
	 */
	private static final int maxReceive = 100;
	private static final int maxExtract = 100;
	
	public GFGun() {
		super();
		
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		EnumActionResult res = EnumActionResult.SUCCESS;
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			res = EnumActionResult.PASS;
			// Exactly 100 is enough: 100 stored fires and leaves 0, while 99 sends the
			// insufficient power message and returns PASS.
			if (GFGun.getEnergy(stack) >= 100) {
				Entity e;
				world.func_72838_d(e = new EntityPowerBolt(world, player));
				e.func_184185_a(MC3Sounds.POWER.sound, 1, 1);
				setEnergy(stack, GFGun.getEnergy(stack) - 100);
				res = EnumActionResult.SUCCESS;
			} else {
				player.func_146105_b(new TextComponentTranslation("msg.insufficientpower"));
			}
		}
		return new ActionResult<ItemStack>(res, stack);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			ItemStack mainhand = player.func_184614_ca();
			ItemStack offhand = player.func_184592_cb();
			// This compares by reference, so only the very stack object held in the main hand or
			// off hand is synced with hyperType.
			if (mainhand == stack || offhand == stack) {
				if (MC3DataPlayer.get(player).hyperType != HyperType.NONE) {
					enterHyper(stack, player, world);
				} else {
					exitHyper(stack, player, world);
				}
			}
		}
	}
	
	private void enterHyper(ItemStack stack, EntityPlayer player, World world) {
		NBTTagCompound nbt = stack.func_77978_p();
		// A missing tag is created and attached so that the flag written below stays on the stack.
		if (nbt == null) {
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);
		}
		
		// The flag acts as an edge detector, so client tick state is reset only on the change into
		// hyper, not on every inventory tick.
		if (!nbt.func_74767_n("hyper")) {
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				MetroidClientTickHandler.held = false;
			}
			nbt.func_74757_a("hyper", true);
		}
	}
	
	private void exitHyper(ItemStack stack, EntityPlayer player, World world) {
		NBTTagCompound nbt = stack.func_77978_p();
		// Here a fresh tag is not attached to the stack; with no tag the flag reads false, so
		// nothing further happens.
		if (nbt == null) {
			nbt = new NBTTagCompound();
		}
		
		if (nbt.func_74767_n("hyper")) {
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				MetroidClientTickHandler.cooldown = 0;
				MetroidClientTickHandler.held = false;
			}
			nbt.func_74757_a("hyper", false);
		}
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.gfgun.energy", getEnergy(stack), capacity));
	}
	
	public static boolean getHyper(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null) {
			nbt = new NBTTagCompound();
		}
		
		return nbt.func_74767_n("hyper");
	}
	
	public static void setHyper(ItemStack stack, boolean flag) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null) {
			nbt = new NBTTagCompound();
		}
		
		nbt.func_74757_a("hyper", flag);
		stack.func_77982_d(nbt);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.RARE;
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		data.setEntry("inventory.gf.rifle", true);
	}
	
	// RF Behavior
	
	@Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
		int energy = getEnergy(container);
		// The amount is limited by free space and both limits. For example, with 49950 stored and
		// 500 offered, min(50, min(100, 500)) gives 50.
		int energyReceived = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
		if (!simulate) {
			energy += energyReceived;
			setEnergy(container, energy);
		}
		return energyReceived;
	}

	@Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
		int energy = getEnergy(container);
		// With 60 stored and 500 requested, min(60, min(100, 500)) gives 60, leaving 0.
		int energyExtracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
		if (!simulate) {
			energy -= energyExtracted;
			setEnergy(container, energy);
		}
		return energyExtracted;
	}

	@Override
	public int getEnergyStored(ItemStack container) {
		return getEnergy(container);
	}

	@Override
	public int getMaxEnergyStored(ItemStack container) {
		return capacity;
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		// The bar is hidden only when the rifle is exactly full.
		return getEnergy(stack) < capacity;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Shows the fraction used, not the fraction left: 12500 of 50000 stored displays 0.75.
		return 1.0D - ((double)getEnergy(stack) / (double)capacity);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
		// The second creative entry is a fully charged rifle; the first has no tag and reads as 0
		// energy.
		list.add(setEnergy(new ItemStack(item, 1, 0), capacity));
	}
	
	public static int getEnergy(ItemStack stack) {
		if (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Energy")) {
			return stack.func_77978_p().func_74762_e("Energy");
		} else {
			return 0;
		}
	}

	public static ItemStack setEnergy(ItemStack stack, int energy) {
		if (stack.func_77978_p() == null) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("Energy", energy);
		return stack;
	}
	
}
