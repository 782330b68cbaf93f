/*
 * Item with fourteen variants that, when used on a door block, sets the door's mode to the
 * variant's metadata. The names array and the doortypes count must stay the same length. The
 * creative list yields metadata 0 to doortypes minus one, and both the name lookup and the mode
 * setting index by that metadata.
 */
package cylatec.items;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class DoorShield extends Item
{
	private String[] names = {"blue", "wave", "ice", "plasma", "missile", "supermissile", "powerbomb", "blue2",
			"dark", "light", "annihilator", "missile2", "supermissile2", "powerbomb2"};
	/**
	 * Limits the creative variants and the valid metadata range; metadata that is negative or at
	 * or above this value falls back to 0.
	 */
	private int doortypes = 14;

	public DoorShield()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.field_77787_bX = true;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for(int i = 0; i < this.doortypes; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int meta = stack.func_77952_i();
		if((meta < 0) || (meta >= this.doortypes))
			meta = 0;
		return this.func_77658_a() + this.names[meta];
	}

	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		Block block = world.func_180495_p(pos).func_177230_c();
		if(block == MC3Blocks.door)
		{
			int meta = stack.func_77952_i();
			// Clamping keeps the mode byte within 0 to 13; for example, metadata 20 sets mode 0,
			// the same as blue.
			if((meta < 0) || (meta >= this.doortypes))
				meta = 0;
			((TileEntityDoor)world.func_175625_s(pos)).setMode(player, (byte)meta);
			// The stack is not consumed, so one shield item can restyle any number of doors.
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.door.shield.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.door.shield.2"));
	}
}
