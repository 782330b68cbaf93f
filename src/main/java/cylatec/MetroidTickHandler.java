/*
 * Forge event listeners that run server-side once an instance is registered on the event bus. On
 * login, the player gets a config packet and three translated chat lines, and the server log gets
 * a list of living entity registrations. On logout, the player's entries in CommonProxy are
 * dropped. At the end of every server tick, world gamerules are validated and pushed to players,
 * dimensions update and the shared toSpawn queue is drained. Smelting chozoCompound awards the
 * chozo achievement.
 */
package cylatec;

import java.util.ArrayList;
import java.util.Map;

import cylatec.dimensions.DimensionHandler;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.utils.GameRuleHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.EmptyWorld;
import net.minecraft.world.GameRules;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MetroidTickHandler
{
	/**
	 * Shared queue of entities waiting to be added to their own world; other code appends, and
	 * onServerTick removes them in insertion order.
	 */
	public static ArrayList<Entity> toSpawn = new ArrayList<Entity>();

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
		Main.network.sendTo(new MetroidConfigPacket(GameRuleHelper.getGameruleIntBounded(event.player.field_70170_p.func_82736_K(), "maxenergy", 14, 0, 21474836)), (EntityPlayerMP)event.player);
		event.player.func_146105_b(new TextComponentTranslation("login.mc3.1", new Object[]{Main.VERSION}));
		event.player.func_146105_b(new TextComponentTranslation("login.mc3.2", new Object[]{}));
		event.player.func_146105_b(new TextComponentTranslation("login.mc3.3", new Object[]{}));

    	// Character 13 is a carriage return, used as the line separator throughout the logged
    	// text.
    	String nl = Character.toString((char)13);
		String str = nl+"Listing all living entities currently registered."+nl+"The format is '[Internal name]:[Display name]'"+nl+"Use the 'Internal name' in the config.";

		String ent = "";
		String err = "";
        Map<String, Class<? extends Entity>> entitylist = EntityList.field_75625_b;
        for(Object key : entitylist.keySet())
        {
        	try
        	{
        		// Builds a throwaway instance through the public one-argument World constructor; a
        		// class without one throws NoSuchMethodException and lands in the error list, as
        		// does any failure inside its constructor.
        		Entity entity = entitylist.get(key).getConstructor(World.class).newInstance(event.player.field_70170_p);
        		// Only living entities are listed, as key:name; other entities that construct
        		// without error are skipped silently.
        		if (entity instanceof EntityLivingBase) ent+=nl+key+":"+entity.func_70005_c_();
        	}
        	catch(Throwable e)
        	{
        		err += nl+key;
        	}
        }
        str += ent;
        if (err.length() > 0) str += nl+"The following entities threw an error:"+err;
        Main.logger.info(str);
    }

	@SubscribeEvent
	public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event)
	{
		CommonProxy.removeEntityData(event.player.func_146103_bH().getId());
		CommonProxy.sendItems.remove(event.player);
	}

	@SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event)
    {
        // Forge fires this in both START and END phases each tick; filtering to END runs the body
        // once per tick.
        if(event.phase == TickEvent.Phase.END)
        {
        	MC3WorldBypass.removeinvalid();
        	EmptyWorld.removeinvalid();
        	for (WorldServer world : Main.proxy.getServer().field_71305_c)
        	{
    			GameRules rules = world.func_82736_K();
        		// Each world's rules are checked against these defaults and bounds every tick,
        		// then every player in that world is sent its maxenergy and its data, so the
        		// client's copy follows the server's.
        		GameRuleHelper.validateGameruleInt(rules, "maxenergy", 14, 0, 2000000);
        		GameRuleHelper.validateGameruleInt(rules, "maxmissiles", 250, 0, Integer.MAX_VALUE);
        		GameRuleHelper.validateGameruleInt(rules, "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
        		for (EntityPlayer player : world.field_73010_i)
        		{
        			Main.network.sendTo(new MetroidMaxEnergyPacket(GameRuleHelper.getGameruleInt(rules, "maxenergy", 14)), (EntityPlayerMP)player);
        			Main.network.sendTo(new MetroidLogPacket(player), (EntityPlayerMP)player);
        		}
        	}
        	DimensionHandler.update();
        	// size is read once, so entities queued while this loop spawns others wait for the
        	// next tick, and removing index 0 keeps first-in first-out order; with 3 queued and 1
        	// added mid-loop, 3 spawn now and 1 next tick.
        	for (int i = 0, size = toSpawn.size(); i < size; i++)
        	{
        		Entity e = toSpawn.remove(0);
    			e.field_70170_p.func_72838_d(e);
        	}
        }
    }

	@SubscribeEvent
	public void onItemSmelted(PlayerEvent.ItemSmeltedEvent event)
	{
		if (event.smelting.func_77973_b() == MC3Items.chozoCompound) event.player.func_71064_a(Achievements.chozo, 1);
	}
}
