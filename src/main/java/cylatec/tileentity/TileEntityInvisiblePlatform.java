package cylatec.tileentity;

/**
 * The imitation tile of an invisible platform; its own class lets a renderer of its own bind to it.
 */
public class TileEntityInvisiblePlatform extends TileEntityImitation {
}
