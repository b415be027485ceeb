/*
 * A stone knight monster that stands still through a 35-tick emergence, then chases players and
 * picks one of three melee swings by distance and facing. KnightAttackGoal chooses the swing and
 * calls startAttack, which sets the synced ATTACK_TYPE and the swing timers. The tick method
 * counts those timers down, lunges during heavy swings, lands the hit once through
 * applyAttackDamage and then resets ATTACK_TYPE to 0. The two synced values, IS_SPAWNING and
 * ATTACK_TYPE, gate the AI goals and, in the branch where m_5776_ is true, drive
 * setupAnimationStates.
 */
package net.tallevia.frogilib.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.tallevia.frogilib.sound.FrogiSounds;

public class KnightStatueEntity extends Monster {

    /**
     * Synced flag that is true from creation until spawnTicks runs out; while it holds, neither
     * the attack goal nor the stroll goal can start, and the tick holds the knight in place.
     */
    private static final EntityDataAccessor<Boolean> IS_SPAWNING = SynchedEntityData.m_135353_(KnightStatueEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced attack id: 0 is idle, 1 and 2 are the heavy swings and 3 is the close swing. Any
     * non-zero value blocks the stroll goal and the start of a new attack.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TYPE = SynchedEntityData.m_135353_(KnightStatueEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState spawnAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();

    public final AnimationState attack1AnimationState = new AnimationState();
    public final AnimationState attack2AnimationState = new AnimationState();
    public final AnimationState attack3AnimationState = new AnimationState();

    public final AnimationState deathAnimationState = new AnimationState();

    /**
     * Counts down from 35 while IS_SPAWNING holds, and is saved and loaded, so a reloaded knight
     * resumes the emergence where it stopped.
     */
    private int spawnTicks = 35;
    /**
     * Ticks left in the current swing, set by startAttack to 37 or 24; ATTACK_TYPE goes back to 0
     * when this reaches 0.
     */
    private int attackAnimationTicks = 0;
    /**
     * Ticks from the start of a swing until the hit; -1 and 0 mean no hit is pending. For a heavy
     * swing, 18 out of 37 lands the hit with 19 ticks of animation still to run.
     */
    private int attackDamageDelay = -1;
    /**
     * Counts ticks of movement between footstep sounds.
     */
    private int footstepTimer = 0;

    /**
     * Last ATTACK_TYPE seen by setupAnimationStates, so each attack animation starts once per
     * change instead of every tick.
     */
    private int lastAttackTypeClient = 0;

    public KnightStatueEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A new knight begins emerging; loading saved data in m_7378_ can overwrite this.
        this.f_19804_.m_135372_(IS_SPAWNING, true);
        this.f_19804_.m_135372_(ATTACK_TYPE, 0);
    }

    /**
     * Saves the emerging flag and the remaining spawnTicks, so a reload neither replays the
     * emergence from the start nor cuts it short.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("IsSpawning", this.isSpawning());
        tag.m_128405_("SpawnTicks", this.spawnTicks);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is checked first, so saved data without it keeps the defaults of true and 35.
        if (tag.m_128441_("IsSpawning")) {
            this.f_19804_.m_135381_(IS_SPAWNING, tag.m_128471_("IsSpawning"));
        }
        if (tag.m_128441_("SpawnTicks")) {
            this.spawnTicks = tag.m_128451_("SpawnTicks");
        }
    }

    /**
     * None of these values feeds applyAttackDamage, which scales its own fixed bases of 25 and 16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 14.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    /**
     * Empty override; the knight's footstep sound comes from the timer in m_8119_ instead.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    @Override
    public boolean m_213824_() {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage from a source in the tag tested here drops to 35% before normal handling, so 10
        // becomes 3.5.
        if (source.m_269533_(DamageTypeTags.f_268524_)) {
            amount *= 0.35F;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    protected SoundEvent m_5592_() {
        return FrogiSounds.STONE_GOLEM_DEATH.get();
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // The single effect compared here is always refused; every other effect falls through to
        // the default check.
        if (effect.m_19544_() == MobEffects.f_19614_) {
            return false;
        }
        return super.m_7301_(effect);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance to the nearest player.
        return false;
    }

    @Override
    protected void m_8099_() {
        // The numbers are goal priorities, lower first. The attack goal at 2 outranks the stroll
        // and look goals and shuts them out through its MOVE and LOOK flags while it runs.
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        this.f_21345_.m_25352_(2, new KnightAttackGoal(this, 1.0D));

        // The stroll checks isSpawning and ATTACK_TYPE itself, so the knight does not wander while
        // emerging, when the attack goal cannot run and so does not block it.
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8D) {
            @Override
            public boolean m_8036_() {
                return !isSpawning() && getAttackType() == 0 && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Chases the current target and starts a swing once the target is faced and in range; it never
     * deals damage itself, because the hit lands later in the entity tick through
     * attackDamageDelay.
     */
    private static class KnightAttackGoal extends Goal {
        private final KnightStatueEntity knight;
        private final double speedModifier;
        /**
         * Goal ticks until the next swing may start: 25 after the close swing and 45 after a heavy
         * one. It keeps counting while a swing plays.
         */
        private int cooldown = 0;
        /**
         * Goal ticks until the path to the target is recomputed; it is reset to a random 4 to 7
         * each time.
         */
        private int pathfindDelay = 0;

        public KnightAttackGoal(KnightStatueEntity knight, double speedModifier) {
            this.knight = knight;
            this.speedModifier = speedModifier;
            // It moves and turns the knight itself, so strolling and idle looks wait while it runs.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = knight.m_5448_();
            // Requires ATTACK_TYPE 0 so that a fresh run never begins in the middle of a swing.
            return !knight.isSpawning() && target != null && target.m_6084_() && knight.getAttackType() == 0;
        }

        /**
         * Keeps running through an attack, so the cooldown counts down during the swing.
         */
        @Override
        public boolean m_8045_() {
            LivingEntity target = knight.m_5448_();
            return !knight.isSpawning() && target != null && target.m_6084_();
        }

        @Override
        public void m_8056_() {
            // With the cooldown at zero, a fresh run can swing on its first tick if the target is
            // already in range.
            this.cooldown = 0;
            this.pathfindDelay = 0;
        }

        @Override
        public void m_8041_() {
            // Stops navigation when the goal ends, so the knight does not keep walking toward a
            // dead or lost target.
            knight.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = knight.m_5448_();
            if (target == null) return;

            if (cooldown > 0) cooldown--;

            // While a swing plays, only the cooldown advances; there is no turning, pathing or new
            // attack.
            if (knight.getAttackType() == 0) {
                knight.m_21563_().m_24960_(target, 12.0F, 12.0F);

                double distance = knight.m_20270_(target);

                Vec3 lookVec = knight.m_20252_(1.0F);
                // Both vectors have unit length, so their dot product is the cosine of the angle
                // between the knight's facing and the target.
                Vec3 toTargetVec = target.m_20182_().m_82546_(knight.m_20182_()).m_82541_();
                double dot = lookVec.m_82526_(toTargetVec);
                // roughly a 100-degree cone in front of the knight
                boolean isInFront = dot >= 0.6428D;

                // Checked only when the target is faced: under 1.8 gives the close swing, 1.8 to
                // 4.0 a random heavy swing, and anything farther leads to pathing. In range but on
                // cooldown, the knight neither swings nor paths, so it holds its ground.
                if (isInFront) {
                    if (distance < 1.8D) {
                        if (cooldown <= 0) {
                            this.cooldown = 25;
                            knight.startAttack(3);
                        }
                    }
                    else if (distance <= 4.0D) {
                        if (cooldown <= 0) {
                            this.cooldown = 45;
                            // Coin flip between the two heavy swings, which share timing, reach
                            // and damage and differ only in their animation state.
                            int randomAttack = knight.m_217043_().m_188499_() ? 1 : 2;
                            knight.startAttack(randomAttack);
                        }
                    } else {
                        updatePathfinding(target);
                    }
                } else {
                    updatePathfinding(target);
                }
            }
        }

        private void updatePathfinding(LivingEntity target) {
            // The pre-decrement means the first call after m_8056_, with the delay at 0, repaths
            // at once.
            if (--this.pathfindDelay <= 0) {
                this.pathfindDelay = 4 + knight.m_217043_().m_188503_(4);
                knight.m_21573_().m_5624_(target, this.speedModifier);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Emergence runs only where m_5776_ is false; the synced IS_SPAWNING carries the result to
        // the other side.
        if (!this.m_9236_().m_5776_() && this.isSpawning()) {
            this.m_21573_().m_26573_();
            // Zeroes the other two motion components but keeps f_82480_ from the current motion.
            this.m_20334_(0, this.m_20184_().f_82480_, 0);

            // The sound plays only on the first emerging tick; after a reload mid-emergence,
            // spawnTicks is below 35, so it is skipped.
            if (spawnTicks == 35) {
                this.m_5496_(FrogiSounds.STONE_CRUMBLE.get(), 1.0F, 1.0F);
            }

            spawnTicks--;

            if (spawnTicks <= 0) {
                this.f_19804_.m_135381_(IS_SPAWNING, false);
            }
        }

        if (!this.m_9236_().m_5776_()) {
            // Navigation is halted on each tick of the swing, so the knight commits to it.
            if (attackAnimationTicks > 0) {
                this.m_21573_().m_26573_();
                attackAnimationTicks--;

                int attackType = getAttackType();

                // heavy swings push the knight forward during the middle of the animation
                if ((attackType == 1 || attackType == 2) && attackAnimationTicks >= 20 && attackAnimationTicks <= 32) {

                    Vec3 forward = Vec3.m_82498_(0, this.m_146908_()).m_82541_();
                    double pushSpeed = 0.12D;

                    // The push replaces the horizontal motion rather than adding to it, so the
                    // lunge speed stays at 0.12 whatever the earlier velocity was.
                    this.m_20334_(forward.f_82479_ * pushSpeed, this.m_20184_().f_82480_, forward.f_82481_ * pushSpeed);
                    this.f_19812_ = true;
                }

                // The hit fires exactly once, as the delay passes through 0, and only while the
                // animation is still running.
                if (attackDamageDelay > 0) {
                    attackDamageDelay--;
                    if (attackDamageDelay == 0) {
                        applyAttackDamage();
                    }
                }

                // Clearing ATTACK_TYPE ends the swing on both sides and lets KnightAttackGoal and
                // the stroll goal start again.
                if (attackAnimationTicks <= 0) {
                    this.f_19804_.m_135381_(ATTACK_TYPE, 0);
                }
            }

            boolean isMoving = this.m_20184_().m_165925_() > 0.0001;
            // The timer advances only while the knight moves freely; otherwise it resets to 1, so
            // after a stop the first footstep sounds after 24 ticks of movement.
            if (isMoving && !this.isSpawning() && this.getAttackType() == 0) {
                footstepTimer++;
                if (footstepTimer >= 25) {
                    this.m_5496_(FrogiSounds.STONE_GOLEM_FOOTSTEPS.get(), 0.6F, 1.0F);
                    footstepTimer = 0;
                }
            } else {
                footstepTimer = 1;
            }
        }

        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    /**
     * ATTACK_TYPE is synced first, then the timers for that type are set. Types 1 and 2 run 37
     * ticks with the hit at 18 and a swing sound pitched between 0.95 and 1.05; type 3 runs 24
     * ticks with the hit at 7 and no sound. Any other value only sets ATTACK_TYPE and starts no
     * timers.
     */
    public void startAttack(int type) {
        this.f_19804_.m_135381_(ATTACK_TYPE, type);
        switch (type) {
            case 1, 2 -> {
                this.attackAnimationTicks = 37;
                this.attackDamageDelay = 18;

                float randomPitch = 0.95F + this.f_19796_.m_188501_() * 0.1F;
                this.m_5496_(FrogiSounds.HEAVY_SWING.get(), 1.0F, randomPitch);
            }
            case 3 -> {
                this.attackAnimationTicks = 24;
                this.attackDamageDelay = 7;
            }
        }
    }

    /**
     * Any other difficulty falls to default and keeps the full base; for the heavy base of 25 this
     * gives 13.75 on EASY and 18.75 on NORMAL.
     */
    private float getDamageForDifficulty(float baseDamage) {
        return switch (this.m_9236_().m_46791_()) {
            case EASY -> baseDamage * 0.55f; // 55% от базы
            case NORMAL -> baseDamage * 0.75f; // 75% от базы
            case HARD -> baseDamage; // 100% от базы
            default -> baseDamage;
        };
    }

    /**
     * Hits each living entity that passes the filter and the arc check. The search box is the
     * bounding box grown by maxReach on two axes and 1.0 on the middle one; candidates are then
     * rechecked by true distance, since the box corners reach farther than maxReach.
     */
    private void applyAttackDamage() {
        int attackType = getAttackType();

        double maxReach = (attackType == 3) ? 2.0D : 4.3D;
        AABB searchBox = this.m_20191_().m_82377_(maxReach, 1.0D, maxReach);

        List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, searchBox,
                entity -> entity != this && !(entity instanceof ArmorStand) && entity.m_6084_() && !entity.m_5833_() && entity.m_6097_() && !this.m_7307_(entity)
        );

        Vec3 lookVec = this.m_20252_(1.0F);

        for (LivingEntity target : targets) {
            double distance = this.m_20270_(target);

            if (distance <= maxReach) {
                Vec3 toTargetVec = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                double dot = lookVec.m_82526_(toTargetVec);

                // Heavy swings accept a dot product of -0.085, about 95 degrees to either side of
                // the facing; the close swing needs 0.15, about 81 degrees.
                if (attackType == 1 || attackType == 2) {
                    if (dot >= -0.085D) {
                        float damageAmount = getDamageForDifficulty(25.0F);
                        target.m_6469_(this.m_269291_().m_269333_(this), damageAmount);
                    }
                }
                else if (attackType == 3) {
                    if (dot >= 0.15D) {
                        float damageAmount = getDamageForDifficulty(16.0F);
                        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damageAmount);

                        // Knockback and the effect follow only when the damage call reports
                        // success.
                        if (hurt) {
                            double knockbackStrength = 2.2D;

                            // The direction comes from m_146908_ converted from degrees to radians
                            // rather than from the target's position, so every struck target is
                            // pushed the same way.
                            target.m_147240_(knockbackStrength,
                                    Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F)),
                                    -Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F)));

                            // Lasts 50 ticks at amplifier 3.
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 3));
                        }
                    }
                }
            }
        }
    }

    private void setupAnimationStates() {
        boolean isDead = this.m_21224_();
        boolean spawning = this.isSpawning();
        int attack = this.getAttackType();
        boolean isMoving = this.m_20184_().m_165925_() > 0.0001;

        deathAnimationState.m_246184_(isDead, this.f_19797_);

        // On death, every other state stops, and the method returns before lastAttackTypeClient is
        // updated.
        if (isDead) {
            spawnAnimationState.m_216973_();
            idleAnimationState.m_216973_();
            attack1AnimationState.m_216973_();
            attack2AnimationState.m_216973_();
            attack3AnimationState.m_216973_();
            return;
        }

        spawnAnimationState.m_246184_(spawning, this.f_19797_);

        // Attack states restart only when ATTACK_TYPE changes, so each swing plays once from its
        // first tick; a change back to 0 just stops them all.
        if (lastAttackTypeClient != attack) {
            attack1AnimationState.m_216973_();
            attack2AnimationState.m_216973_();
            attack3AnimationState.m_216973_();

            if (attack == 1) attack1AnimationState.m_216977_(this.f_19797_);
            if (attack == 2) attack2AnimationState.m_216977_(this.f_19797_);
            if (attack == 3) attack3AnimationState.m_216977_(this.f_19797_);

            lastAttackTypeClient = attack;
        }

        // Idle plays only when the knight is not emerging, not attacking and not moving.
        idleAnimationState.m_246184_(!spawning && attack == 0 && !isMoving, this.f_19797_);
    }

    /**
     * Increments f_20919_ each tick and, once it reaches 80 where m_5776_ is false, sends event
     * byte 80 and removes the entity as KILLED, leaving 80 ticks for the death animation.
     */
    @Override
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 80 && !this.m_9236_().m_5776_()) {
            this.m_9236_().m_7605_(this, (byte)80);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * Both getters read synced data, so they give the same answer on either side.
     */
    public boolean isSpawning() {
        return this.f_19804_.m_135370_(IS_SPAWNING);
    }

    public int getAttackType() {
        return this.f_19804_.m_135370_(ATTACK_TYPE);
    }
}
