// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;

public class Blocks
{
    /**
     * Most blocks here are a plain Block with only a material, so the game's own behaviour for
     * them, such as falling sand and gravel, flowing liquids or growing saplings, is absent.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
    public static final Block field_150486_ae = new BlockChest().setRegistryName("minecraft:chest");
    public static final Block field_150345_g = new Block(Material.field_151585_k).setRegistryName("minecraft:sapling");
    public static final Block field_150376_bx = new Block(Material.field_151575_d).setRegistryName("minecraft:wooden_slab");
    public static final Block field_150402_ci = new Block(Material.field_151576_e).setRegistryName("minecraft:coal_block");
    /** The redstone block: powers every side with 15. */
    public static final Block field_150451_bX = new Block(Material.field_151573_f)
    {
        @Override
        public int func_180656_a(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing side) { return 15; }
    }.setRegistryName("minecraft:redstone_block");
    public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft:stone");
    public static final Block field_150349_c = new Block(Material.field_151577_b).setRegistryName("minecraft:grass");
    public static final Block field_150346_d = new Block(Material.field_151578_c).setRegistryName("minecraft:dirt");
    public static final Block field_150354_m = new Block(Material.field_151595_p).setRegistryName("minecraft:sand");
    public static final Block field_150322_A = new Block(Material.field_151576_e).setRegistryName("minecraft:sandstone");
    public static final Block field_150351_n = new Block(Material.field_151595_p).setRegistryName("minecraft:gravel");
    public static final Block field_150355_j = new Block(Material.field_151586_h).setRegistryName("minecraft:water");
    public static final Block field_150353_l = new Block(Material.field_151587_i).setRegistryName("minecraft:lava");
    public static final Block field_150358_i = new Block(Material.field_151586_h).setRegistryName("minecraft:flowing_water");
    public static final Block field_150357_h = new Block(Material.field_151576_e).setRegistryName("minecraft:bedrock");
    public static final Block field_150432_aD = new Block(Material.field_151588_w).setRegistryName("minecraft:ice");
    public static final Block field_150435_aG = new Block(Material.field_151571_B).setRegistryName("minecraft:clay");
    public static final Block field_150365_q = new Block(Material.field_151576_e).setRegistryName("minecraft:coal_ore");
    public static final Block field_150366_p = new Block(Material.field_151576_e).setRegistryName("minecraft:iron_ore");
    public static final Block field_150352_o = new Block(Material.field_151576_e).setRegistryName("minecraft:gold_ore");
    public static final Block field_150450_ax = new Block(Material.field_151576_e).setRegistryName("minecraft:redstone_ore");
    public static final Block field_150482_ag = new Block(Material.field_151576_e).setRegistryName("minecraft:diamond_ore");
    public static final Block field_150369_x = new Block(Material.field_151576_e).setRegistryName("minecraft:lapis_ore");
    public static final Block field_150364_r = new Block(Material.field_151575_d).setRegistryName("minecraft:log");
    public static final Block field_150362_t = new Block(Material.field_151584_j).setRegistryName("minecraft:leaves");
    public static final Block field_150329_H = new net.minecraft.block.BlockTallGrass().setRegistryName("minecraft:tallgrass");
    public static final Block field_150343_Z = new Block(Material.field_151576_e).setRegistryName("minecraft:obsidian");
    public static final Block field_150425_aM = new Block(Material.field_151595_p).setRegistryName("minecraft:soul_sand");
    public static final Block field_150368_y = new Block(Material.field_151576_e).setRegistryName("minecraft:lapis_block");

    /**
     * Only these three are put in the block registry here, while the game registers every vanilla
     * block.
     */
    static
    {
        // The vanilla blocks the mod looks up by name (Block.func_149684_b) are in the block registry.
        for (Block block : new Block[] {field_150348_b, field_150351_n, field_150343_Z})
            Block.register(block);
    }
}
