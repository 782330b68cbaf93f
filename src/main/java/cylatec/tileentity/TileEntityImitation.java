/*
 * Stands in for another block: it stores a mimicked block state and a simulated tile entity built
 * for that block. Inventory and energy calls go to the simulated tile when it implements the
 * matching interface; otherwise they return empty or zero values. verify keeps the simulated tile
 * pointed at this position and at the bypass world, and it runs before each tick and on access.
 * State is saved to NBT and synced to clients through the same writeData/readData pair. On the
 * server, ticks and update packets of the simulated tile go through temporary
 * ImitationNetHandlerPlayServer instances, after which each player's own handler is put back.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.blocks.ImitationBlock;
import cylatec.utils.ImitationNetHandlerPlayServer;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityImitation extends TileEntity implements ITickable, IInventory, IEnergyProvider, IEnergyReceiver
{
    /**
     * Drawn once per instance, in the range [0, 1).
     */
    public double randomnumber = Math.random();
    /**
     * Null means nothing is mimicked; getBlockState reports air in that case.
     */
    private IBlockState mimic;
    /**
     * Tile entity of the mimicked block; it can survive a mimic change when the new block's tile
     * has the same class.
     */
    private TileEntity simulate;

    /**
     * Last render pass given to shouldRenderInPass.
     */
    public int renderpass = 0;

    public void setBlockState(IBlockState state)
    {
        // Air clears the mimic instead of being stored as a state.
        if (state.func_177230_c() == Blocks.field_150350_a)
        {
            this.mimic = null;
        }
        else
        {
            this.mimic = state;
        }

        if (mimic != null)
        {
            TileEntity tmp = state.func_177230_c().createTileEntity(getBypass(), state);
            // A tile of the same class is kept, so its contents survive a switch to a block with
            // the same tile type; a different class replaces it, and a null tile clears simulate.
            if (tmp == null || simulate == null || tmp.getClass() != simulate.getClass())
            {
                simulate = verify(tmp);
            }
        }
        else
        {
            simulate = null;
        }
        // Flag 6 notifies clients of the change, and marking dirty gets the tile saved.
        IBlockState state2 = field_145850_b.func_180495_p(field_174879_c);
        field_145850_b.func_184138_a(field_174879_c, state2, state2, 6);
        this.func_70296_d();
    }

    public void sendUpdatePacket()
    {
        // Runs only on the server, and only when there is a simulated tile whose packet can be
        // sent.
        if (!this.field_145850_b.field_72995_K && simulate != null)
        {
            SPacketUpdateTileEntity p = this.simulate.func_189518_D_();
            // A tile with no update packet has nothing to send.
            if (p == null)
                return;
            for (EntityPlayer player : this.field_145850_b.field_73010_i)
            {
                // Only players whose distance value is under 64*64 get the packet.
                if (player.func_174818_b(field_174879_c) < 64 * 64)
                {
                    // Send through a temporary imitation handler, then restore the player's real handler
                    NetHandlerPlayServer tmp = ((EntityPlayerMP) player).field_71135_a;
                    NetHandlerPlayServer imit = new ImitationNetHandlerPlayServer(player.func_184102_h(), tmp.field_147371_a, (EntityPlayerMP) player);
                    imit.func_147359_a(p);
                    ((EntityPlayerMP) player).field_71135_a = tmp;
                    // Hands the original handler back to the connection after the send.
                    tmp.field_147371_a.func_150719_a(tmp);
                }
            }
        }
    }

    public void setBlockStateNoUpdate(IBlockState state)
    {
        // Changes the mimic alone: no tile is made, no clients are told and nothing is marked
        // dirty.
        mimic = state;
    }

    public void SetTileEntity(TileEntity tile)
    {
        // Binds the given tile to this position and world, then pushes its update packet to nearby
        // players.
        simulate = verify(tile);
        sendUpdatePacket();
    }

    public IBlockState getBlockState()
    {
        return mimic == null ? Blocks.field_150350_a.func_176223_P() : mimic;
    }

    public TileEntity getTileEntity()
    {
        // Returns null while nothing is mimicked, even if a tile is still held; otherwise the tile
        // is rebound first.
        return mimic == null ? null : this.verify(simulate);
    }

    private TileEntity verify(TileEntity tile)
    {
        if (tile != null)
        {
            // Gives the tile this position and, once a world exists, the bypass world; null passes
            // through unchanged and the same object is returned.
            tile.func_174878_a(this.field_174879_c);
            if (field_145850_b != null)
            {
                tile.func_145834_a(this.getBypass());
            }
        }

        return tile;
    }

    @Override
    public void func_73660_a()
    {
        // A mimic that is itself an imitation block is cleared at once, so an imitation never
        // simulates another one.
        if (mimic != null && mimic.func_177230_c() instanceof ImitationBlock)
        {
            mimic = null;
            simulate = null;
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 6);
            this.func_70296_d();
        }
        if (simulate instanceof ITickable)
        {
            ITickable acc = (ITickable) simulate;

            // Swap every player's handler for an imitation one while the simulated tile ticks
            List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
            List<NetHandlerPlayServer> handlers = new ArrayList<NetHandlerPlayServer>();
            // Handler swapping happens only on the server; on the client the lists stay empty and
            // the tile simply ticks.
            if (!this.field_145850_b.field_72995_K)
            {
                for (EntityPlayer player2 : this.field_145850_b.field_73010_i)
                {
                    EntityPlayerMP player = (EntityPlayerMP) player2;
                    players.add(player);
                    handlers.add(player.field_71135_a);
                    new ImitationNetHandlerPlayServer(player.field_71133_b, player.field_71135_a.field_147371_a, player);
                }
            }
            // Rebinds position and world just before ticking so the tile acts on the bypass world
            // at this spot.
            acc = (ITickable) verify((TileEntity) acc);
            acc.func_73660_a();
            // Restores the handler saved for each player and passes it back to that player's
            // connection, reversing the swap.
            for (int i = 0; i < players.size(); i++)
            {
                EntityPlayerMP player = players.get(i);
                NetHandlerPlayServer tmp = handlers.get(i);
                player.field_71135_a = handlers.get(i);
                player.field_71135_a.field_147371_a.func_150719_a(tmp);
            }

        }
    }

    public MC3WorldBypass getBypass()
    {
        return MC3WorldBypass.getBypass(this.field_145850_b);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean shouldRenderInPass(int pass)
    {
        // Records the pass for later rendering use and draws in every pass.
        this.renderpass = pass;
        return true;
    }

    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        // A fixed 65536.0, whatever is mimicked.
        return 65536.0D;
    }

    private NBTTagCompound writeData(NBTTagCompound tag)
    {
        // Writes nothing when no block is mimicked, so readData on that tag clears both fields.
        if (mimic != null)
        {
            // The block is saved by registry name and its state by a metadata byte, so only states
            // that metadata can express round-trip.
            tag.func_74778_a("block", Block.field_149771_c.func_177774_c(mimic.func_177230_c()).toString());
            tag.func_74774_a("meta", (byte) mimic.func_177230_c().func_176201_c(mimic));
            if (this.simulate != null)
            {
                NBTTagCompound sim = new NBTTagCompound();
                // The simulated tile's own save output is nested under tile.
                simulate.func_189515_b(sim);
                tag.func_74782_a("tile", sim);
            }
        }
        return tag;
    }

    private NBTTagCompound readData(NBTTagCompound tag)
    {
        mimic = null;
        if (tag.func_74764_b("block"))
        {
            ResourceLocation key = new ResourceLocation(tag.func_74779_i("block"));
            // An unknown registry name drops the tile along with the mimic.
            if (Block.field_149771_c.func_148741_d(key))
            {
                Block block = Block.field_149771_c.func_82594_a(key);
                byte meta = tag.func_74771_c("meta");
                mimic = block.func_176203_a(meta);
                NBTTagCompound sim = tag.func_74775_l("tile");
                // Only a nested compound with a string id recreates a tile.
                if (sim.func_150297_b("id", 8))
                {
                    TileEntity tmp = TileEntity.func_190200_a(this.field_145850_b, sim);
                    // A tile of the same class as the current one is updated in place from the
                    // tag, keeping the existing object; otherwise the new tile replaces it.
                    if (tmp != null && this.simulate != null && tmp.getClass() == this.simulate.getClass())
                    {
                        this.simulate.func_145839_a(sim);
                    }
                    else
                    {
                        this.simulate = verify(tmp);
                    }
                }
                else this.simulate = null;
            }
            else
            {
                this.simulate = null;
            }
        }
        else this.simulate = null;
        return tag;
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // Clients get the full writeData output, so readData on their side rebuilds both the mimic
        // and the tile.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.getTag());
    }

    public NBTTagCompound func_189517_E_()
    {
        NBTTagCompound tag = getTag();
        // The update tag adds the position to the same data.
        tag.func_74768_a("x", this.field_174879_c.func_177958_n());
        tag.func_74768_a("y", this.field_174879_c.func_177956_o());
        tag.func_74768_a("z", this.field_174879_c.func_177952_p());
        return tag;
    }

    public NBTTagCompound getTag()
    {
        return writeData(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt)
    {
        handleUpdateTag(pkt.func_148857_g());
    }

    public void handleUpdateTag(NBTTagCompound tag)
    {
        readData(tag);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
        tag = super.func_189515_b(tag);
        // Mimic data sits beside the base tile data in the same compound.
        writeData(tag);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        readData(tag);
    }

    @Override
    public void func_145834_a(World worldIn)
    {
        super.func_145834_a(worldIn);
        // The held tile is rebound whenever this tile's world is set, keeping it on the matching
        // bypass world.
        this.verify(this.simulate);
    }

    @Override
    public int func_70302_i_()
    {
        // This and the following inventory methods forward to the simulated tile when it is an
        // inventory; otherwise they answer as an empty one, with zero slots, null stacks, no name
        // and no access.
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70302_i_() : 0;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70301_a(slot) : null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70298_a(slot, amount) : null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        if (simulate instanceof IInventory) ((IInventory) simulate).func_70299_a(slot, stack);
    }

    @Override
    public String func_70005_c_()
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70005_c_() : "";
    }

    @Override
    public boolean func_145818_k_()
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_145818_k_() : false;
    }

    @Override
    public int func_70297_j_()
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70297_j_() : 0;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // The tile is rebound before the use check so it tests against this position.
        return simulate instanceof IInventory ? ((IInventory) verify(simulate)).func_70300_a(player) : false;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
        // Logs the side on every open before forwarding.
        Main.logger.info((FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT ? "CLIENT" : "SERVER") + ": Open");
        if (simulate instanceof IInventory) ((IInventory) simulate).func_174889_b(player);
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
        if (simulate instanceof IInventory) ((IInventory) simulate).func_174886_c(player);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_94041_b(slot, stack) : false;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_70304_b(index) : null;
    }

    @Override
    public int func_174887_a_(int id)
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_174887_a_(id) : 0;
    }

    @Override
    public void func_174885_b(int id, int value)
    {
        if (simulate instanceof IInventory) ((IInventory) simulate).func_174885_b(id, value);
    }

    @Override
    public int func_174890_g()
    {
        return simulate instanceof IInventory ? ((IInventory) simulate).func_174890_g() : 0;
    }

    @Override
    public void func_174888_l()
    {
        if (simulate instanceof IInventory) ((IInventory) simulate).func_174888_l();
    }

    @Override
    public boolean canConnectEnergy(EnumFacing facing)
    {
        // When the tile is both provider and receiver, the provider's answer is used.
        if (simulate instanceof IEnergyProvider) return ((IEnergyProvider) this.simulate).canConnectEnergy(facing);
        else if (simulate instanceof IEnergyReceiver)
            return ((IEnergyReceiver) this.simulate).canConnectEnergy(facing);
        else return false;
    }

    @Override
    public int receiveEnergy(EnumFacing facing, int maxReceive, boolean simulate)
    {
        // The boolean parameter shadows the field here: this.simulate is the tile, and the plain
        // name is the dry-run flag.
        return this.simulate instanceof IEnergyReceiver ? ((IEnergyReceiver) this.simulate).receiveEnergy(facing, maxReceive,
                simulate) : 0;
    }

    @Override
    public int extractEnergy(EnumFacing facing, int maxExtract, boolean simulate)
    {
        return this.simulate instanceof IEnergyProvider ? ((IEnergyProvider) this.simulate).extractEnergy(facing, maxExtract, simulate) : 0;
    }

    @Override
    public int getEnergyStored(EnumFacing facing)
    {
        // Reads from the provider view first, then the receiver view, and otherwise returns 0.
        if (simulate instanceof IEnergyProvider) return ((IEnergyProvider) simulate).getEnergyStored(facing);
        else if (simulate instanceof IEnergyReceiver) return ((IEnergyReceiver) simulate).getEnergyStored(facing);
        else return 0;
    }

    @Override
    public int getMaxEnergyStored(EnumFacing facing)
    {
        if (simulate instanceof IEnergyProvider) return ((IEnergyProvider) simulate).getMaxEnergyStored(facing);
        else if (simulate instanceof IEnergyReceiver) return ((IEnergyReceiver) simulate).getMaxEnergyStored(facing);
        else return 0;
    }

}
