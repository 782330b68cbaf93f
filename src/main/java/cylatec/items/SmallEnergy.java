/*
 * Item that, used on a block face, spawns an EntitySmallEnergyRefill centred on the block beside
 * that face and lowers field_77994_a unless the player's field_75098_d flag is set. func_77624_a
 * adds two yellow translated lore lines.
 */
package cylatec.items;

import java.util.List;

import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class SmallEnergy extends Item
{
	
	public SmallEnergy()
	{
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
	}
	
	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Spawning and the stack change happen only when field_72995_K is false, yet SUCCESS is
		// returned either way.
		if (!world.field_72995_K)
		{
			// Offsetting by facing moves to the neighbouring block; the +0.5 on x and z centres
			// the entity there, e.g. block x 10 gives 10.5.
			pos = pos.func_177972_a(facing);
			world.func_72838_d(new EntitySmallEnergyRefill(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5));
			
			if (!player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}
		}
		
		return EnumActionResult.SUCCESS;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.spawn"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.spawn.energy.small"));
	}

}
