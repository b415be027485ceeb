// Stand-in of the game (Minecraft 1.20.1): a player, with one entry point per action (use on a block, break, attack, menus)
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0);
    }

    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }

    /** May this player use the stack at pos against face: only if it may build (no adventure-mode place lists here). */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_35938_; }

    public void setCreative(boolean creative) {
        abilities.f_35937_ = creative;
        abilities.invulnerable = creative;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return !abilities.invulnerable && super.m_6469_(source, amount);
    }

    /**
     * Use the held item on a face of a block (hit at the face's centre): RightClickBlock on the Forge bus
     * (cancelled: its cancellation result), else the block's use, else the item's own use (a player who can
     * instabuild keeps the count).
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        return useItemOn(hand, pos, face, Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5));
    }

    /** The same, hitting the face at the point hit. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face, Vec3 hit) {
        BlockHitResult hitResult = new BlockHitResult(hit, face, pos, false);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos, hitResult);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        ItemStack stack = m_21120_(hand);
        InteractionResult result = m_9236_().m_8055_(pos).m_60664_(m_9236_(), this, hand, hitResult);
        if (result.consumesAction()) return result;
        if (stack.isEmpty()) return InteractionResult.PASS;
        int count = stack.getCount();
        result = stack.m_41720_().useOn(new UseOnContext(this, hand, hitResult));
        if (abilities.f_35937_) stack.setCount(count);
        return result;
    }

    /** Break a block: on a client level its hit effects first; the block's playerWillDestroy, then the cell is removed. */
    public void breakBlock(BlockPos pos) {
        if (m_9236_().f_46443_)
            Minecraft.m_91087_().particleEngine.addBlockHitEffects(m_9236_(), pos, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        BlockState state = m_9236_().m_8055_(pos);
        state.m_60734_().m_5707_(m_9236_(), pos, state, this);
        m_9236_().removeBlock(pos, false);
    }

    /** Attack: damage 1 plus the held stack's main-hand attack damage modifiers; on a hit, the item's hurtEnemy. */
    public void attack(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        // No attack-strength scaling, critical hits or enchantment bonus here, unlike the game's
        // attack.
        double damage = getAttributeValue(Attributes.f_22281_);
        for (AttributeModifier m : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) damage += m.getAmount();
        if (target.m_6469_(m_269291_().playerAttack(this), (float) damage) && target instanceof LivingEntity living && !stack.isEmpty()) {
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }

    /** Builds the provider's menu (which starts it) and shows it, closing the open one first. */
    public void m_5893_(MenuProvider provider) {
        if (containerMenu != null) closeContainer();
        // The container id is always 1 here; the game counts ids up per player.
        containerMenu = provider.createMenu(1, inventory, this);
    }

    /** Closes the open menu (its removed stops its container). */
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }
}
