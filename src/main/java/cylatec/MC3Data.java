package cylatec;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * The mod's data on every living entity, held in the mc3Data field the transformer adds to
 * EntityLivingBase and saved with the entity under the "MC3" sub-tag.
 */
public class MC3Data
{
	/**
	 * Renaming this sub-tag would leave data saved under "MC3" unread.
	 */
	public static final String EXT_PROP_NAME = "MC3";
	public int frozen = 0;
	public byte darkRes = 0;

	public MC3Data(EntityLivingBase entity) {}

	public void readFromTag(NBTTagCompound tag)
	{
		// These keys must match the ones writeToTag uses, or the values will not come back.
		frozen = tag.func_74762_e("frozen");
		darkRes = tag.func_74771_c("darkRes");
	}

	public void writeToTag(NBTTagCompound tag)
	{
		tag.func_74768_a("frozen", frozen);
		tag.func_74774_a("darkRes", darkRes);
	}

	public void saveNBTData(NBTTagCompound compound)
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeToTag(tag);
		compound.func_74782_a(EXT_PROP_NAME, tag);
	}

	public void loadNBTData(NBTTagCompound compound)
	{
		readFromTag(compound.func_74775_l(EXT_PROP_NAME));
	}

	public void onDeath()
	{
		// Both values are reset on death, so a frozen state or dark resistance does not carry
		// over.
		frozen = 0;
		darkRes = 0;
	}

	public static MC3Data get(EntityLivingBase entity)
	{
		// The transformer replaces this body with a plain read of the field.
		return ObfuscationReflectionHelper.getPrivateValue(EntityLivingBase.class, entity, "mc3Data");
	}
}
