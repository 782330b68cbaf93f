// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

/** A piece of armour, worn in the slot it is made for. */
public class ItemArmor extends Item
{
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        func_77656_e(material.func_78046_a(slot));
        // Unlike the game, no creative tab is set here.
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() { return material; }

    public enum ArmorMaterial
    {
        /**
         * Only diamond is defined, and its equip sound is null where the game gives the diamond
         * equip sound.
         */
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, null, 2.0F);

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmounts;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        private ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness)
        {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmounts = damageReductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        /** The durability of a piece for that slot. */
        public int func_78046_a(EntityEquipmentSlot slot) { return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * maxDamageFactor; }

        public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmounts[slot.func_188454_b()]; }

        public int func_78045_a() { return enchantability; }

        public SoundEvent func_185017_b() { return soundEvent; }

        public float func_189416_e() { return toughness; }

        public String func_179242_c() { return name; }
    }
}
