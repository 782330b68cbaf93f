package cylatec;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

import net.minecraft.launchwrapper.Launch;

/**
 * Runs a test class as the game runs the mod: the class (and so everything it touches) is loaded
 * through the launch class loader with the coremod's transformer, and the mods are loaded once,
 * for the side named by the setting mc.side (SERVER unless set).
 */
public class McRunner extends BlockJUnit4ClassRunner
{
	public McRunner(Class<?> testClass) throws InitializationError
	{
		super(load(testClass));
	}

	private static Class<?> load(Class<?> testClass) throws InitializationError
	{
		try
		{
			ClassLoader loader = Launch.setup();
			@SuppressWarnings({"unchecked", "rawtypes"})
			Object side = Enum.valueOf((Class) loader.loadClass("net.minecraftforge.fml.relauncher.Side"), System.getProperty("mc.side", "SERVER"));
			Class<?> fmlLoader = loader.loadClass("net.minecraftforge.fml.common.Loader");
			// Reflection is needed because Loader must come from the launch loader, not from the
			// loader of this runner.
			fmlLoader.getMethod("loadMods", side.getClass()).invoke(fmlLoader.getMethod("instance").invoke(null), side);
			// Loading by name gives the launch loader's copy of the test class, which JUnit then
			// runs.
			return loader.loadClass(testClass.getName());
		}
		catch (Exception e)
		{
			throw new InitializationError(e);
		}
	}
}
