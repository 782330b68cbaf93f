/*
 * Abstract base for beam kinds, kept in a static registry that each constructor appends to. The
 * server constructor stores only an ID; the client one also stores textures, render type, sounds
 * and item model, which the getters return whatever the stack. Lookups by index or ID fall back to
 * the first registered beam. Subclasses supply normal, charged and combo firing, client cooldowns
 * and when the combo is available, and may change the missile costs.
 */
package cylatec.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BeamType extends Type
{
	/**
	 * Registry of every beam constructed on this side; entries are only appended, so a type's
	 * index is its position here.
	 */
	private static final List<BeamType> types = new ArrayList<BeamType>();

	@SideOnly(Side.CLIENT) protected SoundEvent sound;
	@SideOnly(Side.CLIENT) protected SoundEvent loopSound;
	@SideOnly(Side.CLIENT) protected ResourceLocation tex;
	@SideOnly(Side.CLIENT) protected ResourceLocation chargeTex;
	@SideOnly(Side.CLIENT) protected int rType;
	@SideOnly(Side.CLIENT) public boolean chargeSonic;
	@SideOnly(Side.CLIENT) protected ModelResourceLocation itemModel;

	@SideOnly(Side.SERVER)
	public BeamType(String ID)
	{
		// The size is read before the add, so the first beam gets index 0 and the second 1,
		// matching getType(int).
		super(ID, types.size());
		types.add(this);
	}

	@SideOnly(Side.CLIENT)
	public BeamType(String ID, ResourceLocation icon, ResourceLocation tex, ResourceLocation chargeTex, int rType, boolean chargeSonic, SoundEvent sound, SoundEvent loopSound, ModelResourceLocation itemModel)
	{
		super(ID, icon, types.size());
		types.add(this);
		this.tex = tex;
		this.chargeTex = chargeTex;
		this.rType = rType;
		this.chargeSonic = chargeSonic;
		this.sound = sound;
		this.loopSound = loopSound;
		this.itemModel = itemModel;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getTex(ItemStack stack)
	{
		return tex;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getChargeTex(ItemStack stack)
	{
		return chargeTex;
	}

	@SideOnly(Side.CLIENT)
	public int getRenderType(ItemStack stack)
	{
		return rType;
	}

	@SideOnly(Side.CLIENT)
	public SoundEvent getSound(ItemStack stack)
	{
		return sound;
	}

	@SideOnly(Side.CLIENT)
	public SoundEvent getLoopSound(ItemStack stack)
	{
		return loopSound;
	}

	@SideOnly(Side.CLIENT)
	public ModelResourceLocation getItemModel(ItemStack stack)
	{
		return itemModel;
	}

	@SideOnly(Side.CLIENT)
	public ModelResourceLocation[] getVariants()
	{
		return new ModelResourceLocation[] {itemModel};
	}

	public static int getTypes()
	{
		return types.size();
	}

	public static BeamType getType(int id)
	{
		// An id at or past the end returns the first beam instead of failing; a negative id still
		// reaches get and throws IndexOutOfBoundsException, as does any lookup on an empty
		// registry.
		if (id < types.size()) return types.get(id);
		else return types.get(0);
	}

	public static BeamType getType(String name)
	{
		// Exact, case-sensitive match on ID; an unknown name also yields the first beam.
		for (BeamType type : types) if (type.getID().equals(name)) return type;
		return types.get(0);
	}

	public static BeamType[] getTypeArray()
	{
		return types.toArray(new BeamType[0]);
	}

	public String getID(ItemStack stack)
	{
		return this.ID;
	}

	public abstract void fire(EntityPlayer player); //actual shoot
	public abstract void fireCharged(EntityPlayer player, float charge); //charge shoot
	public abstract void fireCombo(EntityPlayer player); //charge combo
	public boolean canContinuousFireCombo() { return false; } //can be continuously fired when the charge combo key is held down
	public int getMissileUse() { return 10; }
	public float getContinuousMissileUse() { return 0.25f; }
	@SideOnly(Side.CLIENT) public abstract byte fireCooldown();
	@SideOnly(Side.CLIENT) public abstract byte fireChargedCooldown();
	@SideOnly(Side.CLIENT) public abstract byte fireComboCooldown();
	public abstract boolean hasChargeCombo(EntityPlayer player, ItemStack item);
}
