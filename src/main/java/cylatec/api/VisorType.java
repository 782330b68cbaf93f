/*
 * Concrete visor kind kept in its own static registry, indexed in construction order like beams.
 * On the client it carries a sound, vertex and fragment shader data, a post processor and a HUD.
 * Nine client constructors chain to the seven-argument one, passing null for whatever shader or
 * post processor is missing and HUDExample.instance when no HUD is given. Lookups fall back to the
 * first visor, and onRenderWorld is an empty per-visor hook.
 */
package cylatec.api;

import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import cylatec.api.client.render.HUDExample;
import cylatec.api.client.render.Ihud;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class VisorType extends Type
{
	/**
	 * Separate from the beam registry, so visor indices count from 0 independently of beam
	 * indices.
	 */
	private static final List<VisorType> types = new ArrayList<VisorType>();
	@SideOnly(Side.CLIENT) public SoundEvent sound;
	@SideOnly(Side.CLIENT) public ShaderData vertShader;
	@SideOnly(Side.CLIENT) public ShaderData fragShader;
	@SideOnly(Side.CLIENT) public PostProcessor postProcessor;
	@SideOnly(Side.CLIENT) public Ihud hud;

	@SideOnly(Side.SERVER)
	public VisorType(String ID)
	{
		super(ID, types.size());
		types.add(this);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound)
	{
		this(ID, icon, sound, null, null, null, HUDExample.instance);
	}

	/**
	 * A lone ShaderData is taken as the fragment shader; a vertex shader needs one of the forms
	 * taking two ShaderData, vertex first.
	 */
	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData fragShader)
	{
		this(ID, icon, sound, null, fragShader, null, HUDExample.instance);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData fragShader, PostProcessor postProcessor)
	{
		this(ID, icon, sound, null, fragShader, postProcessor, HUDExample.instance);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData vertShader, ShaderData fragShader)
	{
		this(ID, icon, sound, vertShader, fragShader, null, HUDExample.instance);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, @Nonnull Ihud hud) {
		this(ID, icon, sound, null, null, null, hud);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData fragShader, @Nonnull Ihud hud) {
		this(ID, icon, sound, null, fragShader, null, hud);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData fragShader, PostProcessor postProcessor, @Nonnull Ihud hud) {
		this(ID, icon, sound, null, fragShader, postProcessor, hud);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData vertShader, ShaderData fragShader, @Nonnull Ihud hud) {
		this(ID, icon, sound, vertShader, fragShader, null, hud);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData vertShader, ShaderData fragShader, PostProcessor postProcessor) {
		this(ID, icon, sound, vertShader, fragShader, postProcessor, HUDExample.instance);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String ID, ResourceLocation icon, SoundEvent sound, ShaderData vertShader, ShaderData fragShader, PostProcessor postProcessor, @Nonnull Ihud hud)
	{
		// The add comes after the fields are set, but the index is still the size before it, so it
		// matches this visor's position in the list.
		super(ID, icon, types.size());
		this.sound = sound;
		this.fragShader = fragShader;
		this.vertShader = vertShader;
		this.postProcessor = postProcessor;
		this.hud = hud;
		types.add(this);
	}

	public static int getTypes()
	{
		return types.size();
	}

	public static VisorType getType(int id)
	{
		// Same fallbacks as the beam lookups: out-of-range ids and unknown names return the first
		// registered visor.
		if (id < types.size()) return types.get(id);
		else return types.get(0);
	}

	public static VisorType getType(String name)
	{
		for (VisorType type : types) if (type.getID().equals(name)) return type;
		return types.get(0);
	}

	public static VisorType[] getTypeArray()
	{
		return types.toArray(new VisorType[0]);
	}

	/**
	 * Does nothing here; subclasses can override it to act on the world-last render event.
	 */
	@SideOnly(Side.CLIENT)
	public void onRenderWorld(RenderWorldLastEvent event) {}
}
