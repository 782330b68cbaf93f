package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The held beam gun; the render type comes in the limb swing and the charge in the age. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ModelPowerBeam extends ModelBase
{
}
