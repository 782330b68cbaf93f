/*
 * Lets one block stand in for another block state stored in a TileEntityImitation at the same
 * position, and answers most block callbacks the way that stored block would. Each override reads
 * the stored state through getBlockState(world, pos) from the access it was given. If that state's
 * block is a real one (not field_150350_a and not another ImitationBlock), the override calls the
 * same method on that block, passing its state and a wrapper from MC3WorldBypass.getBypass or
 * bypass(...). Otherwise it falls back to the superclass with the caller's state and unwrapped
 * world. An imitation gets its state in func_180639_a, where clicking an empty one with an
 * ItemBlock stores the item's state, places it through the wrapper and attaches the placed block's
 * tile entity. The static isFakeRender flag, shared by all instances, switches the reported render
 * type.
 */
package cylatec.blocks;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import cylatec.MC3BlockAccessBypass;
import cylatec.Main;
import cylatec.api.block.IBlockDamageable;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This block has the range of mimicking other blocks. Much like a chameleon!
 */
public abstract class ImitationBlock extends BlockContainer implements IBlockDamageable, IBlockDanger {

	/**
	 * Sets this block's own material, a pickaxe harvest level of 3, the values 15 and 5 through
	 * the two inherited setters, and the MetroidCubedImitation creative tab. These only show where
	 * a callback falls back to the superclass, because most per-position queries below are
	 * answered by the imitated block.
	 */
	public ImitationBlock() {
		super(Material.field_151573_f);
        setHarvestLevel("pickaxe", 3);
        func_149752_b(15F);
        func_149711_c(5.0F);
        func_149647_a(MC3CreativeTabs.MetroidCubedImitation);
	}
	
	/**
	 * Answers false for every state, whatever is imitated, because this method is not forwarded;
	 * func_149662_c below behaves the same way.
	 */
	public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

	@Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    /**
     * Static and mutable, so a single assignment changes the render type reported by every
     * ImitationBlock at once; it starts out false.
     */
    public static boolean isFakeRender = false;

    /**
     * Reports MODEL while isFakeRender is true and ENTITYBLOCK_ANIMATED otherwise; neither the
     * state argument nor the imitated block affects the answer.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return isFakeRender ? EnumBlockRenderType.MODEL : EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }
    
    /**
     * Use this to bypass a world or block access
     */
    public static IBlockAccess bypass(IBlockAccess access){
    	// A World goes through MC3WorldBypass.getBypass, as the World-typed forwarders below do
    	// directly. Any other IBlockAccess gets a new MC3BlockAccessBypass on each call, so every
    	// forwarded IBlockAccess callback builds one wrapper.
    	if (access instanceof World){
    		return MC3WorldBypass.getBypass((World) access);
    	}
    	
    	return new MC3BlockAccessBypass(access);
    }
    
    /**
     * Get the imitated block state, or air if there is no imitation tile entity
     */
    public IBlockState getBlockState(IBlockAccess world, BlockPos pos){
    	// The tile is read from the access passed in, not from a wrapper, so each forwarder finds
    	// the stored state in the real world before giving the imitated block a wrapped one.
    	final TileEntity tile = world.func_175625_s(pos);
    	
    	// The instanceof test also covers a null tile and a tile of any other class; both reach
    	// the fallback below, which every forwarder treats as nothing imitated.
    	if (tile instanceof TileEntityImitation)
    		return ((TileEntityImitation)tile).getBlockState();
    	
		return Blocks.field_150350_a.func_176223_P();
    }
    
    /**
     * Allow placement if this represents air and the current must not be an imitation block
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
    		@Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	// The whole body runs inside the try. A tile of another class makes the cast throw, and a
    	// null tile makes the first getBlockState call throw. In both cases the catch logs and the
    	// click returns false.
    	try{
    		final TileEntityImitation tile = (TileEntityImitation) world.func_175625_s(pos);
    		
        	// One wrapper is obtained up front and used both for placing into an empty imitation
        	// and for forwarding the click to a block that is already imitated.
        	final MC3WorldBypass bypass = MC3WorldBypass.getBypass(world);
    		IBlockState state2 = tile.getBlockState();
    		Block block = state2.func_177230_c();
    		
    		// An imitation holding field_150350_a or another ImitationBlock counts as empty and
    		// can take a new block. One holding any other block passes the click to that block in
    		// the else branch.
    		if (block == Blocks.field_150350_a || block instanceof ImitationBlock){
        		// Only an ItemBlock can set the imitation; an empty hand or any other item leaves
        		// the tile unchanged and the click reports false.
        		if (heldItem == null || !(heldItem.func_77973_b() instanceof ItemBlock))
        			return false;

        		// The block comes from the held item. A null result, field_150350_a or an
        		// ImitationBlock is refused, so this path cannot set an imitation to hold another
        		// imitation.
        		block = Block.func_149634_a(heldItem.func_77973_b());
        		
        		if (block == Blocks.field_150350_a || block == null || block instanceof ImitationBlock)
        			return false;
        		
        		final ItemBlock item = (ItemBlock)heldItem.func_77973_b();

        		// The item's own block computes the state against the wrapper, using the clicked
        		// side and hit point unchanged and a metadata value derived from the stack's
        		// damage through func_77647_b.
        		state2 = item.field_150939_a.func_180642_a(bypass, pos, side, hitX, hitY, hitZ, item.func_77647_b(heldItem.func_77952_i()), player);
    			// The tile takes the new state and the world is told the tile changed before
    			// placeBlockAt runs, so the stored state is already in place while the item places
    			// against the wrapper.
    			tile.setBlockState(state2);
    			world.func_175646_b(pos, tile);
    			        		
        		// placeBlockAt gets the wrapper rather than the real world, so the item's
        		// placement logic acts on whatever the wrapper exposes at pos; its boolean decides
        		// between the rollback below and keeping the state.
        		boolean success = item.placeBlockAt(heldItem, player, bypass, pos, side, hitX, hitY, hitZ, state2);
    			
    			// If placement fails, the imitation goes back to nothing and the click reports false.
    			if (!success) {
    				tile.setBlockState(Blocks.field_150350_a.func_176223_P());
    				return false;
    			}
    			
    			// On success, the tile entity is built from the state the wrapper reports at pos
    			// after placement, not from state2, so any change the placement made to the state
    			// is reflected. It is then stored in the imitation tile through SetTileEntity.
    			tile.SetTileEntity(item.field_150939_a.createTileEntity(bypass, bypass.func_180495_p(pos)));
    			
    			return true;
        	}
    		else{
            	// An imitation that already holds a real block hands the click to that block with
            	// its stored state and the shared wrapper, and that block's return value becomes
            	// this click's result.
            	return block.func_180639_a(bypass, 
            			pos, state2, player, hand, heldItem, side, hitX, hitY, hitZ);
    		}
    	}
    	catch (Exception e){
    		// Only the position and the exception's localized message are logged, not the stack
    		// trace; execution then falls through to the final return false.
    		Main.logger.error("The simulated block at " + pos.toString() + " has thrown an error");
    		Main.logger.error(e.getLocalizedMessage());
    	}
    	
    	return false;
    }
    
    /**
     * Returns a new TileEntityInvisiblePlatform on each call, ignoring world and meta; that tile's
     * class decides whether getBlockState can read a stored state from it.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityInvisiblePlatform();
    }
    
    //=================================================================================
    // Block replication
    // Nearly every single one of these methods passes a bypassed world or block
    // access to the imitated block. When nothing or another imitation block is
    // imitated, the default behavior is used instead.
    //=================================================================================

    @Override
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase entity) {
    	// This is the only forwarder that hands the imitated block the real world instead of a
    	// wrapper. It also skips the field_150350_a test and relies on the IBlockDamageable check
    	// alone. If the check fails, the damage is dropped, since there is no fallback.
    	final Block block = getBlockState(world, pos).func_177230_c();
    	
    	if (!(block instanceof ImitationBlock) && block instanceof IBlockDamageable)
    		((IBlockDamageable)block).damaged(world, pos, damageType, entity);
	}

	@Override
	public boolean isDanger(EntityPlayer player, World world, BlockPos pos) {
    	// Forwards only when the imitated block implements IBlockDanger, giving it a wrapped
    	// world. An empty imitation, or a block without the interface, is reported as not
    	// dangerous.
    	final Block block = getBlockState(world, pos).func_177230_c();
    	
    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock) && block instanceof IBlockDanger)
    		return ((IBlockDanger)block).isDanger(player, MC3WorldBypass.getBypass(world), pos);
		
		return false;
	}
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn)
    {
        // The imitated block adds its own boxes to collidingBoxes using its stored state. An empty
        // imitation uses the superclass with the state the caller passed.
        final IBlockState blockState = getBlockState(worldIn, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_185477_a(blockState, MC3WorldBypass.getBypass(worldIn), pos, entityBox, collidingBoxes, entityIn);
        else
        	super.func_185477_a(state, worldIn, pos, entityBox, collidingBoxes, entityIn);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager)
    {
    	// Client only. In the imitated branch the superclass is not called, so the imitated
    	// block's return value alone decides the result, while its particles are spawned through
    	// the wrapper.
    	final Block block = getBlockState(world, pos).func_177230_c();
    	
    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.addDestroyEffects(MC3WorldBypass.getBypass(world), pos, manager);

    	return super.addDestroyEffects(world, pos, manager);
    }
    
    @Override
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos)
    {
        // Passes the stored state, not the state argument; the fallback uses the argument and the
        // unwrapped world.
        final IBlockState blockState = getBlockState(world, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.beginLeavesDecay(blockState, MC3WorldBypass.getBypass(world), pos);
        else
        	super.beginLeavesDecay(state, world, pos);
    }
    
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // The imitated block receives its stored state. In that branch BlockContainer's own
        // func_180663_b is not called, so what happens at pos is left to the imitated block and
        // the wrapper.
        final IBlockState blockState = getBlockState(worldIn, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180663_b(MC3WorldBypass.getBypass(worldIn), pos, blockState);
        else
        	super.func_180663_b(worldIn, pos, state);
    }
    
    @Override
    public boolean canBeReplacedByLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos)
    {
        // Forwarders that take an IBlockAccess use bypass(world), which routes a World to
        // MC3WorldBypass and wraps any other access freshly.
        final IBlockState blockState = getBlockState(world, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.canBeReplacedByLeaves(blockState, bypass(world), pos);
        else
        	return super.canBeReplacedByLeaves(state, world, pos);
    }
    
    @Override
    public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable EnumFacing side)
    {
        // side may be null and is passed on as is in both branches.
        final IBlockState blockState = getBlockState(world, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.canConnectRedstone(blockState, bypass(world), pos, side);
        else
        	return super.canConnectRedstone(state, world, pos, side);
    }
    
    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type)
    {
        // The spawn placement type goes through unchanged; only the access is wrapped and the
        // state replaced by the stored one.
        final IBlockState blockState = getBlockState(world, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.canCreatureSpawn(blockState, bypass(world), pos, type);
        else
        	return super.canCreatureSpawn(state, world, pos, type);
    }
    
    @Override
    public Boolean isEntityInsideMaterial(IBlockAccess world, BlockPos pos, IBlockState thisState, Entity entity, double yToTest, Material material, boolean testingHead)
    {
        // The stored state takes the place of thisState, so the imitated block judges the entity
        // against its own state; the Boolean it gives back is returned as is.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isEntityInsideMaterial(bypass(world), pos, state, entity, yToTest, material, testingHead);
        else
        	return super.isEntityInsideMaterial(world, pos, thisState, entity, yToTest, material, testingHead);
    }
    
    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState thisState, Entity entity)
    {
        // The entity is given to the imitated block together with its stored state and a wrapped
        // world; the thisState argument is used only by the fallback.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	 block.func_180634_a(MC3WorldBypass.getBypass(world), pos, state, entity);
        else
        	 super.func_180634_a(world, pos, thisState, entity);
    }
    
    @Override
    public BlockPos getBedSpawnPosition(IBlockState thisState, IBlockAccess world, BlockPos pos, @Nullable EntityPlayer player)
    {
        // player may be null; the imitated block's position is returned unchanged, and an empty
        // imitation uses the superclass answer.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getBedSpawnPosition(state, bypass(world), pos, player);
        else
        	return super.getBedSpawnPosition(thisState, world, pos, player);
    }
    
    @Override
    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion)
    {
        // Explosion resistance comes from the imitated block whenever one is set, so this block's
        // own values only matter while the imitation is empty.
        final Block block = getBlockState(world, pos).func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getExplosionResistance(MC3WorldBypass.getBypass(world), pos, exploder, explosion);
        else
        	return super.getExplosionResistance(world, pos, exploder, explosion);
    }
    
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // The stack is built by the imitated block for its stored state; the state argument is
        // used only by the superclass branch.
        final IBlockState blockState = getBlockState(worldIn, pos);
        final Block block = blockState.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_185473_a(MC3WorldBypass.getBypass(worldIn), pos, blockState);
        else
        	return super.func_185473_a(worldIn, pos, state);
	}
    
    @Override
	public boolean canHarvestBlock(net.minecraft.world.IBlockAccess world, BlockPos pos, EntityPlayer player)
    {
    	// The harvest check is made by the imitated block, so the pickaxe level 3 set in the
    	// constructor only takes part through the superclass branch while nothing is imitated.
    	final Block block = getBlockState(world, pos).func_177230_c();
    	
    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.canHarvestBlock(bypass(world), pos, player);
    	
		return super.canHarvestBlock(world, pos, player);
	}
    
    @Override
    public boolean isBed(IBlockState thisState, IBlockAccess world, BlockPos pos, @Nullable Entity player)
    {
    	// player may be null and is forwarded as is; an empty imitation asks the superclass with
    	// thisState.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();
    	
    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.isBed(state, bypass(world), pos, player);
   	
		return super.isBed(thisState, world, pos, player);
    }
    
    @Override
    public void setBedOccupied(IBlockAccess world, BlockPos pos, EntityPlayer player, boolean occupied)
    {
    	// The occupied flag goes to the imitated block through a wrapper; nothing here records it
    	// on the imitation tile itself.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();
    	
    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		block.setBedOccupied(bypass(world), pos, player, occupied);
    	else
    		super.setBedOccupied(world, pos, player, occupied);
    }
    
    @Override
    public SoundType getSoundType(IBlockState thisState, World world, BlockPos pos, @Nullable Entity entity)
    {
        // entity may be null; the SoundType returned is the imitated block's for its stored state.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getSoundType(state, MC3WorldBypass.getBypass(world), pos, entity);
        else
        	return super.getSoundType(thisState, world, pos, entity);
    }
    
    @Override
    public boolean isSideSolid(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        // Side solidity follows the imitated block's stored state, seen through the wrapper for
        // the given face.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isSideSolid(state, bypass(world), pos, side);
        else
        	return super.isSideSolid(thisState, world, pos, side);
    }
    
    @Override
    public boolean doesSideBlockRendering(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        // Same pattern for render culling: the stored state and the wrapped access answer for the
        // given face.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.doesSideBlockRendering(state, bypass(world), pos, side);
        else
        	return super.doesSideBlockRendering(thisState, world, pos, side);
    }
    
    @Override
    public void func_180637_b(World world, BlockPos pos, int amount)
    {
    	// The amount passes through unchanged; the imitated block receives a wrapped World.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		block.func_180637_b(MC3WorldBypass.getBypass(world), pos, amount);
    	else
    		super.func_180637_b(world, pos, amount);
    }
    
    @Override
	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
    	// Uses the stored state in place of the state argument, as the other World callbacks with
    	// a state parameter here do.
    	final IBlockState blockState = getBlockState(worldIn, pos);
    	final Block block = blockState.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		block.func_176206_d(MC3WorldBypass.getBypass(worldIn), pos, blockState);
    	else
    		super.func_176206_d(worldIn, pos, state);
    }
    
    @Override
    public boolean isReplaceableOreGen(IBlockState thisState, IBlockAccess world, BlockPos pos, Predicate target)
    {
        // The raw Predicate target is passed through untouched to whichever branch runs.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isReplaceableOreGen(state, bypass(world), pos, target);
        else
        	return super.isReplaceableOreGen(thisState, world, pos, target);
    }
    
    @Override
	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
    {
    	// Only the wrapped World, the position and the side are forwarded; this callback takes no
    	// state.
    	final IBlockState blockState = getBlockState(world, pos);
    	final Block block = blockState.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.func_176198_a(MC3WorldBypass.getBypass(world), pos, side);
    	else
    		return super.func_176198_a(world, pos, side);
    }
    
    @Override
    public void func_180652_a(World world, BlockPos pos, Explosion explosion)
    {
    	// The Explosion object is shared unchanged between the caller and the imitated block.
    	final IBlockState blockState = getBlockState(world, pos);
    	final Block block = blockState.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		block.func_180652_a(MC3WorldBypass.getBypass(world), pos, explosion);
    	else
    		super.func_180652_a(world, pos, explosion);
    }
    
    @SideOnly(Side.CLIENT)
	@Override
    public boolean func_176225_a(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
    	// Client only; the stored state and a wrapped access replace thisState and world for the
    	// face query.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.func_176225_a(state, bypass(world), pos, side);
    	else
    		return super.func_176225_a(thisState, world, pos, side);
    }
    
    @Override
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        // Flammability is decided per face by the imitated block; the next two fire methods follow
        // the same rule.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isFlammable(bypass(world), pos, side);
        else
        	return super.isFlammable(world, pos, side);
    }
    
    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Returns the imitated block's spread speed for the face; an empty imitation uses the
        // superclass value for this block.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getFireSpreadSpeed(bypass(world), pos, face);
        else
        	return super.getFireSpreadSpeed(world, pos, face);
    }
    
    @Override
    public int getLightValue(IBlockState thisState, IBlockAccess world, BlockPos pos)
    {
        // Light comes from the stored state, so an imitation of a light-emitting block reports
        // that block's value.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getLightValue(state, bypass(world), pos);
        else
        	return super.getLightValue(thisState, world, pos);
    }
    
    @Override
	public boolean canSustainPlant(IBlockState thisState, IBlockAccess world, BlockPos pos,
			EnumFacing direction, IPlantable plantable) {
    	// direction and plantable pass through unchanged; the imitated block decides whether the
    	// plant can grow here.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.canSustainPlant(state, bypass(world), pos, direction, plantable);
    	else
    		return super.canSustainPlant(thisState, world, pos, direction, plantable);
	}
    
    @Override
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion)
    {
    	// The explosion is handed to the imitated block with a wrapped world. The superclass is
    	// not called in that branch, so any removal at pos is whatever the imitated block does.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		block.onBlockExploded(MC3WorldBypass.getBypass(world), pos, explosion);
    	else
    		super.onBlockExploded(world, pos, explosion);
    }
    

    @Override
	public boolean removedByPlayer(IBlockState thisState, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
    	// willHarvest is forwarded unchanged. In the imitated branch the superclass removal is
    	// skipped, and the imitated block's boolean becomes the result.
    	final IBlockState state = getBlockState(world, pos);
    	final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    		return block.removedByPlayer(state, MC3WorldBypass.getBypass(world), pos, player, willHarvest);
    	else
    		return super.removedByPlayer(thisState, world, pos, player, willHarvest);
    }
    
    @Override
    public ItemStack getPickBlock(IBlockState thisState, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
        // The ray trace result goes through unchanged, and the picked stack is the imitated
        // block's for its stored state.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getPickBlock(state, target, MC3WorldBypass.getBypass(world), pos, player);
        else
        	return super.getPickBlock(thisState, target, world, pos, player);
    }
    
    @Override
    public boolean canEntityDestroy(IBlockState thisState, IBlockAccess world, BlockPos pos, Entity entity)
    {
        // Whether the entity may destroy this position is asked of the imitated block with its
        // stored state.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.canEntityDestroy(state, bypass(world), pos, entity);
        else
        	return super.canEntityDestroy(thisState, world, pos, entity);
    }
    
    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Mirrors isFlammable: the imitated block gives the value per face, otherwise the
        // superclass does.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getFlammability(bypass(world), pos, face);
        else
        	return super.getFlammability(world, pos, face);
    }
    
    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis)
    {
        // The rotation is attempted on the imitated block through the wrapped World, and its
        // boolean success is returned.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.rotateBlock(MC3WorldBypass.getBypass(world), pos, axis);
        else
        	return super.rotateBlock(world, pos, axis);
    }
    
    @Override
    public boolean isFireSource(World world, BlockPos pos, EnumFacing face)
    {
        // Fire source checks take a World, so MC3WorldBypass.getBypass is used directly instead of
        // bypass(...).
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isFireSource(MC3WorldBypass.getBypass(world), pos, face);
        else
        	return super.isFireSource(world, pos, face);
    }
    
    @Override
    public boolean recolorBlock(World world, BlockPos pos, EnumFacing side, EnumDyeColor color)
    {
        // The dye color and side go to the imitated block; in that branch nothing here changes the
        // stored state itself.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.recolorBlock(MC3WorldBypass.getBypass(world), pos, side, color);
        else
        	return super.recolorBlock(world, pos, side, color);
    }
    
    @Override
    public int getExpDrop(IBlockState thisState, IBlockAccess world, BlockPos pos, int fortune)
    {
        // fortune is passed through, and the experience amount is the imitated block's for its
        // stored state.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getExpDrop(state, bypass(world), pos, fortune);
        else
        	return super.getExpDrop(thisState, world, pos, fortune);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState thisState, World world, BlockPos pos, Random random)
    {
        // Client only; the Random instance is shared unchanged with the imitated block's display
        // tick.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180655_c(state, MC3WorldBypass.getBypass(world), pos, random);
        else
        	super.func_180655_c(thisState, world, pos, random);
    }
    
    @Override
    public void func_180645_a(World world, BlockPos pos, IBlockState thisState, Random random)
    {
        // The stored state replaces thisState and the same Random is reused, so randomness is
        // drawn from the caller's generator.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180645_a(MC3WorldBypass.getBypass(world), pos, state, random);
        else
        	super.func_180645_a(world, pos, thisState, random);
    }
    
    @Override
    public void func_189540_a(IBlockState thisState, World world, BlockPos pos, Block neighborBlock)
    {
        // neighborBlock is passed on as is, together with the stored state and the wrapped World.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_189540_a(state, MC3WorldBypass.getBypass(world), pos, neighborBlock);
        else
        	super.func_189540_a(thisState, world, pos, neighborBlock);
    }
    
    @Override
	public int func_176211_b(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing direction)
    {
        // The direction and the stored state go to the imitated block, and its int result is
        // returned unchanged.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_176211_b(state, bypass(world), pos, direction);
        else
        	return super.func_176211_b(thisState, world, pos, direction);
	}
    
    @Override
    public int func_180656_a(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing direction)
    {
        // Same shape as func_176211_b above: stored state, wrapped access, direction, int result.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_180656_a(state, bypass(world), pos, direction);
        else
        	return super.func_180656_a(thisState, world, pos, direction);
    }
    
    @Override
    public boolean isAir(IBlockState thisState, IBlockAccess world, BlockPos pos)
    {
        // An empty imitation asks the superclass with thisState, so it reports the superclass
        // answer for this block rather than field_150350_a's.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isAir(state, bypass(world), pos);
        else
        	return super.isAir(thisState, world, pos);
    }
    
    @Override
    public boolean func_189539_a(IBlockState thisState, World world, BlockPos pos, int id, int param)
    {
        // The event id and parameter are forwarded unchanged, and the imitated block's boolean is
        // returned.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_189539_a(state, MC3WorldBypass.getBypass(world), pos, id, param);
        else
        	return super.func_189539_a(thisState, world, pos, id, param);
    }

    @Override
    public List getDrops(IBlockAccess world, BlockPos pos, IBlockState thisState, int fortune)
    {
        // The raw List from the imitated block is returned as is; fortune is forwarded unchanged.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getDrops(bypass(world), pos, state, fortune);
        else
        	return super.getDrops(world, pos, thisState, fortune);
    }
    
    @Override
	public void func_180653_a(World world, BlockPos pos, IBlockState thisState, float chance, int fortune)
    {
        // chance and fortune both pass through; the imitated block spawns its drops against the
        // wrapped World.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180653_a(MC3WorldBypass.getBypass(world), pos, state, chance, fortune);
        else
        	super.func_180653_a(world, pos, thisState, chance, fortune);
	}
    
    @Override
    public float[] getBeaconColorMultiplier(IBlockState thisState, World world, BlockPos pos, BlockPos beaconPos)
    {
        // The float array comes straight from the imitated block; beaconPos is forwarded
        // unchanged.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getBeaconColorMultiplier(state, MC3WorldBypass.getBypass(world), pos, beaconPos);
        else
        	return super.getBeaconColorMultiplier(thisState, world, pos, beaconPos);
    }
    
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
    		float hitZ, int meta, EntityLivingBase placer, ItemStack stack)
    {
        // This reads pos before anything is placed there. When pos holds no TileEntityImitation,
        // getBlockState yields field_150350_a and the superclass computes the state.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getStateForPlacement(MC3WorldBypass.getBypass(world), pos, facing, hitX, hitY, hitZ, meta, placer, stack);
        else
        	return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, stack);
    }
    
    @Override
	public void onPlantGrow(IBlockState thisState, World world, BlockPos pos, BlockPos source)
    {
        // source is the position of the growing plant and passes through unchanged.
        final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.onPlantGrow(state, MC3WorldBypass.getBypass(world), pos, source);
        else
        	super.onPlantGrow(thisState, world, pos, source);
	}
    
    
    @Override
    public boolean isBeaconBase(net.minecraft.world.IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
    {
    	// The beacon position is forwarded with a wrapped access; an empty imitation uses the
    	// superclass rule for this block.
    	final IBlockState state = getBlockState(worldObj, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isBeaconBase(bypass(worldObj), pos, beacon);
        else
        	return super.isBeaconBase(worldObj, pos, beacon);
    }
    
    @Override
	public void func_180650_b(World world, BlockPos pos, IBlockState thisState, Random random)
    {
    	// The scheduled tick runs as the imitated block's tick, with its stored state and the
    	// caller's Random.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.func_180650_b(MC3WorldBypass.getBypass(world), pos, state, random);
    	}
    	else
    		super.func_180650_b(world, pos, thisState, random);
	}

    @Override
	public void func_176213_c(World world, BlockPos pos, IBlockState thisState)
    {
    	// The stored state replaces thisState; the fallback keeps the caller's state and world.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.func_176213_c(MC3WorldBypass.getBypass(world), pos, state);
    	}
    	else
    		super.func_176213_c(world, pos, thisState);
	}
    
    @Override
	public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack stack)
    {
    	// The stack and side are forwarded, and the imitated block's boolean becomes the answer.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_176193_a(MC3WorldBypass.getBypass(world), pos, side, stack);
    	}
		return super.func_176193_a(world, pos, side, stack);
	}
    
    @Override
	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
    {
    	// The neighbor position is forwarded with bypass(world), so a non-World access gets a new
    	// wrapper.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.onNeighborChange(bypass(world), pos, neighbor);
    	}
    	else
    		super.onNeighborChange(world, pos, neighbor);
	}
    
    @Override
	public void func_176224_k(World world, BlockPos pos) {
    	// Only the wrapped World and position are forwarded; no state is involved.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.func_176224_k(MC3WorldBypass.getBypass(world), pos);
    	} else
    		super.func_176224_k(world, pos);   	
    }
    
    @Override
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
    	// fallDistance is passed through unchanged to the imitated block.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.func_180658_a(MC3WorldBypass.getBypass(world), pos, entity, fallDistance);
    	} else
    		super.func_180658_a(world, pos, entity, fallDistance);   	
    }
    
    @Override
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
    	// The entity goes to the imitated block with a wrapped World; this callback carries no
    	// state.
    	final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		block.func_176199_a(MC3WorldBypass.getBypass(world), pos, entity);
    	} else
    		super.func_176199_a(world, pos, entity);
    }

	@Override
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Here state2 is the stored state and state is the caller's; only the fallback uses state.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isLeaves(state2, bypass(world), pos);
    	}
		return super.isLeaves(state, world, pos);
	}

	@Override
	public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Light opacity follows the stored state, so an imitation of a see-through block lets
		// light through as that block would.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.getLightOpacity(state2, bypass(world), pos);
    	}
		return super.getLightOpacity(state, world, pos);
	}

	@Override
	public EnumFacing getBedDirection(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Bed direction comes from the stored state via the wrapped access.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.getBedDirection(state2, bypass(world), pos);
    	}
		return super.getBedDirection(state, world, pos);
	}

	@Override
	public boolean isBedFoot(IBlockAccess world, BlockPos pos) {
		// This callback takes no state; only the wrapped access and position are forwarded.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isBedFoot(bypass(world), pos);
    	}
		return super.isBedFoot(world, pos);
	}

	@Override
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Whether leaves are sustained is decided by the imitated block's stored state.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.canSustainLeaves(state2, bypass(world), pos);
    	}
		return super.canSustainLeaves(state, world, pos);
	}

	@Override
	public boolean isFertile(World world, BlockPos pos) {
		// Takes a World, so the wrapper comes from MC3WorldBypass.getBypass directly.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isFertile(MC3WorldBypass.getBypass(world), pos);
    	}
		return super.isFertile(world, pos);
	}

	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos) {
		// The imitated block answers through a wrapped access; an empty imitation uses the
		// superclass answer.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isWood(bypass(world), pos);
    	}
		return super.isWood(world, pos);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
		// Client only; the box is computed by the imitated block from its stored state and the
		// wrapper.
		final IBlockState state2 = getBlockState(worldIn, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_180640_a(state2, MC3WorldBypass.getBypass(worldIn), pos);
    	}
		return super.func_180640_a(state, worldIn, pos);
	}

	@Override
	public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) {
		// The float comes from the imitated block with its stored state; the state argument only
		// reaches the superclass.
		final IBlockState state2 = getBlockState(worldIn, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_176195_g(state2, MC3WorldBypass.getBypass(worldIn), pos);
    	}
		return super.func_176195_g(state, worldIn, pos);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos) {
		// The player is forwarded so the imitated block can compute a per-player float for its
		// stored state.
		final IBlockState state2 = getBlockState(worldIn, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_180647_a(state2, player, MC3WorldBypass.getBypass(worldIn), pos);
    	}
		return super.func_180647_a(state, player, worldIn, pos);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_185484_c(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Client only; source is wrapped with bypass(...), so a non-World access gets a fresh
		// MC3BlockAccessBypass.
		final IBlockState state2 = getBlockState(source, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_185484_c(state2, bypass(source), pos);
    	}
		return super.func_185484_c(state, source, pos);
	}
	
	@Override
	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos)
    {
		// Torch placement on top is decided by the stored state, so an imitation accepts torches
		// exactly when its block does.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.canPlaceTorchOnTop(state2, bypass(world), pos);
    	}
    	
        return super.canPlaceTorchOnTop(state, world, pos);
    }
	
	@Override
    public float getEnchantPowerBonus(World world, BlockPos pos)
    {
		// The enchanting bonus is the imitated block's; this callback carries no state.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getEnchantPowerBonus(MC3WorldBypass.getBypass(world), pos);
        else
        	return super.getEnchantPowerBonus(world, pos);
    }
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos)
    {
		// The box comes from the imitated block's stored state; an empty imitation uses the
		// superclass with blockState.
		final IBlockState state = getBlockState(source, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_185496_a(state, bypass(source), pos);
        else
        	return super.func_185496_a(blockState, source, pos);
    }
	
	@Override
    public EnumFacing[] getValidRotations(World world, BlockPos pos)
    {
		// The array is the imitated block's rotation set; an empty imitation uses the superclass
		// set.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getValidRotations(MC3WorldBypass.getBypass(world), pos);
        else
        	return super.getValidRotations(world, pos);
    }
	
	@Override
	public RayTraceResult func_180636_a(IBlockState thisState, World world, BlockPos pos, Vec3d start, Vec3d end) {
		// The ray trace runs against the imitated block with its stored state, so hits follow that
		// block's shape.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_180636_a(state2, MC3WorldBypass.getBypass(world),pos, start, end);
    	}
    	
    	return super.func_180636_a(thisState, world, pos, start, end);
	}
	

	@Override
	 public Vec3d func_176197_a(World world, BlockPos pos, Entity entity, Vec3d motion) {
		// The motion vector goes to the imitated block, and the Vec3d it returns replaces the
		// caller's.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_176197_a(MC3WorldBypass.getBypass(world), pos, entity, motion);
    	}
    	
		return super.func_176197_a(world, pos, entity, motion);
	}	
	
	@Override
    public Boolean isAABBInsideMaterial(World world, BlockPos pos, AxisAlignedBB boundingBox, Material material)
    {
		// The bounding box and material pass through unchanged; the Boolean result is returned as
		// is.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isAABBInsideMaterial(MC3WorldBypass.getBypass(world), pos, boundingBox, material);
    	}
    	
        return super.isAABBInsideMaterial(world, pos, boundingBox, material);
    }
	
	@Override
    public boolean isNormalCube(IBlockState thisState, IBlockAccess world, BlockPos pos)
	{
		// The normal-cube test follows the stored state through the wrapped access.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.isNormalCube(state2, bypass(world), pos);
    	}
    	
    	return super.isNormalCube(thisState, world, pos);
	}
	    
	@Override
	public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// The face and position go to the imitated block with a wrapped access; no state is
		// passed.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_176212_b(bypass(world), pos, side);
    	}
    	
		return super.func_176212_b(world, pos, side);
	}    
	
	@Override
	public boolean shouldCheckWeakPower(IBlockState thisState, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Weak power checks use the stored state and the given side.
		final IBlockState state2 = getBlockState(world, pos);
        final Block block = state2.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.shouldCheckWeakPower(state2, bypass(world), pos, side);
    	}
    	
		return super.shouldCheckWeakPower(thisState, world, pos, side);
	}    
	
	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
		// Same lookup as getStateForPlacement above, for the overload without a stack. With no
		// imitation tile at pos the superclass picks the state.
		IBlockState state = getBlockState(world, pos);
        Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.func_180642_a(MC3WorldBypass.getBypass(world), pos, facing, hitX, hitY, hitZ, meta, placer);
    	}
    	
        return super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState thisState, EntityPlayer player)
    {
		// Hands the imitated block its stored state rather than thisState, so silk-harvest
		// eligibility is that block's.
		IBlockState state = getBlockState(world, pos);
        Block block = state.func_177230_c();

    	if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
    	{
    		return block.canSilkHarvest(MC3WorldBypass.getBypass(world), pos, state, player);
    	}
    	
        return super.canSilkHarvest(world, pos, thisState, player);
    }
	
	@Override
    public void func_180633_a(World world, BlockPos pos, IBlockState thisState, EntityLivingBase placer, ItemStack stack)
    {
		// placer and stack are forwarded with the stored state after this block is placed at pos.
		IBlockState state = getBlockState(world, pos);
        Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180633_a(MC3WorldBypass.getBypass(world), pos, state, placer, stack);
        else
        	super.func_180633_a(world, pos, thisState, placer, stack);
    }
	
	@Override
    public void func_176208_a(World world, BlockPos pos, IBlockState thisState, EntityPlayer player)
    {
		// The stored state replaces thisState, and the player is forwarded unchanged.
		IBlockState state = getBlockState(world, pos);
        Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_176208_a(MC3WorldBypass.getBypass(world), pos, state, player);
        else
        	super.func_176208_a(world, pos, thisState, player);
    }

	@Override
    public boolean isLadder(IBlockState thisState, IBlockAccess world, BlockPos pos, EntityLivingBase entity)
    {
		// entity is passed through; a ladder-like imitated block makes this position climbable.
		IBlockState state = getBlockState(world, pos);
        Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isLadder(state, bypass(world), pos, entity);
        else
        	return super.isLadder(thisState, world, pos, entity);
    }

	@Override
    public int func_180641_l(IBlockState thisState, World world, BlockPos pos)
    {
		// The int result is the imitated block's for its stored state.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_180641_l(state, MC3WorldBypass.getBypass(world), pos);
        else
        	return super.func_180641_l(thisState, world, pos);
    }
	
	@Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState thisState, @Nullable TileEntity te, ItemStack stack)
    {
		// te and stack are passed on exactly as received; only the world is wrapped and the state
		// replaced.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180657_a(MC3WorldBypass.getBypass(world), player, pos, state, te, stack);
        else
        	super.func_180657_a(world, player, pos, thisState, te, stack);
    }
	
	@Override
    public void func_180649_a(World world, BlockPos pos, EntityPlayer player)
    {
		// The player's click goes to the imitated block through the wrapped World.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

		if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	block.func_180649_a(MC3WorldBypass.getBypass(world), pos, player);
        else
        	super.func_180649_a(world, pos, player);
    }
	
	@Override
    public boolean isBurning(IBlockAccess world, BlockPos pos)
    {
		// isBurning follows the imitated block through bypass(world).
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isBurning(bypass(world), pos);
        else
        	return super.isBurning(world, pos);
    }
	
	@Override
    public boolean isFoliage(IBlockAccess world, BlockPos pos)
    {
		// The foliage test follows the imitated block; the empty case uses the superclass.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.isFoliage(bypass(world), pos);
        else
        	return super.isFoliage(world, pos);
    }
	
	@Override
    public boolean func_176205_b(IBlockAccess world, BlockPos pos)
    {
		// An IBlockAccess method, so bypass(world) is used and a non-World access is freshly
		// wrapped.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_176205_b(bypass(world), pos);
        else
        	return super.func_176205_b(world, pos);
    }
	
	@Override
    public boolean func_176196_c(World world, BlockPos pos)
    {
		// Takes a World, so the wrapper comes from MC3WorldBypass.getBypass.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_176196_c(MC3WorldBypass.getBypass(world), pos);
        else
        	return super.func_176196_c(world, pos);
    }
	
	@Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos)
    {
		// Only the wrapped access and position are forwarded; the imitated block's boolean is
		// returned.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_176200_f(bypass(world), pos);
        else
        	return super.func_176200_f(world, pos);
    }
	
	@Override
    public boolean getWeakChanges(IBlockAccess world, BlockPos pos)
    {
		// Weak change reporting follows the imitated block; an empty imitation uses the
		// superclass.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.getWeakChanges(bypass(world), pos);
        else
        	return super.getWeakChanges(world, pos);
    }
	
	@Override
    public AxisAlignedBB func_180646_a(IBlockState thisState, World world, BlockPos pos)
    {
		// The box comes from the imitated block's stored state seen through the wrapped World.
		final IBlockState state = getBlockState(world, pos);
        final Block block = state.func_177230_c();

        if (block != Blocks.field_150350_a && !(block instanceof ImitationBlock))
        	return block.func_180646_a(state, MC3WorldBypass.getBypass(world), pos);
        else
        	return super.func_180646_a(thisState, world, pos);
    }
	
}
