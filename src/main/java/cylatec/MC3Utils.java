package cylatec;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MC3Utils
{
	/**
	 * Where the view, followed for dist blocks from the viewer's eyes, meets a block: the spot a
	 * ship would be called down to. Null when nothing is met.
	 */
	@SideOnly(Side.CLIENT)
	public static double[] getDistantSpawnCoords(double dist)
	{
		Entity viewer = Minecraft.func_71410_x().func_175606_aa();
		if (viewer == null)
		{
			return null;
		}
		// The ray starts at eye height, the viewer's y plus its eye height, not at the feet.
		Vec3d eyes = new Vec3d(viewer.field_70165_t, viewer.field_70163_u + viewer.func_70047_e(), viewer.field_70161_v);
		// The end is the eyes plus the look vector times dist. Looking straight down from eyes at
		// y 80 with dist 100 ends at y -20.
		RayTraceResult hit = viewer.field_70170_p.func_72933_a(eyes, eyes.func_178787_e(viewer.func_70040_Z().func_186678_a(dist)));
		// A miss, or a hit on an entity, gives null rather than the ray's end point.
		if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK)
		{
			return null;
		}
		return new double[] {hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c};
	}
}
