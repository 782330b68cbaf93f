/*
 * Base armor item behind every suit piece. It answers the ability checks with defaults, stores
 * upgrades as boolean entries in a stack's compound, and prepares a custom biped model for
 * rendering. Subclasses override the ability methods they grant and pass a ClientProxy model to
 * setArmorModel. setArmorModel shows only the parts for the slot being drawn and raises both arms
 * while a beam is held. Water breathing, no fall damage and jump boost are on for every suit; the
 * other abilities default to off.
 */
package cylatec.armor;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.models.armor.ModelArmor;
import cylatec.init.MC3CreativeTabs;
import cylatec.utils.ClientUtil;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class MetroidArmor extends ItemArmor implements IMetroidArmor
{
	public MetroidArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
		// Places each suit item in MC3CreativeTabs.MetroidCubedSuits through func_77637_a.
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSuits);
	}
	
	@Override
	public boolean waterBreathing(ItemStack stack) { return true; };
	
	@Override
	public boolean noFallDamage(ItemStack stack) { return true; };
	
	@Override
	public boolean hasVaria(ItemStack stack) { return false; };
	
	@Override
	public boolean hasFireRes(ItemStack stack) { return false; };
	
	@Override
	public boolean hasGravity(ItemStack stack) { return false; };
	
	@Override
	public boolean phazonImmune(ItemStack stack) { return false; };
	
	@Override
	public boolean hasPED(ItemStack stack) { return false; };
	
	@Override
	public boolean hasDarkRes(ItemStack stack) { return false; };
	
	@Override
	public boolean darkImmune(ItemStack stack) { return false; };
	
	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade)
	{
		if (stack == null) return false;
		
		NBTTagCompound compound = stack.func_77978_p();
		// A stack without a compound gets a fresh one stored first, so the read below never works
		// on null.
		if (compound == null) stack.func_77982_d(compound = new NBTTagCompound());
		
		// Returns true only when the entry was absent or false, so applying the same upgrade twice
		// gives true, then false.
		if (!compound.func_74767_n(upgrade))
		{
			compound.func_74757_a(upgrade, true);
			stack.func_77982_d(compound);
			return true;
		}
		
		return false;
	}
	
	@Override
	public void removeUpgrade(ItemStack stack, String upgrade)
	{
		if (stack == null) return;
		
		NBTTagCompound compound = stack.func_77978_p();
		if (compound == null) stack.func_77982_d(compound = new NBTTagCompound());
		// The entry is set to false rather than removed, so hasUpgrade then reads false. A stack
		// with no compound gets one created just to hold that entry.
		compound.func_74757_a(upgrade, false);
		stack.func_77982_d(compound);
	}
	
	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		// This check runs before the null test, so "combat" counts as installed for every stack,
		// even a null one.
		if ("combat".equals(upgrade)) return true;
		if (stack == null) return false;
		
		NBTTagCompound compound = stack.func_77978_p();
		// No compound means no upgrades: hasUpgrade(stack, "x") is false until applyUpgrade(stack,
		// "x") has run.
		if (compound == null) return false;
		return compound.func_74767_n(upgrade);
	    
	}
	
	/**
	 * When non-null, its state is copied into each model before visibility is set, so every suit
	 * starts from the same pose.
	 */
	public static ModelBiped originalModel;
	
	@SideOnly(Side.CLIENT)
	public ModelBiped setArmorModel(ModelBiped defaultModel, ModelBiped model, EntityLivingBase entityLiving, EntityEquipmentSlot armorSlot) {
		// Subclasses pass null when the stack holds another item, and that null is returned
		// unchanged.
		if (model == null) return null;
		
		// copy pose and attributes from the shared original model
		if (originalModel != null) model.func_178686_a(originalModel);
		
		// The same model object comes back for every slot, so each part flag is reassigned on
		// every call. HEAD shows two parts, CHEST shows three, and LEGS and FEET share the same
		// two.
		model.field_78116_c.field_78806_j = armorSlot == EntityEquipmentSlot.HEAD;
		model.field_178720_f.field_78806_j = armorSlot == EntityEquipmentSlot.HEAD;
		model.field_78115_e.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
		model.field_178723_h.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
		model.field_178724_i.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
		model.field_178721_j.field_78806_j = armorSlot == EntityEquipmentSlot.LEGS || armorSlot == EntityEquipmentSlot.FEET;
		model.field_178722_k.field_78806_j = armorSlot == EntityEquipmentSlot.LEGS || armorSlot == EntityEquipmentSlot.FEET;
		
		// Only ModelArmor has pauldrons, and they follow the chest slot.
		if (model instanceof ModelArmor) {
			ModelArmor armor = (ModelArmor)model;
			armor.LPauldron.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
			armor.RPauldron.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
		}
		
		// While ClientUtil.isHoldingBeam reports a beam, both arm poses are forced to
		// BOW_AND_ARROW, overriding the copied pose.
		if (ClientUtil.isHoldingBeam(entityLiving)) {
			model.field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
			model.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
		}
		
		return model;
	}
	
	/**
	 * Every suit shown here returns true.
	 */
	public abstract boolean usesModel();
	
	@Override
	public boolean jumpBoost(ItemStack stack) { return true; }

	@Override
	public int maxEnergyTanks(ItemStack stack, World world) {
		// Reads the "maxenergy" game rule of the world for every suit piece, passing 14, 0 and
		// 2000000 as the other arguments to GameRuleHelper.getGameruleIntBounded.
		return GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2000000);
	}
}
