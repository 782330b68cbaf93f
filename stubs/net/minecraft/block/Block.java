// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{
    /** Registered blocks in id order (stand-in of the host's block registry). */
    public static final java.util.List<Block> REGISTRY = new java.util.ArrayList<Block>();
    public static final java.util.Map<ResourceLocation, Block> REGISTRY_BY_NAME = new java.util.HashMap<ResourceLocation, Block>();
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    private ResourceLocation registryName;
    protected float field_149782_v;
    protected float field_149781_w;

    public Block(Material material)
    {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        this.defaultBlockState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() { return field_176227_L; }

    /** Adds the block to the registry (GameRegistry.register does this). */
    public static void register(Block block)
    {
        REGISTRY.add(block);
        REGISTRY_BY_NAME.put(block.getRegistryName(), block);
    }

    public static int func_149682_b(Block block) { return REGISTRY.indexOf(block) + 1; }

    public static Block func_149729_e(int id) { return id <= 0 || id > REGISTRY.size() ? net.minecraft.init.Blocks.field_150350_a : REGISTRY.get(id - 1); }

    public static Block func_149684_b(String name) { return REGISTRY_BY_NAME.get(new ResourceLocation(name)); }

    public static Block func_149634_a(net.minecraft.item.Item item) { return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).func_179223_d() : net.minecraft.init.Blocks.field_150350_a; }

    public final IBlockState func_176223_P() { return defaultBlockState; }

    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    public int func_176201_c(IBlockState state) { return 0; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public Block func_149663_c(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public final Block setRegistryName(String name)
    {
        registryName = new ResourceLocation(name.contains(":") ? name : "mc3:" + name);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    public Block func_149711_c(float hardness)
    {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F)
            field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance)
    {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /** Called by the world when a neighbour changes (neighborChanged). */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor) { }

    /** Called by the world after the block is set (onBlockAdded). */
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }

    /** Called by the world when the block is replaced (breakBlock). */
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        if (hasTileEntity(state))
            world.func_175713_t(pos);
    }

    @Override
    public String toString() { return "Block{" + registryName + "}"; }
}
