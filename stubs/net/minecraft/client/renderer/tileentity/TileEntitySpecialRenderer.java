// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of tile entity; the base draws nothing. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	protected TileEntityRendererDispatcher field_147501_a;

	public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {}

	public boolean func_188185_a(T te) { return false; }

	public void func_147497_a(TileEntityRendererDispatcher dispatcher) { field_147501_a = dispatcher; }

	protected void func_147499_a(ResourceLocation location) { if (field_147501_a != null && field_147501_a.field_147553_e != null) field_147501_a.field_147553_e.func_110577_a(location); }
}
