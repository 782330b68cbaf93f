/*
 * Base renderer for blocks that imitate another block. In render pass 0 it draws a block state's
 * model at this position, with blending on and lighting off. In other passes it hands a wrapped
 * tile entity to the global tile entity dispatcher. Subclasses supply skiprender, which can cancel
 * the whole draw, and endrender, which runs after every draw that was not cancelled.
 */
package cylatec.client.renderers.tileentity;

import cylatec.blocks.ImitationBlock;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public abstract class TileEntityImitationRenderer extends TileEntitySpecialRenderer {
	
	/**
	 * When true, the block state at the tile's position in the world replaces the stored state, as
	 * it also does when the stored state is air.
	 */
	protected boolean overrideBlock = false;
	
	public abstract boolean skiprender(TileEntity tile);
	
	public abstract void endrender(TileEntity tile);
	
	@Override
	public void func_180535_a(TileEntity tile, double x, double y, double z, float partial, int destroyStage) {
		BlockRendererDispatcher renderBlocks = Minecraft.func_71410_x().func_175602_ab();
		
		// A true result here also skips endrender.
		if(skiprender(tile)){
			return;
		}
		
		// This cast relies on skiprender returning true for any tile that is not a
		// TileEntityImitation.
		TileEntityImitation xray = (TileEntityImitation) tile;
		
		if(xray.renderpass == 0){
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(770, 771, 1, 0);
			GL11.glColor4d(1, 1, 1, 1);
			
			IBlockState state = xray.getBlockState();
			
			if(overrideBlock || state.func_177230_c() == Blocks.field_150350_a){
				state = tile.func_145831_w().func_180495_p(tile.func_174877_v());
			}
			
			GL11.glPushMatrix();
			
			World world = xray.func_145831_w();
			this.func_147499_a(TextureMap.field_110575_b);
			
			Tessellator t = Tessellator.func_178181_a();
			Entity renderEntity = Minecraft.func_71410_x().func_175606_aa();
			// Each axis blends two coordinates of the view entity, weighted by partial and 1 -
			// partial. For example, partial 0.25 takes a quarter of the first and three quarters
			// of the second; the negated sum is applied as the translation.
			float amnt = 1 - partial;
			GL11.glTranslated(-(renderEntity.field_70165_t * partial + renderEntity.field_70169_q * amnt), 
					-(renderEntity.field_70163_u * partial + renderEntity.field_70167_r * amnt), 
					-(renderEntity.field_70161_v * partial + renderEntity.field_70166_s * amnt));

			VertexBuffer buf = t.func_178180_c();
			
			buf.func_181668_a(7, DefaultVertexFormats.field_176600_a);
			
			// A state that is neither an imitation block nor air is drawn from
			// xray.getBlockState() with getBypass() as the block access. Otherwise the chosen
			// state is drawn against the real world.
			if(!(state.func_177230_c() instanceof ImitationBlock || state.func_177230_c() == Blocks.field_150350_a)){
				renderBlocks.func_175018_a(xray.getBlockState(), xray.func_174877_v(), xray.getBypass(), buf);
				t.func_78381_a();
				
				GL11.glPopMatrix();
				
				// The wrapped tile entity is drawn after the pop, at the x, y, z offset this
				// renderer received. A wrapped TileEntityImitation is never drawn here.
				if(xray.getTileEntity() != null && !(xray.getTileEntity() instanceof TileEntityImitation) && xray.getTileEntity().shouldRenderInPass(0)){
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glDisable(GL11.GL_BLEND);
					TileEntityRendererDispatcher.field_147556_a.func_147549_a(xray.getTileEntity(), x, y, z, partial);
				}
				
			}else{
				// isFakeRender is raised only around this one render call, so ImitationBlock code
				// can tell this draw apart, and it is cleared before the batch is drawn.
				ImitationBlock.isFakeRender = true;
				renderBlocks.func_175018_a(state, tile.func_174877_v(), world, buf);
				ImitationBlock.isFakeRender = false;
				t.func_78381_a();
				
				GL11.glPopMatrix();
			}
			
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			
		}else if(xray.getTileEntity() != null && !(xray.getTileEntity() instanceof TileEntityImitation) && xray.getTileEntity().shouldRenderInPass(xray.renderpass)){
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(xray.getTileEntity(), x, y, z, partial);
		}
		
		this.endrender(tile);
	}

}
