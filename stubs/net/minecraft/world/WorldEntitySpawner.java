// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;

/** Natural spawning (the stand-in's own, simpler rules): one try per loaded chunk and kind while the kind is under its cap. */
public final class WorldEntitySpawner
{
    public static int func_77192_a(WorldServer world, boolean hostile, boolean peaceful, boolean animals)
    {
        int spawned = 0;
        for (EnumCreatureType type : EnumCreatureType.values())
        {
            if (type == EnumCreatureType.MONSTER ? !hostile : type == EnumCreatureType.CREATURE ? !(peaceful && animals) : !peaceful)
                continue;
            for (Chunk chunk : new java.util.ArrayList<Chunk>(world.func_72863_F().func_189548_a()))
            {
                if (count(world, type) >= type.func_75601_b() * world.func_72863_F().func_189548_a().size() / 289 + 1)
                    break;
                // The spot is the block func_175672_r finds for a random column; the host picks a
                // random height in the chunk, tries packs spread around it, and uses only chunks
                // near players.
                BlockPos top = world.func_175672_r(new BlockPos(chunk.field_76635_g * 16 + world.field_73012_v.nextInt(16), 0, chunk.field_76647_h * 16 + world.field_73012_v.nextInt(16)));
                Biome.SpawnListEntry entry = world.func_73057_a(type, top);
                if (entry != null)
                    spawned += spawnGroup(world, entry, top, world.field_73012_v, true);
            }
        }
        return spawned;
    }

    /** Spawns animals of the biome in a new chunk while a 1 in 10 chance holds (performWorldGenSpawning). */
    public static void func_77191_a(World world, Biome biome, int centerX, int centerZ, int diameterX, int diameterZ, Random random)
    {
        while (random.nextFloat() < 0.1F)
        {
            Biome.SpawnListEntry entry = WeightedRandom.func_76271_a(random, biome.func_76747_a(EnumCreatureType.CREATURE));
            if (entry == null)
                return;
            spawnGroup(world, entry, world.func_175672_r(new BlockPos(centerX + random.nextInt(diameterX), 0, centerZ + random.nextInt(diameterZ))), random, false);
        }
    }

    private static int spawnGroup(World world, Biome.SpawnListEntry entry, BlockPos pos, Random random, boolean checkSpawn)
    {
        int n = entry.field_76301_c + random.nextInt(1 + entry.field_76299_d - entry.field_76301_c), spawned = 0;
        for (int i = 0; i < n; i++)
        {
            try
            {
                EntityLiving entity = entry.field_76300_b.getConstructor(World.class).newInstance(world);
                // Every member of the group stands on the same block; the host scatters them.
                entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                // Only func_70601_bi is checked here; the host also needs the entity not to
                // collide and lets Forge's spawn event allow or deny.
                if ((!checkSpawn || entity.func_70601_bi()) && world.func_72838_d(entity))
                    spawned++;
            }
            catch (ReflectiveOperationException e)
            {
                return spawned;
            }
        }
        return spawned;
    }

    private static int count(World world, EnumCreatureType type)
    {
        int n = 0;
        for (Entity entity : world.field_72996_f)
            if (type == EnumCreatureType.MONSTER ? entity instanceof IMob : type == EnumCreatureType.CREATURE ? entity instanceof EntityAnimal : type == EnumCreatureType.AMBIENT ? entity instanceof EntityAmbientCreature : entity instanceof EntityWaterMob)
                n++;
        return n;
    }
}
