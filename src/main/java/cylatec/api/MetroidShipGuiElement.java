/*
 * Abstract client-side entry for a ship GUI, identified by id with an optional display name.
 * Subclasses give its position and size at a partial tick, its icon and whether the player is
 * there; by default it can be visited, adds no info and its tick and init hooks do nothing.
 */
package cylatec.api;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class MetroidShipGuiElement
{
	protected final String name;
	public final String id;

	public MetroidShipGuiElement(String id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public MetroidShipGuiElement(String id)
	{
		// Leaves name null, so name() returns null unless a subclass overrides it.
		this(id, null);
	}

	@SideOnly(Side.CLIENT)
	public abstract boolean playerHere();
	
	@SideOnly(Side.CLIENT)
	public boolean canBeVisted()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public String name()
	{
		return name;
	}
	
	@SideOnly(Side.CLIENT)
	public void addInfo(ArrayList<String> list)
	{
	}
	
	@SideOnly(Side.CLIENT)
	public void guiTick() {}
	@SideOnly(Side.CLIENT)
	public void guiInit() {}

	@SideOnly(Side.CLIENT) public abstract double startx(float partialTicks);
	@SideOnly(Side.CLIENT) public abstract double starty(float partialTicks);
	@SideOnly(Side.CLIENT) public abstract double size(float partialTicks);
	@SideOnly(Side.CLIENT) public abstract ResourceLocation icon();
}
