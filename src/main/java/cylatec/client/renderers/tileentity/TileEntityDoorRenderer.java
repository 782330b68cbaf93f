/*
 * Draws a closed door as a flat textured panel through the middle of its block, plus a lock
 * overlay when the door is powered. func_180535_a checks that the tile is a TileEntityDoor on a
 * Door block. The block's meta picks the panel's axis, and getInd says which piece of a 1x1, 2x2
 * or 3x3 door this block is, so the matching part of the door and lock sprites can be cut out. The
 * six renderFace helpers each add one quad to the shared VertexBuffer between a begin call and the
 * Tessellator draw. The static isThermal flag, set elsewhere, makes each draw also set shader
 * uniforms.
 */
package cylatec.client.renderers.tileentity;

import extendedshaders.api.GLSLHelper;

import cylatec.blocks.Door;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityDoorRenderer extends TileEntitySpecialRenderer {
	/**
	 * Read on every draw. When true, the render sets specialData to 2 and temperature to 1.0
	 * before drawing, and puts specialData back to 0 at the end.
	 */
	public static boolean isThermal = false;
	
	/**
	 * Draws nothing for anything but a closed door whose block is a Door with meta 0 to 2. All of
	 * these checks run before the matrix push, so returning early leaves the GL matrix stack
	 * balanced.
	 */
	@Override
	public void func_180535_a(TileEntity tile, double xp, double yp, double zp, float partial, int destroyStage) {
		if(!(tile instanceof TileEntityDoor)){
			return;
		}
		
		World world = tile.func_145831_w();
		IBlockState state = world.func_180495_p(tile.func_174877_v());
		Block b = state.func_177230_c();
		if(!(b instanceof Door)){
			return;
		}
		
		TileEntityDoor door = (TileEntityDoor) tile;
		Door block = (Door) b;
		
		// An open door draws nothing at all, not even the lock.
		if(door.open){
			return;
		}
		
		if(isThermal){
			GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 2);
			GLSLHelper.uniform1f(MetroidClientEventHandler.temperature, 1.0f);
		}
		
		int meta = block.func_176201_c(state);
		
		// Meta picks the panel plane: 0 is the plane x = 0.5, 1 is z = 0.5, 2 is the horizontal
		// plane y = 0.5. Any other value draws nothing.
		if(meta < 0 || meta > 2){
			return;
		}
		
		GL11.glColor4d(1, 1, 1, 1);
		
		GL11.glPushMatrix();
		// Every quad below uses block-local coordinates from 0 to 1, so the whole door is moved to
		// the block's render offset once here.
		GL11.glTranslated(xp, yp, zp);
		
		Tessellator t = Tessellator.func_178181_a();
		VertexBuffer buf = t.func_178180_c();
		
		GL11.glDisable(GL11.GL_LIGHTING);
		
		// Fixed lightmap coordinates make the panel's brightness independent of the light around
		// the block.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 65535 / 1.0F, 65535 / 1.0F);
		
		this.func_147499_a(TextureMap.field_110575_b);
		
		byte ind = block.getInd(world, tile.func_174877_v(), state);
		
		// ind 0: single door, 1-4: part of a 2x2 door, 5 and up: part of a 3x3 door
		byte size = 1;
		
		// For example, ind 3 gives size 2, ind 7 gives size 3, and ind 0 keeps size 1.
		if(ind > 4){
			size = 3;
		}else if(ind > 0){
			size = 2;
		}
		
		TextureAtlasSprite doorIcon = block.getDoorIcon(door.type, size);
		// Lock sprite variant 0 is used for door types below 7 and variant 1 for type 7 and up, in
		// the same size as the door sprite.
		TextureAtlasSprite doorLock = block.getLockIcon(door.type < 7 ? 0 : 1, size);
		
		float u1, v1, u2, v2;
		
		// The three meta branches run the same steps and differ only in which pair of face helpers
		// they call.
		if(meta == 0){
			// A single door maps the whole sprite onto the block.
			if(ind == 0){
				u1 = doorIcon.func_94209_e();
				v1 = doorIcon.func_94206_g();
				u2 = doorIcon.func_94212_f();
				v2 = doorIcon.func_94210_h();
				// Both sides of the panel go into one batch, which is drawn by the Tessellator
				// call after them.
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceXPos(0.5, buf, u1, v1, u2, v2);
				
				// Passing u2 and u1 swapped undoes the swap inside renderFaceXNeg, so both sides
				// put each texel at the same point of the plane; u1 lands at z = 0 on both.
				renderFaceXNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				
				if(door.powered){
					u1 = doorLock.func_94209_e();
					v1 = doorLock.func_94206_g();
					u2 = doorLock.func_94212_f();
					v2 = doorLock.func_94210_h();
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					// The lock quads sit 1/16 of a block either side of the door plane (0.5625 and
					// 0.4375). They are never coplanar with the door quads at 0.5, and they show
					// from both sides.
					renderFaceXPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceXNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else if(ind < 5){
				// Each 2x2 piece takes one quarter of the sprite on its 0..16 scale. u is 0 for
				// ind 1 and 3 and 8 otherwise; v is 0 for ind 1 and 2 and 8 otherwise. For
				// example, ind 4 reads 8..16 on both axes.
				float u = 8, v = 8;
				if(ind == 1 || ind == 3){
					u = 0;
				}	
				if(ind == 1 || ind == 2){
					v = 0;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + 8);
				v2 = doorIcon.func_94207_b(v + 8);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceXPos(0.5, buf, u1, v1, u2, v2);
				renderFaceXNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				// The lock uses the same quarter of its own sprite, so one lock graphic spreads
				// across the whole 2x2 door.
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + 8);
					v2 = doorLock.func_94207_b(v + 8);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceXPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceXNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else{
				// off is a third of the 16-unit sprite, and ind 5 to 13 fill a 3x3 grid row by
				// row. For example, ind 9 gives u = v = 16/3 and reads 5.33..10.67 on both axes.
				// Any ind above 13 falls into the last column and row.
				float off = 16f/3f;
				float u = off, v = off;
				if(ind == 5 || ind == 8 || ind == 11){
					u = 0;
				}else if(ind == 6 || ind == 9 || ind == 12){
					u = off;
				}else{
					u = off + off;
				}
				if(ind == 5 || ind == 6 || ind == 7){
					v = 0;
				}else if(ind == 8 || ind == 9 || ind == 10){
					v = off;
				}else{
					v = off + off;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + off);
				v2 = doorIcon.func_94207_b(v + off);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceXPos(0.5, buf, u1, v1, u2, v2);
				renderFaceXNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + off);
					v2 = doorLock.func_94207_b(v + off);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceXPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceXNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}
		}else if(meta == 1){
			// Same steps as meta 0, but the panel lies in the plane z = 0.5.
			if(ind == 0){
				u1 = doorIcon.func_94209_e();
				v1 = doorIcon.func_94206_g();
				u2 = doorIcon.func_94212_f();
				v2 = doorIcon.func_94210_h();
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceZPos(0.5, buf, u1, v1, u2, v2);
				
				renderFaceZNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				
				if(door.powered){
					u1 = doorLock.func_94209_e();
					v1 = doorLock.func_94206_g();
					u2 = doorLock.func_94212_f();
					v2 = doorLock.func_94210_h();
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceZPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceZNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else if(ind < 5){
				float u = 8, v = 8;
				if(ind == 1 || ind == 3){
					u = 0;
				}	
				if(ind == 1 || ind == 2){
					v = 0;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + 8);
				v2 = doorIcon.func_94207_b(v + 8);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceZPos(0.5, buf, u1, v1, u2, v2);
				renderFaceZNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + 8);
					v2 = doorLock.func_94207_b(v + 8);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceZPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceZNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else{
				float off = 16f/3f;
				float u = off, v = off;
				if(ind == 5 || ind == 8 || ind == 11){
					u = 0;
				}else if(ind == 6 || ind == 9 || ind == 12){
					u = off;
				}else{
					u = off + off;
				}
				if(ind == 5 || ind == 6 || ind == 7){
					v = 0;
				}else if(ind == 8 || ind == 9 || ind == 10){
					v = off;
				}else{
					v = off + off;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + off);
				v2 = doorIcon.func_94207_b(v + off);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceZPos(0.5, buf, u1, v1, u2, v2);
				renderFaceZNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + off);
					v2 = doorLock.func_94207_b(v + off);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceZPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceZNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}
		}else if(meta == 2){
			// Same steps again, with a horizontal panel at y = 0.5.
			if(ind == 0){
				u1 = doorIcon.func_94209_e();
				v1 = doorIcon.func_94206_g();
				u2 = doorIcon.func_94212_f();
				v2 = doorIcon.func_94210_h();
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceYPos(0.5, buf, u1, v1, u2, v2);
				
				renderFaceYNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				
				if(door.powered){
					u1 = doorLock.func_94209_e();
					v1 = doorLock.func_94206_g();
					u2 = doorLock.func_94212_f();
					v2 = doorLock.func_94210_h();
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceYPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceYNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else if(ind < 5){
				float u = 8, v = 8;
				if(ind == 1 || ind == 3){
					u = 0;
				}	
				if(ind == 1 || ind == 2){
					v = 0;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + 8);
				v2 = doorIcon.func_94207_b(v + 8);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceYPos(0.5, buf, u1, v1, u2, v2);
				renderFaceYNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + 8);
					v2 = doorLock.func_94207_b(v + 8);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceYPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceYNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}else{
				float off = 16f/3f;
				float u = off, v = off;
				if(ind == 5 || ind == 8 || ind == 11){
					u = 0;
				}else if(ind == 6 || ind == 9 || ind == 12){
					u = off;
				}else{
					u = off + off;
				}
				if(ind == 5 || ind == 6 || ind == 7){
					v = 0;
				}else if(ind == 8 || ind == 9 || ind == 10){
					v = off;
				}else{
					v = off + off;
				}
				u1 = doorIcon.func_94214_a(u);
				v1 = doorIcon.func_94207_b(v);
				u2 = doorIcon.func_94214_a(u + off);
				v2 = doorIcon.func_94207_b(v + off);
				buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				renderFaceYPos(0.5, buf, u1, v1, u2, v2);
				renderFaceYNeg(0.5, buf, u2, v1, u1, v2);
				t.func_78381_a();
				if(door.powered){
					u1 = doorLock.func_94214_a(u);
					v1 = doorLock.func_94207_b(v);
					u2 = doorLock.func_94214_a(u + off);
					v2 = doorLock.func_94207_b(v + off);
					buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
					renderFaceYPos(0.5625, buf, u1, v1, u2, v2);
					renderFaceYNeg(0.4375, buf, u2, v1, u1, v2);
					t.func_78381_a();
				}
			}
		}
		
		// Pops the matrix pushed above. Lighting was switched off only for this door, so it is
		// turned back on here.
		GL11.glPopMatrix();
		
		GL11.glEnable(GL11.GL_LIGHTING);
		
		// Only specialData is put back; temperature keeps the value set before drawing.
		if(isThermal){
			GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 0);
		}
	}
	
	/**
	 * Adds one quad in the plane at depth x, spanning y and z from 0 to 1. u1 lands at z = 0, u2
	 * at z = 1, v1 at the top (y = 1) and v2 at the bottom.
	 */
	public void renderFaceXPos(double x, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(1F, 0F, 0F);
		
		buf.func_181662_b(x, 0, 0).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(x, 1, 0).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(x, 1, 1).func_187315_a(u2, v1).func_181675_d();
		buf.func_181662_b(x, 0, 1).func_187315_a(u2, v2).func_181675_d();
	}
	
	/**
	 * Lists the corners in reverse winding from renderFaceXPos and flips which u goes to which z,
	 * so callers pass u1 and u2 swapped to get the same texture placement.
	 */
	public void renderFaceXNeg(double x, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(-1F, 0F, 0F);
		
		buf.func_181662_b(x, 0, 0).func_187315_a(u2, v2).func_181675_d();
		buf.func_181662_b(x, 0, 1).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(x, 1, 1).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(x, 1, 0).func_187315_a(u2, v1).func_181675_d();
	}
	
	/**
	 * Quad in the plane at depth z, spanning x and y, with u1 at x = 0 and v1 at the top (y = 1).
	 */
	public void renderFaceZPos(double z, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(0F, 0F, 1F);
		
		buf.func_181662_b(0, 0, z).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(1, 0, z).func_187315_a(u2, v2).func_181675_d();
		buf.func_181662_b(1, 1, z).func_187315_a(u2, v1).func_181675_d();
		buf.func_181662_b(0, 1, z).func_187315_a(u1, v1).func_181675_d();
	}
	
	/**
	 * Reverse winding of renderFaceZPos with u flipped; callers pass u1 and u2 swapped so both
	 * sides agree.
	 */
	public void renderFaceZNeg(double z, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(0F, 0F, -1F);
		
		buf.func_181662_b(0, 0, z).func_187315_a(u2, v2).func_181675_d();
		buf.func_181662_b(0, 1, z).func_187315_a(u2, v1).func_181675_d();
		buf.func_181662_b(1, 1, z).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(1, 0, z).func_187315_a(u1, v2).func_181675_d();
	}
	
	/**
	 * Horizontal quad at height y, with u running along x and v along z; v1 is at z = 0.
	 */
	public void renderFaceYPos(double y, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(0F, 1F, 0F);
		
		buf.func_181662_b(0, y, 0).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(0, y, 1).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(1, y, 1).func_187315_a(u2, v2).func_181675_d();
		buf.func_181662_b(1, y, 0).func_187315_a(u2, v1).func_181675_d();
	}
	
	/**
	 * Reverse winding of renderFaceYPos with u flipped, as in the other negative-side helpers.
	 */
	public void renderFaceYNeg(double y, VertexBuffer buf, float u1, float v1, float u2, float v2){
		GL11.glNormal3f(0F, -1F, 0F);
		
		buf.func_181662_b(0, y, 0).func_187315_a(u2, v1).func_181675_d();
		buf.func_181662_b(1, y, 0).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(1, y, 1).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(0, y, 1).func_187315_a(u2, v2).func_181675_d();
	}
	
}
