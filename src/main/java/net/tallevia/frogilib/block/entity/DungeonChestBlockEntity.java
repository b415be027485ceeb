/*
 * Keeps a 27-slot chest inventory with an unlocked flag, and opens its menu only after a delay so
 * the unlock or open animation can play first. A caller starts either the first-open sequence,
 * which unlocks the chest, plays the unlock sound and waits 40 ticks, or the reopen sequence,
 * which plays the vanilla chest sound and waits 5 ticks. Both sequences store the player's UUID,
 * and the server-side static tick counts the delay down and opens the menu when it reaches zero.
 * Block events 1 and 2 carry open and close to clients, where the three animation states are
 * started or stopped.
 */
package net.tallevia.frogilib.block.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.sound.FrogiSounds;

public class DungeonChestBlockEntity extends RandomizableContainerBlockEntity {

    /**
     * Fixed at 27 stacks to match the container size and the three-row chest menu below; loading
     * replaces this list with a fresh one of the same size.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    // ロック状態（true = 解除済み/間抜け面, false = ロック中）
    private boolean unlocked = false;

    // Openが始まってから「間抜け面」のGUIを出すまでのタイマー（ティック）
    private int guiOpenDelayTimer = -1;
    /**
     * The timer above is -1 when idle and counts down while positive. The player is stored as a
     * UUID rather than a Player so the tick can look them up again. It is cleared whenever the
     * countdown finishes, whether or not the menu opened.
     */
    private UUID openingPlayerUUID = null; // ステートレスな参照用

    // アニメーション用
    public final AnimationState firstOpenAnimationState = new AnimationState();
    /**
     * Each open event starts exactly one of the two open states and stops the others, so clips
     * never overlap.
     */
    public final AnimationState openAnimationState = new AnimationState();
    public final AnimationState closeAnimationState = new AnimationState();

    /**
     * Block event ids shared by the sequence starters, the close hook and the event handler; for
     * EVENT_OPEN the event parameter picks first open (1) or reopen (0).
     */
    public static final int EVENT_OPEN = 1;
    public static final int EVENT_CLOSE = 2;

    public DungeonChestBlockEntity(BlockPos pos, BlockState state) {
        super(FrogiBlockEntities.DUNGEON_CHEST.get(), pos, state);
    }

    public boolean isUnlocked() { return unlocked; }

    // アニメーション中かどうかを判定するメソッド
    public boolean isAnimating() {
        // True only while a countdown is pending; both -1 (idle) and 0 count as not animating.
        return this.guiOpenDelayTimer > 0;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        // Marks the entity changed so the flag is saved, then on the server sends a block update
        // with flag 3 so clients receive the Unlocked value through the update tag.
        this.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    // 初回（ロック解除）のシーケンス開始
    public void startFirstOpenSequence(Player player) {
        this.setUnlocked(true);
        this.openingPlayerUUID = player.m_20148_();
        // 40 ticks is two seconds at 20 ticks per second. A second call before the countdown ends
        // overwrites the stored player and restarts the delay.
        this.guiOpenDelayTimer = 40; // 2秒後にGUIを開く

        // まだGUIを開かずにサウンドとアニメーション(blockEvent)だけ先行させる
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_5594_(null, this.f_58858_, FrogiSounds.DUNGEON_CHEST_UNLOCK.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            // 第4引数(b1)を 1 にして firstOpenAnimationState を発火
            this.f_58857_.m_7696_(this.f_58858_, this.m_58900_().m_60734_(), EVENT_OPEN, 1);
        }
    }

    // 2回目以降の即時開封シーケンス
    public void startReopenSequence(Player player) {
        this.openingPlayerUUID = player.m_20148_();
        this.guiOpenDelayTimer = 5; // 念のため0.25秒の空白を作る

        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11749_, SoundSource.BLOCKS, 0.8F, 1.0F);
            // 第4引数(b1)を 0 にして openAnimationState を発火
            this.f_58857_.m_7696_(this.f_58858_, this.m_58900_().m_60734_(), EVENT_OPEN, 0);
        }
    }

    // タイマーを管理し、一定時間後にGUIを開くTick処理
    public static void tick(net.minecraft.world.level.Level level, BlockPos pos, BlockState state, DungeonChestBlockEntity blockEntity) {
        // The countdown runs only on the server, so client copies of this entity never decrement
        // the timer or open menus.
        if (level.f_46443_) return;

        if (blockEntity.guiOpenDelayTimer > 0) {
            // Starting from 40, the decrement reaches 0 on the 40th server tick after the sequence
            // began, and that is the tick that opens the menu.
            blockEntity.guiOpenDelayTimer--;
            if (blockEntity.guiOpenDelayTimer == 0) {
                if (blockEntity.openingPlayerUUID != null) {
                    // If the player has left the level, the lookup returns null and no menu opens.
                    Player player = level.m_46003_(blockEntity.openingPlayerUUID);
                    // プレイヤーがまだ近くにいるかチェックして安全にGUIを開く
                    if (player != null && player.m_6084_() && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0) {
                        player.m_5893_(blockEntity);
                    }
                }
                // Reset to idle whatever the outcome, so a stale player is never reused by a later
                // tick.
                blockEntity.openingPlayerUUID = null;
                blockEntity.guiOpenDelayTimer = -1;
            }
        }
    }

    @Override
    public void m_5785_(Player pPlayer) {
        // Runs the base close handling first, then on the server plays the close sound and
        // broadcasts the close event so clients start the close animation.
        super.m_5785_(pPlayer);
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11747_, SoundSource.BLOCKS, 0.8F, 1.0F);
            this.f_58857_.m_7696_(this.f_58858_, this.m_58900_().m_60734_(), EVENT_CLOSE, 0);
        }
    }

    // blockEventの受信（引数b1も受け取るようにする）
    @Override
    public boolean m_7531_(int id, int type) {
        if (id == EVENT_OPEN) {
            // Game time is cast to int to use as the animation start tick; without a level the
            // animation starts at 0.
            int gameTime = this.f_58857_ != null ? (int) this.f_58857_.m_46467_() : 0;
            this.closeAnimationState.m_216973_();

            if (type == 1) {
                // 初回開封
                this.openAnimationState.m_216973_();
                this.firstOpenAnimationState.m_216977_(gameTime);
            } else {
                // 2回目以降
                this.firstOpenAnimationState.m_216973_();
                this.openAnimationState.m_216977_(gameTime);
            }
            return true;
        } else if (id == EVENT_CLOSE) {
            int gameTime = this.f_58857_ != null ? (int) this.f_58857_.m_46467_() : 0;
            this.firstOpenAnimationState.m_216973_();
            this.openAnimationState.m_216973_();
            this.closeAnimationState.m_216977_(gameTime);
            return true;
        }
        // Any other event id falls through to the base handler.
        return super.m_7531_(id, type);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // While a loot table is still pending, the table reference is written instead of items, so
        // a chest that has not been filled yet stays unfilled after saving.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.items);
        }
        tag.m_128379_("Unlocked", this.unlocked);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh empty list is allocated before reading, so slots absent from the tag end up
        // empty rather than keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, this.items);
        }
        // A missing Unlocked key reads as false, so data saved without it loads as locked.
        this.unlocked = tag.m_128471_("Unlocked");
    }

    public net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from the update tag below, which adds only the unlocked flag to the
        // base tag.
        return net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // Items are not added here, so clients learn only the lock state from updates.
        CompoundTag tag = super.m_5995_();
        tag.m_128379_("Unlocked", this.unlocked);
        return tag;
    }

    @Override
    public void onDataPacket(net.minecraft.network.Connection net, net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket pkt) {
        // Only the unlocked flag is taken from the packet; all other client-side state stays as it
        // was.
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            this.unlocked = tag.m_128471_("Unlocked");
        }
    }

    /**
     * The base container and loot code read and replace the stacks through this getter and the
     * setter below.
     */
    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> pItems) {
        this.items = pItems;
    }

    @Override
    public int m_6643_() {
        // Must agree with the 27-stack list and with the three-row chest menu created below.
        return 27;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.dungeon_chest");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // Three-row chest menu backed directly by this container, so menu slot changes write into
        // the items list.
        return ChestMenu.m_39237_(id, inventory, this);
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return this.getUpdatePacket();
    }
}
