/*
 * Drives client-side beam and visor behaviour once per render frame and once per client tick.
 * renderTick lowers a morphed player's positions between frame START and END. Otherwise it runs a
 * radial selection wheel for beam or visor types from raw mouse motion, and sends or applies the
 * pick when the wheel closes. onClientTick swaps visor shaders and sounds, then at END advances
 * animation counters, runs the fire, charge and combo state machine, and turns the view toward a
 * locked target. Static fields such as cooldown, beamUse and held are shared by these handlers and
 * fireMissile, which spends missiles or power bombs under the same cooldown.
 */
package cylatec.client;

import cofh.api.energy.IEnergyReceiver;

import extendedshaders.api.PostProcessorRegistry;
import extendedshaders.api.ShaderRegistry;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.BeamType;
import cylatec.api.ILockable;
import cylatec.api.Type;
import cylatec.api.VisorType;
import cylatec.api.data.LockType;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.MC3Sounds;
import cylatec.client.audio.MovingSoundBeamCharge;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.client.renderers.entity.layers.LayerScrewAttack;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidBeamFirePacket;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidClientDataPacket;
import cylatec.networking.MetroidComboFirePacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidMissileFirePacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidPowerBombChangePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Both handler methods are event subscribers. Most state is static, so the wheel, charge and
 * cooldown values are shared across instances and with fireMissile.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientTickHandler extends MetroidTickHandler
{
	/**
	 * Set while a visor from the brightening group is active, so that the brightness reset runs
	 * once on leaving that group, not every tick.
	 */
	private static boolean night = false;
	/**
	 * Fractional missile cost carried over between ticks of a continuous combo. Only whole units
	 * are sent to the server.
	 */
	public static float usemissile = 0;
	/**
	 * Handle of the one-shot charge sound, kept so the loop sound can start once it has finished.
	 */
	public static ISound chargeSound;
	/**
	 * Last value read from func_77952_i on the held beam stack. A change resets the charge.
	 */
	private static int prevMode;

	/**
	 * Wheel cursor offset in pixels from the screen centre. The projection is centred and y grows
	 * downward, so negative my points up.
	 */
	public static int mx = 0;
	public static int my = 0;
	/**
	 * show is recomputed at every frame START. prevShow stays true from the first drawn frame
	 * until the frame after release, when the pick is applied.
	 */
	private static boolean show = false;
	private static boolean prevShow = false;
	/**
	 * Chooses which wheel is open: true for beam types, false for visor types.
	 */
	private static boolean beam = false;

	/**
	 * Number of ticks beamUse must exceed before a release fires a charged shot.
	 */
	public static final int ticksToCharge = 10; 
	public static boolean fire = false;
	public static boolean select = false;
	public static boolean canCharge = false;
	/**
	 * Charge counter in ticks, from 0 to 50. It stays at 1 when the beam lacks the chargebeam
	 * upgrade.
	 */
	public static byte beamUse = 0;
	/**
	 * Ticks left before the next shot. It is a byte, so cooldowns must stay below 128.
	 */
	public static byte cooldown = 0;
	public static boolean held = false;  //For MissileCombo with beams.
	public static int ticks = 0;

	public boolean sneak; // internal use for crouch code
	/**
	 * Eye height and vertical offset saved at frame START for a morphed player and restored at
	 * END. The two phases must always pair.
	 */
	protected float eyeHeight;
	protected float ySize = 1.125f;

	
	@SubscribeEvent
	public void renderTick(TickEvent.RenderTickEvent event)
	{
		// The same body runs for both phases. The event's phase selects the setup half or the draw
		// and apply half.
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;

		if (mc.field_71441_e != null)
		{
			if (event.phase == TickEvent.Phase.START)
			{
				show = false;
				// select and fire in onClientTick read opposite key bindings, and
				// ClientProxy.beamSwap exchanges which is which.
				select = ClientProxy.beamSwap ? mc.field_71474_y.field_74313_G.func_151470_d() 
				: mc.field_71474_y.field_74312_F.func_151470_d();

				if (MC3DataPlayer.get(player).morph)
				{
					// Shifts all three vertical positions down by ySize and overrides eye height
					// and flag 1 for the frame. The END branch adds ySize back and restores both
					// saved values.
					eyeHeight = player.eyeHeight;

					player.field_70167_r -= ySize;
					player.field_70137_T -= ySize;
					player.field_70163_u -= ySize;

					player.eyeHeight = player.getDefaultEyeHeight();

					sneak = player.func_70083_f(1);
					player.func_70052_a(1, false);
				}
				else
				{
					// The beam wheel takes priority when both the select key and the visor key are
					// held.
					if (select && !player.func_175149_v() && player.func_184614_ca() != null && player.func_184614_ca().func_77973_b() == MC3Items.beam)
					{
						beam = true;
						show = true;
					}
					else if (KeyBindingsMetroid.visorswitch.func_151470_d() && MetroidArmorHelper.isMetroidArmor(
							player.func_184582_a(EntityEquipmentSlot.HEAD)))
					{
						beam = false;
						show = true;
					}
				}

				if (show)
				{
					// Re-centres the cursor on the first frame the wheel opens, so the previous
					// selection does not carry over.
					if (!prevShow)
					{
						mx = 0;
						my = 0;
					}

					// LWJGL Mouse deltas are reset on each read, so accumulating them here means
					// this frame's motion goes to the wheel cursor.
					mx += Mouse.getDX();
					my -= Mouse.getDY();

					mc.field_71417_B.field_74375_b = 0;
					mc.field_71417_B.field_74377_a = 0;
				}
			}
			else
			{
				if (MC3DataPlayer.get(player).morph)
				{
					player.func_70052_a(1, sneak);

					player.field_70167_r += this.ySize;
					player.field_70137_T += this.ySize;
					player.field_70163_u += this.ySize;

					player.eyeHeight = this.eyeHeight;

				}
				else if (show || prevShow)
				{
					// Index 0 of the type array is the centre icon. The remaining types - 1
					// entries are spread around the ring.
					Type[] list = beam ? BeamType.getTypeArray() : VisorType.getTypeArray();
					int types = (beam ? BeamType.getTypes() : VisorType.getTypes()) - 1;

					double r = Math.sqrt((mx * mx) + (my * my));
					// Example at 1920x1080: size is 540, the cursor is clamped to radius 432, and
					// anything within 108 of the centre selects the centre icon.
					double size = Math.min(mc.field_71443_c, mc.field_71440_d) * 0.5d;
					double dr = size * 0.8d;

					if (r > dr)
					{
						// Scales the cursor back onto the clamp circle along the same direction.
						// For example, (600, 0) becomes (432, 0).
						mx = (int)(mx * dr / r);
						my = (int)(my * dr / r);
						r = dr;
					}

					//0 is the centre icon, 1+ are the slots around it
					byte selected = 0;

					if (types > 0 && r > size * 0.2d)
					{
						// Example with 4 ring slots: straight up (0, -100) gives atan2 0, so slot
						// 1. Right (100, 0) gives π/2, times 4 times 0.5 over π is 1, so slot 2.
						// Left gives -1 + 1 = 0, which wraps to 4.
						selected = (byte)(1 + Math.round(Math.atan2(mx, -my) * types * 0.5d / Math.PI));

						// atan2 returns negative angles on the left half, so the rounded sector
						// can be zero or negative; adding types wraps it into 1..types. A cursor
						// straight down can round to types + 1, which subtracting types wraps to 1.
						if (selected < 1)
						{
							selected += types;
						}
						else if (selected > types)
						{
							selected -= types;
						}
					}

					if (beam)
					{
						ItemStack stack = player.func_184614_ca();

						if (stack != null && stack.func_77973_b() == MC3Items.beam)
						{
							// A type the player lacks the upgrade for gives -1, and -1 is never
							// applied on release.
							if (!list[selected].hasUpgrade(player, MC3Items.beam, stack))
							{
								selected = -1;
							}
						}
						else
						{
							selected = -1;
						}
					}
					else
					{
						ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);

						if (MetroidArmorHelper.isMetroidArmor(stack))
						{
							if (!list[selected].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack))
							{
								selected = -1;
							}
						}
						else
						{
							selected = -1;
						}
					}

					if (show)
					{
						prevShow = true;

						// Drawing is skipped while this settings flag is set, but the selection
						// still tracks the cursor and still applies on release.
						if (!mc.field_71474_y.field_74319_N)
						{
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							// Both matrices are pushed and replaced with a screen-centred
							// orthographic projection in pixels, and are popped in reverse order
							// below.
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							GL11.glMatrixMode(GL11.GL_PROJECTION);
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							GL11.glOrtho(-mc.field_71443_c * 0.5D, mc.field_71443_c * 0.5D, mc.field_71440_d * 0.5D,
									-mc.field_71440_d * 0.5D, -1D, 1D);

							//Draw the background

							int NUM_PIZZA_SLICES = 100;
							double zLev = 0.05d;
							GL11.glDisable(GL11.GL_TEXTURE_2D);
							GL11.glColor4f(0F, 0F, 0F, 0.6F);
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0D, 0D, zLev);
							// A 100-segment fan approximates the dark translucent disc of radius
							// 0.8 × size, the same radius the cursor is clamped to.
							for (int i = NUM_PIZZA_SLICES; i >= 0; i--)
							{
								double angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
								GL11.glVertex3d(-Math.sin(angle) * size * 0.8D, Math.cos(angle) * size * 0.8D, zLev);
							}
							GL11.glEnd(); 
							GL11.glColor4f(1F, 1F, 1F, 1F);
							
							
							//Draw the inner circle
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0D, 0D, zLev);
							// The inner disc of radius 0.2 × size is drawn opaque white and marks
							// the dead zone that selects the centre icon.
							for (int i = NUM_PIZZA_SLICES; i >= 0; i--)
							{
								double angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
								GL11.glVertex3d(-Math.sin(angle) * size * 0.2D, Math.cos(angle) * size * 0.2D, zLev);
							}
							GL11.glEnd();
							
							//Draw the icons
							
							GL11.glEnable(GL11.GL_TEXTURE_2D);

							// Beam icons may depend on the held stack, while visor icons are
							// fetched with null.
							mc.field_71446_o.func_110577_a(list[0].getIcon(
									beam ? player.func_184614_ca() : null));

							GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
							GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);

							// The hovered icon is drawn 80 pixels wide instead of 64.
							int off = selected == 0 ? 40 : 32;

							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0, 0);
							GL11.glVertex3d(-off, -off, zLev);
							GL11.glTexCoord2f(0, 1);
							GL11.glVertex3d(-off, off, zLev);
							GL11.glTexCoord2f(1, 1);
							GL11.glVertex3d(off, off, zLev);
							GL11.glTexCoord2f(1, 0);
							GL11.glVertex3d(off, -off, zLev);
							GL11.glEnd();

							for (int i = 0; i < types; i++)
							{
								off = selected == i + 1 ? 40 : 32;

								// Slot i sits at angle 2πi/types clockwise from the top, on radius
								// 0.5 × size. This is the layout the atan2 sector maths above maps
								// back to, with slot i matching selected i + 1.
								double angle = 2 * Math.PI * i / types;

								boolean unlocked = false;

								if (beam)
								{
									ItemStack stack = player.func_184614_ca();

									if (stack != null && stack.func_77973_b() == MC3Items.beam)
									{
										if (list[i + 1].hasUpgrade(player, MC3Items.beam, stack))
										{
											unlocked = true;
										}
									}
								}
								else
								{
									ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);

									if (MetroidArmorHelper.isMetroidArmor(stack))
									{
										if (list[i + 1].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack))
										{
											unlocked = true;
										}
									}
								}

								// Locked slots show a blank placeholder texture instead of their
								// own icon.
								mc.field_71446_o.func_110577_a(unlocked ? list[i + 1].getIcon(
										beam ? player.func_184614_ca() : null) : beam ? 
												MetroidClientEventHandler.blankbeam :
													MetroidClientEventHandler.blankvisor);

								GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
								GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);

								double x = Math.sin(angle) * size * 0.5D;
								double y = -Math.cos(angle) * size * 0.5D;

								GL11.glBegin(GL11.GL_QUADS);
								GL11.glTexCoord2f(0, 0);
								GL11.glVertex3d(x - off, y - off, zLev);
								GL11.glTexCoord2f(0, 1);
								GL11.glVertex3d(x - off, y + off, zLev);
								GL11.glTexCoord2f(1, 1);
								GL11.glVertex3d(x + off, y + off, zLev);
								GL11.glTexCoord2f(1, 0);
								GL11.glVertex3d(x + off, y - off, zLev);
								GL11.glEnd();
							}

							// The cursor is a 32-pixel quad centred on (mx, my).
							mc.field_71446_o.func_110577_a(new ResourceLocation("mc3", "textures/gui/cursor.png"));

							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0, 0);
							GL11.glVertex3d(mx - 16, my - 16, zLev);
							GL11.glTexCoord2f(0, 1);
							GL11.glVertex3d(mx - 16, my + 16, zLev);
							GL11.glTexCoord2f(1, 1);
							GL11.glVertex3d(mx + 16, my + 16, zLev);
							GL11.glTexCoord2f(1, 0);
							GL11.glVertex3d(mx + 16, my - 16, zLev);
							GL11.glEnd();

							GL11.glPopMatrix();
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							GL11.glPopMatrix();
							// After the pops, depth writes, depth testing and alpha testing are
							// turned back on for the rest of the frame.
							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
						}
					}
					else if (prevShow)
					{
						// Runs on the first frame after the wheel closes, so the selection made on
						// the last visible frame is applied once.
						prevShow = false;

						if (selected != -1)
						{
							if (beam)
							{
								ItemStack stack = player.func_184614_ca();

								if (stack != null && stack.func_77973_b() == MC3Items.beam && list[selected].hasUpgrade(player, MC3Items.beam, stack))
								{
									// A beam change goes to the server as a packet and only when
									// it differs from the current type. A visor change is applied
									// locally and picked up by onClientTick.
									if (Beam.getBeamType(stack) != list[selected])
									{
										Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType(selected).getID()));
									}
								}
							}
							else
							{
								ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);

								VisorType type = VisorType.getType(selected);
								if (type != null && MetroidClientEventHandler.visormode != type && MetroidArmorHelper.isMetroidArmor(stack) && list[selected].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack))
								{
									MetroidClientEventHandler.visormode = type;

									// Play a sound!
									if (selected == 0)
									{
										// Choosing the centre visor plays the alternate switch
										// sound.
										player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, MC3Sounds.SWITCH_VISOR_ALT.sound, SoundCategory.MASTER, 1F, 1F, false);
									}
									else
									{
										player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, MC3Sounds.SWITCH_VISOR.sound, SoundCategory.MASTER, 1F, 1F, false);
									}
								}
							}
						}
					}
				}
			}

			MC3DataPlayer data = MC3DataPlayer.get(player);

			// Runs in both phases. While frozen or locked, mouse deltas are drained and the same
			// two fields are zeroed every frame.
			if (data.frozen > 0 || data.lockblock || data.lock != null)
			{
				Mouse.getDX();
				Mouse.getDY();
				mc.field_71417_B.field_74375_b = 0;
				mc.field_71417_B.field_74377_a = 0;
			}
		}

	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		if (event.phase == TickEvent.Phase.START)
		{
			ticks++;
			// Read once per tick so END and fireMissile see one consistent fire state.
			fire = ClientProxy.beamSwap ? Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() : Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d();

			MetroidClientEventHandler.checkVisorMode();

			if (MetroidClientEventHandler.prevvisormode != MetroidClientEventHandler.visormode)
			{
				// Fire Visor Changed Event
				if (MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(MetroidClientEventHandler.visormode, MetroidClientEventHandler.prevvisormode)))
				{
					MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode;
				}
				else
				{
					// The previous visor's shaders and post processor are removed before the new
					// one's are added. prevvisormode is then updated so this runs once per change.
					if (MetroidClientEventHandler.prevvisormode.vertShader != null)
					{
						ShaderRegistry.removeVertexShader(MetroidClientEventHandler.prevvisormode.vertShader);
					}
					if (MetroidClientEventHandler.prevvisormode.fragShader != null)
					{
						ShaderRegistry.removeFragmentShader(MetroidClientEventHandler.prevvisormode.fragShader);
					}
					if (MetroidClientEventHandler.prevvisormode.postProcessor != null)
					{
						PostProcessorRegistry.removePostProcessor(MetroidClientEventHandler.prevvisormode.postProcessor);
					}

					if (MetroidClientEventHandler.visormode.vertShader != null)
					{
						ShaderRegistry.addVertexShader(MetroidClientEventHandler.visormode.vertShader);
					}
					if (MetroidClientEventHandler.visormode.fragShader != null)
					{
						ShaderRegistry.addFragmentShader(MetroidClientEventHandler.visormode.fragShader);
					}
					if (MetroidClientEventHandler.visormode.postProcessor != null)
					{
						PostProcessorRegistry.addPostProcessor(MetroidClientEventHandler.visormode.postProcessor);
					}
					MetroidClientEventHandler.prevvisormode = MetroidClientEventHandler.visormode;
				}
			}

			if (player != null)
			{
				// A visor sound no longer playing is marked done. A new MovingSoundVisor starts
				// only while MovingSoundVisor.sound is null.
				if (MovingSoundVisor.sound != null && !Minecraft.func_71410_x().func_147118_V().func_147692_c(MovingSoundVisor.sound))
					MovingSoundVisor.sound.setDone();

				if (MovingSoundVisor.sound == null && MetroidClientEventHandler.visormode != null && MetroidClientEventHandler.visormode.sound != null)
				{
					Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundVisor(MetroidClientEventHandler.visormode));
				}

				if (player.func_184187_bx() instanceof EntityMetroidShip)
				{
					// Sets moveDown on the ridden ship locally and sends a packet on every tick
					// the key is held.
					if (KeyBindingsMetroid.morphball.func_151470_d())
					{
						((EntityMetroidShip)player.func_184187_bx()).moveDown = true;
						Main.network.sendToServer(new MetroidDownPacket());
					}
				}
			}
		}
		else if (event.phase == TickEvent.Phase.END)
		{
			if (player != null)
			{
				//Animations
				LayerScrewAttack.screwAttackRot = (LayerScrewAttack.screwAttackRot + 30) % 360;
				MetroidClientEventHandler.boosterrot = (MetroidClientEventHandler.boosterrot + 5) % 360;
				if (MetroidClientEventHandler.visormode == MetroidClientEventHandler.prevvisormode)
				{
					// echoKey cycles from 0 to 39 while the visor is unchanged and restarts at 0
					// on a tick where the visor differs from prevvisormode.
					MetroidClientEventHandler.echoKey = (MetroidClientEventHandler.echoKey + 1) % 40;
				}
				else
				{
					MetroidClientEventHandler.echoKey = 0;
				}

				//MissileCombo
				MC3DataPlayer data = MC3DataPlayer.get(player);

				if (data.frozen > 0)
				{
					beamUse = 0;
					held = false;
					usemissile = 0;
					// While frozen, the cooldown drains 5 per tick and is clamped at 0. For
					// example, 12 goes to 7, then 2, then -3, clamped to 0.
					cooldown -= 5;
					if (cooldown < 0)
					{
						cooldown = 0;
					}
					if (data.lock != null || data.lockblock)
					{
						Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase)null));
					}
				}
				else
				{
					if (cooldown > 0)
						cooldown--;

					ItemStack item = player.func_184614_ca();
					if (!player.func_175149_v() && item != null && item.func_77973_b() == MC3Items.beam)
					{
						int beamMode = item.func_77952_i();
						// Switching the beam stack's mode discards any charge built on the old
						// mode.
						if (beamMode != prevMode)
						{
							prevMode = beamMode;
							beamUse = 0;
						}

						if (fire)
						{

							// Branch order sets priority: morph bombs, then Phazon, then Hyper,
							// then a held combo, then normal fire and charge. Only the first
							// matching branch runs.
							if (data.morph)
							{
								held = false;
								usemissile = 0;
								beamUse = 0;
								if (cooldown <= 0 && MC3Items.beam.hasUpgrade(item, "bombs"))
								{
									Main.network.sendToServer(new MetroidBeamFirePacket());// fire
									cooldown = 5; // bombs have a 5 tick delay
								}
							}
							else if (Beam.getPhazon(item) && cooldown <= 0)
							{
								beamUse = 0;
								Main.network.sendToServer(new MetroidBeamFirePacket());// fire
								cooldown = 1; //Phazon Charge Duration.
							}
							else if (Beam.getHyper(item) && cooldown <= 0)
							{
								beamUse = 0;
								Main.network.sendToServer(new MetroidBeamFirePacket());// fire
								cooldown = 4; //Hypermode charge duration.
								// Each Hyper shot also asks the server to change the Phazon value
								// by -0.05.
								Main.network.sendToServer(new MetroidPhazonChangePacket(-0.05f));
							}
							else if (held)
							{
								BeamType mode = Beam.getBeamType(item); 

								//MissileCombo
								Main.network.sendToServer(new MetroidComboFirePacket());

								//Simulate use on custom item
								if (!player.field_71075_bZ.field_75098_d && ((usemissile += mode.getContinuousMissileUse()) >= 1)) // custom item use like we do in missiles to get around the < 1 item use thing
								{
									int used = -MathHelper.func_76141_d(usemissile);
									Main.network.sendToServer(new MetroidMissileChangePacket(used));
									usemissile += used;
									if (Beam.getMissiles(item) <= 0)
									{
										held = false;
									}
								}
								// The combo repeats every tick while fire is held, at the combo
								// cooldown rate.
								cooldown = mode.fireComboCooldown();
							}
							else if (cooldown <= 0 || canCharge)
							{
								BeamType type = Beam.getBeamType(item); 

								// With beamUse at 0, a normal shot fires only once cooldown has
								// expired. During canCharge, beamUse still advances to 1, so
								// charging starts regardless.
								if (beamUse == 0)
								{
									if (cooldown <= 0)
									{
										Main.network.sendToServer(new MetroidBeamFirePacket());
										cooldown = type.fireCooldown();
										canCharge = true;
									}
								}
								else if (beamUse == ticksToCharge)
								{
									chargeSound = null;
									if (type.getSound(item) != null)
									{
										Minecraft.func_71410_x().func_147118_V().func_147682_a(chargeSound = new MovingSoundBeamCharge(type, false, item));
									}
								}
								else if (beamUse > ticksToCharge)
								{
									// When the one-shot sound ends, the loop sound starts.
									// chargeSound is then nulled so the loop starts only once.
									if (chargeSound != null && !Minecraft.func_71410_x().func_147118_V().func_147692_c(chargeSound))
									{
										if (type.getLoopSound(item) != null)
										{
											Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundBeamCharge(type, true, item));
										}
										chargeSound = null;
									}
								}
								// Caps beamUse at 50. Without the chargebeam upgrade it stays at
								// 1, so releasing never passes ticksToCharge and no charged shot
								// fires.
								if (beamUse < 50)
								{
									if (MC3Items.beam.hasUpgrade(item, "chargebeam"))
									{
										beamUse += 1;
									}
									else
									{
										beamUse = 1;
									}
								}
							}
						}
						else if (held)
						{
							held = false;
							// Ending a continuous combo by releasing fire imposes a 30-tick
							// cooldown.
							cooldown = 30;
						}
						else if (beamUse > 0 && !data.morph && cooldown <= 0)
						{
							// A charged shot fires on release only if beamUse passed
							// ticksToCharge. A release while cooldown is still running falls to
							// the else branch and drops the charge.
							if (beamUse > ticksToCharge)
							{
								Main.network.sendToServer(new MetroidBeamFirePacket());
								cooldown = Beam.getBeamType(item).fireChargedCooldown();
							}
							beamUse = 0;
						}
						else
						{
							beamUse = 0;
						}
					}
					else
					{
						beamUse = 0;
						held = false;
						usemissile = 0;
					}

					// The morph ball always uses the combat visor
					if (data.morph)
					{
						// Forced every tick, so a visor picked while morphed does not last.
						MetroidClientEventHandler.visormode = ClientProxy.combat;
					}

					EntityLivingBase entity = data.lock;
					boolean keepLock = false;

					double toX = 0, toY = 0, toZ = 0;

					if (entity != null)
					{
						// The thermal visor lets the lock survive both the
						// MobEffects.field_76441_p effect and a failed func_70685_l check. The
						// offset is taken eye to eye.
						if (!entity.field_70128_L && (!entity.func_70644_a(MobEffects.field_76441_p) || MetroidClientEventHandler.visormode == ClientProxy.thermal) && (player.func_70685_l(entity) || MetroidClientEventHandler.visormode == ClientProxy.thermal))
						{
							toX = entity.field_70165_t - player.field_70165_t;
							toY = entity.field_70163_u + entity.func_70047_e() - player.field_70163_u - player.func_70047_e();
							toZ = entity.field_70161_v - player.field_70161_v;

							keepLock = true;
						}
					}
					else if (data.lockblock)
					{
						BlockPos pos = new BlockPos(data.lockx, data.locky, data.lockz);
						TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
						Block block = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos).func_177230_c();

						// A block implementing ILockable is asked first, then its tile entity. A
						// tile implementing IEnergyReceiver keeps the lock with no further check.
						if (block instanceof ILockable)
						{
							keepLock = ((ILockable)block).onLock(player, MetroidClientEventHandler.visormode, false, pos) != LockType.NONE;
						}
						else if (tile instanceof ILockable)
						{
							keepLock = ((ILockable)tile).onLock(player, MetroidClientEventHandler.visormode, false, pos) != LockType.NONE;
						}
						else if (tile instanceof IEnergyReceiver)
						{
							keepLock = true;
						}

						if (keepLock)
						{
							toX = (data.lockx + 0.5D) - player.field_70165_t;
							toY = (data.locky + 0.5D) - player.field_70163_u - player.func_70047_e();
							toZ = (data.lockz + 0.5D) - player.field_70161_v;
						}
					}

					// Squared distance is compared, so 2500 means 50 blocks. Beyond that the lock
					// is released.
					if (keepLock && (toX * toX) + (toY * toY) + (toZ * toZ) > 2500.0D)
					{
						keepLock = false;
					}

					if (keepLock)
					{
						// Yaw and pitch in degrees toward the target. Example: a target 10 blocks
						// along +X gives atan2(-10, 0), which is -90° yaw. A target 5 up and 5
						// across gives -45° pitch.
						player.field_70177_z = (float)Math.toDegrees(Math.atan2(-toX, toZ));
						player.field_70125_A = (float)Math.toDegrees(Math.atan2(-toY, Math.sqrt((toX * toX) + (toZ * toZ))));
					}
					else if (data.lock != null || data.lockblock)
					{
						// Asks the server to clear the lock whenever it can no longer be kept.
						Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase)null));
					}
				}

				//End Missile Combo Code.

				if (MetroidClientEventHandler.visormode == ClientProxy.night || MetroidClientEventHandler.visormode == ClientProxy.thermal || MetroidClientEventHandler.visormode == ClientProxy.xray || MetroidClientEventHandler.visormode == ClientProxy.darkv || MetroidClientEventHandler.visormode == ClientProxy.echo)
				{
					// Refilled every tick while one of these five visors is active. The night flag
					// makes the reset run on the first tick outside the group.
					enableNightVision();
					night = true;
				}
				else if (night)
				{
					disableNightVision();
					night = false;
				}
				// canCharge lasts only while fire is held or a cooldown is running.
				if (!fire && cooldown <= 0)
				{
					canCharge = false;
				}
			}
			else
			{
				MetroidClientEventHandler.sounds.clear();
			}
			// Sent every END tick, even with no player. Example: beamUse 0 sends -10 and beamUse
			// 50 sends 40, so positive values mean charged past the threshold.
			Main.network.sendToServer(new MetroidClientDataPacket((byte)(beamUse - ticksToCharge)));
		}
	}

	@SideOnly(Side.CLIENT)
	public static void fireMissile()
	{
		// Shares the fire cooldown, so a missile cannot be fired until the previous shot or combo
		// has cooled down.
		if (cooldown > 0)
			return;

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack stack = player.func_184614_ca();

		if (stack == null || stack.func_77973_b() != MC3Items.beam)
		{
			return;
		}

		//Missile Combo Adjustments
		if (cooldown <= 0 && !held)
		{
			MetroidMissileFirePacket packet = null;
			// Morphed, the action is a power bomb. It needs the powerbomb upgrade and at least one
			// bomb unless field_75098_d is set, and it costs a 60-tick cooldown.
			if (data.morph)
			{
				if (MC3Items.beam.hasUpgrade(stack, "powerbomb") && (Beam.getPowerBombs(stack) >= 1 || player.field_71075_bZ.field_75098_d))
				{
					Main.network.sendToServer(new MetroidMissileFirePacket());
					if (!player.field_71075_bZ.field_75098_d)
					{
						Main.network.sendToServer(new MetroidPowerBombChangePacket(-1));
					}
					cooldown = 60;
				}
			}
			else if (beamUse < ticksToCharge)
			{
				if (MC3Items.beam.hasUpgrade(stack, "missile") && (Beam.getMissiles(stack) >= 1 || player.field_71075_bZ.field_75098_d))
				{
					packet = new MetroidMissileFirePacket();
					if (!player.field_71075_bZ.field_75098_d)
					{
						Main.network.sendToServer(new MetroidMissileChangePacket(-1));
					}
					cooldown = 20;
					beamUse = 0;
				}
			}
			else if (beamUse >= 45)
			{
				BeamType mode = Beam.getBeamType(stack);

				// Beam Charge Combos
				if (mode.hasChargeCombo(player,stack))
				{
					if (player.field_71075_bZ.field_75098_d || Beam.getMissiles(stack) >= mode.getMissileUse())
					{
						// Continuous combos only set held, and onClientTick then sends the combo
						// packets. Other combos fire once here. Either way the full getMissileUse
						// cost is deducted up front.
						if (mode.canContinuousFireCombo())
						{
							held = true;
						}
						else
						{
							Main.network.sendToServer(new MetroidMissileFirePacket());
						}

						// Creative mode uses no missiles.
						if (!player.field_71075_bZ.field_75098_d)
						{
							Main.network.sendToServer(new MetroidMissileChangePacket(-mode.getMissileUse()));
						}

						cooldown = mode.fireComboCooldown();
						beamUse = 0;
					}
				}
			}
			if (packet != null)
			{
				Main.network.sendToServer(packet);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void enableNightVision()
	{
		// Sets every entry of the float array from func_177497_p to 1f. The array is written in
		// place, so the change lasts until func_76558_a runs.
		float[] brightness = Minecraft.func_71410_x().field_71441_e.field_73011_w.func_177497_p();

		for (int i = 0; i < brightness.length; i++)
		{
			brightness[i] = 1f;
		}
	}

	@SideOnly(Side.CLIENT)
	public void disableNightVision()
	{
		// Guards against a missing world or field_73011_w, since this can run when the world has
		// gone.
		if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null)
		{
			Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
		}
	}
}
