package cylatec.items;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.item.Item;

/**
 * Legacy items, kept in their own creative tab.
 */
public class ItemLegacy extends Item {
    public ItemLegacy() {
        super();

        // Stackable to 64 and shown in the legacy tab.
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
    }
}
