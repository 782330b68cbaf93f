/*
 * Forge fluid drawn with the Tinkers' Construct still and flowing liquid textures, carrying a
 * fixed tint chosen when it is constructed.
 */
package cylatec.compat.tconstruct;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class ColoredFluidLiquid extends Fluid
{

	private static final ResourceLocation STILL = new ResourceLocation("tconstruct:blocks/fluids/liquid");
	private static final ResourceLocation FLOWING = new ResourceLocation("tconstruct:blocks/fluids/liquid_flow");

	private final int color;

	public ColoredFluidLiquid(String fluidName, int color)
	{
		super(fluidName, STILL, FLOWING);
		// Forces the alpha byte to opaque, so 0xFF0000 becomes 0xFFFF0000; callers pass only the
		// RGB part.
		this.color = 0xFF000000 | color;
	}

	public int getColor()
	{
		return color;
	}

}
