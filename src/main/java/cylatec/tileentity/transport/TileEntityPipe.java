package cylatec.tileentity.transport;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/**
 * Base pipe that works out its six side connections every tick through canConnect.
 */
public abstract class TileEntityPipe extends TileEntity implements ITickable {

    /**
     * Is the connection facing down
     */
    public boolean cD;
    /**
     * Is the connection facing up
     */
    public boolean cU;
    /**
     * Is the connection facing north
     */
    public boolean cN;
    /**
     * Is the connection facing south
     */
    public boolean cS;
    /**
     * Is the connection facing west
     */
    public boolean cW;
    /**
     * Is the connection facing east
     */
    public boolean cE;
    /**
     * Stores a compact version of all the connections
     */
    public byte connections;

    /**
     * Subclasses must call this first, since the item pipe's routing reads the flags and mask it
     * sets.
     */
    @Override
    public void func_73660_a() {
        this.cD = this.canConnect(EnumFacing.DOWN);
        this.cU = this.canConnect(EnumFacing.UP);
        this.cN = this.canConnect(EnumFacing.NORTH);
        this.cS = this.canConnect(EnumFacing.SOUTH);
        this.cW = this.canConnect(EnumFacing.WEST);
        this.cE = this.canConnect(EnumFacing.EAST);
        byte prevCon = this.connections;
        // Bit i is set for EnumFacing ordinal i, e.g. down plus east gives 1 | 32 = 33.
        this.connections = 0;
        if (this.cD)
            this.connections |= 1;
        if (this.cU)
            this.connections |= 2;
        if (this.cN)
            this.connections |= 4;
        if (this.cS)
            this.connections |= 8;
        if (this.cW)
            this.connections |= 16;
        if (this.cE)
            this.connections |= 32;
        // Clients redraw only when the mask changes, not every tick.
        if (this.field_145850_b.field_72995_K && prevCon != this.connections) {
            this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);
        }
    }

    // Whether the pipe can connect to the neighbour on the given side
    protected abstract boolean canConnect(EnumFacing side);
}
