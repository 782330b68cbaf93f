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
    /** The same blocks by name, as the game's namespaced registry. */
    public static final net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, Block> field_149771_c = new net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, Block>();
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
    public float field_149765_K = 0.6F;

    public static void register(Block block)
    {
        REGISTRY.add(block);
        field_149771_c.func_177775_a(REGISTRY.size(), block.getRegistryName(), block);
        REGISTRY_BY_NAME.put(block.getRegistryName(), block);
    }

    public static int func_149682_b(Block block) { return REGISTRY.indexOf(block) + 1; }

    public static Block func_149729_e(int id) { return id <= 0 || id > REGISTRY.size() ? net.minecraft.init.Blocks.field_150350_a : REGISTRY.get(id - 1); }

    /**
     * A numeric id string gives null here, unlike the game, which falls back to looking the number
     * up as a block id.
     */
    public static Block func_149684_b(String name) { return REGISTRY_BY_NAME.get(new ResourceLocation(name)); }

    public static Block func_149634_a(net.minecraft.item.Item item) { return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).func_179223_d() : net.minecraft.init.Blocks.field_150350_a; }

    public final IBlockState func_176223_P() { return defaultBlockState; }

    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Always 0 in this stub; the game's base method throws for a state that has properties, so
     * such blocks must override it there.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public Block func_149663_c(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    /**
     * A name without a domain always gets mc3 here and can be set again; with Forge the domain is
     * the active mod's id, and a second call throws.
     */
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

    public static final java.util.Random RANDOM = new java.util.Random();

    protected static final net.minecraft.util.math.AxisAlignedBB field_185505_j = new net.minecraft.util.math.AxisAlignedBB(0, 0, 0, 1, 1, 1);

    private final java.util.Map<String, Integer> harvestTool = new java.util.HashMap<String, Integer>();
    public void setHarvestLevel(String tool, int level) { harvestTool.clear(); harvestTool.put(tool, level); }
    public String getHarvestTool(IBlockState state) { return harvestTool.isEmpty() ? null : harvestTool.keySet().iterator().next(); }
    public int getHarvestLevel(IBlockState state) { return harvestTool.isEmpty() ? -1 : harvestTool.values().iterator().next(); }

    public net.minecraft.creativetab.CreativeTabs field_149772_a;
    public Block func_149647_a(net.minecraft.creativetab.CreativeTabs tab) { field_149772_a = tab; return this; }

    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }

    protected Block func_149722_s() { func_149711_c(-1.0F); return this; }

    public net.minecraft.util.EnumBlockRenderType func_149645_b(IBlockState state) { return net.minecraft.util.EnumBlockRenderType.MODEL; }

    /** Right-click on the block (onBlockActivated). */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand, net.minecraft.item.ItemStack held, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

    /** Called by the item block after placing (onBlockPlacedBy). */
    public void func_180633_a(World world, BlockPos pos, IBlockState state, net.minecraft.entity.EntityLivingBase placer, net.minecraft.item.ItemStack stack) { }

    public boolean func_149740_M(IBlockState state) { return false; }

    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, java.util.Random rand) { }

    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }

    public boolean func_176198_a(World world, BlockPos pos, net.minecraft.util.EnumFacing side) { return func_176196_c(world, pos); }

    /** The state to place (onBlockPlaced). */
    public IBlockState func_180642_a(World world, BlockPos pos, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ, int meta, net.minecraft.entity.EntityLivingBase placer) { return func_176203_a(meta); }

    public net.minecraft.util.math.AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) { return func_185496_a(state, world, pos); }

    public net.minecraft.util.math.AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) { return func_185496_a(state, world, pos).func_186670_a(pos); }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public int func_180651_a(IBlockState state) { return 0; }

    protected net.minecraft.item.ItemStack func_180643_i(IBlockState state) { net.minecraft.item.Item item = net.minecraft.item.Item.func_150898_a(this); return item == null ? null : new net.minecraft.item.ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0); }

    public net.minecraft.item.Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) { return net.minecraft.item.Item.func_150898_a(this); }

    public int func_149745_a(java.util.Random rand) { return 1; }

    public net.minecraft.item.ItemStack getPickBlock(IBlockState state, net.minecraft.util.math.RayTraceResult target, World world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player) { net.minecraft.item.Item item = net.minecraft.item.Item.func_150898_a(this); return item == null ? null : new net.minecraft.item.ItemStack(item, 1, func_180651_a(state)); }

    public void func_149666_a(net.minecraft.item.Item item, net.minecraft.creativetab.CreativeTabs tab, java.util.List<net.minecraft.item.ItemStack> list) { list.add(new net.minecraft.item.ItemStack(item, 1, 0)); }

    /** A scheduled tick (updateTick). */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, java.util.Random rand) { }

    public int func_149738_a(World world) { return 10; }

    public boolean func_176200_f(net.minecraft.world.IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return true; }

    public static int func_176210_f(IBlockState state) { return func_149682_b(state.func_177230_c()) + (state.func_177230_c().func_176201_c(state) << 12); }

    /**
     * Only the air block counts here; with Forge, any state whose material is air counts.
     */
    public boolean isAir(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return this == net.minecraft.init.Blocks.field_150350_a; }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, net.minecraft.entity.player.EntityPlayer player) { return func_149686_d(state) && !hasTileEntity(state); }

    public java.util.List<net.minecraft.item.ItemStack> getDrops(net.minecraft.world.IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        java.util.List<net.minecraft.item.ItemStack> drops = new java.util.ArrayList<net.minecraft.item.ItemStack>();
        java.util.Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        // The count comes straight from quantityDropped(Random); the game goes through the
        // fortune-aware count, so an override of func_149679_a changes nothing here.
        for (int i = func_149745_a(rand); i > 0; i--)
        {
            net.minecraft.item.Item item = func_180660_a(state, rand, fortune);
            if (item != null)
                drops.add(new net.minecraft.item.ItemStack(item, 1, func_180651_a(state)));
        }
        return drops;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

    public net.minecraft.util.BlockRenderLayer func_180664_k() { return net.minecraft.util.BlockRenderLayer.SOLID; }

    /** The state as drawn, with the properties worked out from the neighbours (getActualState). */
    public IBlockState func_176221_a(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return state; }

    /** Where the segment start-end first enters the block's box (collisionRayTrace), or null. */
    public net.minecraft.util.math.RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, net.minecraft.util.math.Vec3d start, net.minecraft.util.math.Vec3d end)
    {
        // Tests against the collision box, or a full cube when that is null; the game tests the
        // bounding box, so blocks whose two boxes differ are hit differently here.
        net.minecraft.util.math.AxisAlignedBB box = func_180646_a(state, world, pos);
        if (box == null) box = field_185505_j;
        box = box.func_186670_a(pos);
        double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c}, d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double t0 = 0, t1 = 1; int axis = -1;
        for (int i = 0; i < 3; i++)
        {
            if (d[i] == 0) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
            if (a > b) { double t = a; a = b; b = t; }
            if (a > t0) { t0 = a; axis = i; }
            t1 = Math.min(t1, b);
            if (t0 > t1) return null;
        }
        net.minecraft.util.EnumFacing[][] faces = {{net.minecraft.util.EnumFacing.WEST, net.minecraft.util.EnumFacing.EAST}, {net.minecraft.util.EnumFacing.DOWN, net.minecraft.util.EnumFacing.UP}, {net.minecraft.util.EnumFacing.NORTH, net.minecraft.util.EnumFacing.SOUTH}};
        net.minecraft.util.EnumFacing side = axis < 0 ? null : faces[axis][d[axis] > 0 ? 0 : 1];
        return new net.minecraft.util.math.RayTraceResult(start.func_178787_e(new net.minecraft.util.math.Vec3d(d[0] * t0, d[1] * t0, d[2] * t0)), side, pos);
    }

    /** The redstone power the block gives toward side (getWeakPower). */
    public int func_180656_a(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return 0; }

    // Block properties, callbacks and the Forge hooks the mod overrides or calls
    protected int field_149784_t;
    protected boolean field_149789_z;

    public net.minecraft.creativetab.CreativeTabs func_149708_J() { return field_149772_a; }
    protected Block func_149715_a(float light) { field_149784_t = (int) (15.0F * light); return this; }
    protected Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; }
    public boolean func_149653_t() { return field_149789_z; }

    /**
     * Null in this stub; the game gives the colour of the block's material.
     */
    public net.minecraft.block.material.MapColor func_180659_g(IBlockState state) { return null; }
    public boolean isSideSolid(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return func_149662_c(state) && field_149764_J.func_76220_a(); }
    public boolean isNormalCube(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return func_149662_c(state) && func_149686_d(state); }
    public boolean func_176212_b(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return func_149688_o(world.func_180495_p(pos)).func_76220_a(); }
    /**
     * Every side is drawn here; the game skips sides hidden by the neighbouring block.
     */
    public boolean func_176225_a(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return true; }
    public boolean doesSideBlockRendering(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return func_149662_c(state); }
    public boolean func_176205_b(net.minecraft.world.IBlockAccess world, BlockPos pos) { return !field_149764_J.func_76230_c(); }
    public int getLightValue(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return field_149784_t; }
    public int getLightOpacity(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return func_149662_c(state) ? 255 : 0; }
    public int func_185484_c(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return 0; }
    /**
     * Ignores the player. The game multiplies by the player's dig speed and divides by 100 instead
     * of 30 when the block can't be harvested. Here a hardness of 0 is held at 0.01, giving about
     * 3.33 rather than an infinite rate.
     */
    public float func_180647_a(IBlockState state, net.minecraft.entity.player.EntityPlayer player, World world, BlockPos pos) { float h = func_176195_g(state, world, pos); return h < 0.0F ? 0.0F : 1.0F / Math.max(h, 0.01F) / 30.0F; }
    public float getExplosionResistance(World world, BlockPos pos, net.minecraft.entity.Entity exploder, net.minecraft.world.Explosion explosion) { return field_149781_w / 5.0F; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, net.minecraft.entity.Entity entity) { return field_149762_H; }

    public net.minecraft.util.math.AxisAlignedBB func_185496_a(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return field_185505_j; }
    public void func_185477_a(IBlockState state, World world, BlockPos pos, net.minecraft.util.math.AxisAlignedBB entityBox, java.util.List<net.minecraft.util.math.AxisAlignedBB> boxes, net.minecraft.entity.Entity entity) { func_185492_a(pos, entityBox, boxes, func_180646_a(state, world, pos)); }
    protected static void func_185492_a(BlockPos pos, net.minecraft.util.math.AxisAlignedBB entityBox, java.util.List<net.minecraft.util.math.AxisAlignedBB> boxes, net.minecraft.util.math.AxisAlignedBB blockBox)
    {
        if (blockBox != null && entityBox.func_72326_a(blockBox = blockBox.func_186670_a(pos)))
            boxes.add(blockBox);
    }
    /** The first face of the box (local to pos) that the line from start to end crosses, or null. */
    protected net.minecraft.util.math.RayTraceResult func_185503_a(BlockPos pos, net.minecraft.util.math.Vec3d start, net.minecraft.util.math.Vec3d end, net.minecraft.util.math.AxisAlignedBB box)
    {
        double[] s = {start.field_72450_a - pos.func_177958_n(), start.field_72448_b - pos.func_177956_o(), start.field_72449_c - pos.func_177952_p()};
        double[] d = {end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b, end.field_72449_c - start.field_72449_c};
        double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double t0 = 0, t1 = 1; int axis = -1; boolean neg = false;
        for (int i = 0; i < 3; i++)
        {
            if (d[i] == 0) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
            boolean n = a < b;
            if (!n) { double t = a; a = b; b = t; }
            if (a > t0) { t0 = a; axis = i; neg = n; }
            t1 = Math.min(t1, b);
            if (t0 > t1) return null;
        }
        // A start inside the box gives null here; the game's intercept test gives the face where
        // the line leaves the box.
        if (axis < 0) return null;
        net.minecraft.util.EnumFacing[] faces = neg ? new net.minecraft.util.EnumFacing[] {net.minecraft.util.EnumFacing.WEST, net.minecraft.util.EnumFacing.DOWN, net.minecraft.util.EnumFacing.NORTH} : new net.minecraft.util.EnumFacing[] {net.minecraft.util.EnumFacing.EAST, net.minecraft.util.EnumFacing.UP, net.minecraft.util.EnumFacing.SOUTH};
        return new net.minecraft.util.math.RayTraceResult(new net.minecraft.util.math.Vec3d(start.field_72450_a + d[0] * t0, start.field_72448_b + d[1] * t0, start.field_72449_c + d[2] * t0), faces[axis], pos);
    }

    public boolean func_176193_a(World world, BlockPos pos, net.minecraft.util.EnumFacing side, net.minecraft.item.ItemStack stack) { return func_176198_a(world, pos, side); }
    public IBlockState getStateForPlacement(World world, BlockPos pos, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ, int meta, net.minecraft.entity.EntityLivingBase placer, net.minecraft.item.ItemStack stack) { return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
    public void func_180649_a(World world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player) { }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, net.minecraft.entity.Entity entity) { }
    public void func_176199_a(World world, BlockPos pos, net.minecraft.entity.Entity entity) { }
    public void func_180658_a(World world, BlockPos pos, net.minecraft.entity.Entity entity, float fallDistance) { }
    public void func_176224_k(World world, BlockPos pos) { }
    public net.minecraft.util.math.Vec3d func_176197_a(World world, BlockPos pos, net.minecraft.entity.Entity entity, net.minecraft.util.math.Vec3d motion) { return motion; }
    public void func_180645_a(World world, BlockPos pos, IBlockState state, java.util.Random rand) { func_180650_b(world, pos, state, rand); }
    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
    public void func_180652_a(World world, BlockPos pos, net.minecraft.world.Explosion explosion) { }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, net.minecraft.entity.player.EntityPlayer player) { }
    public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }
    public void func_180637_b(World world, BlockPos pos, int amount) { }
    public void onNeighborChange(net.minecraft.world.IBlockAccess world, BlockPos pos, BlockPos neighbor) { }
    public boolean getWeakChanges(net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public int func_176211_b(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return 0; }
    public boolean canConnectRedstone(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return false; }
    public boolean shouldCheckWeakPower(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return isNormalCube(state, world, pos); }

    public void onBlockExploded(World world, BlockPos pos, net.minecraft.world.Explosion explosion) { world.func_175698_g(pos); func_180652_a(world, pos, explosion); }
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player, boolean willHarvest) { func_176208_a(world, pos, state, player); return world.func_175698_g(pos); }
    /**
     * Always true here; with Forge it depends on whether the player's tool can harvest the block.
     */
    public boolean canHarvestBlock(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player) { return true; }
    protected boolean func_149700_E() { return func_149686_d(func_176223_P()); }
    public boolean canEntityDestroy(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.Entity entity) { return true; }
    public int func_149679_a(int fortune, java.util.Random rand) { return func_149745_a(rand); }
    public int getExpDrop(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, int fortune) { return 0; }
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
    {
        if (world.field_72995_K)
            return;
        for (net.minecraft.item.ItemStack stack : getDrops(world, pos, state, fortune))
            if (world.field_73012_v.nextFloat() <= chance)
                func_180635_a(world, pos, stack);
    }
    /** Drops the stack as an item entity at the middle of the block. */
    public static void func_180635_a(World world, BlockPos pos, net.minecraft.item.ItemStack stack)
    {
        // Spawns at the exact centre, with no pickup delay and no doTileDrops check; the game
        // offsets each drop randomly within the block, gives it the default pickup delay and
        // honours that rule.
        if (!world.field_72995_K && stack != null && stack.field_77994_a > 0)
            world.func_72838_d(new net.minecraft.entity.item.EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }
    /**
     * Only drops at fortune 0; the game also counts the mined stat, adds exhaustion, handles silk
     * touch and applies the tool's fortune.
     */
    public void func_180657_a(World world, net.minecraft.entity.player.EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, net.minecraft.item.ItemStack stack) { func_176226_b(world, pos, state, 0); }
    public net.minecraft.item.ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        net.minecraft.item.Item item = net.minecraft.item.Item.func_150898_a(this);
        return item == null ? null : new net.minecraft.item.ItemStack(item, 1, func_180651_a(state));
    }

    public boolean addDestroyEffects(World world, BlockPos pos, net.minecraft.client.particle.ParticleManager manager) { return false; }
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) { }
    public boolean canBeReplacedByLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return !func_149662_c(state); }
    public boolean canCreatureSpawn(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.EntityLiving.SpawnPlacementType type) { return isSideSolid(state, world, pos, net.minecraft.util.EnumFacing.UP); }
    public Boolean isEntityInsideMaterial(net.minecraft.world.IBlockAccess world, BlockPos pos, IBlockState state, net.minecraft.entity.Entity entity, double yToTest, net.minecraft.block.material.Material material, boolean testingHead) { return null; }
    public Boolean isAABBInsideMaterial(World world, BlockPos pos, net.minecraft.util.math.AxisAlignedBB box, net.minecraft.block.material.Material material) { return null; }
    public boolean isBed(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.Entity player) { return false; }
    public BlockPos getBedSpawnPosition(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player) { return null; }
    public void setBedOccupied(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player, boolean occupied) { }
    public net.minecraft.util.EnumFacing getBedDirection(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return net.minecraft.util.EnumFacing.NORTH; }
    public boolean isBedFoot(net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public boolean isReplaceableOreGen(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, com.google.common.base.Predicate<IBlockState> target) { return target.apply(state); }
    public boolean isFlammable(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing face) { return getFlammability(world, pos, face) > 0; }
    /**
     * No block burns here; the game reads flammability and spread speed from the fire block's
     * table.
     */
    public int getFlammability(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing face) { return 0; }
    public int getFireSpreadSpeed(net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing face) { return 0; }
    public boolean isFireSource(World world, BlockPos pos, net.minecraft.util.EnumFacing side) { return false; }
    public boolean isBurning(net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    /**
     * Always false here; Forge's base method decides by plant type and the soil block.
     */
    public boolean canSustainPlant(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing direction, net.minecraftforge.common.IPlantable plantable) { return false; }
    public void onPlantGrow(IBlockState state, World world, BlockPos pos, BlockPos source) { }
    public boolean isFertile(World world, BlockPos pos) { return false; }
    public boolean isLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public boolean canSustainLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public boolean isWood(net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public boolean isFoliage(net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
    public boolean isLadder(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.entity.EntityLivingBase entity) { return false; }
    public boolean canPlaceTorchOnTop(IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return isSideSolid(state, world, pos, net.minecraft.util.EnumFacing.UP); }
    /**
     * No block is a beacon base or adds enchanting power here, unlike the game's iron, gold,
     * emerald and diamond blocks and its bookshelves.
     */
    public boolean isBeaconBase(net.minecraft.world.IBlockAccess world, BlockPos pos, BlockPos beacon) { return false; }
    public float[] getBeaconColorMultiplier(IBlockState state, World world, BlockPos pos, BlockPos beaconPos) { return null; }
    public float getEnchantPowerBonus(World world, BlockPos pos) { return 0; }
    public boolean rotateBlock(World world, BlockPos pos, net.minecraft.util.EnumFacing axis) { return false; }
    public net.minecraft.util.EnumFacing[] getValidRotations(World world, BlockPos pos) { return new net.minecraft.util.EnumFacing[0]; }
    public boolean recolorBlock(World world, BlockPos pos, net.minecraft.util.EnumFacing side, net.minecraft.item.EnumDyeColor color) { return false; }

    @Override
    public String toString() { return "Block{" + registryName + "}"; }
}
