package cylatec.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * The mod's keys. Held: visorswitch opens the visor wheel, morphball lowers a ridden ship.
 * Pressed (handled in MetroidClientEventHandler): morphball morphs, hyper enters or leaves hyper
 * mode, lockon locks on to what the crosshair is over or lets go, missile fires a missile and
 * shipmap opens the ship's map for a ship's owner or while riding a ship.
 */
@SideOnly(Side.CLIENT)
public class KeyBindingsMetroid
{
	/**
	 * A language key, as are the binding names. Renaming them needs matching lang entries.
	 */
	public static final String CATEGORY = "key.categories.mc3";

	/**
	 * These are only default keys. Players can rebind them in the controls screen.
	 */
	public static KeyBinding visorswitch = new KeyBinding("key.mc3.visorswitch", Keyboard.KEY_V, CATEGORY);
	public static KeyBinding morphball = new KeyBinding("key.mc3.morphball", Keyboard.KEY_C, CATEGORY);
	public static KeyBinding hyper = new KeyBinding("key.mc3.hyper", Keyboard.KEY_H, CATEGORY);
	public static KeyBinding lockon = new KeyBinding("key.mc3.lockon", Keyboard.KEY_Z, CATEGORY);
	public static KeyBinding missile = new KeyBinding("key.mc3.missile", Keyboard.KEY_R, CATEGORY);
	public static KeyBinding shipmap = new KeyBinding("key.mc3.shipmap", Keyboard.KEY_M, CATEGORY);

	/**
	 * Called once from ClientProxy.init. Until then the keys are not on the controls screen and
	 * never report presses.
	 */
	public static void init()
	{
		ClientRegistry.registerKeyBinding(visorswitch);
		ClientRegistry.registerKeyBinding(morphball);
		ClientRegistry.registerKeyBinding(hyper);
		ClientRegistry.registerKeyBinding(lockon);
		ClientRegistry.registerKeyBinding(missile);
		ClientRegistry.registerKeyBinding(shipmap);
	}
}
