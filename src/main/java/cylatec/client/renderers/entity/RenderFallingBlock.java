/*
 * Draws an EntityFallingBlock by rendering its block state through the block renderer dispatcher
 * and, when present, its tile entity through the tile entity renderer dispatcher. Before the block
 * is drawn, the entity's own world object is given the state, a block position and the tile, and
 * that world is what the dispatcher reads from. The vertex buffer offset cancels the block
 * coordinates, so the block is drawn around the translated render position rather than at its
 * world position.
 */
package cylatec.client.renderers.entity;

import cylatec.entity.item.EntityFallingBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderFallingBlock extends Render {

	public RenderFallingBlock(RenderManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_76986_a(Entity entity, double posX, double posY, double posZ,
			float entityYaw, float partialTicks) {
		
		// Entities of any other type draw nothing.
		if(!(entity instanceof EntityFallingBlock)) return;
		EntityFallingBlock e = (EntityFallingBlock) entity;
		
		// The tile entity is drawn first, with x and z shifted back half a block to line up with
		// the -0.5 vertex offset applied to the block below.
		if(e.tile != null) TileEntityRendererDispatcher.field_147556_a.func_147549_a(e.tile, posX - 0.5, posY, posZ - 0.5, partialTicks);
		
		this.func_180548_c(e);
		GL11.glPushMatrix();
        GL11.glTranslated(posX, posY, posZ);
        
        GL11.glDisable(GL11.GL_LIGHTING);
        Tessellator tessellator = Tessellator.func_178181_a();
        // Flooring the entity position gives the block position handed to the dispatcher; for a
        // posX of 10.7 the block x is 10.
        int x = MathHelper.func_76128_c(e.field_70165_t);
        int y = MathHelper.func_76128_c(e.field_70163_u);
        int z = MathHelper.func_76128_c(e.field_70161_v);
        BlockRendererDispatcher renderBlocks = Minecraft.func_71410_x().func_175602_ab();
        // The dispatcher call below reads from e.world at this position, so these three fields
        // must be set before func_175018_a runs.
        e.world.state = e.state;
        e.world.pos = new BlockPos(x,y,z);
        e.world.tile = e.tile;
        VertexBuffer wr = tessellator.func_178180_c();
        // Subtracting x+0.5, y and z+0.5 moves the block back to the origin, centred in x and z;
        // with x = 10 the offset is -10.5, so the block's corner at 10 lands at -0.5.
        wr.func_178969_c(-x - 0.5, -y, -z - 0.5);
        wr.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
        renderBlocks.func_175018_a(e.world.state, e.world.pos, e.world, wr);
        tessellator.func_78381_a();
        // The offset is reset so later users of the tessellator's buffer do not inherit it.
        wr.func_178969_c(0, 0, 0);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
		
	}

	/**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     *  
     */
    protected ResourceLocation func_110775_a(Entity e)
    {
        return TextureMap.field_110575_b;
    }

}
