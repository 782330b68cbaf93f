/*
 * A stackable item in the materials tab that returns true for every stack when asked whether it is
 * beacon payment.
 */
package cylatec.items;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBeaconPayment extends Item {
    public ItemBeaconPayment(){
        super();
        field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }

    @Override
    public boolean isBeaconPayment(ItemStack stack){
        return true;
    }
}
