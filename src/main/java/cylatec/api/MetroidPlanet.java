/*
 * Pairs a planet's target dimension with its fixed spot and size on the ship's map. The server
 * side uses teleportPlayerHere to send a player there, and the client's map screen reads
 * playerHere, the coordinates and the icon.
 */
package cylatec.api;

import cylatec.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A planet on the ship's map: a dimension the player is sent to from above (BasicTeleporter drops
 * him at y 255), optionally in a ship.
 */
public class MetroidPlanet extends MetroidShipGuiElement
{
	public final int dimension;
	private final boolean ship;
	private final double x, y, size;

	public MetroidPlanet(String id, String name, int dimension, boolean ship, double x, double y, double size)
	{
		super(id, name);
		this.dimension = dimension;
		this.ship = ship;
		this.x = x;
		this.y = y;
		this.size = size;
	}

	public void teleportPlayerHere(EntityPlayerMP player)
	{
		// The target WorldServer is looked up first because both branches hand it to a new
		// BasicTeleporter.
		MinecraftServer server = player.field_71133_b;
		WorldServer world = server.func_71218_a(dimension);
		// A player already in that dimension is only placed again, keeping his current yaw; from
		// any other dimension he goes through the server's player list transfer.
		if(player.field_71093_bK != dimension)
			server.func_184103_al().transferPlayerToDimension(player, dimension, new BasicTeleporter(world));
		else
			new BasicTeleporter(world).func_180266_a(player, player.field_70177_z);
	}

	/**
	 * Whether the player arrives in a ship.
	 */
	public boolean summonShip(EntityPlayerMP player)
	{
		// The player argument is unused: the answer is always the flag given to the constructor.
		return ship;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean playerHere()
	{
		EntityPlayer player = Main.proxy.getPlayer();
		return player != null && player.field_71093_bK == dimension;
	}

	@SideOnly(Side.CLIENT) @Override public double startx(float partialTicks) { return x; }
	@SideOnly(Side.CLIENT) @Override public double starty(float partialTicks) { return y; }
	@SideOnly(Side.CLIENT) @Override public double size(float partialTicks) { return size; }

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation icon()
	{
		// An id of home gives mc3:textures/gui/planets/home.png.
		return new ResourceLocation("mc3", "textures/gui/planets/" + id + ".png");
	}
}
