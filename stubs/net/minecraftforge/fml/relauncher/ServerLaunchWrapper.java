// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: the dedicated server's start, cut down to Forge's part.
package net.minecraftforge.fml.relauncher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.Loader;

/**
 * The start: loads the mods through the launch class loader (so the coremod's transformer sees
 * every class), sends them FML's events, starts a dedicated server with one world and one player,
 * then runs each line typed on standard input as that player's command and prints what the player
 * is told.
 */
public class ServerLaunchWrapper
{
    public static void main(String[] args) throws Exception
    {
        if (!(ServerLaunchWrapper.class.getClassLoader() instanceof net.minecraft.launchwrapper.LaunchClassLoader))
        {
            Launch.setup().loadClass(ServerLaunchWrapper.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        Loader.instance().loadMods(Side.SERVER);
        MinecraftServer server = Loader.instance().startServer();
        EntityPlayerMP player = server.joinPlayer("Player", server.field_71305_c[0]);
        server.func_184103_al().ops.put(player.func_110124_au(), 4);
        server.func_71217_p();
        System.out.println("Server started; type commands as " + player.func_70005_c_() + " (e.g. id), end with Ctrl-D.");
        print(player, 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            if (line.trim().isEmpty())
                continue;
            int seen = player.receivedChat.size();
            server.func_71187_D().func_71556_a(player, line);
            server.func_71217_p();
            print(player, seen);
        }
    }

    private static void print(EntityPlayerMP player, int from)
    {
        for (ITextComponent message : player.receivedChat.subList(from, player.receivedChat.size()))
            System.out.println("> " + message.func_150260_c());
    }
}
