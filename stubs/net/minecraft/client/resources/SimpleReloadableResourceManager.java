// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** Finds a resource at assets/<domain>/<path> on the class path, as the resource packs hold them. */
public class SimpleReloadableResourceManager implements IResourceManager
{
	@Override
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		final InputStream in = SimpleReloadableResourceManager.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		if (in == null)
			throw new FileNotFoundException(location.toString());
		return new IResource() { public InputStream func_110527_b() { return in; } };
	}
}
