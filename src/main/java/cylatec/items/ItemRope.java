package cylatec.items;

import java.util.List;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidRopePacket;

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
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Two-use placement. The first use stores the clicked point in x, y and z and enters rope mode.
 * The next use sends its clicked point to the server and leaves rope mode. This state is static,
 * so one client has a single rope in progress across all rope stacks.
 */
public class ItemRope extends Item {
	@SideOnly(Side.CLIENT)
	public static double x,y,z,slack;
	@SideOnly(Side.CLIENT)
	public static boolean mode;
	
	public ItemRope() {
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedDecor);
		this.field_77787_bX = true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tabs, @SuppressWarnings("rawtypes") List list) {
		// Damage 1 is the variant whose tooltip adds the two creative lines.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	/**
	 * Server-side calls return before touching the static fields, so mode and x, y, z only change
	 * on the clicking client.
	 */
	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		//second click: finishes the rope
		if(FMLCommonHandler.instance().getEffectiveSide() != Side.SERVER && ItemRope.mode) {
			//only handled on the client
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				return EnumActionResult.SUCCESS;
			if(!player.field_71075_bZ.field_75098_d)
				stack.field_77994_a--;
			mode = false;//switches modes
			// The point sent is this use's clicked point; x, y, z hold the first use's.
			Main.network.sendToServer(new MetroidRopePacket(pos.func_177958_n()+hitX, pos.func_177956_o()+hitY, pos.func_177952_p()+hitZ));//calls the server with rope location
		} else {
			//only handled on the client
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				return EnumActionResult.SUCCESS;
			x=pos.func_177958_n()+hitX; y=pos.func_177956_o()+hitY; z=pos.func_177952_p()+hitZ;//stores the point where clicked
			mode = true;//enters roping mode
		}
		return EnumActionResult.SUCCESS;
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
		//creative variant
		if(stack.func_77952_i() == 1) {
			list.add(TextFormatting.GOLD+I18n.func_135052_a("lore.mc3.rope.creative.1"));
			list.add(I18n.func_135052_a("lore.mc3.rope.creative.2"));
		}
		// mode is static, so every rope stack shows the same line while a rope is in progress.
		if(ItemRope.mode)
			list.add(I18n.func_135052_a("lore.mc3.rope.2"));
		else
			list.add(I18n.func_135052_a("lore.mc3.rope.1"));
    }
}
