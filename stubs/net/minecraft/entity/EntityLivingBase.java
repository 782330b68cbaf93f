// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    private float health;
    private float maxHealth = 20.0F;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public float field_70702_br, field_70701_bs;
    public boolean field_70703_bu;
    public float field_110153_bc;
    protected boolean dead;
    private final ItemStack[] handInventory = new ItemStack[2];
    private final ItemStack[] armorArray = new ItemStack[4];

    public EntityLivingBase(World world)
    {
        super(world);
        func_110147_ax();
        health = func_110138_aP();
    }

    @Override
    protected void func_70088_a() { }

    @Override
    public boolean func_70067_L() { return !field_70128_L; }

    public float func_110143_aJ() { return health; }

    public boolean func_70648_aU() { return false; }

    public void func_70606_j(float value) { health = Math.max(0, Math.min(value, func_110138_aP())); }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    private net.minecraft.entity.ai.attributes.AbstractAttributeMap attributeMap;

    public net.minecraft.entity.ai.attributes.AbstractAttributeMap func_110140_aT()
    {
        if (attributeMap == null)
            attributeMap = new net.minecraft.entity.ai.attributes.AttributeMap();
        return attributeMap;
    }

    public net.minecraft.entity.ai.attributes.IAttributeInstance func_110148_a(net.minecraft.entity.ai.attributes.IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    /** Registers the entity's attributes (applyEntityAttributes), called once from the constructor. */
    protected void func_110147_ax()
    {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public void func_70691_i(float amount)
    {
        if (func_110143_aJ() > 0.0F)
            func_70606_j(func_110143_aJ() + amount);
    }

    @Override
    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Unlike the game, this stub has no hurt-resistance window, so every hit in a row lands in
        // full, and it fires no Forge attack event before taking damage.
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
            return false;
        if (source.func_76347_k() && func_70045_F())
            return false;
        field_110153_bc = amount;
        field_70737_aN = field_70738_aO = 10;
        func_70665_d(source, amount);
        field_70170_p.func_72960_a(this, (byte) 2);
        if (source.func_76346_g() != null)
        {
            Entity attacker = source.func_76346_g();
            func_70653_a(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
        }
        if (func_110143_aJ() <= 0.0F)
            func_70645_a(source);
        else
            func_184581_c(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount)
    {
        if (!func_180431_b(source))
        {
            amount = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, source, amount);
            if (amount <= 0)
                return;
            // The game reduces damage for armor, potions and absorption; this stub skips all of
            // them, so after the Forge hurt hook the whole amount comes off health.
            float f = amount;
            if (f != 0.0F)
                func_70606_j(func_110143_aJ() - f);
        }
    }

    public void func_70645_a(DamageSource cause)
    {
        // The game stops here if the Forge death hook cancels the death, and drops loot otherwise;
        // this stub ignores the hook's result and drops nothing.
        if (!dead)
        {
            dead = true;
            net.minecraftforge.common.ForgeHooks.onLivingDeath(this, cause);
        }
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio)
    {
        // Knockback resistance is ignored here, whereas the game uses that attribute as the chance
        // to skip knockback entirely.
        double length = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        if (length == 0)
            return;
        field_70159_w = field_70159_w / 2.0D - xRatio / length * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / length * strength;
        if (field_70122_E)
            field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
    }

    /** Plays the hurt sound: the stand-in counts it instead. */
    protected void func_184581_c(DamageSource source)
    {
        hurtSoundsPlayed++;
    }

    public int hurtSoundsPlayed;

    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory[slot.func_188454_b()] : armorArray[slot.func_188454_b()];
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND)
            handInventory[slot.func_188454_b()] = stack;
        else
            armorArray[slot.func_188454_b()] = stack;
    }

    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }

    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }

    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }

    public Iterable<ItemStack> func_184193_aE() { return java.util.Arrays.asList(armorArray); }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (!net.minecraftforge.common.ForgeHooks.onLivingUpdate(this))
        {
            func_70636_d();
            if (field_70737_aN > 0)
                field_70737_aN--;
        }
    }

    public void func_70636_d()
    {
        if (field_70703_bu && (func_70090_H() || func_180799_ab()))
            field_70181_x += 0.04D;
        else if (field_70703_bu && field_70122_E)
            field_70181_x = 0.42D;
        func_70612_e(field_70702_br, field_70701_bs);
    }

    /** Moves the entity: water and lava slow it down and let it sink slowly, elsewhere it falls. */
    public void func_70612_e(float strafe, float forward)
    {
        // Both arguments are ignored and the position never changes: unlike the game, only motion
        // is updated.
        if (func_70090_H())
        {
            field_70159_w *= 0.8D;
            field_70181_x = field_70181_x * 0.8D - 0.02D;
            field_70179_y *= 0.8D;
        }
        else if (func_180799_ab())
        {
            field_70159_w *= 0.5D;
            field_70181_x = field_70181_x * 0.5D - 0.02D;
            field_70179_y *= 0.5D;
        }
        else
        {
            field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        }
    }

    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }

    private final java.util.Map<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect> activePotions = new java.util.HashMap<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect>();

    public void func_70690_d(net.minecraft.potion.PotionEffect effect) { activePotions.put(effect.func_188419_a(), effect); }

    public net.minecraft.potion.PotionEffect func_184589_d(net.minecraft.potion.Potion potion) { return activePotions.remove(potion); }

    public boolean func_70644_a(net.minecraft.potion.Potion potion) { return activePotions.containsKey(potion); }

    public net.minecraft.potion.PotionEffect func_70660_b(net.minecraft.potion.Potion potion) { return activePotions.get(potion); }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(func_110140_aT()));
        compound.func_74776_a("Health", func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) field_70737_aN);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        if (compound.func_150297_b("Attributes", 9))
            SharedMonsterAttributes.func_151475_a(func_110140_aT(), compound.func_150295_c("Attributes", 10));
        if (compound.func_150297_b("Health", 99))
            func_70606_j(compound.func_74760_g("Health"));
        field_70737_aN = compound.func_74765_d("HurtTime");
    }

    /** Nothing but air between the two entities' eyes. */
    public boolean func_70685_l(net.minecraft.entity.Entity other)
    {
        double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.func_70047_e() - y, dz = other.field_70161_v - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        // Any non-air block blocks sight here, while the game's ray trace lets blocks without a
        // collision box through.
        for (int i = 1; i < steps; i++)
            if (!field_70170_p.func_175623_d(new net.minecraft.util.math.BlockPos(x + dx * i / steps, y + dy * i / steps, z + dz * i / steps)))
                return false;
        return true;
    }
}
