package cylatec.utils;

import net.minecraft.world.GameRules;

/**
 * Integer game rules: a rule that is missing or not a number reads as its default.
 */
public class GameRuleHelper
{
	public static int getGameruleInt(GameRules rules, String name, int def)
	{
		if (!rules.func_82765_e(name)) return def;
		try
		{
			return Integer.parseInt(rules.func_82767_a(name));
		}
		catch (NumberFormatException e)
		{
			return def;
		}
	}

	public static int getGameruleIntBounded(GameRules rules, String name, int def, int min, int max)
	{
		// The bounds apply after parsing, so a default outside them is clamped as well; def 10
		// with min 0 and max 5 gives 5.
		return Math.max(min, Math.min(max, getGameruleInt(rules, name, def)));
	}

	/** Creates the rule with its default, or writes it back within its bounds. */
	public static void validateGameruleInt(GameRules rules, String name, int def, int min, int max)
	{
		String value = Integer.toString(getGameruleIntBounded(rules, name, def, min, max));
		// The rule is written only when its stored text differs, so "007" is rewritten as "7" and
		// "x" is replaced by the default.
		if (!value.equals(rules.func_82767_a(name)))
		{
			if (rules.func_82765_e(name)) rules.func_82764_b(name, value);
			else rules.func_180262_a(name, value, GameRules.ValueType.NUMERICAL_VALUE);
		}
	}
}
