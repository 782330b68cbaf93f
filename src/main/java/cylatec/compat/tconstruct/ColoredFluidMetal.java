/*
 * Forge fluid drawn with the Tinkers' Construct molten metal textures, carrying a fixed tint
 * chosen when it is constructed.
 */
package cylatec.compat.tconstruct;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class ColoredFluidMetal extends Fluid
{

	private static final ResourceLocation STILL = new ResourceLocation("tconstruct:blocks/fluids/molten_metal");
	private static final ResourceLocation FLOWING = new ResourceLocation("tconstruct:blocks/fluids/molten_metal_flow");

	private final int color;

	public ColoredFluidMetal(String fluidName, int color)
	{
		super(fluidName, STILL, FLOWING);
		// Forces the alpha byte to opaque, so 0xFFFF00 becomes 0xFFFFFF00, the value getColor
		// returns.
		this.color = 0xFF000000 | color;
	}

	public int getColor()
	{
		return color;
	}

}
