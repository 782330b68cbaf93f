/*
 * Applies per-dimension environmental damage and turns light mobs into their dark variants.
 * damageEntity looks up damage amounts in DimensionRegistry's dark and heat maps by dimension id
 * and applies them through MC3EntityHelper with the matching damage source. update walks each
 * server world listed in lightdims and gives every entity whose class has a lightToDark mapping a
 * small random chance to be replaced through convert. getTypes lists the names of the mapped light
 * classes.
 */
package cylatec.dimensions;

import java.util.ArrayList;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.entity.IEntityNether;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionHandler {
	
	public static void damageEntity(EntityLivingBase entity){
		int dimID = entity.field_71093_bK;
		// Dark damage needs all three conditions: a darkRes of 0 or less, a name absent from
		// darkaethermobs, and a dark damage entry for the dimension.
		if(MC3Data.get(entity).darkRes <= 0 && !(CommonProxy.darkaethermobs.contains(entity.func_70022_Q())) && DimensionRegistry.darkdims.containsKey(dimID)){
			float dmg = DimensionRegistry.darkdims.get(dimID);
			// A player with dark takes 20% of the damage, e.g. 5.0 becomes 1.0, and one who also
			// has light takes none, which the dmg > 0 check then skips.
			if(entity instanceof EntityPlayer && MC3CommandPass.instance.hasDark((EntityPlayer)entity)){
				if(entity instanceof EntityPlayer && MC3CommandPass.instance.hasLight((EntityPlayer)entity))dmg = 0.0F;
				else dmg *= 0.20F;
			}
			if(dmg > 0)
				MC3EntityHelper.damageEntity(entity, MC3DamageSources.darkdamage, dmg);
		}
		// Heat is checked separately from dark, so one call can deal both kinds of damage.
		// IEntityNether entities opt out through takeDamageInNether, and names in nethermobs are
		// skipped.
		if((!(entity instanceof IEntityNether) || ((IEntityNether)entity).takeDamageInNether()) && !(CommonProxy.nethermobs.contains(entity.func_70022_Q()))){
			// These returns end the whole method, so any check added after this block would be
			// skipped whenever one of them fires.
			if(!DimensionRegistry.heatdims.containsKey(dimID))return;
			if(entity.func_70045_F())return;
			if(entity instanceof EntityPlayer && MC3CommandPass.instance.hasVaria((EntityPlayer)entity))return;
			MC3EntityHelper.damageEntity(entity, MC3DamageSources.heatdamage, DimensionRegistry.heatdims.get(dimID));
		}
	}

	public static void update(){
		for(WorldServer world : Main.proxy.getServer().field_71305_c){
			if(!DimensionRegistry.lightdims.containsKey(world.field_73011_w.getDimension()))continue;
			List<Entity> list = new ArrayList<Entity>();
			// Entities are copied first so that entities spawned or removed by convert during the
			// loop do not change the list being iterated.
			list.addAll(world.field_72996_f);
			for(Entity entity : list){
				if(!DimensionRegistry.lightToDark.containsKey(entity.getClass()))continue;
				// Each mapped entity has a 1 in 10000 chance per call, so conversions are rare and
				// spread out over time.
				if(Math.random() < 0.0001)convert(entity, world);
			}
		}
	}
	
	/**
	 * Replaces an entity with the dark class registered for its class, carrying over its saved
	 * data but its unique id. Health is scaled by the new-to-old ratio of the field_111267_a value, e.g. 20 to 40
	 * turns health 10 into 20. Any exception logs and returns null.
	 */
	public static Entity convert(Entity entity, World world){
		try {
			EntityLivingBase entityLiving = null;
			if(entity instanceof EntityLivingBase)entityLiving = (EntityLivingBase)entity;
			AbstractAttributeMap oldAttributes = (entityLiving != null ? entityLiving.func_110140_aT() : null);
			//Convert mob
			Entity darkEntity = DimensionRegistry.lightToDark.get(entity.getClass()).getConstructor(World.class).newInstance(world);
			NBTTagCompound tag = new NBTTagCompound();
			// The old entity's data is saved before func_70106_y so that the replacement can load
			// its state from the tag.
			entity.func_189511_e(tag);
			entity.func_70106_y();
			// The old entity stays in the world until its removal, so the new one takes a fresh id.
			tag.func_82580_o("UUIDMost");
			tag.func_82580_o("UUIDLeast");
			//Apply new NBT data
			if(entityLiving != null){
				AbstractAttributeMap newAttributes = ((EntityLivingBase)darkEntity).func_110140_aT();
				float multiplier = (float)(newAttributes.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e()/oldAttributes.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
				// The copied attributes are overwritten with the new entity's own, so the dark mob
				// keeps its class's values instead of the light mob's.
				tag.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(newAttributes));
				tag.func_74776_a("HealF", entityLiving.func_110143_aJ()*multiplier);
				// Health is written both as a float and as a rounded-up short, e.g. 7.5 stays 7.5
				// under HealF and becomes 8 under Health.
				tag.func_74777_a("Health", (short)(int)Math.ceil((double)entityLiving.func_110143_aJ()*multiplier));
			}
			darkEntity.func_70020_e(tag);
			world.func_72838_d(darkEntity);
			return darkEntity;
		} catch(Exception e){
			Main.logger.error("Failed to convert mob!");
			return null;
		}
	}
	
	//Useful for tab completion
	public static String[] getTypes(){
		// The key set is turned into an array so each class can be looked up by index. The names
		// follow the map's key order.
		String[] names = new String[DimensionRegistry.lightToDark.size()];
		Class[] classes = DimensionRegistry.lightToDark.keySet().toArray(new Class[names.length]);
		for(int i = 0; i < names.length; i++){
			names[i] = EntityList.field_75626_c.get(classes[i]);
		}
		return names;
	}
	
}
