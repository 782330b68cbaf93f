package cylatec.tileentity;

/**
 * The imitation tile of a hidden passage; its own class lets a renderer of its own bind to it.
 */
public class TileEntityHiddenPassage extends TileEntityImitation {
}
