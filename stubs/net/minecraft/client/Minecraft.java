// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;

/** The client game: one instance, made on first use, holding the renderers and the camera entity. */
public class Minecraft
{
	private static Minecraft instance;
	public final TextureManager field_71446_o = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager(field_71446_o, renderItem);
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	public Entity field_175622_Z;

	/** The client starts joined: its own player stands in a client world of the overworld. */
	private Minecraft()
	{
		TileEntityRendererDispatcher.field_147556_a.field_147553_e = field_71446_o;
		field_71441_e = new net.minecraft.client.multiplayer.WorldClient(new net.minecraft.world.WorldProviderSurface());
		field_71439_g = new net.minecraft.client.entity.EntityPlayerSP(field_71441_e, new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
		field_71441_e.func_72838_d(field_71439_g);
	}

	public static Minecraft func_71410_x() { if (instance == null) instance = new Minecraft(); return instance; }

	public static long func_71386_F() { return System.currentTimeMillis(); }

	/** Runs a task on the client thread: the stand-in is that thread, so it runs now. */
	public com.google.common.util.concurrent.ListenableFuture<Object> func_152344_a(Runnable task)
	{
		task.run();
		return com.google.common.util.concurrent.Futures.<Object>immediateFuture(null);
	}

	public TextureManager func_110434_K() { return field_71446_o; }
	public RenderManager func_175598_ae() { return renderManager; }
	public RenderItem func_175599_af() { return renderItem; }
	public BlockRendererDispatcher func_175602_ab() { return blockRenderer; }
	public Entity func_175606_aa() { return field_175622_Z; }

	public net.minecraft.client.entity.EntityPlayerSP field_71439_g;
	public net.minecraft.client.multiplayer.WorldClient field_71441_e;
	public final net.minecraft.client.settings.GameSettings field_71474_y = new net.minecraft.client.settings.GameSettings();
	public final net.minecraft.util.MouseHelper field_71417_B = new net.minecraft.util.MouseHelper();
	public int field_71443_c = 854, field_71440_d = 480;
	private final net.minecraft.client.audio.SoundHandler soundHandler = new net.minecraft.client.audio.SoundHandler();
	public final net.minecraft.client.audio.MusicTicker field_147126_aw = new net.minecraft.client.audio.MusicTicker(this);
	public final net.minecraft.client.gui.GuiIngame field_71456_v = new net.minecraft.client.gui.GuiIngame();
	public final net.minecraft.client.gui.FontRenderer field_71466_p = new net.minecraft.client.gui.FontRenderer();
	public net.minecraft.client.gui.GuiScreen field_71462_r;
	public net.minecraft.util.math.RayTraceResult field_71476_x;
	public boolean inGameHasFocus;

	private final net.minecraft.client.resources.IResourceManager resourceManager = new net.minecraft.client.resources.SimpleReloadableResourceManager();

	public net.minecraft.client.resources.IResourceManager func_110442_L() { return resourceManager; }
	private final net.minecraft.client.renderer.texture.TextureMap textureMapBlocks = new net.minecraft.client.renderer.texture.TextureMap();
	public net.minecraft.client.renderer.texture.TextureMap func_147117_R() { return textureMapBlocks; }
	public net.minecraft.client.audio.SoundHandler func_147118_V() { return soundHandler; }
	public net.minecraft.client.network.NetHandlerPlayClient func_147114_u() { return field_71439_g == null ? null : field_71439_g.field_71174_a; }
	/**
	 * The game also requires single player without LAN.
	 */
	public boolean func_147113_T() { return field_71462_r != null && field_71462_r.func_73868_f(); }
	/**
	 * The game also closes the screen and grabs the mouse; only the flag is set here.
	 */
	public void func_71381_h() { inGameHasFocus = true; }

	/** Shows the screen (null: back to the game), sized to the scaled display. */
	public void func_147108_a(net.minecraft.client.gui.GuiScreen screen)
	{
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		// Unlike the game, posts no GuiOpenEvent, and on null neither regains focus nor resumes
		// sounds.
		field_71462_r = screen;
		if (screen != null)
		{
			inGameHasFocus = false;
			net.minecraft.client.gui.ScaledResolution res = new net.minecraft.client.gui.ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}

	/** One client tick: the tick events around the screen's update, the music and the sounds. */
	public void func_71407_l()
	{
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START));
		if (field_71462_r != null)
			field_71462_r.func_73876_c();
		if (!func_147113_T())
		{
			field_147126_aw.func_73660_a();
			soundHandler.func_73660_a();
		}
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END));
	}

	/** One frame: the render tick events around the (absent) drawing. */
	public void func_71411_J()
	{
		// Partial tick fixed at 0; the game passes the timer's fraction.
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.RenderTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START, 0.0F));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.RenderTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END, 0.0F));
	}

	/** The mouse event being handled: the button pressed (-1: none) and its point of the scaled screen. */
	public int eventButton = -1, eventX, eventY;

	/** The mouse loop: a button is pressed at a point of the scaled screen, and the open screen handles it. */
	public void mouseEvent(int x, int y, int button) throws java.io.IOException
	{
		eventX = x;
		eventY = y;
		eventButton = button;
		if (field_71462_r != null)
			field_71462_r.func_146274_d();
		eventButton = -1;
	}

	/** The keyboard loop: a key goes down (counted as one press) or up, then the key input event. */
	public void keyEvent(int keyCode, boolean down)
	{
		net.minecraft.client.settings.KeyBinding.func_74510_a(keyCode, down);
		if (down)
			net.minecraft.client.settings.KeyBinding.func_74507_a(keyCode);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.InputEvent.KeyInputEvent());
	}
}
