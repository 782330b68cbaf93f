package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The annihilator's charge orb at the gun's barrel. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ModelAnnihilatorCharge extends ModelBase
{
}
