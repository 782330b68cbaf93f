/*
 * Teleporter whose placement routine func_85188_a sets the default state of MC3Blocks.lightportal
 * at the entity's block position and returns true. func_180266_a delegates to that routine,
 * func_180620_b returns false, and func_85189_a does nothing. The world is kept in a private field
 * for placement.
 */
package cylatec.dimensions;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class DarkAetherTeleporter extends Teleporter {

	private final WorldServer worldServerInstance;
	
	public DarkAetherTeleporter(WorldServer worldServer) {
		super(worldServer);
		this.worldServerInstance = worldServer;
	}
	
	@Override
	public void func_180266_a(Entity entityIn, float rotationYaw) {
		this.func_85188_a(entityIn);
	}
	
	@Override
	public boolean func_180620_b(Entity entityIn, float rotationYaw){
		return false;
	}
	
	@Override 
	public boolean func_85188_a(Entity entityIn){
		BlockPos pos = new BlockPos(entityIn);
		worldServerInstance.func_175656_a(pos, MC3Blocks.lightportal.func_176223_P());
		return true;
	}
	
	@Override
	public void func_85189_a(long worldTime){ }
	
}
