/*
 * Defines a metal block that creates a TileEntityEnergyFlush for each placement, renders as a
 * model and shows two aqua tooltip lines. All behaviour beyond that lives in the tile entity.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityEnergyFlush;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EnergyFlush extends BlockContainer implements IBlockTooltip {

	public EnergyFlush() {
		super(Material.field_151573_f);
		// The pickaxe harvest level and the two numeric settings match those of EnergyPipe.
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(15.0F);
		this.func_149711_c(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185851_d);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// meta is not used, and every placement gets a fresh tile entity.
		return new TileEntityEnergyFlush();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.flush.1"));
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.flush.2"));
	}

}
