package cylatec.world.gen;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A dead tree on dark grass or dark dirt: a trunk of dead wood with bare branches and a few dead
 * leaves at the top. The ground under it becomes dark dirt.
 */
public class WorldGenDeadTrees extends WorldGenAbstractTree
{
	private final int minHeight, extraHeight, branches;

	public WorldGenDeadTrees(boolean notify)
	{
		// A trunk of 4 to 6 blocks with one branch.
		this(notify, 4, 3, 1);
	}

	protected WorldGenDeadTrees(boolean notify, int minHeight, int extraHeight, int branches)
	{
		super(notify);
		this.minHeight = minHeight;
		this.extraHeight = extraHeight;
		this.branches = branches;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		// extraHeight must be at least 1, because nextInt needs a positive bound.
		int height = minHeight + rand.nextInt(extraHeight);
		Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		if((soil != MC3Blocks.darkgrass && soil != MC3Blocks.darkdirt) || pos.func_177956_o() < 1 || pos.func_177956_o() + height + 2 > 255)
			return false;
		// Every block from the base to one above the top is checked before anything is placed, so
		// a rejected spot leaves the world unchanged.
		for(int y = 0; y <= height + 1; y++)
			if(!world.func_175623_d(pos.func_177981_b(y)))
				return false;
		func_175903_a(world, pos.func_177977_b(), MC3Blocks.darkdirt.func_176223_P());
		for(int y = 0; y < height; y++)
			func_175903_a(world, pos.func_177981_b(y), MC3Blocks.deadplanks.func_176223_P());
		// Each branch sticks out one or two blocks from the upper half of the trunk.
		for(int b = 0; b < branches; b++)
		{
			EnumFacing side = EnumFacing.field_176754_o[rand.nextInt(4)];
			// Branches start from height/2 to height - 1: height 5 gives 2 to 4.
			BlockPos branch = pos.func_177981_b(height / 2 + rand.nextInt(height - height / 2));
			// A taken block is left as it is, but the branch still steps past it.
			for(int l = 1 + rand.nextInt(2); l > 0; l--)
			{
				branch = branch.func_177972_a(side);
				if(world.func_175623_d(branch))
					func_175903_a(world, branch, MC3Blocks.deadplanks.func_176223_P());
			}
		}
		BlockPos top = pos.func_177981_b(height);
		func_175903_a(world, top, MC3Blocks.deadleaves.func_176223_P());
		for(EnumFacing side : EnumFacing.field_176754_o)
			if(rand.nextBoolean() && world.func_175623_d(top.func_177977_b().func_177972_a(side)))
				func_175903_a(world, top.func_177977_b().func_177972_a(side), MC3Blocks.deadleaves.func_176223_P());
		return true;
	}
}
