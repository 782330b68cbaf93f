package cylatec.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.ContainerDarkBeacon;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@RunWith(McRunner.class)
public class MetroidPayloadPacketTest
{
	@Test
	public void thePaidDarkBeaconTakesTheChosenEffects()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		EntityPlayerMP steve = server.joinPlayer("Steve", world);
		TileEntityDarkBeacon beacon = new TileEntityDarkBeacon();
		world.func_175690_a(new BlockPos(0, 64, 0), beacon);
		steve.field_71070_bA = new ContainerDarkBeacon(steve.field_71071_by, beacon);
		SimpleNetworkWrapper.connectedPlayer = steve;
		byte[] effects = ByteBuffer.allocate(8).putInt(1).putInt(10).array();

		Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", effects));
		assertEquals(0, beacon.func_174887_a_(1));

		beacon.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
		Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", effects));
		assertEquals(1, beacon.func_70301_a(0).field_77994_a);
		NBTTagCompound tag = beacon.func_189515_b(new NBTTagCompound());
		assertEquals(1, tag.func_74762_e("Primary"));
		assertEquals(10, tag.func_74762_e("Secondary"));

		Main.network.sendToServer(new MetroidPayloadPacket("MC3|Other", ByteBuffer.allocate(8).putInt(5).putInt(5).array()));
		assertEquals(1, beacon.func_174887_a_(1));
		beacon.func_70299_a(0, null);
		Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", effects));
		assertNull(beacon.func_70301_a(0));
	}
}
