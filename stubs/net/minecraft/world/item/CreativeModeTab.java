// Stand-in of the game (Minecraft 1.20.1): a creative tab with title, icon and display items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        displayName = builder.displayName;
        iconGenerator = builder.iconGenerator;
        displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return displayName; }

    /**
     * The supplier runs on every call; the game keeps the first stack it gives.
     */
    public ItemStack getIconItem() { return iconGenerator.get(); }

    /** Runs the generator; the stacks in the order it gave them. */
    public List<ItemStack> getDisplayItems() {
        // The generator runs on every call with empty parameters; the game returns what
        // buildContents last collected.
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator;

        public Builder m_257737_(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }

        public Builder m_257941_(Component title) { displayName = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);
    }

    public static class ItemDisplayParameters {}
}
