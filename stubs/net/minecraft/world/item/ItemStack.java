// Stand-in of the game (Minecraft 1.20.1): a count of an item, with its damage
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.f_41852_ || count <= 0; }

    public Item m_41720_() { return isEmpty() ? Items.f_41852_ : item; }

    public boolean m_150930_(Item item) { return m_41720_() == item; }

    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int n) { count -= n; }

    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = Math.max(0, damage); }
    public int getMaxDamage() { return m_41720_().getMaxDamage(); }

    /** Adds damage (not for a player who can instabuild, nor on the client); at max damage: onBroken, one item less, damage 0. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unbreaking is not applied here, so every point of damage is added, unlike the game.
        if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_ || getMaxDamage() <= 0) return;
        setDamageValue(damage + amount);
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public ItemStack copy() {
        if (isEmpty()) return f_41583_;
        ItemStack c = new ItemStack(item, count);
        c.damage = damage;
        return c;
    }

    /** "id", "Count" and, when damaged, "Damage" into the tag. */
    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", m_41720_().toString());
        tag.putByte("Count", (byte) count);
        // Damage goes at the top level of the tag rather than inside a "tag" compound as in the
        // game, and of reads it back from there.
        if (damage > 0) tag.m_128405_("Damage", damage);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        String id = tag.getString("id");
        Item item = Items.BY_NAME.get(id);
        if (item == null) item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.getByte("Count"));
        stack.damage = tag.m_128451_("Damage");
        return stack;
    }
}
