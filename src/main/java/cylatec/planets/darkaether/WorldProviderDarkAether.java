/*
 * World provider for the dark Aether. It mirrors WorldProviderAether, with the same 16-entry curve
 * and spawn-height rule, but builds ChunkGeneratorDarkAether and BiomeProviderDarkAether, returns
 * false from func_76567_e and returns true from shouldMapSpin.
 */
package cylatec.planets.darkaether;

import cylatec.CommonProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderDarkAether extends WorldProvider {

	@Override
	public boolean func_76569_d() {
		return false;
	}

	@Override
	public boolean func_76567_e() {
		return false;
	}

	@Override
    protected void func_76556_a()
    {
        // The same i / (60 - 3i) curve as the Aether provider: entries run from 0 at i=0 to 1 at
        // i=15, and i=5 gives 5/45 ≈ 0.11.
        for (int i = 0; i <= 15; ++i)
        {
            field_76573_f[i] = (float)i / (60 - (3 * i));
        }
    }
	
	@Override
	public IChunkGenerator func_186060_c() {
		// A new generator is made on each call, from the provider's world and values read from it.
		return new ChunkGeneratorDarkAether(field_76579_a, field_76579_a.func_72905_C(), field_76579_a.func_72912_H().func_76089_r(), field_82913_c);
    }
	
	@SideOnly(Side.CLIENT)
	 public boolean func_76568_b(int x, int z) {
		 return false;
	 }
	    
	 @SideOnly(Side.CLIENT)
	 public boolean func_76561_g() {
		 return true;
	 }
	 
	 @SideOnly(Side.CLIENT)
	    public float func_76571_f() {
			return 255.0F;
		}
	 
	 @Override
	 public boolean func_76566_a(int x, int z)
	 {
		 return true;
	 }
	 
	 @Override
	 public DimensionType func_186058_p() {
        return CommonProxy.aether;
	 }

	 @Override
	 protected void func_76572_b() {
		 // Builds the dark biome provider over the same world object that the chunk generator
		 // receives.
		 field_76578_c = new BiomeProviderDarkAether(field_76579_a);
	 }

	 @Override
    public int getRespawnDimension(EntityPlayerMP player) {
		 return CommonProxy.aetherdim;
	 }
	 
	 @Override
	 public boolean shouldMapSpin(String entity, double x, double y, double z) {
		 return true;
	 }

	 @Override
	     public int func_76557_i() {
		 // 1.5 times the spawn height from field_76577_b, truncated toward zero, so 64 gives 96
		 // and 65 gives 97.
		 return (int)(field_76577_b.getMinimumSpawnHeight(field_76579_a) * 1.5F);
	     }
}
