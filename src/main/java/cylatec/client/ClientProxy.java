/*
 * Adds the client's setup to the common proxy across two load phases. preInit reads the client
 * options into static fields and loads the sound enums. It then builds the beam and visor types in
 * wheel order, the armor models and the shared sphere, and registers the credits. init, which
 * comes later, registers the event handler, the keys, a client command, and the entity, tile and
 * item renderers and the player layer. Other client code reads the static fields directly, so they
 * hold their defaults or null until preInit has run. getCharge and getPlayer answer only for the
 * local player.
 */
package cylatec.client;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.util.glu.Sphere;

import cylatec.CommonProxy;
import cylatec.MetroidTickHandler;
import cylatec.api.VisorType;
import cylatec.api.data.CreditsRegistry;
import cylatec.client.audio.MC3Music;
import cylatec.client.audio.MC3Sounds;
import cylatec.client.command.JustinBailey;
import cylatec.client.models.armor.ModelArmor;
import cylatec.client.renderers.entity.RenderFallingBlock;
import cylatec.client.renderers.entity.RenderRope;
import cylatec.client.renderers.entity.RenderShip;
import cylatec.client.renderers.entity.layers.LayerScrewAttack;
import cylatec.client.renderers.entity.projectile.RenderChargedAnnihilatorBolt;
import cylatec.client.renderers.entity.projectile.RenderFocusBolt;
import cylatec.client.renderers.entity.projectile.RenderLargeBomb;
import cylatec.client.renderers.entity.projectile.RenderMissile;
import cylatec.client.renderers.entity.mob.RenderCacatac;
import cylatec.client.renderers.entity.mob.dark.RenderDarkBlaze;
import cylatec.client.renderers.entity.mob.dark.RenderDarkCaveSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkCreeper;
import cylatec.client.renderers.entity.mob.dark.RenderDarkGhast;
import cylatec.client.renderers.entity.mob.dark.RenderDarkPigZombie;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSilverfish;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSkeleton;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkWitch;
import cylatec.client.renderers.entity.mob.dark.RenderDarkWither;
import cylatec.client.renderers.entity.mob.dark.RenderDarkZombie;
import cylatec.client.renderers.hud.HUDCombat;
import cylatec.client.renderers.item.BeamRenderer;
import cylatec.client.renderers.item.RenderEnergySabre;
import cylatec.client.renderers.tileentity.TileEntityDarkBeaconRenderer;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.client.renderers.tileentity.TileEntityImitationXRayRenderer;
import cylatec.client.renderers.tileentity.TileEntityItemPipeRenderer;
import cylatec.client.renderers.tileentity.TileEntityLightAuraRenderer;
import cylatec.client.renderers.tileentity.TileEntityMiningLaserRenderer;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.item.EntityRope;
import cylatec.entity.item.EntityFallingBlock;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.tallonmetroid.client.RenderMetroid;
import cylatec.entity.mob.tallonmetroid.common.EntityTallonMetroid;
import cylatec.entity.mob.dark.DarkBlaze;
import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkGhast;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkSilverfish;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkWither;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityLargeBomb;
import cylatec.entity.projectile.EntityMissile;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.types.visors.CombatVisorType;
import cylatec.types.visors.CommandVisorType;
import cylatec.types.visors.DarkVisorType;
import cylatec.types.visors.EchoVisorType;
import cylatec.types.visors.NightVisionVisorType;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.types.beams.DarkBeamType;
import cylatec.types.beams.WaveBeamType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import firemerald.renderapi.api.ItemRendererRegistry;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** The client side's proxy: the client's settings and registrations on top of the common ones. */
public class ClientProxy extends CommonProxy
{
	/** The energy tanks a suit may hold, as the server's maxenergy game rule says. */
	public static int maxenergy = 14;
	/**
	 * These four options start at the values shown; preInit passes them to the config as defaults
	 * and then replaces them with whatever the file holds.
	 */
	public static boolean beamSwap = false;
	public static boolean renderItems = true;
	public static boolean useModels = true;
	public static boolean useVariaModelMH = false;
	/** The address GUIServerButton joins. */
	public static String serverAddress = "203.0.113.10:25567";
	/** The server's mods, with their versions, as the config names them beside its address. */
	public static Map<String, String> serverMods = new HashMap<String, String>();
	/**
	 * Shared by the code that draws spheres, and null until preInit builds it.
	 */
	public static Sphere sphere;

	/** The visors; combat is registered first, so it is the centre of the wheel and the default. */
	public static VisorType combat, thermal, night, xray, darkv, echo;
	/**
	 * Null until preInit runs.
	 */
	public static ModelBiped power, gfmcp2, dark, light, ped, hazard, varia, variaMH;

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// The common setup runs first. Each option below then reads the config with the field's
		// current value as its default, so a missing entry keeps that value and is added to the
		// file.
		super.preInit(event);
		beamSwap = config.getBoolean("beamSwap", "client", beamSwap, "Fire with the attack key and open the beam wheel with the use key, instead of the other way round");
		renderItems = config.getBoolean("renderItems", "client", renderItems, "Draw the items travelling through item pipes");
		useModels = config.getBoolean("useModels", "client", useModels, "Draw the suits with their own models");
		useVariaModelMH = config.getBoolean("useVariaModelMH", "client", useVariaModelMH, "Draw the Varia-shaped suits with the MH model");
		serverAddress = config.getString("serverAddress", "client", serverAddress, "The server the title screen's server button joins");
		// Each entry is split at colons into an id and a version, so it must contain a colon or
		// index 1 throws. For a:b:c only b is kept, and a repeated id keeps the last version
		// given.
		for (String mod : config.getStringList("serverMods", "client", new String[0], "That server's mods, each as id:version; the button lists those not loaded and is off while any is"))
			serverMods.put(mod.split(":")[0], mod.split(":")[1]);
		// Writes the file only when a getter added or changed an entry, as on a first run.
		if (config.hasChanged())
			config.save();

		// The sound events register as the enums load, which must be before the registries freeze.
		MC3Sounds.values();
		MC3Music.values();

		// The beam types, with their art, in the server's order (Main makes the server's)
		new WaveBeamType(true);
		// Neither beam type is kept in a field here; building them is what puts them in place, so
		// the line order sets their order.
		new DarkBeamType(true);
				// The visors in wheel order; combat first, as index 0 is the wheel's centre and the default.
		combat = new CombatVisorType(true);
		// Thermal and X-ray need no subclass: each is a plain VisorType with its own icon and
		// sound that draws the combat HUD.
		thermal = new VisorType("thermal", new ResourceLocation("mc3", "textures/gui/visors/thermalvisor.png"), MC3Sounds.THERMAL_VISOR.sound, HUDCombat.instance);
		night = new NightVisionVisorType(true);
		xray = new VisorType("xray", new ResourceLocation("mc3", "textures/gui/visors/xrayvisor.png"), MC3Sounds.XRAY_VISOR.sound, HUDCombat.instance);
		darkv = new DarkVisorType(true);
		echo = new EchoVisorType(true);
		// The command visor is built for its place in the wheel order but needs no field here.
		new CommandVisorType(true);
		// All eight armor models are separate instances built the same way, so a change made to
		// one suit's model object does not reach the others.
		power = new ModelArmor();
		gfmcp2 = new ModelArmor();
		dark = new ModelArmor();
		light = new ModelArmor();
		ped = new ModelArmor();
		hazard = new ModelArmor();
		varia = new ModelArmor();
		variaMH = new ModelArmor();
		// The spheres are textured: the light aura and the large bombs draw textures on them.
		sphere = new Sphere();
		// setTextureFlag makes GLU emit texture coordinates for each vertex; without them the
		// textures would have nothing to map by.
		sphere.setTextureFlag(true);

		// Must follow the combat visor's construction, since both fields would otherwise be null
		// and checkVisorMode dereferences visormode.
		MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode = combat;

		// Reads MC3Music's credits track, which the values() call above has already loaded.
		CreditsRegistry.registerCredits("prime_1", MC3Music.CREDITS_MP1.music, new ResourceLocation("mc3", "textures/gui/title/prime_1.png"), new ResourceLocation("mc3", "texts/credits/prime_1.txt"));
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// The common init runs first, then the event handler that tracks the visor, the mod's keys
		// and a client-only command.
		super.init(event);
		MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
		KeyBindingsMetroid.init();
		ClientCommandHandler.instance.func_71560_a(new JustinBailey());

		// The entity, tile entity and item renderers, and the layers
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		// Each entity class gets one renderer, built on the game's shared render manager, which
		// already exists by the time init runs.
		RenderingRegistry.registerEntityRenderingHandler(EntityCacatac.class, new RenderCacatac(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkZombie.class, new RenderDarkZombie(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkSkeleton.class, new RenderDarkSkeleton(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkSpider.class, new RenderDarkSpider(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkCaveSpider.class, new RenderDarkCaveSpider(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkCreeper.class, new RenderDarkCreeper(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkWitch.class, new RenderDarkWitch(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkBlaze.class, new RenderDarkBlaze(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkGhast.class, new RenderDarkGhast(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkPigZombie.class, new RenderDarkPigZombie(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkSilverfish.class, new RenderDarkSilverfish(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(DarkWither.class, new RenderDarkWither(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFallingBlock.class, new RenderFallingBlock(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityMetroidShip.class, new RenderShip(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityRope.class, new RenderRope(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFocusBolt.class, new RenderFocusBolt(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityMissile.class, new RenderMissile(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedAnnihilatorBolt.class, new RenderChargedAnnihilatorBolt(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityLargeBomb.class, new RenderLargeBomb(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityTallonMetroid.class, new RenderMetroid(renderManager));
		// Special renderers bound per tile class; the imitation tile is drawn by the X-ray
		// renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDarkBeacon.class, new TileEntityDarkBeaconRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityItemPipe.class, new TileEntityItemPipeRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoor.class, new TileEntityDoorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMiningLaser.class, new TileEntityMiningLaserRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightAura.class, new TileEntityLightAuraRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityImitation.class, new TileEntityImitationXRayRenderer());
		// getSkinMap holds one RenderPlayer per player model, wide-armed and slim, so the screw
		// attack layer is added to each and shows on either kind of player.
		for (RenderPlayer render : renderManager.getSkinMap().values())
			render.func_177094_a(new LayerScrewAttack());
		// Item renderers from the render API, for the beam and the energy sabre.
		ItemRendererRegistry.registerItemRenderer(MC3Items.beam, new BeamRenderer());
		ItemRendererRegistry.registerItemRenderer(MC3Items.energySabre, new RenderEnergySabre());
	}

	@Override
	protected MetroidTickHandler tickHandler()
	{
		// Supplies the client's tick handler in place of the common one; its static beamUse is
		// what getCharge reads.
		return new MetroidClientTickHandler();
	}

	/** The charge of the client's own beam past the 10 ticks a charge needs; others show none. */
	@Override
	public int getCharge(EntityPlayer player)
	{
		// For example, beamUse 25 against ticksToCharge 10 gives 15; before the threshold the
		// result is negative, so beamUse 4 gives -6.
		return player == getPlayer() ? MetroidClientTickHandler.beamUse - MetroidClientTickHandler.ticksToCharge : 0;
	}

	@Override
	public EntityPlayer getPlayer()
	{
		// The local player, which is null while no world is loaded; getCharge then gives 0 for any
		// real player passed to it.
		return Minecraft.func_71410_x().field_71439_g;
	}
}
