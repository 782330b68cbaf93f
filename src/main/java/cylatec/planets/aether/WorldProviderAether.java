/*
 * Provides the Aether dimension: it builds ChunkGeneratorAether and BiomeProviderAether over the
 * provider's world, fills a 16-entry table with a rising curve, answers the engine's yes/no
 * queries with constants, and points dimension type and respawn at CommonProxy.aether and
 * CommonProxy.aetherdim.
 */
package cylatec.planets.aether;

import cylatec.CommonProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderAether extends WorldProvider {

	@Override
	public boolean func_76569_d() {
		return false;
	}

	@Override
	public boolean func_76567_e() {
		return true;
	}

	@Override
	protected void func_76556_a() {
		// Fills indices 0..15 with i / (60 - 3i): i=0 gives 0, i=10 gives 10/30 ≈ 0.33 and i=15
		// gives 15/15 = 1; the divisor never falls below 15, so it cannot hit zero, and
		// field_76573_f needs at least 16 slots.
		for (int i = 0; i <= 15; ++i) {
			field_76573_f[i] = (float)i / (60 - (3 * i));
		}
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorAether(field_76579_a, field_76579_a.func_72905_C(), field_76579_a.func_72912_H().func_76089_r(),
				field_82913_c);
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
	@Override
	public float func_76571_f() {
		return 255.0F;
	}

	@Override
	public boolean func_76566_a(int x, int z) {
		return true;
	}

	@Override
	public DimensionType func_186058_p() {
		return CommonProxy.aether;
	}

	@Override
	protected void func_76572_b() {
		field_76578_c = new BiomeProviderAether(field_76579_a);
	}

	@Override
	public int getRespawnDimension(EntityPlayerMP player) {
		return CommonProxy.aetherdim;
	}

	@Override
	public boolean shouldMapSpin(String entity, double x, double y, double z) {
		return false;
	}

	@Override
	public int func_76557_i() {
		// The spawn height from field_76577_b is scaled by 1.5 and truncated, so 63 becomes 94.5
		// and then 94.
		return (int)(field_76577_b.getMinimumSpawnHeight(field_76579_a) * 1.5F);
	}
}
