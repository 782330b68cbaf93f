/*
 * Client-side navigation screen that draws a square map of clickable elements and animates zooming
 * between them. With no galaxy set it shows the registry's elements; once a zoom into a galaxy
 * finishes, that galaxy becomes the view and its planets are drawn over the galaxy's own icon.
 * Drawing and click handling repeat the same layout math, driven by zoomticks and sizechange,
 * which only the tick method advances. A click can start a zoom, queue a different element in
 * toSelect to be zoomed into after zooming out, or, on the selected visitable planet, close the
 * screen and send a travel packet to the server.
 */
package cylatec.client.gui;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidShipGuiElement;
import cylatec.networking.MetroidPlanetTravelPacket;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShip extends GuiScreen
{
	/**
	 * Backdrop for the galaxy map; in a galaxy view that galaxy's icon is drawn instead.
	 */
	private static final ResourceLocation background = new ResourceLocation("mc3","textures/gui/navigation.png");
	
	// sizechange: -1 = shrink, 0 = static, 1 = expand
	private int zoomticks = 0, sizechange;
	/**
	 * selected is the element being zoomed into or shown at full zoom; toSelect holds the next
	 * element to zoom into once the current zoom-out reaches zero.
	 */
	private MetroidShipGuiElement selected = null, toSelect = null;
	/**
	 * Null means the galaxy map is shown; otherwise the planets of this galaxy are shown.
	 */
	private MetroidGalaxy galaxy = null;
	/**
	 * Number of ticks a full zoom takes; zoomticks runs from 0 up to this.
	 */
	private static final int maxzoom = 10;
	/**
	 * Counts down after a click on a selected element that cannot be visited; while it is positive
	 * the tooltip shows the refusal line.
	 */
	private int displayticks = 0;
	
	/**
	 * Every registry element gets guiInit each time a screen is built, even when a galaxy view is
	 * passed in.
	 */
	public GuiShip(MetroidGalaxy galaxy)
	{
		super();
		this.galaxy = galaxy;
		for(int i = 0; i < MetroidGalaxyRegistry.registeredElements(); i++)
			MetroidGalaxyRegistry.getElement(i).guiInit();
	}
	
	// No buttons or other widgets to set up
	@Override
	public void func_73866_w_() {}
	
	/**
	 * The draw order is layout, background, element icons and player marker, black masks, then
	 * highlight and tooltip, so the masks cover icons that spill outside the square but not the
	 * tooltip.
	 */
	@Override
    public void func_73863_a(int x, int y, float part)
	{
		// The zoom fraction is smoothed with the partial tick in the direction of travel:
		// zoomticks 4 while expanding with part 0.5 gives 4.5 / 10 = 0.45; the clamp keeps it
		// within 0 to 1 at either end.
		double zoom = (zoomticks + (sizechange == 0 ? 0 : sizechange > 0 ? part : -part)) / (float)maxzoom;
		if(zoom < 0) zoom = 0;
		else if(zoom > 1) zoom = 1;
		
		// The map is a centred square with the smaller screen side; on a 400 by 300 screen it is
		// 300 wide with offx 50 and offy 0.
		boolean isWide = (field_146294_l > field_146295_m);
		double size = isWide ? field_146295_m : field_146294_l;
		double offx = (field_146294_l - size) / 2, offy = (field_146295_m - size) / 2;
		// These bounds are taken before any zoom adjustment, so the black masks drawn later always
		// frame the unzoomed square.
		double wx1 = offx;
		double wx2 = field_146294_l - offx;
		double wy1 = offy;
		double wy2 = field_146295_m - offy;
		
		if(zoom > 0 && selected != null)
		{
			double sx = selected.startx(part), sy = selected.starty(part), s = selected.size(part);
			// At full zoom a planet fills half the square and a galaxy fills all of it, which
			// matches the galaxy view whose background fills the square once the zoom into a
			// galaxy completes.
			int scale = (selected instanceof MetroidPlanet) ? 2 : 1;
			
			// At full zoom size becomes size / (scale * s) and the offsets put the element at the
			// unzoomed corner (scale 1) or a quarter in (scale 2); a planet with s 0.1 on a 300
			// square gives size 1500, drawn width 150, starting 75 in, so it is centred.
			size /= 1.0D - (1.0D - scale * s) * zoom;
			offx -= size * zoom * (sx + (1 - scale) * s / 2);
			offy -= size * zoom * (sy + (1 - scale) * s / 2);
		}
		
		// Draw background
		Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer buf = tessellator.func_178180_c();
        
        // Texturing is off while the whole screen is filled black, then back on for the textured
        // quads.
        GlStateManager.func_179090_x();
        GlStateManager.func_179131_c(0.0F, 0.0F, 0.0F, 1.0F);
        buf.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        buf.func_181662_b(0, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, 0, field_73735_i).func_181675_d();
        buf.func_181662_b(0, 0, field_73735_i).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        
        if(galaxy == null)
        	field_146297_k.func_110434_K().func_110577_a(background);
        else field_146297_k.func_110434_K().func_110577_a(galaxy.icon());
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        buf.func_181662_b(offx, offy + size, field_73735_i).func_187315_a(0, 1).func_181675_d();
        buf.func_181662_b(offx + size, offy + size, field_73735_i).func_187315_a(1, 1).func_181675_d();
        buf.func_181662_b(offx + size, offy, field_73735_i).func_187315_a(1, 0).func_181675_d();
        buf.func_181662_b(offx, offy, field_73735_i).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();
        
		// Ends up as the last element in list order whose box contains the mouse, so later
		// elements win where boxes overlap.
		MetroidShipGuiElement hover = null;
		
		double px = 0, py = 0;
		boolean playerseen = false;
		
		// The galaxy map lists registry elements; a galaxy view lists planets through
		// MetroidGalaxy's static accessors.
		for(int i = 0; i < (galaxy == null ? MetroidGalaxyRegistry.registeredElements() : MetroidGalaxy.registeredPlanets()); i++)
		{
			MetroidShipGuiElement element = (galaxy == null ? MetroidGalaxyRegistry.getElement(i) : MetroidGalaxy.getPlanet(i));
			
			double sx = element.startx(part), sy = element.starty(part), s = element.size(part);
			
			// Draw icon
			field_146297_k.func_110434_K().func_110577_a(element.icon());
			buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
	        buf.func_181662_b(offx + size * sx, offy + size * (sy + s), field_73735_i).func_187315_a(0, 1).func_181675_d();
	        buf.func_181662_b(offx + size * (sx + s), offy + size * (sy + s), field_73735_i).func_187315_a(1, 1).func_181675_d();
	        buf.func_181662_b(offx + size * (sx + s), offy + size * sy, field_73735_i).func_187315_a(1, 0).func_181675_d();
	        buf.func_181662_b(offx + size * sx, offy + size * sy, field_73735_i).func_187315_a(0, 0).func_181675_d();
	        tessellator.func_78381_a();
	        
	        // Is mouse hovering overtop?
			if(x >= offx + size * sx && x <= offx + size * (sx + s) && y >= offy + size * sy && y <= offy + size * (sy + s))
				hover = element;
			
			// Is this the player's current location?
			if(element.playerHere())
			{
				// Centre of the element where the player is; if several report it, the last one in
				// list order wins.
				px = offx + size * (sx + s / 2);
				py = offy + size * (sy + s / 2);
				playerseen = true;
			}
		}
		
		// Draw player indicator
		if(sizechange == 0 && playerseen)
		{
			// An 8 by 8 marker centred on the player's element, textured from a small part of the
			// player's skin; it is hidden while a zoom is running.
			field_146297_k.func_110434_K().func_110577_a(field_146297_k.field_71439_g.func_110306_p());
			buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
	        buf.func_181662_b(px - 4, py + 4, field_73735_i).func_187315_a(1/8f, 1/4f).func_181675_d();
	        buf.func_181662_b(px + 4, py + 4, field_73735_i).func_187315_a(2/8f, 1/4f).func_181675_d();
	        buf.func_181662_b(px + 4, py - 4, field_73735_i).func_187315_a(2/8f, 1/8f).func_181675_d();
	        buf.func_181662_b(px - 4, py - 4, field_73735_i).func_187315_a(1/8f, 1/8f).func_181675_d();
	        tessellator.func_78381_a();
		}
		
		// Reset displayticks when switching modes, or selecting a new thing
		if(hover != selected || zoomticks != maxzoom) displayticks = 0;
        
        // Draw blackness
        GlStateManager.func_179090_x();
        GlStateManager.func_179131_c(0.0F, 0.0F, 0.0F, 1.0F);
        buf.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        // Four quads cover the left, right, top and bottom strips outside the unzoomed square,
        // hiding zoomed icons beyond it; on a wide screen the top and bottom strips have zero
        // height.
        buf.func_181662_b(0, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(wx1, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(wx1, 0, field_73735_i).func_181675_d();
        buf.func_181662_b(0, 0, field_73735_i).func_181675_d();
        
        buf.func_181662_b(wx2, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, 0, field_73735_i).func_181675_d();
        buf.func_181662_b(wx2, 0, field_73735_i).func_181675_d();
        
        buf.func_181662_b(0, wy1, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, wy1, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, 0, field_73735_i).func_181675_d();
        buf.func_181662_b(0, 0, field_73735_i).func_181675_d();
        
        buf.func_181662_b(0, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, field_146295_m, field_73735_i).func_181675_d();
        buf.func_181662_b(field_146294_l, wy2, field_73735_i).func_181675_d();
        buf.func_181662_b(0, wy2, field_73735_i).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        // Draw highlight
        if(sizechange == 0)
        {
	        if(hover != null)
	        {
	        	// The hovered element gets a white overlay at quarter alpha, drawn with texturing
	        	// disabled, followed by its tooltip.
	        	GL11.glDisable(GL11.GL_TEXTURE_2D);
	        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.25F);
	        	double sx = hover.startx(part), sy = hover.starty(part), s = hover.size(part);
		        buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		        buf.func_181662_b(offx + size * sx, offy + size * (sy + s), field_73735_i).func_187315_a(0, 1).func_181675_d();
		        buf.func_181662_b(offx + size * (sx + s), offy + size * (sy + s), field_73735_i).func_187315_a(1, 1).func_181675_d();
		        buf.func_181662_b(offx + size * (sx + s), offy + size * sy, field_73735_i).func_187315_a(1, 0).func_181675_d();
		        buf.func_181662_b(offx + size * sx, offy + size * sy, field_73735_i).func_187315_a(0, 0).func_181675_d();
		        tessellator.func_78381_a();
		        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		        GL11.glEnable(GL11.GL_TEXTURE_2D);
		        renderInfo(hover, x, y);
	        } else if((zoomticks == maxzoom) || (galaxy != null && zoomticks == 0)) { // Zoom out of a selection, or out of the current galaxy view
	        	ArrayList<String> info = new ArrayList<String>();
	        	info.add(TextFormatting.YELLOW + "Click to zoom out.");
	        	this.drawHoveringText(info, x, y, this.field_146289_q);
	        }
        }
	}
	
	@Override
    protected void func_73869_a(char keychar, int keynum)
	{
        // If ESC is pushed
        if (keynum == 1)
            this.exitGui();
    }
	
	/**
	 * Rebuilds the same layout as drawing but with no partial tick, since clicks are ignored
	 * mid-transition and zoomticks is then 0 or maxzoom.
	 */
	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		if(sizechange != 0) return; // Wait until the transition is over before trying to click
		double zoom = zoomticks / (double)maxzoom;
		if(zoom < 0) zoom = 0;
		else if(zoom > 1) zoom = 1;
		
		boolean isWide = (field_146294_l > field_146295_m);
		double size = isWide ? field_146295_m : field_146294_l;
		double offx = (field_146294_l - size) / 2, offy = (field_146295_m - size) / 2;
		
		if(zoom > 0 && selected != null)
		{
			double sx = selected.startx(0), sy = selected.starty(0), s = selected.size(0);
			int scale = (selected instanceof MetroidPlanet) ? 2 : 1;
			
			size /= 1.0D - (1.0D - scale * s) * zoom;
			offx -= size * zoom * (sx + (1 - scale) * s / 2);
			offy -= size * zoom * (sy + (1 - scale) * s / 2);
		}
		
		// Stays true only when the click lands on no element; every element containing the click
		// is handled, not just the first.
		boolean none = true;
		for(int i = 0; i < (galaxy == null ? MetroidGalaxyRegistry.registeredElements() : MetroidGalaxy.registeredPlanets()); i++)
		{
			MetroidShipGuiElement element = (galaxy == null ? MetroidGalaxyRegistry.getElement(i) : MetroidGalaxy.getPlanet(i));
			
			double sx = element.startx(0), sy = element.starty(0), s = element.size(0);
			
			// Is mouse overtop?
			if(x < offx + size * sx || x > offx + size * (sx + s) || y < offy + size * sy || y > offy + size * (sy + s)) continue;
			none = false;
			
			// Not zoomed in yet: select the clicked element and zoom into it
			if(zoomticks == 0)
			{
				selected = element;
				sizechange = 1;
			} else if(element != selected) { // Clicked in a different location than the last selected
				toSelect = element;
				sizechange = -1;
			} else if(element.canBeVisted() && element instanceof MetroidPlanet) { // User clicked the same planet again, travel there if possible
				this.exitGui();
				// The screen is closed before the packet is sent, carrying the current galaxy and
				// the chosen planet.
				Main.network.sendToServer(new MetroidPlanetTravelPacket(galaxy, (MetroidPlanet)element));
			} else { // User clicked the same planet again but we can't enter there
				// Gives twenty ticks of the refusal line, shown only while the mouse stays on this
				// element at full zoom.
				displayticks = 20;
			}
		}
		
		// An empty click at full zoom zooms out; in a planet view at zoomticks 0 it swaps to the
		// galaxy map already fully zoomed into this galaxy and zooms out, so the view appears to
		// shrink back into the galaxy's icon.
		if(none)
		{
			if(zoomticks == maxzoom)
				sizechange = -1;
			else if(galaxy != null) {
				zoomticks = maxzoom;
				selected = galaxy;
				galaxy = null;
				toSelect = null;
				sizechange = -1;
			}
		}
	}
	
	/**
	 * Each tick checks that the selection still exists, steps zoomticks by sizechange, handles
	 * arrival at either end, starts a queued zoom and ticks every registry element.
	 */
	@Override
    public void func_73876_c()
	{
		// In a galaxy view selected is cast to MetroidPlanet, since only planets can be selected
		// there.
		if(zoomticks > 0 && (galaxy == null ? !MetroidGalaxyRegistry.hasElement(selected) : !MetroidGalaxy.hasPlanet((MetroidPlanet)selected)))
		{
			// The selected element is no longer available, so zoom back out
			sizechange = -1;
		}
		
		// Move zooming along
		if(sizechange != 0)
		{
			zoomticks += sizechange;
			if(zoomticks <= 0)
			{
				zoomticks = 0;
				sizechange = 0;
				// If we're zooming out, AND we have something else selected,
				// then once we are done zooming out we want to keep zooming into our next selection.
				// If we're just zooming out with no current plans to zoom into anything else,
				// then by the end of zooming out we will no longer be in zoomed mode and have nothing to draw.
				if(toSelect == null)
					selected = null;
			} else if(zoomticks >= maxzoom) {
				// Finishing a zoom into a galaxy enters that galaxy's planet view at zoom 0; any
				// other element stays held at full zoom.
				sizechange = 0;
				if(selected instanceof MetroidGalaxy)
				{
					galaxy = (MetroidGalaxy)selected;
					selected = null;
					zoomticks = 0;
				} else zoomticks = maxzoom;
			}
		} else if(toSelect != null) { // We might be done zooming out, but we haven't zoomed into our next thing yet!
			// Runs on the tick after a zoom-out ends, so a queued element starts zooming in one
			// tick later.
			selected = toSelect;
			sizechange = 1;
			toSelect = null;
		}
		
		if(displayticks > 0)
			--displayticks;
		
		// Registry elements are ticked even while a galaxy view is shown.
		for(int i = 0; i < MetroidGalaxyRegistry.registeredElements(); ++i)
			MetroidGalaxyRegistry.getElement(i).guiTick();
	}
	
	// Exit from the GUI
    private void exitGui()
    {
        // Passing null as the new screen closes this GUI.
        this.field_146297_k.func_147108_a(null);
    }
    
    @Override
    public boolean func_73868_f()
    {
        return true;
    }
    
    // Draw the tooltip for the given element
    protected void renderInfo(MetroidShipGuiElement element, int x, int y)
    {
        // The name comes first in white, then the element's extra info, then at most one hint line
        // added only when no zoom is running; all lines after the first are gray.
        ArrayList<String> list = new ArrayList<String>();
		list.add(element.name());
		element.addInfo(list);
		if(sizechange == 0)
		{
			// At full zoom on the selected element the hint offers travel when it is visitable,
			// otherwise the refusal appears only while displayticks counts down; any other hovered
			// element invites a zoom.
			if(zoomticks == maxzoom && element == selected)
			{
				if(element.canBeVisted())
					list.add(TextFormatting.YELLOW + "Click to travel here");
				else if(displayticks > 0)
					list.add(TextFormatting.RED + "Cannot travel here!");
			} else list.add(TextFormatting.YELLOW + "Click to zoom");
		}
		
		for(int k = 0; k < list.size(); ++k) {
            if(k == 0)
                list.set(k, TextFormatting.WHITE + list.get(k));
            else list.set(k, TextFormatting.GRAY + list.get(k));
        }
        
        this.drawHoveringText(list, x, y, field_146289_q);
    }
}
