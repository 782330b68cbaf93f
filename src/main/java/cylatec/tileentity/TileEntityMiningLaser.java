/*
 * Drives a powered block that sweeps the space beneath it, turning a mining head toward one block
 * at a time, spending stored energy to break it and pushing the drops into inventories in the 3x3
 * area directly above. Each tick runs init when needed, holds a chunk-loading ticket, lets
 * searchForValidBlock pick and aim at the next target, turns yaw and pitch toward it, and calls
 * mine once both angles match. The cursor fields (miningX/Y/Z, miningRad, miningYaw) are shared
 * state: the search resumes from them, mine reads them, and readData/writeData carry them with the
 * angles and energy through NBT and update packets. mine hands each drop to mineStack, which
 * spawns an item entity for whatever no inventory takes.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.MC3BlockHelper;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityMiningLaser extends TileEntity implements ITickable, IEnergyReceiver, IEnergyProvider,
                                                                 IEnergyStorage, IInventory{
    
    /**
     * Nine indices, one per column of the 3x3 square above the laser; mineStack shuffles this list
     * in place on each call, so the order in which neighbouring inventories are tried changes with
     * every stack. Being static, it is shared and reshuffled by every laser instance.
     */
    private static final List<Integer> scramble = new ArrayList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8));
    
    private static final int down = EnumFacing.DOWN.ordinal();

    /**
     * Capacity; receiveEnergy never lets energy pass it, and mine draws at most 480 of it per
     * tick.
     */
    private final int maxEnergy = 1000;
    private int energy = 0;
    
    // Turn speed in radians per tick: 5 degrees/tick
    public static final float MAXROT = 0.08726646F;
    /**
     * One full turn in radians; fixAngle and the wrap loops in the tick keep every rotation and
     * target angle in [0, CIRCLE).
     */
    public static final float CIRCLE = (float)(2*Math.PI);
    
    // The block currently targeted
    public int miningX;
    public int miningY;
    public int miningZ;
    
    // The series of blocks that are searched for blocks to mine
    public int miningRad;
    /**
     * miningYaw is in whole degrees stepped by 3 (0 to 357), unlike the radian rotation fields;
     * miningRad runs 0 to maxR.
     */
    public int miningYaw;
    
    // The curent angle offset of the mining unit
    public float rotationYaw;
    public float rotationPitch;
    
    // The angle in the previous tick
    public float prevRotationYaw;
    public float prevRotationPitch;
    
    // The angle of the targeted block
    public float targetYaw;
    public float targetPitch;

    // The break progress of the block being mined
    public float breakAmount;
    
    // True if it's facing the target and anything is actually being mined
    public boolean isMining = false;
    
    // When false, no valid block was found and the mining laser stops
    // searching for new targets.
    public boolean shouldMine = true;
    
    // When true, the mining coordinates are reset on the next tick.
    public boolean needsInit = true;
    
    // The block being hit by the laser, used to reset breakAmount when it changes
    public Block hitBlock;
    
    // The ticket object used with ForgeChunkManager
    private ForgeChunkManager.Ticket ticket;
    
    // The maximum search radius.
    public int maxR = 9;
    
    // The uuid of the player that placed this
    public UUID placer = null;
    
    // Initializes and sets the mining coordinates
    public void init(){
        // Puts the cursor in the column directly under the laser at radius 0 and angle 0, so the
        // next search starts again from the top layer; clearing needsInit stops the tick from
        // repeating this.
        miningX = field_174879_c.func_177958_n();
        miningY = field_174879_c.func_177956_o()-1;
        miningZ = field_174879_c.func_177952_p();
        miningRad = 0;
        miningYaw = 0;
        needsInit = false;
    }
    
    /**
     * The request can return null; ticket then stays null and the tick asks again on the next
     * tick. A granted ticket carries a type value of 1 and the laser coordinates in its mod data.
     */
    public void setTicket(){
        ticket = ForgeChunkManager.requestTicket(Main.instance, field_145850_b, ForgeChunkManager.Type.NORMAL);
        if(ticket != null){
            ticket.getModData().func_74768_a("type", 1);
            ticket.getModData().func_74768_a("miningLaserX", field_174879_c.func_177958_n());
            ticket.getModData().func_74768_a("miningLaserY", field_174879_c.func_177956_o());
            ticket.getModData().func_74768_a("miningLaserZ", field_174879_c.func_177952_p());
        }
    }
    
    // Renders only in the first render pass
    @Override
    @SideOnly(Side.CLIENT)
    public boolean shouldRenderInPass(int pass){
		return pass == 0;
	}

    // The update tick
    // Rotates towards the target if a block is found, targets a block,
    // finds a new block if target is invalid, or doesn't face any block,
    // and mines the current block if facing it.  Turns yaw and pitch
    // by up to 5 degrees/tick each.
    @Override
    public void func_73660_a(){
        // Also re-initialises when miningY is not below the laser, for example after a saved
        // cursor at or above it, so the layer loop in the search never starts at or above the
        // laser.
        if(needsInit || miningY >= field_174879_c.func_177956_o()) init();
        // A ticket is requested every tick until one is granted; only then are the surrounding
        // chunks forced.
        if(ticket == null) {
            setTicket();
            if(ticket != null) forceChunkLoading(ticket);
        }
        // Captured before any turning; the wrap loops below shift the previous angle by the same
        // CIRCLE as the current one, so their difference stays the size of this tick's turn.
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        // Cleared every tick and set again only if the head is already aimed at the target.
        isMining = false;
        
        // If the code should search for another target,
        // do so, fail if there is no valid target
        // and shouldn't try again.
        if(shouldMine){
            // The search only runs when field_72995_K is false; on the other side the else-if is
            // reached directly, so isMining there depends only on angles received through update
            // data. Once no target is found, shouldMine stays false, since only readData ever sets
            // it again.
            if(!field_145850_b.field_72995_K && !searchForValidBlock()) {
                if(!field_145850_b.field_72995_K) shouldMine = false;
            }
            
            // If it is facing the target, try to mine the block
            else if(Math.abs(rotationYaw - targetYaw) < 1e-4F
                 && Math.abs(rotationPitch - targetPitch) < 1e-4F){
                // Within 1e-4 rad on both angles counts as aimed. Because this check comes before
                // the turning step, mining starts on the tick after the head arrives.
                isMining = true;
                if(!field_145850_b.field_72995_K) mine((WorldServer) field_145850_b);
            }
        }
        
        // adjust the yaw
        float off = fixAngle(rotationYaw - targetYaw);
        // off is how far the current angle is ahead of the target, measured forward in [0,
        // CIRCLE). Under half a turn the head turns back by up to MAXROT, otherwise forward by up
        // to CIRCLE - off, so it takes the shorter way and lands exactly on the target once the
        // gap is under MAXROT. Example: rotationYaw 0.1 and targetYaw 6.2 give off ≈ 0.183 < π, so
        // the head turns back through 0 (0.1, 0.0127, 6.2086, 6.2) rather than forward almost a
        // full turn.
        if(off < Math.PI) rotationYaw -= Math.min(MAXROT, off);
        else rotationYaw += Math.min(MAXROT, CIRCLE - off);
        // Wrapping keeps rotationYaw in [0, CIRCLE) so the next off calculation and the equality
        // test against targetYaw stay valid.
        while(rotationYaw < 0) {
            rotationYaw   += CIRCLE;
            prevRotationYaw += CIRCLE;
        }
        while(rotationYaw >= CIRCLE)  {
            rotationYaw   -= CIRCLE;
            prevRotationYaw -= CIRCLE;
        }

        // Adjust the pitch
        off = fixAngle(rotationPitch - targetPitch);
        // Pitch follows the same shortest-way rule and is also treated as an angle on a full
        // circle.
        if(off < Math.PI) rotationPitch -= Math.min(MAXROT, off);
        else rotationPitch += Math.min(MAXROT, CIRCLE - off);
        while(rotationPitch < 0) {
            rotationPitch   += CIRCLE;
            prevRotationPitch += CIRCLE;
        }
        while(rotationPitch >= CIRCLE)  {
            rotationPitch   -= CIRCLE;
            prevRotationPitch -= CIRCLE;
        }

        // Progress is dropped on any tick the head is not aimed, so turning away from a block
        // loses what was done on it.
        if(!isMining) breakAmount = 0;

        // These run every tick on both sides, whether or not the head moved or mined.
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        field_145850_b.func_184138_a(field_174879_c, state, state, 6);
		func_70296_d();
    }

    // Finds the next valid block below the laser, layer by layer from the top and
    // outwards from the centre, and sets yaw and pitch values related to the pivot
    // point of the laser.  Where the rotationYaw of 0 points towards +x, and
    // rotationPitch of pi/2 is a point directly downward.
    public boolean searchForValidBlock(){
        // The three loops resume from the saved cursor: only the first layer and first ring start
        // part-way, because miningYaw is zeroed after each ring and miningRad after each layer.
        // The condition y > 0 means the layer at y 0 is not scanned.
        for(int y=miningY; y>0; y--){
            for(int r=miningRad; r<=maxR; r++){
                for(int yaw=miningYaw; yaw<360; yaw+=3){
                    int x;
                    // Samples sit on a circle of radius r + 0.5. Example: r 0, yaw 0 gives x =
                    // func_76128_c(px + 0.5) = px and z = func_76128_c(pz + 0) = pz, so the first
                    // sample of each layer is the column straight below.
                    double rad = r + 0.5;
                    // x is rounded with func_76143_f when yaw is strictly between 90 and 270 and
                    // with func_76128_c otherwise; z switches rounding at 180 in the same way, so
                    // the rounding used depends on which half-circle the sample lies in.
                    if(yaw>90 && yaw<270) 
                        x = MathHelper.func_76143_f(field_174879_c.func_177958_n() + rad*Math.cos(Math.toRadians(yaw)));
                    else x = MathHelper.func_76128_c(field_174879_c.func_177958_n()  + rad*Math.cos(Math.toRadians(yaw)));
                    int z;
                    if(yaw<=180) 
                        z = MathHelper.func_76128_c(field_174879_c.func_177952_p()  + rad*Math.sin(Math.toRadians(yaw)));
                    else z = MathHelper.func_76143_f(field_174879_c.func_177952_p() + rad*Math.sin(Math.toRadians(yaw)));
                    
                    BlockPos pos2 = new BlockPos(x, y, z);
                    // Positions for which func_175623_d is true are passed over without touching
                    // the cursor.
                    if(!field_145850_b.func_175623_d(pos2)) {
                        IBlockState state = field_145850_b.func_180495_p(pos2);
                        // Blocks rejected by func_176209_a, or whose func_185887_b value is not at
                        // least 0, move the scan to the next angle; the negated >= test also
                        // rejects NaN.
                        if(!state.func_177230_c().func_176209_a(state, false)) continue;
                        if(!(state.func_185887_b(field_145850_b, pos2) >= 0.0F)) continue;
                        // The search runs every tick while shouldMine is true and, because the
                        // cursor stays on the current target, finds that same block again first;
                        // progress is kept only when position and block both match, so re-finding
                        // the target does not reset breakAmount.
                        if(x != miningX || y != miningY || z != miningZ || state.func_177230_c() != hitBlock){
                            breakAmount = 0;
                        }
                        hitBlock = state.func_177230_c();
                        miningX = x;
                        miningY = y;
                        miningZ = z;
                        // Saving r and yaw makes the next search start on this very sample, which
                        // is how the target is held from tick to tick until it is removed.
                        miningRad = r;
                        miningYaw = yaw;
                        // Yaw is atan2 of the z and x offsets, so 0 points along +x; fixAngle maps
                        // atan2's (-π, π] into [0, CIRCLE). Example: a target one block toward -z
                        // gives atan2(-1, 0) = -π/2, stored as 3π/2.
                        targetYaw   = fixAngle((float) Math.atan2(z-field_174879_c.func_177952_p(), x-field_174879_c.func_177958_n()));
                        // Pitch compares the drop below the row under the laser with the
                        // horizontal distance. Example: a block two below the laser and straight
                        // down gives atan2(1, 0) = π/2; a block in the row just below, four blocks
                        // out, gives atan2(0, 4) = 0.
                        targetPitch = fixAngle((float) Math.atan2(field_174879_c.func_177956_o()-1-y, 
                                    Math.sqrt((x-field_174879_c.func_177958_n())*(x-field_174879_c.func_177958_n())
                                            + (z-field_174879_c.func_177952_p())*(z-field_174879_c.func_177952_p()))));
                        return true;
                    }
                }
                miningYaw = 0;
            }
            miningRad = 0;
        }
        // Reached only when no layer holds a valid block; miningRad and miningYaw end at 0 while
        // miningX/Y/Z keep the last target.
        return false;
    }
    
    // Mines the current block
    public void mine(WorldServer world){
        BlockPos pos2 = new BlockPos(miningX, miningY, miningZ);
        // breakAmount runs from 0 to 10, and ceil(breakAmount) - 1 maps it to -1..9 for
        // func_175715_c; for example 3.2 gives 3.
        world.func_175715_c(-1, pos2, MathHelper.func_76123_f(breakAmount) - 1);
        IBlockState state = world.func_180495_p(pos2);
        // Adding 1 keeps the divisor positive even for a func_185887_b value of 0.
        float hardness = state.func_185887_b(field_145850_b, pos2) + 1;
        // Energy to finish is (10 - breakAmount) * hardness * 32, capped at 480 per tick and then
        // at what is stored. Example: a value of 1.5 gives hardness 2.5; from 0 that is 800, so
        // 480 is spent and breakAmount rises by 480 / 32 / 2.5 = 6; next tick needs ceil(4 * 2.5 *
        // 32) = 320 and finishes.
        int extract = Math.min(480, MathHelper.func_76123_f((10-breakAmount) * hardness * 32));
        extract = Math.min(energy, extract);
        if(extract > 0){
            energy -= extract;
            breakAmount += extract * (1/32f) / hardness;

            // If completely broken, drop it in the inventories above
            if(breakAmount >= 10){
                // Reset before the event is posted, so a cancelled break starts over from zero.
                breakAmount = 0;
                // The name given to getFakePlayer is the fixed prefix plus the placer's UUID, or
                // the prefix alone when placer is null.
                FakePlayer player = CommonProxy.getFakePlayer(world, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), "[MC3.IGPB]" + (placer==null?"":placer.toString()));
                BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos2, state, player);
                MinecraftForge.EVENT_BUS.post(event);
                // When a listener cancels, the block stays, nothing is collected and the energy
                // already spent is not returned.
                if(!event.isCanceled()) {
                    
                    // Mine the drops from the target block
                    List<ItemStack> stacks = getItemStacksFromBlock(world);
                    // Drops are gathered before the block is removed, because
                    // getItemStacksFromBlock reads the state at the cursor; it returns null when
                    // hitBlock is null or air there.
                    if(stacks != null){
                        for(ItemStack stack:stacks)
                            if(stack != null)
                                mineStack(stack);
                    }
                    
                    world.func_180498_a(player, 2001, pos2, Block.func_176210_f(state));
                    world.func_175698_g(pos2);
                    
                    // Collect any item entities at the mined position
                    stacks = getStacksAtPosition();
                    // Item entities already lying in the mined cell are taken as well and go
                    // through mineStack like the drops.
                    if(stacks != null){
                        for(ItemStack stack:stacks)
                            if(stack != null)
                                mineStack(stack);
                    }
                }
            }
        }
    }

    /**
     * Shared by update packets, update tags and saved NBT. A missing or short mining array falls
     * back to the same cursor init sets, without touching needsInit. breakAmount, maxR and placer
     * are read only by func_145839_a.
     */
    public void readData(NBTTagCompound tag){
        int[] mining = tag.func_74759_k("mining");
        if(mining.length >= 5) {
            miningX = mining[0];
            miningY = mining[1];
            miningZ = mining[2];
            miningRad = mining[3];
            miningYaw = mining[4];
        } else {
            miningX = field_174879_c.func_177958_n();
            miningY = field_174879_c.func_177956_o()-1;
            miningZ = field_174879_c.func_177952_p();
            miningRad = 0;
            miningYaw = 0;
        }
        rotationYaw = tag.func_74760_g("rotationYaw");
        rotationPitch = tag.func_74760_g("rotationPitch");
        prevRotationYaw = tag.func_74760_g("prevRotationYaw");
        prevRotationPitch = tag.func_74760_g("prevRotationPitch");
        targetYaw = tag.func_74760_g("targetYaw");
        targetPitch = tag.func_74760_g("targetPitch");
        isMining = tag.func_74767_n("isMining");
        shouldMine = tag.func_74767_n("shouldMine");
        needsInit = tag.func_74767_n("needsInit");
        energy = tag.func_74762_e("Energy");
    }
    
    /**
     * Mirrors readData key for key; the five cursor values go into one int array in the order
     * readData expects.
     */
    public void writeData(NBTTagCompound tag){
        int[] mining = new int[]{miningX, miningY, miningZ, miningRad, miningYaw};
        tag.func_74783_a("mining", mining);
        tag.func_74776_a("rotationYaw", rotationYaw);
        tag.func_74776_a("rotationPitch", rotationPitch);
        tag.func_74776_a("prevRotationYaw", prevRotationYaw);
        tag.func_74776_a("prevRotationPitch", prevRotationPitch);
        tag.func_74776_a("targetYaw", targetYaw);
        tag.func_74776_a("targetPitch", targetPitch);
        tag.func_74757_a("isMining", isMining);
        tag.func_74757_a("shouldMine", shouldMine);
        tag.func_74757_a("needsInit", needsInit);
        tag.func_74768_a("Energy", energy);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt){
        // Packet and update-tag paths both end in readData, so the receiving side gets the cursor,
        // angles, flags and energy but not breakAmount, hitBlock or maxR.
        handleUpdateTag(pkt.func_148857_g());
    }
    
    @Override
    public void handleUpdateTag(NBTTagCompound tag){
        readData(tag);
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // Built from getTag, so the packet carries only writeData's fields.
        return new SPacketUpdateTileEntity(field_174879_c, 3, getTag());
    }
    
    @Override
    public NBTTagCompound func_189517_E_(){
        NBTTagCompound tag = getTag();
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }
    
    public NBTTagCompound getTag(){
        NBTTagCompound tag = new NBTTagCompound();
        writeData(tag);
        return tag;
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag){
        // Saved form is the superclass data, writeData's fields, breakAmount, maxR and the placer
        // UUID split into two longs.
        tag = super.func_189515_b(tag);
        writeData(tag);
        tag.func_74768_a("Energy", energy);
        tag.func_74776_a("breakAmount", breakAmount);
        tag.func_74768_a("maxR", maxR);
        if(placer != null){
            tag.func_74772_a("IDMost", placer.getMostSignificantBits());
            tag.func_74772_a("IDLeast", placer.getLeastSignificantBits());
        }
        return tag;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tag){
        super.func_145839_a(tag);
        readData(tag);
        energy = tag.func_74762_e("Energy");
        breakAmount = tag.func_74760_g("breakAmount");
        // maxR falls back to 9 unless an int tag (type 3) is present; placer is restored only when
        // both halves are long tags (type 4).
        if(tag.func_150297_b("maxR", 3))
            maxR = tag.func_74762_e("maxR");
        else maxR = 9;
        if (tag.func_150297_b("IDMost", 4) && tag.func_150297_b("IDLeast", 4))
        {
           placer = new UUID(tag.func_74763_f("IDMost"), tag.func_74763_f("IDLeast"));
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox(){
        return INFINITE_EXTENT_AABB;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public double func_145833_n(){
        return 65536.0D; // 256 in radius
    }
    
    /**
     * Returns the first func_185910_a hit on a block that passes the filters, or, when
     * terminating, a result at to with no side, else null. Rather than a cell-by-cell traversal,
     * it samples the line at evenly spaced points, one per block step along the axis with the
     * largest change.
     */
    public RayTraceResult rayTraceBlocks(World world, Vec3d from, Vec3d to, boolean checkLiquids, boolean checkCollision, boolean skipStart, boolean terminating){
        
        BlockPos fPos = new BlockPos(from);
        IBlockState state = world.func_180495_p(fPos);
        
        /* Check the first block at from, arbitrary choice */
        if(!skipStart 
        && (!checkCollision || state.func_185890_d(world, fPos) != null)
        && state.func_177230_c().func_176209_a(state, checkLiquids)){
            RayTraceResult startHit = state.func_185910_a(world, fPos, from, to);
            if(startHit != null) return startHit;
        }
        RayTraceResult hit = null;
        
        /* Mutable block position */
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        
        Vec3d cPos =   to.func_178788_d(from);
        
        /* Step along the ray, one sample per block crossed on the longest axis */
        int steps = Math.max(Math.max(
                Math.abs(MathHelper.func_76128_c(to.field_72450_a)-MathHelper.func_76128_c(from.field_72450_a)),
                Math.abs(MathHelper.func_76128_c(to.field_72448_b)-MathHelper.func_76128_c(from.field_72448_b))),
                Math.abs(MathHelper.func_76128_c(to.field_72449_c)-MathHelper.func_76128_c(from.field_72449_c)));
        // Samples lie at fraction step/steps, so the last sample is to itself. When from and to
        // share a block, steps is 0 and only the start check above applies. Example: from x 0.5 to
        // x 10.5 with little y or z change gives 10 samples one block apart.
        for(int step = 1; step<=steps; step++){
            double fraction = (double) step / steps;
            Vec3d cur = from.func_178787_e(cPos.func_186678_a(fraction));
            pos.func_181079_c(MathHelper.func_76128_c(cur.field_72450_a), MathHelper.func_76128_c(cur.field_72448_b), MathHelper.func_76128_c(cur.field_72449_c));
            state = world.func_180495_p(pos);
            // With checkCollision set, cells where func_185890_d gives null are skipped;
            // func_176209_a with checkLiquids decides whether a cell counts at all.
            if((checkCollision && state.func_185890_d(world, pos) == null)
            || !state.func_177230_c().func_176209_a(state, checkLiquids))
                continue;
            RayTraceResult cellHit = state.func_185910_a(world, pos, from, to);
            if(cellHit != null) return cellHit;
        }
        
        return terminating ? new RayTraceResult(to, null, new BlockPos(to)) : null;
    }
    
    /**
     * Adds or subtracts whole turns until the angle lies in [0, CIRCLE); each pass moves one turn,
     * so a large input takes many passes. Example: -1.0 becomes about 5.283.
     */
    public float fixAngle(float angle){
        while(angle < 0) angle += CIRCLE;
        while(angle >= CIRCLE)  angle -= CIRCLE;
        return angle;
    }
    
    
    // IEnergyReceiver, IEnergyProvider, IEnergyStorage
    
    @Override
    public boolean canConnectEnergy(EnumFacing from){
        // Only the top face takes part in energy; every other side gets 0 from the methods below.
        return from == EnumFacing.UP;
    }
    
    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
        if(from != EnumFacing.UP) return 0;
        // At most 200 per call and never past maxEnergy. Example: energy 950 offered 500 gives
        // min(50, min(200, 500)) = 50; simulate reports the amount without storing it.
        int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));
        if(!simulate && energyReceived > 0){
            energy += energyReceived;
            field_145850_b.func_175646_b(field_174879_c, this);
            field_145850_b.func_180496_d(field_174879_c, MC3Blocks.miningLaser);
        }
        return energyReceived;
    }
    
	@Override
    public int getEnergy(){
        return energy;
    }
    
	@Override
    public int getMaxEnergy(){
        return maxEnergy;
    }
    
    @Override
    public int getEnergyStored(EnumFacing from){
        if(from != EnumFacing.UP) return 0;
        return energy;
    }
    
    @Override
    public int getMaxEnergyStored(EnumFacing from){
        if(from != EnumFacing.UP) return 0;
        return maxEnergy;
    }

    @Override
    public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate){
        if(from != EnumFacing.UP) return 0;
        // Hands out up to 200 per call from what is stored; simulate only reports the amount.
        int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
        if(!simulate) energy -= energyExtracted;
		return energyExtracted;
    }
    
    // Inserts the stack into the inventories above the laser in a random order,
    // dropping whatever doesn't fit as an item entity
    public void mineStack(ItemStack stack){
        // The stack passed in is consumed in place: its field_77994_a is lowered as items are
        // placed, and any remainder becomes the dropped entity.
        if(stack == null || stack.field_77994_a <= 0) return;
        
        Collections.shuffle(scramble);
        for(int index:scramble){
            int x, z;
            int pos = index;
            // Index i maps to x = i / 3 - 1 and z = i % 3 - 1, so 0..8 cover the 3x3 square one
            // block above the laser, centre included. Example: 7 gives x 1, z 0.
            if(pos < 3){
                x = -1;
            } else if(pos < 6){
                x = 0;
                pos -= 3;
            } else {
                x = 1;
                pos -= 6;
            }
            
            if(pos == 0)      z = -1;
            else if(pos == 1) z = 0;
            else              z = 1;
            
                TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177982_a(x, 1, z));
                if(tile instanceof IInventory){
                    IInventory inv = (IInventory) tile;
                    
                    // Gets the slots accessible from the bottom of the tile
                    int[] slots;
                    // For an ISidedInventory only the slots reported for DOWN are tried, and each
                    // must also pass func_180462_a for DOWN; other inventories expose every slot
                    // in order.
                    ISidedInventory sided = null;
                    if(inv instanceof ISidedInventory) {
                        sided = (ISidedInventory) inv;
                        slots = sided.func_180463_a(EnumFacing.DOWN);
                    }
                    else {
                        int invSize = inv.func_70302_i_();
                        slots = new int[invSize];
                        for(int slot = 0; slot < invSize; slot++) slots[slot] = slot;
                    }
                    
                    for(int slot:slots){
                        if(inv.func_94041_b(slot, stack)
                        && (sided == null || sided.func_180462_a(slot, stack, EnumFacing.DOWN))){
                            // The slot limit is the smaller of the item's limit and the
                            // inventory's. An empty slot receives a split of the incoming stack; a
                            // slot with the same item, same damage and a true func_77970_a is
                            // topped up. Example: limit 64, slot at 60, incoming 10 adds 4 and
                            // leaves 6 for later slots.
                            int maxIn = Math.min(stack.func_77976_d(), inv.func_70297_j_());
                            ItemStack inSlot = inv.func_70301_a(slot);
                            if(inSlot == null){
                                inv.func_70299_a(slot, stack.func_77979_a(Math.min(maxIn, stack.field_77994_a)));
                            } else if(inSlot.func_77973_b() == stack.func_77973_b() && inSlot.func_77952_i() == stack.func_77952_i()
                                                                          && ItemStack.func_77970_a(stack, inSlot)){
                                int toAdd = Math.min(maxIn - inSlot.field_77994_a, stack.field_77994_a);
                                if(toAdd > 0){
                                    inSlot.field_77994_a += toAdd;
                                    stack.field_77994_a -= toAdd;
                                }
                            }
                            // Returns as soon as nothing is left, skipping the remaining
                            // inventories and the drop.
                            if(stack.field_77994_a <= 0) return;
                        }
                    }
                }
        }
        
        // Leftovers spawn as one item entity with x and z offsets in [-0.9, 1.5), height 1.4 to
        // 2.2 above the laser, and an upward speed near 1.0 with small random spread.
        if(stack.field_77994_a > 0){
            float offsetX = field_145850_b.field_73012_v.nextFloat() * 2.4F - 0.9F;
            float offsetY = field_145850_b.field_73012_v.nextFloat() * 0.8F + 0.9F;
            float offsetZ = field_145850_b.field_73012_v.nextFloat() * 2.4F - 0.9F;
            EntityItem item = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + offsetX, field_174879_c.func_177956_o() + offsetY + 0.5F, field_174879_c.func_177952_p() + offsetZ, stack);
            float motionScale = 0.05F;
            item.field_70159_w = (float) field_145850_b.field_73012_v.nextGaussian() * motionScale;
            item.field_70181_x = (float) field_145850_b.field_73012_v.nextGaussian() * motionScale + 1.0F;
            item.field_70179_y = (float) field_145850_b.field_73012_v.nextGaussian() * motionScale;
            field_145850_b.func_72838_d(item);
        }
    }
    
    public List<ItemStack> getItemStacksFromBlock(WorldServer world){
        
        // Get the block at the mined coordinates
        BlockPos mining = new BlockPos(miningX, miningY, miningZ);
        IBlockState state = world.func_180495_p(mining);
        // Works from hitBlock, the block recorded by the search, with the live state passed
        // alongside it.
        if(hitBlock == null || hitBlock.isAir(state, world, mining)) return null;
        
        // Checks if tools should be silk touched
        boolean silkHarvest = hitBlock.canSilkHarvest(world, mining, state, 
                                CommonProxy.getFakePlayer(world, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 
                                "[MC3.IGPB]" + (placer==null?"":placer.toString())));
        List<ItemStack> dropsList;
        // When canSilkHarvest allows it, the block itself from MC3BlockHelper.createStackedBlock
        // replaces the normal drops; otherwise getDrops is used with fortune 0.
        if(silkHarvest){
            dropsList = new ArrayList<ItemStack>();
            dropsList.add(MC3BlockHelper.createStackedBlock(hitBlock, state));
        }
        else dropsList = hitBlock.getDrops(world, mining, state, 0);
        EntityPlayer fakePlayer = CommonProxy.getFakePlayer(world, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), "[MC3.IGPB]" + (placer==null?"":placer.toString()));
        // The harvesting event may change dropsList and returns a chance. Silk drops are kept
        // whenever non-null; every other entry survives a roll against dropChance, so a null entry
        // can still pass, which mine skips.
        float dropChance = ForgeEventFactory.fireBlockHarvesting(dropsList, world, mining, state, 0, 1.0f, silkHarvest, fakePlayer);
        ArrayList<ItemStack> returnList = new ArrayList<ItemStack>();
        for(ItemStack s:dropsList)
            if((s != null && silkHarvest) || field_145850_b.field_73012_v.nextFloat() <= dropChance)
                returnList.add(s);
        
        return returnList;
    }
    
    public List<ItemStack> getStacksAtPosition(){
        // Takes every item entity whose box meets the mined cell, removes it with func_70106_y and
        // returns its stack; the list is never null, only possibly empty.
        List<ItemStack> stacks = new ArrayList();
        for(EntityItem item:field_145850_b.func_72872_a(EntityItem.class, 
                new AxisAlignedBB(miningX, miningY, miningZ, miningX + 1, miningY + 1, miningZ + 1))){
            stacks.add(item.func_92059_d());
            item.func_70106_y();
        }
        return stacks;
    }
    
    @Override
    public void func_145843_s(){
        // Releases the chunk ticket before the superclass call, so the forced chunks are no longer
        // held by this laser after func_145843_s.
        if(ticket != null){
            ForgeChunkManager.releaseTicket(ticket);
        }
        super.func_145843_s();
    }
    
    public void forceChunkLoading(ForgeChunkManager.Ticket ticket){
        // Keeps the ticket passed in only when none is held, but forces chunks on that argument
        // either way.
        if(this.ticket == null){
            this.ticket = ticket;
        }
        // Shifting right by 4 turns block coordinates into chunk coordinates, rounding toward
        // negative infinity for negative values.
        int cX = field_174879_c.func_177958_n() >> 4;
        int cZ = field_174879_c.func_177952_p() >> 4;
        // cR is capped at 1, so at most a 3x3 square of chunks around the laser's chunk is forced;
        // with the default maxR 9, (9 + 15) >> 4 = 1 gives exactly that square.
        int cR = Math.min((maxR + 15) >> 4, 1);
        for(int chunkX = cX - cR; chunkX <= cX + cR; chunkX++) {
            for(int chunkZ = cZ - cR; chunkZ <= cZ + cR; chunkZ++) {
                ForgeChunkManager.forceChunk(ticket, new ChunkPos(chunkX, chunkZ));
            }
        }
    }
    
    // IInventory, with no slots
    
    @Override
    public String func_70005_c_(){
        // Zero-slot inventory: every query below returns null, 0 or false and every setter does
        // nothing, so no items can be put in or taken out through this interface.
        return "mining_laser";
    }
    
    @Override
    public boolean func_145818_k_(){
        return false;
    }
    
    @Override
    public int func_70302_i_(){
        return 0;
    }
    
    @Override
    public ItemStack func_70301_a(int index){
        return null;
    }
    
    @Override
    public ItemStack func_70298_a(int index, int count){
        return null;
    }
    
    @Override
    public ItemStack func_70304_b(int index){
        return null;
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack){
    }
    
    @Override
    public int func_70297_j_(){
        return 0;
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer player){
        return false;
    }
    
    @Override
    public void func_174889_b(EntityPlayer player){
    }
    
    @Override
    public void func_174886_c(EntityPlayer player){
    }
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack){
        return false;
    }
    
    @Override
    public int func_174887_a_(int id){
        return 0;
    }
    
    @Override
    public void func_174885_b(int id, int value){
    }
    
    @Override
    public int func_174890_g(){
        return 0;
    }
    
    @Override
    public void func_174888_l(){
    }
}
