package cylatec.asm;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod: names the one transformer that fits the environment, SRG names in a normal game
 * and MCP names in a development one.
 */
@IFMLLoadingPlugin.MCVersion("1.10.2")
@IFMLLoadingPlugin.SortingIndex(1001)
@IFMLLoadingPlugin.TransformerExclusions({"cylatec.asm."})
public class MC3ASMCorePlugin implements IFMLLoadingPlugin
{
	public static Logger logger = LogManager.getLogger("MC3 Core");

	@Override
	public String[] getASMTransformerClass()
	{
		// A missing or non-Boolean blackboard entry counts as a normal game, so the SRG-named
		// transformer is used.
		boolean deobf = Boolean.TRUE.equals(Launch.blackboard.get("fml.deobfuscatedEnvironment"));
		// Exactly one transformer is returned, because the two hold the same patches under
		// different names.
		return new String[] {deobf ? "cylatec.asm.MC3ASMCommonDeob" : "cylatec.asm.MC3ASMCommon"};
	}

	@Override
	public String getModContainerClass()
	{
		// Null here and in the other getters means the coremod adds no container, setup class or
		// access transformer.
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
