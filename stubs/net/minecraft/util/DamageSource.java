// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource
{
    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    /**
     * Starvation here only bypasses armor, but the game's starve source is also marked absolute,
     * as func_151518_m would mark it.
     */
    public static DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String damageType)
    {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }

    public DamageSource func_76348_h() { isUnblockable = true; return this; }

    public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }

    public DamageSource func_151518_m() { damageIsAbsolute = true; return this; }

    public DamageSource func_76361_j() { fireDamage = true; return this; }

    public DamageSource func_76349_b() { projectile = true; return this; }

    public DamageSource func_82726_p() { magicDamage = true; return this; }

    public DamageSource func_94540_d() { explosion = true; return this; }

    public boolean func_76363_c() { return isUnblockable; }

    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }

    public boolean func_151517_h() { return damageIsAbsolute; }

    public boolean func_76347_k() { return fireDamage; }

    public boolean func_76352_a() { return projectile; }

    public boolean func_82725_o() { return magicDamage; }

    public boolean func_94541_c() { return explosion; }

    public String func_76355_l() { return field_76373_n; }

    public Entity func_76364_f() { return func_76346_g(); }

    public Entity func_76346_g() { return null; }

    public ITextComponent func_151519_b(EntityLivingBase victim)
    {
        // This always uses the plain death.attack key with the victim's name. The game switches to
        // the .player key with the attacker's name when the victim has an attacker and that key
        // can be translated.
        return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_());
    }
}
