/*
 * Edits a configuration read from a buffer and, on Okay, passes itself to a
 * MetroidEntityTesterSetPacket sent to the server. The constructor collects every entity key with
 * its translated name, then read fills the shape mode, coordinates, min/max and the selected keys.
 * The left column edits shape values in text fields that are reparsed after each key. The right
 * column is a filtered, scrollable list whose rows toggle selection when clicked. Search text and
 * the supertype button rebuild the filtered lists through updateSearch, which also reclamps the
 * scroll state; write emits the same layout read consumes.
 */
package cylatec.client.gui;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.ArrayList;

import cylatec.Main;
import cylatec.networking.MetroidEntityTesterSetPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.ByteBufUtils;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * A GUI that allows the user to set the configurable options on the EntityTester
 */
@SuppressWarnings("rawtypes")
public class GuiEntityTester extends GuiScreen {
	// Stuff from vanilla
	protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
	
	// All my stuff
	public final ArrayList<GuiTextField> textList = new ArrayList<GuiTextField>();
	
	/**
	 * Parallel lists: index i of allEntities is the key whose translated name sits at index i of
	 * allNames; both hold every entry and are only filled by the constructor.
	 */
	public final ArrayList<String> allEntities = new ArrayList<String>();
	public final ArrayList<String> allNames = new ArrayList<String>();
	/**
	 * Filtered copies of the two lists above, kept index-aligned by updateSearch; drawing and
	 * click hit-testing use these, not the full lists.
	 */
	public final ArrayList<String> entities = new ArrayList<String>();
	public final ArrayList<String> names = new ArrayList<String>();
	/**
	 * Keys currently selected; toggled by clicks and the select buttons, and written out in full
	 * by write whatever the current filter.
	 */
	public final ArrayList<String> enabled = new ArrayList<String>();
	
	public GuiButton modeBtn;
	public GuiButton relBtn;
	public GuiButton okay;
	public GuiButton cancel;
	public GuiButton selAll;
	public GuiButton selNone;
	public GuiButton supBtn;
	
	public GuiTextField xTxt;
	public GuiTextField yTxt;
	public GuiTextField zTxt;
	public GuiTextField x2rTxt;
	public GuiTextField y2hTxt;
	public GuiTextField z2Txt;
	public GuiTextField minTxt;
	public GuiTextField maxTxt;
	public GuiTextField search;
	
	public String minStr;
	public String maxStr;
	public String entitiesStr;
	
	/**
	 * Index into modes: 0 box, 1 cylinder, 2 sphere. It decides which of y2h and z2 are read,
	 * written, shown and labelled.
	 */
	byte mode;
	boolean relative;
	
	public final String[] modes = new String[] {"box","cylinder","sphere"};
	/**
	 * Indexed in step with classNames by sup; index 0 is Entity, which updateSearch treats as no
	 * type filter at all.
	 */
	public final Class[] classes = new Class[] {Entity.class, EntityLivingBase.class, EntityCreature.class, IMob.class, IProjectile.class};
	public final String[] classNames = new String[] {"entity", "living", "creature", "mob", "projectile"};
	
	/**
	 * Box uses all six values as two corners; cylinder uses x, y, z, x2r and y2h; sphere uses x,
	 * y, z and x2r.
	 */
	double x;
	double y;
	double z;
	double x2r;
	double y2h;
	double z2;
	
	/**
	 * Read from the buffer and written back unchanged; nothing in this screen edits them.
	 */
	int tx;
	int ty;
	int tz;
	
	short min;
	short max;
	
	public int sup = 0;
	
	/**
	 * Top of the entity list and of the scroll track; the type button above ends exactly here (y
	 * 40 plus height 20).
	 */
	public static final int SCROLLM = 20*3;
	
	int sH; // The height of the scrollbar
	/**
	 * How far the list can scroll: its full height minus the space shown, or 0 when every row
	 * fits.
	 */
	int scrollSize;
	int scroll; // The scroll position
	boolean scrolling = false;
	
	/**
	 * The entity lists must be filled before read runs, because read keeps only selected keys
	 * found in entities.
	 */
	public GuiEntityTester(ByteBuf buf) {
		field_146297_k = Minecraft.func_71410_x();
		
		/* Entity name stuff */
		
		// Add player class
		allEntities.add("Player");
		// Player is added by hand with its key as its name; isSuperClass maps this key to
		// EntityPlayer.
		allNames.add("Player");
		
		// Add all the name stuff
		for(String str : EntityList.field_75625_b.keySet()) {
			allEntities.add(str);
			allNames.add(I18n.func_135052_a("entity." + str + ".name"));
		}
		
		// Add all entities to applicable arrays
		entities.addAll(allEntities);
		names.addAll(allNames);
		
		/* Lang stuff */
		
		minStr = I18n.func_135052_a("gui.mc3.entitytester.min");
		maxStr = I18n.func_135052_a("gui.mc3.entitytester.max");
		entitiesStr = I18n.func_135052_a("gui.mc3.entitytester.entities");
		
		/* End lang stuff */
		
		read(buf);
	}
	
	/**
	 * An entry survives if its translated name contains s (case-sensitive; empty s matches all)
	 * and its class extends the chosen supertype. With sup 3 and s "Zo", only entries under IMob
	 * whose names contain "Zo" remain.
	 */
	public void updateSearch(String s) {
		entities.clear();
		names.clear();
		
		for(int i = 0; i < allEntities.size(); i++) {
			String key = allEntities.get(i);
			String name = allNames.get(i);
			
			if((s.length() == 0 || name.contains(s)) && (classes[sup] == Entity.class || isSuperClass(key, classes[sup]))) {
				entities.add(key);
				names.add(name);
			}
		}
		
		updateScroll();
	}
	
	/**
	 * Resolves the key to a class and tests whether superClass is that class or one of its
	 * superclasses or interfaces.
	 */
	public boolean isSuperClass(String name, Class superClass) {
		Class entityClass;
		
		if(name.equals("Player")) entityClass = EntityPlayer.class;
		else entityClass = (Class) EntityList.field_75625_b.get(name);
		
		return superClass.isAssignableFrom(entityClass);
	}
	
	public void updateScroll() {
		if(entities.size() <= 0) scrollSize = 0;
		else {
			// Each row is 20 high: 10 entries with field_146295_m at 160 give 200 - 100 = 100
			// units of scrolling.
			scrollSize = (20 * entities.size()) - (field_146295_m - SCROLLM);
			if(scrollSize < 0) scrollSize = 0;
			else {
				// Thumb height is half the track space left after scrollSize, at least 5: 6
				// entries at 160 give scrollSize 20 and sH (160 - 80) / 2 = 40.
				sH = (field_146295_m - (SCROLLM + scrollSize)) / 2;
				if(sH < 5) sH = 5; 
			}
		}
		
		// Keeps scroll in range after the list shrinks, such as after a narrower search.
		if(scroll > scrollSize) scroll = scrollSize;
	}

	/**
	 * Rebuilds the controls from current state: fields are recreated and refilled by setTexts, and
	 * the old search field's text is carried over so the filter survives a rebuild.
	 */
	@Override
	public void func_73866_w_() {
		
		textList.clear();
		field_146292_n.add(modeBtn = new GuiButton(100, 0, 0, 100, 20,
				I18n.func_135052_a("gui.mc3.entitytester.mode." + modes[mode])));
		field_146292_n.add(relBtn = new GuiButton(101, 100, 0, 100, 20,
				I18n.func_135052_a("gui.mc3.entitytester.relative", new Object[] {relative})));
		field_146292_n.add(okay = new GuiButton(200, 0, field_146295_m - 20, 100, 20,
				I18n.func_135052_a("gui.done")));
		field_146292_n.add(cancel = new GuiButton(201, 100, field_146295_m - 20, 100, 20,
				I18n.func_135052_a("gui.cancel")));
		
		// The select buttons split the area right of x 200: at width 400, mid is 100, selAll spans
		// 200 to 300 and selNone starts at 299 with width 101.
		int mid = (field_146294_l - 200) / 2;
		field_146292_n.add(selAll = new GuiButton(300, 200, 20, mid, 20,
				I18n.func_135052_a("gui.mc3.entitytester.selectall")));
		field_146292_n.add(selNone = new GuiButton(301, 199 + mid, 20, field_146294_l - (199 + mid), 20,
				I18n.func_135052_a("gui.mc3.entitytester.selectnone")));
		
		int w = field_146294_l - 200;
		int wh = 200;
		
		// The type button is capped at 392 wide and centred: at width 800, w would be 600, so wh
		// becomes 200 + 104 = 304.
		if(w > 392) {
			// Find the new x pos (w + 200)
			wh = 200 + ((w - 392) / 2);
			
			// Set width to 392
			w = 392;
		}
		
		field_146292_n.add(supBtn = new GuiButton(400, wh, 40, w, 20,
				I18n.func_135052_a("gui.mc3.entitytester.type." + classNames[sup])));
		
		textList.add(xTxt = new GuiTextField(0, field_146289_q, 21, 21, 178, 18));
		textList.add(yTxt = new GuiTextField(1, field_146289_q, 21, 41, 178, 18));
		textList.add(zTxt = new GuiTextField(2, field_146289_q, 21, 61, 178, 18));
		
		textList.add(x2rTxt = new GuiTextField(3, field_146289_q, 21, 81, 178, 18));
		textList.add(y2hTxt = new GuiTextField(4, field_146289_q, 21, 101, 178, 18));
		textList.add(z2Txt = new GuiTextField(5, field_146289_q, 21, 121, 178, 18));
		
		textList.add(minTxt = new GuiTextField(6, field_146289_q, 1, 161, 198, 18));
		textList.add(maxTxt = new GuiTextField(7, field_146289_q, 1, 201, 198, 18));
		
		
		String s = "";
		if(this.search != null) s = search.func_146179_b();
		
		// The search field begins 6 past the end of the entities label drawn at x 203.
		int start = 200 + field_146289_q.func_78256_a(entitiesStr) + 6;
		
		textList.add(search = new GuiLabeledTextField(8, field_146289_q, start+1, 1,
				field_146294_l-start-2, 18, I18n.func_135052_a("gui.mc3.entitytester.search")));
		search.func_146180_a(s);
		
		setTexts();
		
		// Hides the same fields as the mode button does, so a rebuilt screen matches the loaded
		// mode.
		if(mode == 1 || mode == 2) {
			z2Txt.func_146184_c(false);
			z2Txt.func_146189_e(false);
			
			if(mode == 2) {
				y2hTxt.func_146184_c(false);
				y2hTxt.func_146189_e(false);
			}
		}
		
		updateScroll();
	}
	
	@Override
	public void func_146274_d() throws IOException {
		// Wheel deltas are divided by 10; clamping happens only after the superclass handler runs.
		scroll -= Mouse.getEventDWheel() / 10;
		super.func_146274_d();
		
		if(scroll < 0) scroll = 0;
		else if(scroll > scrollSize) scroll = scrollSize;
	}

	@Override
	protected void func_73864_a(int mx, int my, int mb) throws IOException {
		scrolling = false;
		// Clicks right of x 200 and below SCROLLM go to the list; the last 10 columns form the
		// scroll track.
		if(mx > 200 && my > SCROLLM) {
			if(mx + 10 > field_146294_l) {
				if(mb == 0 && scrollSize > 0) {
					// Maps the cursor to a track fraction with the thumb centred on it: sH 40,
					// field_146295_m 160 and my 120 give (120 - 20 - 60) / (100 - 40) ≈ 0.67, so
					// scroll becomes 13 of 20.
					float sA = ((my - (sH * 0.5F)) - SCROLLM) / ((field_146295_m - SCROLLM) - sH);
					
					if(sA < 0) sA = 0;
					else if(sA > 1) sA = 1;
					
					scroll = (int) (scrollSize * sA);
					
					// Marks a drag so func_146273_a keeps moving the thumb; every click clears
					// this flag first.
					scrolling = true;
				}
			}
			else if(mb == 0) {
				// Row under the cursor: scroll 30 and my 95 give (95 + 30 - 60) / 20 = 3, the
				// fourth filtered entry.
				int p = (my + scroll - SCROLLM) / 20;
				
				if(p >= 0 && p < entities.size()) {
					String name = entities.get(p);
					if(enabled.contains(name)) enabled.remove(name);
					else enabled.add(name);
				}
			}
		}
		
		super.func_73864_a(mx, my, mb);
		
		// Each text field is passed the click, whether or not the list already handled it.
		for(int i = 0; i < textList.size(); i++) {
			GuiTextField text = textList.get(i);
			text.func_146192_a(mx, my, mb);
		}
	}
	
	@Override
	protected void func_146273_a(int mx, int my, int mb, long time) {
		if(mb == 0) {
			if(scrolling && scrollSize > 0) {
				float sA = ((my - (sH * 0.5F)) - SCROLLM) / ((field_146295_m - SCROLLM) - sH);
				
				if(sA < 0) sA = 0;
				else if(sA > 1) sA = 1;
				
				scroll = (int) (scrollSize * sA);
				
				scrolling = true;
			}
		}
	}

	@Override
	protected void func_73869_a(char chr, int code) throws IOException {
		// Search text is captured before any field handles the key, so a change can be detected
		// afterwards.
		String s = search.func_146179_b();
		
		super.func_73869_a(chr, code);
		
		boolean noFieldFocused = true;
		
		for(int i = 0; i < textList.size(); i++) {
			GuiTextField text = textList.get(i);
			text.func_146201_a(chr, code);
			
			if(text.func_146206_l()) noFieldFocused = false;
		}
		
		// Each field is reparsed after every key; text that fails to parse, an empty field
		// included, is replaced by the last valid value.
		x = checkDouble(xTxt, x);
		y = checkDouble(yTxt, y);
		z = checkDouble(zTxt, z);
		x2r = checkDouble(x2rTxt, x2r);
		y2h = checkDouble(y2hTxt, y2h);
		z2 = checkDouble(z2Txt, z2);
		
		min = checkShort(minTxt, min);
		max = checkShort(maxTxt, max);
		
		// Scroll keys act only when no field has focus: arrows move by 1, page keys by 20, Home
		// and End jump to the ends.
		if(noFieldFocused) {
			if(code == Keyboard.KEY_UP) {
				scroll--;
				if(scroll < 0) scroll = 0;
			}
			else if(code == Keyboard.KEY_PRIOR) {
				scroll -= 20;
				if(scroll < 0) scroll = 0;
			}
			else if(code == Keyboard.KEY_DOWN) {
				scroll++;
				if(scroll > scrollSize) scroll = scrollSize;
			}
			else if(code == Keyboard.KEY_NEXT) {
				scroll += 20;
				if(scroll > scrollSize) scroll = scrollSize;
			}
			else if(code == Keyboard.KEY_HOME) scroll = 0;
			else if(code == Keyboard.KEY_END) scroll = scrollSize;
		}
		else if(search.func_146206_l()) {
			String s2 = search.func_146179_b();
			if(!s.equals(s2)) {
				updateSearch(s2);
				updateScroll();
			}
		}
	}

	private void setTexts() {
		xTxt.func_146180_a(Double.toString(x));
		yTxt.func_146180_a(Double.toString(y));
		zTxt.func_146180_a(Double.toString(z));
		
		x2rTxt.func_146180_a(Double.toString(x2r));
		y2hTxt.func_146180_a(Double.toString(y2h));
		z2Txt.func_146180_a(Double.toString(z2));
		
		minTxt.func_146180_a(Short.toString(min));
		maxTxt.func_146180_a(Short.toString(max));
	}
	
	/**
	 * Returns the parsed value, or writes def back into the field and returns it; typing a letter
	 * after "1.0" snaps the text back to "1.0".
	 */
	private double checkDouble(GuiTextField field, double def) {
		try {
			return Double.parseDouble(field.func_146179_b());
		} catch(Exception e) {
			field.func_146180_a(Double.toString(def));
		}
		
		return def;
	}
	
	/**
	 * Values outside the short range, such as 40000, also fail to parse and are reverted.
	 */
	private short checkShort(GuiTextField field, short def) {
		try {
			return Short.parseShort(field.func_146179_b());
		} catch(Exception e) {
			field.func_146180_a(Short.toString(def));
		}
		
		return def;
	}
	
	
	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
		case 100: // Mode button
			// Cycles 0, 1, 2, 0; both optional fields are re-enabled first so going from sphere
			// back to box shows them again.
			mode = (byte) ((mode+1) % 3);
			modeBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.mode." + modes[mode]);
			
			// Enable Y/Z2 in case they were disabled
			y2hTxt.func_146184_c(true);
			y2hTxt.func_146189_e(true);
			z2Txt.func_146184_c(true);
			z2Txt.func_146189_e(true);
			
			// Check cylinder/sphere
			if(mode == 1 || mode == 2) {
				z2Txt.func_146184_c(false);
				z2Txt.func_146189_e(false);
				
				// Sphere
				if(mode == 2) {
					y2hTxt.func_146184_c(false);
					y2hTxt.func_146189_e(false);
				}
			}
			
			break;
		case 101: // Relative button
			// The assignment inside the array flips relative before formatting, so the label shows
			// the new value.
			relBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.relative", new Object[] {relative = !relative});
			break;
		case 200: // Okay button
			// No break: after sending, control falls into the cancel case, which closes the
			// screen.
			Main.network.sendToServer(new MetroidEntityTesterSetPacket(this));
		case 201: // Cancel button
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
			break;
		case 300: // Select all button
			// Adds only filtered entries, skipping ones already selected so this loop adds no
			// second copy.
			for(int i = 0; i < entities.size(); i++) {
				String s = entities.get(i);
				
				if(!enabled.contains(s)) enabled.add(s);
			}
			break;
		case 301: // Select none button
			// Removes only filtered entries; selections hidden by the current search stay
			// selected.
			for(int i = 0; i < entities.size(); i++) {
				enabled.remove(entities.get(i));
			}
			break;
		case 400: // Supertype button
			// Cycles through all five supertypes and reapplies the current search text under the
			// new filter.
			sup = (sup + 1) % classes.length;
			supBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.type." + classNames[sup]);
			
			updateSearch(search.func_146179_b());
			
			break;
		}
	}
	
	@Override
	public void func_73863_a(int mx, int my, float partial) {
		// Reset the color
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		func_146278_c(0); // Draw the background
		
		// Make 'gl_position.z' go up (and lower priority)
		GL11.glPushMatrix();
		// Widgets and labels are drawn at z 1; list rows are drawn after the matrix is popped.
		GL11.glTranslatef(0, 0, 1);
		
		super.func_73863_a(mx, my, partial);
		
		for(int i = 0; i < textList.size(); i++) {
			GuiTextField text = textList.get(i);
			text.func_146194_f();
		}
		
		if(mode == 0) { // Box
			func_73731_b(field_146289_q, "x1", 3, 26, 0xFFFFFF);
			func_73731_b(field_146289_q, "y1", 3, 46, 0xFFFFFF);
			func_73731_b(field_146289_q, "z1", 3, 66, 0xFFFFFF);
			
			func_73731_b(field_146289_q, "x2", 3, 86, 0xFFFFFF);
			func_73731_b(field_146289_q, "y2", 3, 106, 0xFFFFFF);
			func_73731_b(field_146289_q, "z2", 3, 126, 0xFFFFFF);
		}
		else { // Cylinder || Sphere
			func_73731_b(field_146289_q, "x", 3, 26, 0xFFFFFF);
			func_73731_b(field_146289_q, "y", 3, 46, 0xFFFFFF);
			func_73731_b(field_146289_q, "z", 3, 66, 0xFFFFFF);
			
			func_73731_b(field_146289_q, "r", 3, 86, 0xFFFFFF);
			if(mode == 1) func_73731_b(field_146289_q, "h", 3, 106, 0xFFFFFF);
		}
		
		func_73731_b(field_146289_q, minStr, 3, 146, 0xFFFFFF);
		func_73731_b(field_146289_q, maxStr, 3, 186, 0xFFFFFF);
		
		// Draw this at 200+x to fit on entity section
		func_73731_b(field_146289_q, entitiesStr, 200+3, 6, 0xFFFFFF); 
		
		Gui.func_73734_a(field_146294_l - 10, SCROLLM, field_146294_l, field_146295_m, 0xFF000000);
		Gui.func_73734_a(field_146294_l - 9, SCROLLM + 1, field_146294_l - 1, field_146295_m - 1,  0xFF404040);
		
		// Draw scroll bar
		if(scrollSize > 0) {
			float sA = scroll / ((float) scrollSize);
			// The thumb top moves with scroll: field_146295_m 160, sH 40 and scroll 10 of 20 put
			// it at 60 + 10 * 60 / 20 = 90.
			int sStart = SCROLLM + MathHelper.func_76141_d(((float) scroll * (field_146295_m - SCROLLM - sH) / scrollSize));
			Gui.func_73734_a(field_146294_l - 10, sStart, field_146294_l, sStart + sH, 0xFF7F7F7F);
			Gui.func_73734_a(field_146294_l - 9, sStart + 1, field_146294_l - 1, sStart + sH - 1, 0xFFFFFFFF);
		}
		
		// Get start
		int start = MathHelper.func_76141_d(scroll / ((float) 20));
		
		// Get y position
		int dy = SCROLLM + (20 * start) - scroll;
		
		// Width of the entity selection buttons
		int w = field_146294_l - 209;
		
		// The width, x (for actual drawing)
		int x = w;
		
		// Width fix (max width is 392)
		if(w > 392) w = 392;
		
		// Get correct x position
		x = 200 + ((x - w) / 2);
		
		GL11.glPopMatrix();
		
		// Drawing starts at entry scroll / 20 rounded down, offset for smooth motion: scroll 30
		// starts entry 1 at y 60 + 20 - 30 = 50. Rows are 9 narrower than the area right of 200,
		// capped at 392 and centred; the loop stops once a row would start at or below the bottom.
		for(int i = start; i < entities.size(); i++) {
			boolean selected = enabled.contains(entities.get(i));
			
			drawButton(mx, my, x, dy, w, names.get(i), selected);
			
			dy += 20;
			if(dy >= field_146295_m) break;
		}
	}
	
	/**
	 * Layout: three ints, a mode byte, a boolean, x, y, z, x2r, then y2h for box or cylinder and
	 * z2 for box only, two shorts, then UTF-8 keys until the buffer is empty.
	 */
	public void read(ByteBuf buf) {
		enabled.clear();
		
		tx = buf.readInt();
		ty = buf.readInt();
		tz = buf.readInt();
		
		mode = buf.readByte();
		relative = buf.readBoolean();
		
		// modeBtn is still null when read is called from the constructor.
		if(modeBtn != null) {
			modeBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.mode." + modes[mode]);
		}
		
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		
		x2r = buf.readDouble();
		if(mode == 0 || mode == 1) {
			y2h = buf.readDouble();
			if(mode == 0) {
				z2 = buf.readDouble();
			}
		}
		
		min = buf.readShort();
		max = buf.readShort();
		
		while(buf.readableBytes() > 0) {
			String name = ByteBufUtils.readUTF8String(buf);
			
			// Only keys present in the current filtered list are kept; others are logged and
			// dropped.
			if(entities.contains(name)) enabled.add(name);
			else Main.logger.warn("[GuiEntityTester]: Invalid entity ID: " + name + ", ignoring");
		}
	}
	
	/**
	 * Selected keys carry no count and run to the end of the buffer, so they must be written last.
	 */
	public void write(ByteBuf buf) {
		buf.writeInt(tx);
		buf.writeInt(ty);
		buf.writeInt(tz);
		buf.writeBytes(new byte[] {mode});
		buf.writeBoolean(relative);
		
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		
		buf.writeDouble(x2r);
		if(mode == 0 || mode == 1) {
			buf.writeDouble(y2h);
			if(mode == 0) {
				buf.writeDouble(z2);
			}
		}
		
		buf.writeShort(min);
		buf.writeShort(max);
		
		for(String name : enabled) {
			ByteBufUtils.writeUTF8String(buf, name);
		}
	}
	
	/** Draws an entry in the style of a GuiButton */
	private void drawButton(int mx, int my, int x, int y, int w, String text, boolean enabled) {
		field_146297_k.func_110434_K().func_110577_a(buttonTextures);
		// Unselected entries use texture row 0, selected ones row 1, or row 2 under the cursor;
		// hover is only checked for selected entries.
		int state = 0;// 0 -> Disabled
		
		boolean hover = false;
		
		if(enabled) {
			if(mx >= x && mx < x + w && my >= y && my < y + 20) {
				state = 2;
				hover = true;
			}
			else state = 1;
		}
		
		// Drawn in two halves: the left w/2 from the texture's left edge and the right w/2 ending
		// at u 200, so both ends of the texture row appear at any width.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Regular
		func_73729_b(x, y, 0, 46 + (state * 20), w/2, 20);
		// Mirrored
		func_73729_b(x + (w/2), y, 200 - (w/2), 46 + (state * 20), w/2, 20);
		
		// Grey for unselected, light for selected, yellow for a selected row under the cursor.
		int textColor = 0xE0E0E0;
		if(!enabled) textColor = 0xA0A0A0;
		else if(hover) textColor = 0xFFFFA0;
		
		func_73732_a(field_146289_q, text, x + (w/2), y + 6, textColor);
	}
}
