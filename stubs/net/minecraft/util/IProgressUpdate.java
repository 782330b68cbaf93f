// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

public interface IProgressUpdate
{
	void func_73721_b(String message);
	void func_73720_a(String message);
	void func_73719_c(String message);
	void func_73718_a(int progress);
	void func_146586_a();
}
