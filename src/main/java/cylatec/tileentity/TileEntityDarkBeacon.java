package cylatec.tileentity;

import java.util.List;

import net.minecraft.tileentity.TileEntityBeacon;

/**
 * A beacon of the dark world: the beacon's own levels, effects and payment slot, with its beam
 * drawn by the mod's renderer.
 */
public class TileEntityDarkBeacon extends TileEntityBeacon {

	/**
	 * It returns the beacon's float render value for the mod's renderer.
	 */
	public float shouldBeamRender() {
		return this.func_146002_i();
	}

	public List<TileEntityBeacon.BeamSegment> getBeamSegments() {
		return this.func_174907_n();
	}
}
