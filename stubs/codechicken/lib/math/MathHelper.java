// Stand-in of CodeChicken Lib's API, not the real library: only what this mod calls, doing the real work.
package codechicken.lib.math;

public class MathHelper
{
    /** The least whole number not below d. */
    public static int ceil(double d) { return (int) Math.ceil(d); }
}
