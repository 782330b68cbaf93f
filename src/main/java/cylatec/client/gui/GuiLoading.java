/*
 * Records progress callbacks as a title, a stage text and a percentage, and draws them as two
 * lines at a given position. Setting a title resets the stage to "Working..." and progress to 0,
 * setting a stage resets progress, and func_146586_a only raises doneWorking.
 */
package cylatec.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.IProgressUpdate;

public class GuiLoading implements IProgressUpdate {
	public String title = "";
	public String stage = "";
	
	public int progress;
	
	public boolean doneWorking;
	
	public void func_73720_a(String message) {
		title = message;
		stage = "Working...";
		progress = 0;
	}

	@Override
	public void func_73721_b(String message) {
		title = message;
		stage = "Working...";
		progress = 0;
	}

	@Override
	public void func_73719_c(String message) {
		stage = message;
		progress = 0;
	}

	@Override
	public void func_73718_a(int progress) {
		this.progress = progress;
	}

	@Override
	public void func_146586_a() {
		doneWorking = true;
	}
	
	public void draw(int x, int y, float partial) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		
		GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
		font.func_78276_b(title, x, y, 0xFFFFFF);
		// The second line sits 10 below the title and reads, for example, "Working... 40%".
		font.func_78276_b(stage + " " + progress + "%", x, y+10, 0xFFFFFF);
	}
}
