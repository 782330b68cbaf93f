/*
 * Provides a menu button that joins a fixed server built from ClientProxy.serverAddress. checkMods
 * compares ClientProxy.serverMods with the loaded mods and fills the tooltip list, which is drawn
 * while the cursor is over the button. A click connects through FMLClientHandler only when the
 * enabled and visible checks pass, and the tooltip stays empty until checkMods has run.
 */
package cylatec.client.gui;

import java.util.ArrayList;
import java.util.Map;

import cylatec.client.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.MC3GUIHelper;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GUIServerButton extends GuiButton{
	
	/**
	 * The connection target is built once when the button is created, so a later change to
	 * ClientProxy.serverAddress does not reach it.
	 */
	private ServerData sdata = new ServerData("Metroid Cubed 3 Official Server", ClientProxy.serverAddress,false);
	private ArrayList<String> tooltip = new ArrayList();
	
	
	public GUIServerButton() {
		super(100, 0, 0, 200, 20, "Metroid Cubed 3 Official Server!");
	}

	
	/**
	 * Rebuilds the hover tooltip from the mods of ClientProxy.serverMods that are not loaded on
	 * every call. A missing mod disables the button, but none missing never re-enables it, so
	 * once disabled it stays disabled.
	 */
	public void checkMods(){
		tooltip.clear();
		for(Map.Entry<String, String> entry : ClientProxy.serverMods.entrySet()){
			if(!Loader.isModLoaded(entry.getKey()))
				tooltip.add(TextFormatting.GOLD + entry.getKey() +" Version " + entry.getValue());
		}
		if(tooltip.size() > 0){
			field_146124_l = false;
			// The header is inserted at index 0 after the scan, so it sits above the listed mods
			// and appears only when at least one mod is missing.
			tooltip.add(0, TextFormatting.RED +"Missing mods!");
		}
	}
	
	@Override
	public boolean func_146116_c(Minecraft mc, int mx, int my)
    {
		// The hit box uses fixed 200 by 20 bounds measured from the button's position, not
		// field_146120_f and field_146121_g.
		if (this.field_146124_l && this.field_146125_m && mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + 200 && my < this.field_146129_i + 20)
        {
			FMLClientHandler.instance().setupServerList();
			FMLClientHandler.instance().connectToServer(Minecraft.func_71410_x().field_71462_r, sdata);
        }
		// Returns false even after connecting, so the screen's own press handling for this button
		// does not run.
		return false;
    }
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
        	FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(field_146122_a);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The left half comes from the start of the 200-wide texture row and the right half
            // from its end, so both edges show at any width. With width 120, each half is 60 wide
            // and the right one starts at u 140. The row is chosen by hover state, 20 pixels per
            // state from v 46.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f/2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f/2, this.field_146129_i, 200 - this.field_146120_f/2, 46 + hoverState * 20, this.field_146120_f/2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            int textColor = 14737632;

            // Colour priority: a non-zero packedFGColour wins, then the disabled value when
            // field_146124_l is false, then the hover value, otherwise the default.
            if (packedFGColour != 0)
            {
                textColor = packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                textColor = 10526880;
            }
            else if (this.field_146123_n)
            {
                textColor = 16777120;
            }

            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + field_146120_f/2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
            
            if(field_146123_n && tooltip.size() > 0){
            	MC3GUIHelper.drawHoverText(mc.field_71462_r, tooltip, mouseX, mouseY);
            }
        }
    }
	
}
