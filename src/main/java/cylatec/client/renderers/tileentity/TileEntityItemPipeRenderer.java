/*
 * Draws the items moving through an item pipe. Each TravelingStack reports its position inside the
 * block for the current partial tick and is drawn there as a shrunken ground item. No items are
 * drawn while ClientProxy.renderItems is false.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TravelingStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityItemPipeRenderer extends TileEntitySpecialRenderer {
	
	private static final EntityItem dummyEntityItem = new EntityItem(null);
	
	public void renderTileEntityAt(TileEntityItemPipe tile, double xp, double yp, double zp, float partial) {
		        
        GL11.glPushMatrix();
        GL11.glTranslated(xp, yp, zp);
        
        if(ClientProxy.renderItems){
        	for(TravelingStack stack : tile.stacks){
				// The offsets are relative to the block corner translated to above.
				double[] pos = stack.getOffsetPos(partial);
				doRenderItem(stack, pos[0], pos[1], pos[2]);
			}
        }
        
        GL11.glPopMatrix();
    }

	@Override
	public void func_180535_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage) {
		// The unchecked cast means this renderer may only be bound to TileEntityItemPipe; any
		// other tile entity throws ClassCastException here.
		this.renderTileEntityAt((TileEntityItemPipe) te, x, y, z, partialTicks);
	}
	
	public void doRenderItem(TravelingStack travelingStack, double x, double y, double z) {
		// A missing traveling stack or item stack draws nothing.
		if (travelingStack == null || travelingStack.getItemStack() == null) return;
		
		float renderScale = 0.7f;
		
		ItemStack itemstack = travelingStack.getItemStack();
		
			
		// Each item gets its own push and pop, so its translation and 0.7 scale don't carry over
		// to the next stack.
		GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glEnable(GL11.GL_ALPHA_TEST);
    	
    	GL11.glScalef(renderScale, renderScale, renderScale);
    	
    	Minecraft.func_71410_x().func_175599_af().func_181564_a(itemstack, ItemCameraTransforms.TransformType.GROUND);
    	
        GL11.glPopMatrix();
	}
	
}
