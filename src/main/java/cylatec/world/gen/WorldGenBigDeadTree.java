package cylatec.world.gen;

/**
 * A tall dead tree: 8 to 12 blocks of trunk with four branches.
 */
public class WorldGenBigDeadTree extends WorldGenDeadTrees
{
	public WorldGenBigDeadTree(boolean notify)
	{
		// A trunk of 8 + nextInt(5), so 8 to 12 blocks, with 4 branches.
		super(notify, 8, 5, 4);
	}
}
