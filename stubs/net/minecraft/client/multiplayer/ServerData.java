// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.multiplayer;

public class ServerData
{
	public String field_78847_a;
	public String field_78845_b;
	private final boolean lan;

	public ServerData(String name, String ip, boolean lan)
	{
		field_78847_a = name;
		field_78845_b = ip;
		this.lan = lan;
	}

	public boolean func_181041_d() { return lan; }
}
