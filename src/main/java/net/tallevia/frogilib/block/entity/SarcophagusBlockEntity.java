/*
 * A plain 27-slot container with a three-row chest menu and an optional loot table. The base class
 * reaches the stacks through the list getter and setter, while load and save choose between the
 * loot table reference and the item stacks.
 */
package net.tallevia.frogilib.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SarcophagusBlockEntity extends RandomizableContainerBlockEntity {

    // ChestMenuにはコンテナが3段であることを示す固定値(27)が必要です
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public SarcophagusBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FrogiBlockEntities.SARCOPHAGUS.get(), pPos, pBlockState);
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> pItems) {
        this.items = pItems;
    }

    @Override
    protected Component m_6820_() {
        // The display name is a translation key resolved on the client.
        return Component.m_237115_("container.frogilib.sarcophagus");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        // Three-row chest menu backed directly by this container.
        return ChestMenu.m_39237_(pId, pPlayer, this);
    }

    @Override
    public int m_6643_() {
        return 27; // Chestと同じ3段(9x3) = 27スロット
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Recreated at full size before reading, so slots missing from the tag are empty.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        // When a loot table reference was loaded, item data is not read; the stored table takes
        // its place.
        if (!this.m_59631_(pTag)) {
            ContainerHelper.m_18980_(pTag, this.items);
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // Items are written only when no loot table is pending, which mirrors the read in load.
        if (!this.m_59634_(pTag)) {
            ContainerHelper.m_18973_(pTag, this.items);
        }
    }
}
