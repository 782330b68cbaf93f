/*
 * Spawn item: using it on a block places a missile refill entity in the space next to the clicked
 * face, and a stack loses one item outside creative mode. The spawn and the stack change run only
 * on the server, and both sides return success.
 */
package cylatec.items;

import java.util.List;

import cylatec.entity.item.EntityMissileRefill;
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

public class Missile extends Item {

	public Missile() {
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
	}

	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		if(!world.field_72995_K) {
			// Steps one block out along the clicked face, e.g. the north face of (10, 70, 4) gives
			// (10, 70, 3).
			pos = pos.func_177972_a(facing);
			// Centering adds 0.5 on x and z, e.g. (10.5, 70, 3.5), with y left at the bottom of
			// that block.
			world.func_72838_d(new EntityMissileRefill(world, pos.func_177958_n()+0.5, pos.func_177956_o(), pos.func_177952_p()+0.5));
			if(!player.field_71075_bZ.field_75098_d)
				--stack.field_77994_a;
		}
		return EnumActionResult.SUCCESS;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.spawn"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.spawn.missile"));
	}
}
