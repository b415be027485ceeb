// Stand-in of the game (Minecraft 1.20.1): list of tags
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed tag types are kept here; the game's ListTag refuses a tag of another type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public ListTag copy() {
        ListTag l = new ListTag();
        for (Tag t : this) l.add(t.copy());
        return l;
    }
}
