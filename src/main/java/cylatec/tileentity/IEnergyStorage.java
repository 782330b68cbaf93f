package cylatec.tileentity;

/**
 * A tile that stores energy, as shown to the player: what it holds and how much it can hold.
 */
public interface IEnergyStorage
{
	int getEnergy();

	/**
	 * This is the most getEnergy can show for this tile.
	 */
	int getMaxEnergy();
}
