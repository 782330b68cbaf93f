/*
 * Base for registered kinds such as beams and visors: a string ID, an index assigned by the
 * subclass registry and a client-only icon. hasUpgrade asks the item whether the stack holds an
 * upgrade named by this ID.
 */
package cylatec.api;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class Type
{
	protected final String ID;
	public final int index;
	@SideOnly(Side.CLIENT) protected ResourceLocation icon;

	@SideOnly(Side.SERVER)
	public Type(String ID, int index)
	{
		this.ID = ID;
		this.index = index;
	}

	@SideOnly(Side.CLIENT)
	public Type(String ID, ResourceLocation icon, int index)
	{
		this.ID = ID;
		this.icon = icon;
		this.index = index;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getIcon(ItemStack stack)
	{
		return icon;
	}

	public String getID()
	{
		return ID;
	}

	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack) {
		return item.hasUpgrade(stack, ID);
	}
}
