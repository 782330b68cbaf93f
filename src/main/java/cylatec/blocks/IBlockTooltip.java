package cylatec.blocks;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Blocks that add lines to the tooltip of their item.
 */
public interface IBlockTooltip 
{
	/**
	 * Client only. Implementations may use I18n and must not run on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced);
}
