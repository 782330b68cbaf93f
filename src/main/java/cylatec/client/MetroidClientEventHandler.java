package cylatec.client;

import java.util.ArrayList;
import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.VisorType;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GUIServerButton;
import cylatec.client.gui.GuiShip;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMorphPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The client's visor state and its events: the visor's HUD and world layer, the sounds the echo
 * visor shows, the server button on the title screen, and what the mod's keys ask for.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler
{
	/** The visor worn, and the one the last client tick applied; ClientProxy starts both at combat. */
	public static VisorType visormode, prevvisormode;
	public static int boosterrot = 0;
	public static int echoKey = 0;
	/** The sounds started since they were last shown by the echo visor. */
	public static List<ISound> sounds = new ArrayList<ISound>();
	public static final ResourceLocation blankbeam = new ResourceLocation("mc3", "textures/gui/beams/blankbeam.png");
	public static final ResourceLocation blankvisor = new ResourceLocation("mc3", "textures/gui/visors/blankvisor.png");
	/** The locations of the shaders' specialData and temperature uniforms. */
	public static int specialData, temperature;
	public static boolean jb = false;

	/** Falls back to the combat visor when the helmet worn does not allow the current one. */
	public static void checkVisorMode()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
			return;
		ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
		// The check reads visormode, so it must run after ClientProxy.preInit has set it. An empty
		// or non-Metroid helmet always falls back to combat.
		if (!MetroidArmorHelper.isMetroidArmor(helmet) || !visormode.hasUpgrade(player, (IMetroidArmor)helmet.func_77973_b(), helmet))
			visormode = ClientProxy.combat;
		// Doors show their thermal look while the thermal visor is on.
		TileEntityDoorRenderer.isThermal = visormode == ClientProxy.thermal;
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (player == null)
			return;
		// The player data is read once, and every key below tests it.
		MC3DataPlayer data = MC3DataPlayer.get(player);

		// While riding the ship the morph key lowers it instead (MetroidClientTickHandler).
		while (KeyBindingsMetroid.morphball.func_151468_f())
			if (!(player.func_184187_bx() instanceof EntityMetroidShip))
				Main.network.sendToServer(new MetroidMorphPacket());
		while (KeyBindingsMetroid.hyper.func_151468_f())
			Main.network.sendToServer(new MetroidHyperPacket());
		while (KeyBindingsMetroid.missile.func_151468_f())
			MetroidClientTickHandler.fireMissile();
		// Jumping while frozen works the player loose.
		while (mc.field_71474_y.field_74314_A.func_151468_f())
			if (data.frozen > 0)
				Main.network.sendToServer(new MetroidJumpPacket());
		while (KeyBindingsMetroid.lockon.func_151468_f())
		{
			RayTraceResult over = mc.field_71476_x;
			// Any held lock, entity or block, is released first whatever the crosshair is over, so
			// the key toggles.
			if (data.lock != null || data.lockblock)
				Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase)null));
			else if (over != null && over.field_72313_a == RayTraceResult.Type.ENTITY && over.field_72308_g instanceof EntityLivingBase)
				Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase)over.field_72308_g));
			else if (over != null && over.field_72313_a == RayTraceResult.Type.BLOCK)
			{
				// The tick handler lets go again unless the block is lockable.
				BlockPos pos = over.func_178782_a();
				Main.network.sendToServer(new MetroidLockPacket(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
			}
		}
		// A ship's owner opens the map anywhere; choosing a planet brings a new ship there.
		while (KeyBindingsMetroid.shipmap.func_151468_f())
			if (data.hasShip || player.func_184187_bx() instanceof EntityMetroidShip)
				mc.func_147108_a(new GuiShip(null));
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Pre event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// The visor's HUD takes the helmet overlay's place while a Metroid helmet is worn.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET && player != null && visormode != null && visormode.hud != null && MetroidArmorHelper.isMetroidArmor(player.func_184582_a(EntityEquipmentSlot.HEAD)))
			visormode.hud.renderHUD(event.getResolution().func_78326_a(), event.getResolution().func_78328_b(), player, event.getPartialTicks());
	}

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event)
	{
		// With no player, on the title screen for instance, nothing is drawn.
		if (visormode != null && Minecraft.func_71410_x().field_71439_g != null)
			visormode.onRenderWorld(event);
	}

	@SubscribeEvent
	public void onPlaySound(PlaySoundEvent event)
	{
		// The sound can be null when another handler has cancelled it, and that case is not
		// recorded.
		if (event.getResultSound() != null)
			sounds.add(event.getResultSound());
	}

	@SubscribeEvent
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event)
	{
		// The button list is rebuilt on each init, a resize included, so adding the button here
		// never duplicates it.
		if (event.getGui() instanceof GuiMainMenu)
		{
			GUIServerButton button = new GUIServerButton();
			// The button is centred for the usual 200-wide button: a width of 427 puts x at 113,
			// and a height of 240 puts y at 84.
			button.field_146128_h = event.getGui().field_146294_l / 2 - 100;
			button.field_146129_i = event.getGui().field_146295_m / 4 + 24;
			// The mod check runs before the button is shown, so the button's state matches the
			// loaded mods from the start.
			button.checkMods();
			event.getButtonList().add(button);
		}
	}
}
