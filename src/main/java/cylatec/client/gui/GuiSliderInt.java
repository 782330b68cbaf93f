/*
 * Integer counterpart of the float slider with the same press, drag and release handling, except
 * that the value is truncated to a whole step and the knob snaps to that step's position. The
 * label is re-localised with the integer as its format argument.
 */
package cylatec.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSliderInt extends GuiButton
{
	/**
	 * Public so the owning screen can read the chosen number directly.
	 */
	public int value;
	private float pos;
	private final int min;
	private final int range;
	private String name;
	private boolean active;

	public GuiSliderInt(String name, int id, int x, int y, int min, int max, int value)
	{
		super(id, x, y, 150, 20, I18n.func_135052_a(name, new Object[] {value}));
		this.name = name;
		this.value = value;
		this.min = min;
		range = max - min;
		// The float cast avoids integer division, which would give 0 for every value below max; a
		// zero range puts the knob at the left end.
		if(range != 0) pos = (float)(value - min) / range;
		else pos = 0;
	}

	public int func_146114_a(boolean mouse)
	{
		return 0;
	}

	protected void func_146119_b(Minecraft mc, int xpos, int ypos)
	{
		if(field_146125_m)
		{
			if(active)
			{
				pos = (float)(xpos - (field_146128_h + 4)) / (float)(field_146120_f - 8);
				if(pos < 0.0F) pos = 0.0F;
				if(pos > 1.0F) pos = 1.0F;
				// Truncation picks the step: min 0, max 10 and pos 0.57 give 5, then pos snaps
				// back to 0.5; max is reached only with the mouse at or past the right end of the
				// track.
				value = min + (int)(pos * range);
				if(range != 0) pos = (float)(value - min) / range;
				else pos = 0;
				field_146126_j = I18n.func_135052_a(name, new Object[] {value});
			}
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is drawn at the snapped position, so it jumps from step to step while
            // dragged.
            func_73729_b(field_146128_h + (int)(pos * (field_146120_f - 8)), field_146129_i, 0, 66, 4, 20);
            func_73729_b(field_146128_h + (int)(pos * (field_146120_f - 8)) + 4, field_146129_i, 196, 66, 4, 20);
		}
	}

	public boolean func_146116_c(Minecraft mc, int xpos, int ypos)
	{
		if(super.func_146116_c(mc, xpos, ypos))
		{
			pos = (float)(xpos - (field_146128_h + 4)) / (float)(field_146120_f - 8);
			if(pos < 0.0F) pos = 0.0F;
			if(pos > 1.0F) pos = 1.0F;
			value = min + (int)(pos * range);
			if(range != 0) pos = (float)(value - min) / range;
			else pos = 0;
			field_146126_j = I18n.func_135052_a(this.name, new Object[] {value});
			active = true;
			return true;
		}
		else
		{
			return false;
		}
	}

	public void func_146118_a(int xpos, int ypos)
	{
		// Release ends dragging, so further mouse motion no longer changes the value.
		active = false;
	}
}
