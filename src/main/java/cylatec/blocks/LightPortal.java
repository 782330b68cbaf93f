/*
 * Portal block whose ACTIVE flag, stored in metadata bit 0, gates everything else it does. It
 * starts inactive; damaged with a damage type carrying bit 0x800 sets ACTIVE and schedules
 * func_180497_b with the 200 from func_149738_a, and func_180650_b clears ACTIVE again. While
 * active it returns no box, spawns smoke, and sends a server player from CommonProxy.darkaetherdim
 * to CommonProxy.aetherdim through an AetherTeleporter, then passes Achievements.aether and a
 * MetroidMusicResetPacket. Each placement carries a TileEntityLightAura.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.block.IBlockDamageable;
import cylatec.dimensions.AetherTeleporter;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LightPortal extends BlockContainer implements IBlockDamageable, IBlockTooltip {
	
    /**
     * Read by the box, contact, particle and damage code; it is the only property in this block's
     * state.
     */
    public static final IProperty<Boolean> ACTIVE = PropertyBool.func_177716_a("active");

    public LightPortal(){
        super(Material.field_151567_E);
        // No random ticks: only the scheduled tick set in damaged closes the portal.
        this.func_149675_a(false);
		this.func_149711_c(0.3f);
		this.func_149752_b(Float.MAX_VALUE);
		this.func_149672_a(SoundType.field_185853_f);
		this.func_149715_a(1);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		// Inactive by default, so a freshly placed portal has its full box and neither teleports
		// nor smokes.
		this.func_180632_j(this.func_176223_P().func_177226_a(ACTIVE, false));
	}
    
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state){
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
    public IBlockState func_176203_a(int meta){
        // Only bit 0 is read: meta 1 or 3 gives active, 0 or 2 inactive. func_176201_c writes back
        // only 0 or 1, so the conversion round-trips.
        return this.func_176223_P().func_177226_a(ACTIVE, (meta & 1) > 0);
    }
	
	@Override
	public int func_176201_c(IBlockState state){
	    if(state.func_177229_b(ACTIVE).booleanValue()){
	        return 1;
	    }
	    
		return 0;
	}
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand){
		// Clears ACTIVE whatever its current value, which ends the open period that damaged
		// started.
		world.func_180501_a(pos, state.func_177226_a(ACTIVE, false), 0x7);
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos){
        // While active, no box is returned. When inactive, the box is the full block (relative to pos).
        if(state.func_177229_b(ACTIVE).booleanValue()){
            return null;
        }
        
        return field_185505_j;
    }
	
	@Override
	public int func_149745_a(Random random){
		// A fixed 0, unlike the 1 that LightOre and LightCrystalCrystal return.
		return 0;
	}
	
	@Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity){
	    if(!state.func_177229_b(ACTIVE).booleanValue()){
	        return;
	    }
	    
        // Both checks on the entity must pass before any player handling takes place.
        if((entity.func_184187_bx() == null) && entity.func_184188_bt().isEmpty()){
            if(entity instanceof EntityPlayerMP){
                EntityPlayerMP thePlayer = (EntityPlayerMP)entity;
                // A positive field_71088_bW blocks the transfer and is only refreshed to 10. The
                // transfer needs it at 0 or below, with the player in CommonProxy.darkaetherdim.
                if(thePlayer.field_71088_bW > 0){
                    thePlayer.field_71088_bW = 10;
                } else if(thePlayer.field_71093_bK == CommonProxy.darkaetherdim){
                    // Set before the transfer, so on any later contact the branch above catches
                    // the player rather than transferring again.
                    thePlayer.field_71088_bW = 10;
                    thePlayer.field_71133_b.func_184103_al().transferPlayerToDimension(thePlayer, CommonProxy.aetherdim, new AetherTeleporter(thePlayer.field_71133_b.func_71218_a(CommonProxy.aetherdim)));
                    
                    // The achievement and the music packet follow the transfer, so they are sent
                    // only after the dimension change has been requested.
                    thePlayer.func_71064_a(Achievements.aether, 1);

                    Main.network.sendTo(new MetroidMusicResetPacket(), thePlayer);
                }
            }
        }
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand){
		if(!state.func_177229_b(ACTIVE).booleanValue()){
		    return;
		}
		
	    // Four particles per call, each at a random point inside the block cube (offsets 0 to 1 on
	    // every axis).
	    for(int i = 0; i < 4; ++i){
	        double px = pos.func_177958_n() + rand.nextFloat();
            double py = pos.func_177956_o() + rand.nextFloat();
            double pz = pos.func_177952_p() + rand.nextFloat();
            double vx = 0.0D;
            double vy = 0.0D;
            double vz = 0.0D;
            int sign = rand.nextInt(2) * 2 - 1;
            // Each velocity part is (nextFloat - 0.5) * 0.5, which lies in [-0.25, 0.25); a float
            // of 0.9 gives 0.2.
            vx = (rand.nextFloat() - 0.5D) * 0.5D;
            vy = (rand.nextFloat() - 0.5D) * 0.5D;
            vz = (rand.nextFloat() - 0.5D) * 0.5D;

            world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, px, py, pz, vx, vy, vz);
        }
	}
	
	@SideOnly(Side.CLIENT)
    public int idPicked(World world, int x, int y, int z)
    {
        return 0;
    }
	
	@Override
	public int func_149738_a(World world){
		// The same value damaged uses as the delay, so changing it changes how long an activated
		// portal stays active.
		return 200;
	}

	@Override
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase source){
		// Only damage types with bit 0x800 set take effect: 0x801 qualifies, 0x001 does not.
		if((damageType & 0x800) > 0){
		    IBlockState state = world.func_180495_p(pos);
		    
		    // An already active portal is left unchanged, so repeated hits make no further
		    // func_180497_b calls.
		    if(!state.func_177229_b(ACTIVE).booleanValue()){
		        world.func_180501_a(pos, state.func_177226_a(ACTIVE, true), 0x7);
		        world.func_180497_b(pos, this, this.func_149738_a(world), 0);
		    }
		}
	}

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced){
        list.add(I18n.func_135052_a("lore.mc3.lightportal"));
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta){
        return new TileEntityLightAura();
    }
    
    @Override
    protected BlockStateContainer func_180661_e(){
        // ACTIVE must be listed here for the constructor and the meta conversion to set and read
        // it on this block's states.
        return new BlockStateContainer(this, new IProperty[]{ ACTIVE });
    }
	
}
