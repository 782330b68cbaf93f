/*
 * Toggles the locked state of a door tile entity when used on a door block. The toggle is allowed
 * only when the door has no owner id or its owner id equals the player's profile id.
 */
package cylatec.items;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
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

public class DoorLock extends Item
{
	public DoorLock()
	{
		super();
		this.field_77777_bU = 1;
	}

	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		Block block = world.func_180495_p(pos).func_177230_c();
		if(block == MC3Blocks.door)
		{
			TileEntityDoor door = (TileEntityDoor)world.func_175625_s(pos);
			// A null playerid means the door has no owner and anyone may toggle it; otherwise the
			// ids are compared with equals.
			if((door.playerid == null) || (door.playerid.equals(player.func_146103_bH().getId())))
			{
				door.setLocked(player, !door.locked);
				return EnumActionResult.SUCCESS;
			}
		}
		// Blocks other than the door, and doors owned by someone else, return FAIL and are left
		// unchanged.
		return EnumActionResult.FAIL;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.door.lock"));
	}
}
