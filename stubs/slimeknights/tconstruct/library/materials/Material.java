// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.materials;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fluids.Fluid;

import slimeknights.tconstruct.library.client.MaterialRenderInfo;
import slimeknights.tconstruct.library.traits.AbstractTrait;

/** A tool material: its traits, its stats per part kind, its fluid and the items (or ore names) made of it with their value in mB. */
public class Material
{
    public static final int INGOT_MB = 144;
    public final String identifier;
    public final TextFormatting textColor;
    public final List<AbstractTrait> traits = new ArrayList<AbstractTrait>();
    public final Map<String, IMaterialStats> stats = new LinkedHashMap<String, IMaterialStats>();
    /** Block or ore name to the mB it is worth. */
    public final Map<Object, Integer> items = new LinkedHashMap<Object, Integer>();
    public Fluid fluid;
    public boolean castable;
    public ItemStack representativeItem;
    public MaterialRenderInfo renderInfo;

    public Material(String identifier, TextFormatting textColor)
    {
        this.identifier = identifier;
        this.textColor = textColor;
    }

    public Material addTrait(AbstractTrait trait) { traits.add(trait); return this; }

    public Material setFluid(Fluid fluid) { this.fluid = fluid; return this; }

    public Material setCastable(boolean castable) { this.castable = castable; return this; }

    public void addItem(Block block, int amountMatched) { items.put(block, amountMatched); }

    public void addItemIngot(String oreName) { items.put(oreName, INGOT_MB); }

    public void setRepresentativeItem(ItemStack stack) { representativeItem = stack; }

    public void setRenderInfo(MaterialRenderInfo info) { renderInfo = info; }

    public IMaterialStats getStats(String type) { return stats.get(type); }

    public boolean hasTrait(String identifier)
    {
        for (AbstractTrait trait : traits)
            if (trait.identifier.equals(identifier))
                return true;
        return false;
    }
}
