package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The held energy sabre. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class EnergySabreModel extends ModelBase
{
}
