package cylatec.api.data;

import java.util.HashMap;

import net.minecraft.entity.Entity;

/**
 * Static registries keyed by dimension id, and the light-to-dark mob map; every method and field
 * here is static.
 */
public class DimensionRegistry
{
	/**
	 * Dimensions that hurt anything without dark protection, with the damage per call.
	 */
	public static final HashMap<Integer, Float> darkdims = new HashMap<Integer, Float>();
	/**
	 * Dimensions that burn anything without heat protection, with the damage per call.
	 */
	public static final HashMap<Integer, Float> heatdims = new HashMap<Integer, Float>();
	/**
	 * Dimensions whose mobs may turn into their dark twins.
	 */
	public static final HashMap<Integer, Boolean> lightdims = new HashMap<Integer, Boolean>();
	/**
	 * Keyed by exact class: a subclass of a registered light class has no entry.
	 */
	public static final HashMap<Class<? extends Entity>, Class<? extends Entity>> lightToDark = new HashMap<Class<? extends Entity>, Class<? extends Entity>>();

	public static void registerDarkDimension(int dim, float damage)
	{
		// Registering a dimension again replaces its damage; the same holds for heatdims.
		darkdims.put(dim, damage);
	}

	public static void registerHeatDimension(int dim, float damage)
	{
		heatdims.put(dim, damage);
	}

	public static void registerLightDimension(int dim)
	{
		// Only true is stored; get on an unregistered dimension gives null, not false.
		lightdims.put(dim, true);
	}

	/**
	 * Registers the dark class a light mob turns into. The dark class needs a (World) constructor.
	 */
	public static void registerLightToDark(Class<? extends Entity> light, Class<? extends Entity> dark)
	{
		lightToDark.put(light, dark);
	}
}
