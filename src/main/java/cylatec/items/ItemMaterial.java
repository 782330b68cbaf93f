/*
 * Plain item that only sets field_77777_bU to 64 and assigns the materials creative tab.
 */
package cylatec.items;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.item.Item;

public class ItemMaterial extends Item {
    public ItemMaterial() {
        super();

        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }
}
