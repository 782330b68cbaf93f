/*
 * Defines a fire-immune hostile mob, 1.5 wide and 1 high, worth 50 experience, that wanders,
 * watches players and targets them or whoever hurt it. Its stats come from the attribute hook, its
 * AI from the goal hook, and its animation goes through a handler made for each entity. It spawns
 * at any light level but never on peaceful, and renders only in pass 1.
 */
package cylatec.entity.mob.tallonmetroid.common;

import cylatec.api.entity.IEntityMetroidFriendly;
import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;
import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityTallonMetroid extends EntityMob implements IMCAnimatedEntity, IEntityMetroidFriendly
{
	protected AnimationHandler animHandler = new AnimationHandlerMetroid(this);

    public EntityTallonMetroid(World world)
    {
        super(world);
        field_70728_aV = 50;
        // Hitbox 1.5 wide and 1 high; the eye height below is derived from this height.
        func_70105_a(1.5F, 1F);
        this.field_70178_ae = true;
    }

    @Override
	protected void func_184651_r() //registerGoalsMethod
    {
    	// Lower numbers win when goals conflict, so swimming at 0 outranks every other goal.
    	field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

        // Adds the target goals; the goal hook is the only caller shown.
        func_175456_n();
    }

    protected void func_175456_n()
    {
    	// Retaliation at 1 outranks the nearest-player search at 2; the true flag makes nearby
    	// mobs of the same kind join in.
    	this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    public boolean func_70648_aU()
    {
        return true;
    }

    @Override
    public float func_70047_e()
    {
        // With the height of 1 set in the constructor, the eyes sit at 0.5.
        return this.field_70131_O * 0.5F; //EyeHeight
    }

    @Override
    public boolean shouldRenderInPass(int pass)
    {
        // Only the translucent pass, which fits the blending the renderer turns on.
        return pass == 1;
    }

    @Override
    public boolean func_70601_bi()
    {
        // Peaceful rejects the spawn before the usual checks run.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && super.func_70601_bi();
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Max health 200, follow range 50, speed 0.25, attack damage 5.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
    }

	@Override
	public AnimationHandler getAnimationHandler() {
		return animHandler;
	}

	@Override
	protected boolean func_70814_o()
	{
		// Always true, so darkness is not needed for a spawn.
		return true;
	}
	
	@Override
	public boolean canTarget(EntityLivingBase metroid) {
		// Returns false for any entity passed in.
		return false;
	}
}
