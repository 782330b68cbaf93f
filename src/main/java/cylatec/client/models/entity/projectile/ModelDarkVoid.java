package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dark void bolt. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ModelDarkVoid extends ModelBase
{
}
