/*
 * Works as a charged-shot item: use starts holding the item with the bow animation, and release
 * spawns an EntityFocusBolt if the hold lasted long enough and the useFocus game rule is on.
 * Release handling runs only when field_72995_K is false. With the rule off, the entity gets a
 * translated message instead of a shot.
 */
package cylatec.items;

import java.util.List;

import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FocusBeam extends Item {
	
	public FocusBeam() {
		super();
		
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!worldIn.field_72995_K) {
			if (worldIn.func_82736_K().func_82766_b("useFocus")) {
				// func_77626_a returns 72000, so 72000 minus timeLeft is the time held, and only
				// more than 40 fires. For example, timeLeft 71950 gives 50 and a bolt, while 71970
				// gives 30 and nothing.
				if (this.func_77626_a(stack) - timeLeft > 40) {
					worldIn.func_72838_d(new EntityFocusBolt(worldIn, entityLiving));
				}
			} else {
				entityLiving.func_145747_a(new TextComponentTranslation("msg.mc3.focus"));
			}
		}
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World worldIn, EntityPlayer player, EnumHand hand) {
		player.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}
	
	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.BLACK + I18n.func_135052_a("lore.mc3.focus"));
	}

}
