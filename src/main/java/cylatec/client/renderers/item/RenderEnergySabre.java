/*
 * Draws the energy sabre model with a fixed texture in the four equipped views. The model and
 * texture location are created once in the constructor and reused each frame, and the texture
 * hooks do nothing.
 */
package cylatec.client.renderers.item;

import firemerald.renderapi.api.IItemRenderer;
import firemerald.renderapi.api.ItemRenderType;

import cylatec.client.models.item.EnergySabreModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderEnergySabre implements IItemRenderer
{

    protected EnergySabreModel energysabremodel;
    public ResourceLocation energysabretexture;
    public RenderEnergySabre(){
        energysabremodel = new EnergySabreModel();
        energysabretexture = new ResourceLocation("mc3", "item3d/energysabre.png");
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
        GL11.glPushMatrix();
        // Flips the model 180 degrees about X, then offsets it by view: up 0.1 in third person,
        // down 0.05 in first person, and back 0.1 in both.
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        if (type == ItemRenderType.EQUIPPED_RIGHT || type == ItemRenderType.EQUIPPED_LEFT)
        {
            GL11.glTranslatef(0.0F, 0.1F, -0.1F);
        }
        else
            GL11.glTranslatef(0.0F, -0.05F, -0.1F);

        // The texture is bound before the model draws. The single pop below matches the push at
        // the start, so the caller's transform comes back unchanged.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(energysabretexture);
        energysabremodel.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
