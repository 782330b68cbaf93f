/*
 * Draws a beam item in held views. renderItem reads the Beam settings and the charge of the player
 * holding this exact stack, binds a texture chosen by phazon, hyper or the BeamType, then draws
 * the gun model, an optional two-pass glint, and, for normal beams, a charge model scaled by
 * charge and sonic timer. Models and textures are created once in the constructor and reused every
 * frame. handeRenderType limits the renderer to the four equipped render types, and the texture
 * hooks do nothing.
 */
package cylatec.client.renderers.item;

import firemerald.renderapi.api.IItemRenderer;
import firemerald.renderapi.api.ItemRenderType;
import firemerald.renderapi.api.RenderUtils;

import cylatec.Main;
import cylatec.api.BeamType;
import cylatec.client.models.entity.projectile.ModelAnnihilatorCharge;
import cylatec.client.models.entity.projectile.ModelIceBeam;
import cylatec.client.models.entity.projectile.ModelPlasmaBeam;
import cylatec.client.models.entity.projectile.ModelWaveBeam;
import cylatec.client.models.item.ModelCharge;
import cylatec.client.models.item.ModelPowerBeam;
import cylatec.client.models.item.ModelSonicBoomInitiate;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BeamRenderer implements IItemRenderer
{
    protected ModelPowerBeam powerbeam;
    protected ModelIceBeam icebeam;
    protected ModelWaveBeam wavebeam;
    protected ModelPlasmaBeam plasmabeam;
    protected ModelCharge modelcharge;
    protected ModelAnnihilatorCharge modelannihilatorcharge;
    protected ModelSonicBoomInitiate modelsonicboominitiate;

    public ResourceLocation hypertexture;
    public ResourceLocation hyperglow;
    public ResourceLocation phazontexture;
    public ResourceLocation phazonglow;

    public BeamRenderer(){
        powerbeam = new ModelPowerBeam();
        modelcharge = new ModelCharge();
        modelannihilatorcharge = new ModelAnnihilatorCharge();
        modelsonicboominitiate = new ModelSonicBoomInitiate();
        hypertexture = new ResourceLocation("mc3", "item3d/hypertexture.png");
        hyperglow = new ResourceLocation("mc3", "item3d/hypertextureglow.png");
        phazontexture = new ResourceLocation("mc3", "item3d/phazonbeam.png");
        phazonglow = new ResourceLocation("mc3", "item3d/phazonbeamglow.png");
    }

    @Override
    public void onTexturesRegister(TextureMap map) {

    }

    @Override
    public void onTexturesLoaded(TextureMap map) {

    }

    @Override
    public boolean render3DInv(RenderItem renderItem, ItemStack stack) {
        return false;
    }

    @Override
    public boolean handeRenderType(ItemRenderType type) {
        return type == ItemRenderType.EQUIPPED_RIGHT || type == ItemRenderType.EQUIPPED_LEFT || type == ItemRenderType.EQUIPPED_FIRST_PERSON_RIGHT || type == ItemRenderType.EQUIPPED_FIRST_PERSON_LEFT;
    }

    @Override
    public void renderItem(RenderItem renderItem, ItemStack stack, ItemRenderType type)
    {
        // The stack's item is cast to Beam, so this renderer must only be registered for Beam
        // items; any other item throws ClassCastException here. sonictimer is read from the item
        // object, not from the stack.
        Beam beam = (Beam) stack.func_77973_b();
        int sonictimer = beam.sonictimer;
        int charge = 0;
        // Looks for a player whose func_184614_ca() returns this very stack instance (a reference
        // comparison). If several match, the last one wins; if none does, charge stays 0 and no
        // charge model is drawn.
        for(EntityPlayer player : Minecraft.func_71410_x().field_71441_e.field_73010_i){
            if(player.func_184614_ca() == stack) {
                charge = Main.proxy.getCharge(player);
            }
        }
        // Clamps charge to 0..40 so chargepercent stays in 0..1. For example, 20 gives 0.5 and a
        // scalefactor of 0.15, while 55 is capped to 40, giving 1.0 and 0.3.
        if(charge > 40){
            charge = 40;
        }
        if(charge < 0) {
            charge = 0;
        }
        float chargepercent = (float)charge / 40F;
        float sonicscale = 0.0F;
        // Each sonic timer step adds 0.3 to the charge model's scale. For example, sonictimer 2
        // with charge 20 gives 0.6 + 0.15 = 0.75, applied on top of the 1.5 or 4.5 base scale.
        if(sonictimer != 0){
            sonicscale = 0.3F * sonictimer;
        }
        float scalefactor = chargepercent * 0.3F;
        boolean isonicboom = false;
        boolean phazon = false;
        boolean hyper = false;
        int rtype = 0;
        ResourceLocation texture = null;
        // The assignments inside the conditions record phazon and hyper for the later check that
        // skips charge drawing. Phazon is tested first and so wins over hyper; both use fixed
        // textures and render types 5 and 3 instead of BeamType values.
        if(phazon = Beam.getPhazon(stack)){
            texture = phazontexture;
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            isonicboom = false;
            texture = null;
            rtype = 5;
        } else if(hyper = Beam.getHyper(stack)){
            texture = hypertexture;
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            isonicboom = false;
            texture = null;
            rtype = 3;
        } else {
            // Normal beams take the body texture, sonic flag, charge texture and render type from
            // the stack's BeamType. The charge texture is held back and bound only after the body
            // is drawn.
            BeamType bType = Beam.getBeamType(stack);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(bType.getTex(stack));
            isonicboom = bType.chargeSonic;
            texture = bType.getChargeTex(stack);
            rtype = bType.getRenderType(stack);
        }

        // The outer matrix flips the model 180 degrees about Z and shifts it only for third-person
        // views. It is popped exactly once on either exit path below.
        GL11.glPushMatrix();
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        if (type == ItemRenderType.EQUIPPED_RIGHT || type == ItemRenderType.EQUIPPED_LEFT)
        {
            GL11.glTranslatef(0.0F, 0.15F, 0.45F);
        }

        // The inner matrix keeps the 0.9 x 1.2 stretch on the gun body only, so the charge model
        // drawn later is not distorted by it.
        GL11.glPushMatrix();
        GL11.glScalef(0.9F, 1.2F, 1.0F);
        // rtype and chargepercent are passed through as the model's second and fourth arguments;
        // 0.0625 is 1/16.
        powerbeam.func_78088_a(null, rtype, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
        if (stack.func_77962_s())
        {
            // enchantment glint overlay, drawn twice with scrolling texture offsets
            GL11.glColor4f(0.5F, 0.25F, 0.8F, 1.0F);
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179143_c(514);
            GlStateManager.func_179140_f();
            GlStateManager.func_179112_b(768, 1);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderUtils.RES_ITEM_GLINT);
            GlStateManager.func_179128_n(5890);
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(8.0F, 8.0F, 8.0F);
            // Each pass scrolls by time: f cycles every 3000 ms and f1 every 4873 ms, and dividing
            // by 8 keeps both in 0..0.125. For example, 1500 ms into the cycle gives 0.0625. The
            // two passes move in opposite directions at different angles.
            float f = (float)(Minecraft.func_71386_F() % 3000L) / 3000.0F / 8.0F;
            GlStateManager.func_179109_b(f, 0.0F, 0.0F);
            GlStateManager.func_179114_b(-50.0F, 0.0F, 0.0F, 1.0F);
            powerbeam.func_78088_a(null, rtype, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(8.0F, 8.0F, 8.0F);
            float f1 = (float)(Minecraft.func_71386_F() % 4873L) / 4873.0F / 8.0F;
            GlStateManager.func_179109_b(-f1, 0.0F, 0.0F);
            GlStateManager.func_179114_b(10.0F, 0.0F, 0.0F, 1.0F);
            powerbeam.func_78088_a(null, rtype, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
            GlStateManager.func_179121_F();
            // Restores the matrix mode, blending, lighting, depth test and depth writes changed
            // above, so later drawing is unaffected.
            GlStateManager.func_179128_n(5888);
            GlStateManager.func_179112_b(770, 771);
            GlStateManager.func_179145_e();
            GlStateManager.func_179143_c(515);
            GlStateManager.func_179132_a(true);
        }
        GL11.glPopMatrix();
        // Only normal beams get a charge model; hyper and phazon go straight to the final pop.
        if (!hyper && !phazon)
        {
            if (isonicboom) {
                GL11.glTranslatef(-0.025F, -0.05F, -1.35F);
                GL11.glScalef(4.5F, 4.5F, 4.5F);
            } else {
                GL11.glTranslatef(-0.025F, -0.05F, -1.6F);
                GL11.glScalef(1.5F, 1.5F, 1.5F);
            }
            GL11.glScalef(scalefactor + sonicscale, scalefactor + sonicscale, scalefactor + sonicscale);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            // Nothing is drawn until charge exceeds 2. Sonic beams show the annihilator charge
            // while sonictimer is 0 and the sonic boom initiate model otherwise. Other beams get a
            // further 2.5x scale on the plain charge model.
            if (charge > 2)
            {
                if (isonicboom) {
                    if (sonictimer == 0)
                    {
                        modelannihilatorcharge.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    }
                    else
                    {
                        modelsonicboominitiate.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    }
                }
                else
                {
                    GL11.glScaled(2.5D, 2.5D, 2.5D);
                    modelcharge.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                }
            }
            // Pops the outer matrix and rebinds the TextureMap atlas so the charge texture does
            // not stay bound. The early return stops the pop below from running a second time.
            GL11.glPopMatrix();
            Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
            return;
        }
        GL11.glPopMatrix();
    }
}
