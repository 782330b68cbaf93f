// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * A beacon's levels, its two effects (potion ids) and its payment slot. Every 80 ticks it counts
 * the full layers of beacon-base blocks under it (up to 4) and, on the server, gives its effects to
 * the players in range. The stand-in builds no beam.
 */
public class TileEntityBeacon extends TileEntity implements ITickable, IInventory
{
    private final List<BeamSegment> beamSegments = new ArrayList<BeamSegment>();
    private int levels = -1;
    private int primary;
    private int secondary;
    private ItemStack payment;

    @Override
    public void func_73660_a()
    {
        if (field_145850_b.func_82737_E() % 80L != 0L)
            return;
        // Layers count here even when the beam's path to the sky is blocked, so the effects still
        // apply; the game leaves levels at 0 then.
        levels = 0;
        for (int level = 1; level <= 4 && isLayer(level); level++)
            levels = level;
        if (field_145850_b.field_72995_K || levels == 0 || primary == 0)
            return;
        // 10 blocks more reach for each level, from the pyramid's foot to the top of the world.
        AxisAlignedBB box = new AxisAlignedBB(field_174879_c).func_186662_g(levels * 10 + 10).func_72321_a(0, 256, 0);
        int duration = (9 + levels * 2) * 20;
        for (EntityPlayer player : field_145850_b.func_72872_a(EntityPlayer.class, box))
        {
            // At 4 levels the secondary is either a second effect or the primary made stronger.
            player.func_70690_d(new PotionEffect(Potion.func_188412_a(primary), duration, levels >= 4 && secondary == primary ? 1 : 0));
            if (levels >= 4 && secondary != 0 && secondary != primary)
                player.func_70690_d(new PotionEffect(Potion.func_188412_a(secondary), duration, 0));
        }
    }

    private boolean isLayer(int level)
    {
        for (int x = -level; x <= level; x++)
            for (int z = -level; z <= level; z++)
            {
                BlockPos pos = field_174879_c.func_177982_a(x, -level, z);
                if (!field_145850_b.func_180495_p(pos).func_177230_c().isBeaconBase(field_145850_b, pos, field_174879_c))
                    return false;
            }
        return true;
    }

    public List<BeamSegment> func_174907_n() { return beamSegments; }

    /**
     * Fixed at full or none, where the game grows the beam's scale over ticks.
     */
    public float func_146002_i() { return levels > 0 ? 1.0F : 0.0F; }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        // Any id is kept as read, where the game keeps only ids of effects a beacon can give.
        primary = tag.func_74762_e("Primary");
        secondary = tag.func_74762_e("Secondary");
        levels = tag.func_74762_e("Levels");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
        super.func_189515_b(tag);
        tag.func_74768_a("Primary", primary);
        tag.func_74768_a("Secondary", secondary);
        tag.func_74768_a("Levels", levels);
        return tag;
    }

    @Override public int func_70302_i_() { return 1; }
    @Override public ItemStack func_70301_a(int slot) { return slot == 0 ? payment : null; }
    @Override public ItemStack func_70298_a(int slot, int count)
    {
        if (slot != 0 || payment == null)
            return null;
        if (count >= payment.field_77994_a) { ItemStack s = payment; payment = null; return s; }
        return payment.func_77979_a(count);
    }
    @Override public ItemStack func_70304_b(int slot) { ItemStack s = func_70301_a(slot); payment = slot == 0 ? null : payment; return s; }
    @Override public void func_70299_a(int slot, ItemStack stack) { if (slot == 0) payment = stack; }
    @Override public int func_70297_j_() { return 1; }
    /**
     * There is no 8-block reach check here, unlike the game.
     */
    @Override public boolean func_70300_a(EntityPlayer player) { return field_145850_b.func_175625_s(field_174879_c) == this; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    /**
     * Any item fits here; the game accepts only items counted as beacon payment.
     */
    @Override public boolean func_94041_b(int slot, ItemStack stack) { return slot == 0; }
    @Override public int func_174887_a_(int id) { return id == 0 ? levels : id == 1 ? primary : id == 2 ? secondary : 0; }
    @Override public void func_174885_b(int id, int value) { if (id == 0) levels = value; else if (id == 1) primary = value; else if (id == 2) secondary = value; }
    @Override public int func_174890_g() { return 3; }
    @Override public void func_174888_l() { payment = null; }
    @Override public String func_70005_c_() { return "container.beacon"; }
    @Override public boolean func_145818_k_() { return false; }

    public static class BeamSegment
    {
        private final float[] colors;
        private int height = 1;

        public BeamSegment(float[] colors) { this.colors = colors; }

        public float[] func_177263_b() { return colors; }

        public int func_177264_c() { return height; }
    }
}
