/*
 * A 150 by 20 button that works as a float slider: a press sets a 0 to 1 position from the mouse
 * x, dragging keeps updating it while held, and release stops it. The value is min + pos * range,
 * and the label is re-localised with the value as its format argument.
 */
package cylatec.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSliderFloat extends GuiButton
{
	/**
	 * Public so the owning screen can read the chosen number directly.
	 */
	public float value;
	private float pos;
	private final float min;
	private final float range;
	private String name;
	private boolean active;

	public GuiSliderFloat(String name, int id, int x, int y, float min, float max, float value)
	{
		super(id, x, y, 150, 20, I18n.func_135052_a(name, new Object[] {value}));
		this.name = name;
		this.value = value;
		this.min = min;
		range = max - min;
		// A zero range places the knob in the middle.
		if(range != 0) pos = (value - min) / range;
		else pos = 0.5f;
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
				// The track is inset 4 pixels on each side; with width 150 and the mouse 79 past
				// the left edge, pos is 75 / 142, about 0.53.
				pos = (float)(xpos - (field_146128_h + 4)) / (float)(field_146120_f - 8);
				if(pos < 0.0F) pos = 0.0F;
				if(pos > 1.0F) pos = 1.0F;
				value = min + pos * range;
				field_146126_j = I18n.func_135052_a(name, new Object[] {value});
			}
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is two 4-pixel strips from either end of a texture row, 8 pixels wide,
            // placed at pos along the inset track.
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
			value = min + pos * range;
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
		// Release ends dragging, so further mouse motion no longer moves the knob.
		active = false;
	}
}
