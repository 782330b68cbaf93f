// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }

	public GuiScreen getGui() { return gui; }

	public static class InitGuiEvent extends GuiScreenEvent
	{
		/**
		 * Forge also lets listeners replace this list through setButtonList; this stub offers no
		 * setter.
		 */
		private List<GuiButton> buttonList;

		public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		public List<GuiButton> getButtonList() { return buttonList; }

		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List<GuiButton> buttonList) { super(gui, buttonList); }
		}
	}
}
