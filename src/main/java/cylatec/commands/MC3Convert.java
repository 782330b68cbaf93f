/*
 * Runs DimensionHandler.convert on every entity in an area whose func_70022_Q() name appears in a
 * type list, then reports how many converted and how many failed. Six or seven arguments give a
 * box between two corners. One, two, four or five arguments give a sphere with a radius, centred
 * on the sender or on given coordinates. The optional last argument is a comma-separated type
 * list; without it, every type from DimensionHandler.getTypes() is used.
 */
package cylatec.commands;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import cylatec.dimensions.DimensionHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MC3Convert extends CommandBase 
{

	@Override
	public String func_71517_b() {
		return "mc3convert";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.mc3convert.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws NumberInvalidException, WrongUsageException 
	{
		// Accepted argument counts are 1, 2, 4, 5, 6 and 7; 0 and 3 are rejected.
		if( args.length != 1 && args.length != 2 && (args.length < 4 || args.length > 7))
			throw new WrongUsageException("commands.mc3convert.usage");
		
		World world = sender.func_130014_f_();
		String[] types = DimensionHandler.getTypes();
		List<Entity> entities = new ArrayList<Entity>();
		
		if(args.length >= 6)
		{
			double x1 = func_175770_a(sender.func_174791_d().field_72450_a, args[0], true).func_179629_b();
			// Each coordinate is parsed against the matching component of the sender's position,
			// and Y is limited to the range -4096 to 4096.
			double y1 = func_175767_a(sender.func_174791_d().field_72448_b, args[1], -4096, 4096, false).func_179629_b();
			double z1 = func_175770_a(sender.func_174791_d().field_72449_c, args[2], true).func_179629_b();
			
			double x2 = func_175770_a(sender.func_174791_d().field_72450_a, args[3], true).func_179629_b();
			double y2 = func_175767_a(sender.func_174791_d().field_72448_b, args[4], -4096, 4096, false).func_179629_b();
			double z2 = func_175770_a(sender.func_174791_d().field_72449_c, args[5], true).func_179629_b();
			
			AxisAlignedBB bb = new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
			
			entities = world.func_72839_b(null, bb);
			
			if(args.length == 7)
				types = args[6].split(",");
		}
		else
		{
			// The default centre adds 0.5 to x and z but not to y.
			double x = sender.func_174791_d().field_72450_a + 0.5;
			double y = sender.func_174791_d().field_72448_b;
			double z = sender.func_174791_d().field_72449_c + 0.5;
			
			if(args.length >= 4)
			{
				x = func_175770_a(x, args[0], true).func_179629_b();
				y = func_175767_a(y, args[1], -4096, 4096, false).func_179629_b();
				z = func_175770_a(z, args[2], true).func_179629_b();
				
				if(args.length == 5)
					types = args[4].split(",");
			}
			else if(args.length == 2)
				types = args[1].split(",");
			
			// The radius is the fourth argument when coordinates are given, otherwise the first.
			// Math.abs turns -5 into 5, and text that is not a number throws from parseDouble.
			double r = Math.abs(Double.parseDouble(args[args.length >= 4 ? 3 : 0]));
			
			AxisAlignedBB bb = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
			
			// The box query is coarse. Comparing the squared distance to r squared keeps only the
			// sphere, so r = 3 keeps entities with squared distance up to 9.
			r *= r;
			
			for(Entity entity : world.func_72839_b(null, bb))
				if(entity.func_70092_e(x, y, z) <= r)
					entities.add(entity);
		}
		
		int converted = 0;
		int failed = 0;
		
		for(Entity entity : entities)
		{
			String name = entity.func_70022_Q();
			
			if(name == null)
				continue;
			
			// The first matching type decides the outcome and breaks the loop, so duplicate types
			// in the list never count an entity twice. A null result from convert counts as a
			// failure.
			for(String type : types)
				if(name.equals(type))
					if(DimensionHandler.convert(entity, world) != null)
					{
						converted++;
						break;
					}
					else
					{
						failed++;
						break;
					}
		}
		
		// Success and failure counts are reported separately, and only a run with neither gives
		// the none message.
		if(converted <= 0 && failed <= 0)
			func_152373_a(sender, this, "commands.mc3convert.none");
		else
		{
			if(converted > 0)
				func_152373_a(sender, this, "commands.mc3convert.success", converted);
			if(failed > 0)
				func_152373_a(sender, this, "commands.mc3convert.failure", failed);
		}
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) 
	{
		// Type completion is offered at positions 2, 5 and 7, where a type list may appear.
		return args.length == 2 || args.length == 5 || args.length == 7 ? func_71530_a(args, DimensionHandler.getTypes()) : null;
	}
	
}
