/*
 * Checks which renderer the client hands each entity, tile entity, item and visor, and which
 * texture a render pass binds. The drawn helper routes a tile entity through the tile entity
 * dispatcher and anything else through the render manager, and returns the last texture the test's
 * texture manager recorded. Visor state lives in static fields of MetroidClientEventHandler and
 * TileEntityDoorRenderer, so each test sets the visor it needs before it asserts.
 */
package cylatec.client.renderers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import firemerald.renderapi.api.IItemRenderer;
import firemerald.renderapi.api.ItemRenderType;
import firemerald.renderapi.api.ItemRendererRegistry;

import cylatec.McRunner;
import cylatec.api.VisorType;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.client.render.HUDExample;
import cylatec.client.ClientProxy;
import cylatec.client.ClientTestWorld;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.renderers.entity.projectile.RenderLargeBomb;
import cylatec.client.renderers.hud.HUDCombat;
import cylatec.client.renderers.hud.HUDCombatMP2;
import cylatec.client.renderers.hud.HUDDark;
import cylatec.client.renderers.item.BeamRenderer;
import cylatec.client.renderers.tileentity.TileEntityImitationXRayRenderer;
import cylatec.client.renderers.entity.mob.RenderCacatac;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkWither;
import cylatec.client.renderers.tileentity.TileEntityDarkBeaconRenderer;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWither;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.mob.tallonmetroid.client.RenderMetroid;
import cylatec.entity.mob.tallonmetroid.common.EntityTallonMetroid;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * The client's renderers as the game meets them: through the render manager, the tile entity
 * dispatcher and the visors. Drawing itself is a no-op here; what is followed is which renderer
 * takes each thing and the texture it binds.
 */
@RunWith(McRunner.class)
public class RendererBindingTest
{
	/**
	 * Shared by every test; drawn reads its recorded binding after each render.
	 */
	private static final TextureManager textures = Minecraft.func_71410_x().func_110434_K();

	/**
	 * Only the last binding of a render pass is returned, so a renderer that binds several
	 * textures reports the one it bound last.
	 */
	private static ResourceLocation drawn(Object thing)
	{
		// Cleared first so that a stale binding from an earlier call cannot pass for this one; a
		// render that binds nothing returns null.
		textures.bound = null;
		// Only the dark beacon takes the tile entity path; any other argument must be an Entity,
		// or the cast fails.
		if (thing instanceof TileEntityDarkBeacon)
			TileEntityRendererDispatcher.field_147556_a.func_147549_a((TileEntityDarkBeacon) thing, 0, 0, 0, 0F);
		else
			Minecraft.func_71410_x().func_175598_ae().func_188391_a((net.minecraft.entity.Entity) thing, 0, 0, 0, 0F, 0F, false);
		return textures.bound;
	}

	@Test
	public void renderersAreBoundToTheirEntitiesTilesAndVisors()
	{
		RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
		// The render manager is looked up by entity class, and the test compares the exact
		// renderer class, so a subclass of the expected renderer would fail.
		assertEquals(RenderCacatac.class, manager.func_78715_a(EntityCacatac.class).getClass());
		assertEquals(RenderDarkSpider.class, manager.func_78715_a(DarkSpider.class).getClass());
		assertEquals(RenderDarkWither.class, manager.func_78715_a(DarkWither.class).getClass());
		assertEquals(RenderMetroid.class, manager.func_78715_a(EntityTallonMetroid.class).getClass());
		assertEquals(RenderLargeBomb.class, manager.func_78715_a(EntityPowerBomb.class).getClass());
		// The hidden passage shares the imitation X-ray renderer with the invisible platform.
		assertEquals(TileEntityDarkBeaconRenderer.class, TileEntityRendererDispatcher.field_147556_a.func_147547_b(new TileEntityDarkBeacon()).getClass());
		assertEquals(TileEntityImitationXRayRenderer.class, TileEntityRendererDispatcher.field_147556_a.func_147547_b(new TileEntityHiddenPassage()).getClass());

		// The beam's renderer handles the right-hand first-person view and leaves the inventory
		// view to the default rendering.
		IItemRenderer beam = ItemRendererRegistry.getItemRenderer(MC3Items.beam);
		assertTrue(beam instanceof BeamRenderer);
		assertTrue(beam.handeRenderType(ItemRenderType.EQUIPPED_FIRST_PERSON_RIGHT));
		assertFalse(beam.handeRenderType(ItemRenderType.INVENTORY));

		// Combat is the first visor; each visor carries its HUD, the command visor the default one.
		assertSame(ClientProxy.combat, VisorType.getType(0));
		assertSame(HUDCombat.instance, ClientProxy.combat.hud);
		assertSame(HUDCombat.instance, ClientProxy.thermal.hud);
		assertSame(HUDCombatMP2.instance, ClientProxy.echo.hud);
		assertSame(HUDDark.instance, ClientProxy.darkv.hud);
		// The command visor is found by its name rather than by an index.
		assertSame(HUDExample.instance, VisorType.getType("command").hud);
	}

	/** Through the X-ray visor invisible platforms appear and hidden passages vanish; other visors show the reverse. */
	@Test
	public void xrayVisorSwapsPlatformsAndPassages()
	{
		TileEntityImitationXRayRenderer renderer = new TileEntityImitationXRayRenderer();
		// skiprender decides by the static visor mode alone, so the same renderer instance gives
		// opposite answers after the mode changes.
		MetroidClientEventHandler.visormode = ClientProxy.xray;
		assertFalse(renderer.skiprender(new TileEntityInvisiblePlatform()));
		assertTrue(renderer.skiprender(new TileEntityHiddenPassage()));
		MetroidClientEventHandler.visormode = ClientProxy.combat;
		assertTrue(renderer.skiprender(new TileEntityInvisiblePlatform()));
		assertFalse(renderer.skiprender(new TileEntityHiddenPassage()));
	}

	/** The dark re-skins pick their texture by the mob's state, and the spider draws its own eyes last. */
	@Test
	public void doorsTurnThermalWhileTheThermalVisorIsOn()
	{
		ClientTestWorld client = new ClientTestWorld();
		ItemStack helmet = new ItemStack(MC3Items.powerSuitHelmet);
		((IMetroidArmor) helmet.func_77973_b()).applyUpgrade(helmet, ClientProxy.thermal.getID());
		// The thermal upgrade on the worn helmet lets the thermal visor take effect.
		client.player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		MetroidClientEventHandler.visormode = ClientProxy.thermal;
		// checkVisorMode reads the visor mode and sets the door renderer's static thermal flag
		// from it.
		MetroidClientEventHandler.checkVisorMode();
		assertTrue(TileEntityDoorRenderer.isThermal);
		// Switching back to combat and checking again clears the flag.
		MetroidClientEventHandler.visormode = ClientProxy.combat;
		MetroidClientEventHandler.checkVisorMode();
		assertFalse(TileEntityDoorRenderer.isThermal);
	}

	@Test
	public void darkMobsDrawWithTheirDarkTextures()
	{
		// The mobs need a live server world to be built.
		World world = Loader.instance().startServer().field_71305_c[0];
		DarkZombie villager = new DarkZombie(world);
		// The farmer type picks the dark zombie villager texture instead of the plain dark zombie
		// one.
		villager.func_189778_a(ZombieType.VILLAGER_FARMER);
		assertEquals(new ResourceLocation("mc3", "textures/entities/dark/zombie_villager.png"), drawn(villager));

		// In its last 80 ticks of invulnerability the wither blinks between the two textures every 5 ticks.
		DarkWither wither = new DarkWither(world);
		// With 79 ticks of invulnerability left the plain dark wither texture is bound.
		wither.func_82215_s(79);
		assertEquals(new ResourceLocation("mc3", "textures/entities/dark/wither.png"), drawn(wither));
		// At 74 ticks, five ticks further on, the invulnerable texture is bound.
		wither.func_82215_s(74);
		assertEquals(new ResourceLocation("mc3", "textures/entities/dark/wither_invulnerable.png"), drawn(wither));

		// The eyes texture is the last one bound in the spider's pass, so it is what drawn
		// returns.
		assertEquals(new ResourceLocation("mc3", "textures/entities/dark/spider_eyes.png"), drawn(new DarkSpider(world)));
	}

	/** The host reaches the dark beacon's renderer under its SRG names: the beam is drawn and not culled. */
	@Test
	public void darkBeaconBeamIsDrawnAndNeverCulled()
	{
		World world = Loader.instance().startServer().field_71305_c[0];
		TileEntityDarkBeacon beacon = new TileEntityDarkBeacon();
		// The beacon needs its world before the renderer can draw its beam.
		beacon.func_145834_a(world);
		assertEquals(TileEntityDarkBeaconRenderer.TEXTURE_BEACON_BEAM, drawn(beacon));
		// func_188185_a returning true marks the beacon as rendered regardless of the view
		// frustum.
		assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(beacon).func_188185_a(beacon));
	}
}
