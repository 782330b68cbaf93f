/*
 * Declares seven achievements, each with a translation key, a stat id, a column and row on the
 * achievement page, no icon and an optional parent. Darkburst hangs under missile and darkaether
 * under aether; the rest have no parent.
 */
package cylatec;

import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;

/**
 * The mod's achievements, registered as their class loads.
 */
public class Achievements
{
	public static final Achievement missile = new Achievement("achievement.mc3.missile", "mc3.missile", 0, 0, (ItemStack)null, null).func_75971_g();
	/**
	 * Missile must be declared above this line: static fields initialize in textual order, so a
	 * parent declared later would still be null here.
	 */
	public static final Achievement darkburst = new Achievement("achievement.mc3.darkburst", "mc3.darkburst", 2, 0, (ItemStack)null, missile).func_75971_g();
	public static final Achievement ship = new Achievement("achievement.mc3.ship", "mc3.ship", 0, 2, (ItemStack)null, null).func_75971_g();
	public static final Achievement generator = new Achievement("achievement.mc3.generator", "mc3.generator", 2, 2, (ItemStack)null, null).func_75971_g();
	public static final Achievement chozo = new Achievement("achievement.mc3.chozo", "mc3.chozo", 4, 2, (ItemStack)null, null).func_75971_g();
	public static final Achievement aether = new Achievement("achievement.mc3.aether", "mc3.aether", 0, 4, (ItemStack)null, null).func_75971_g();
	public static final Achievement darkaether = new Achievement("achievement.mc3.darkaether", "mc3.darkaether", 2, 4, (ItemStack)null, aether).func_75971_g();
}
