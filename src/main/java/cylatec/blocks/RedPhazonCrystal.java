/*
 * Defines a stone-material block with no entity effects, configured with values 2500 and 60, above
 * the 2000 and 50 used by the other phazon blocks, plus pickaxe harvest level 3 and the mod's
 * creative tab. getIcons loads its client sprite, and its Random-taking hook returns 0.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RedPhazonCrystal extends Block {

	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite icon;
	
	@SideOnly(Side.CLIENT)
	public static void getIcons (TextureMap map){
		RedPhazonCrystal.icon = map.func_174942_a(new ResourceLocation("mc3","blocks/redphazoncrystal"));
	}
	
	public RedPhazonCrystal(){
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		func_149752_b(2500f).func_149711_c(60f);
		func_149672_a(SoundType.field_185853_f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
	
	@Override
    public int func_149745_a(Random random)
    {
        return 0;
    }
}
