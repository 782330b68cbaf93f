package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The screw attack's spinning shell around a player. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ScrewAttackModel extends ModelBase
{
}
