/*
 * Text field that, after its normal drawing, paints a label as a placeholder while it is visible,
 * unfocused and empty. The label uses disCol, which mirrors every colour passed to func_146204_h.
 */
package cylatec.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/** A modified GuiTextField that supports dislpaying a label */
public class GuiLabeledTextField extends GuiTextField {
	public String label;
	public int disCol = 0x707070;
	public FontRenderer font;
	
	public GuiLabeledTextField(int ID, FontRenderer font, int x, int y, int w, int h, String label) {
		super(ID, font, x, y, w, h);
		
		this.font = font;
		this.label = label;
	}
	
	@Override
	public void func_146204_h(int col) {
		disCol = col;
		super.func_146204_h(col);
	}
	
	@Override
	public void func_146194_f() {
		super.func_146194_f();
		
		if(func_146176_q() && !func_146206_l() && func_146179_b().length() == 0) {
			// With func_146181_i() true the label is inset 4 and centred vertically: height 18
			// puts it 5 below the top.
			int labelX = func_146181_i() ? field_146209_f+4 : field_146209_f;
			int labelY = func_146181_i() ? field_146210_g+(field_146219_i-8)/2 : field_146210_g;
			
			font.func_175063_a(label, labelX, labelY, disCol);
		}
	}
}
