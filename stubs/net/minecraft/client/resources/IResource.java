// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource
{
	InputStream func_110527_b();
}
