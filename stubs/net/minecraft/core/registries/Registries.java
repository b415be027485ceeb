// Stand-in of the game (Minecraft 1.20.1): the vanilla registry the mod fills (creative tabs).
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
    /**
     * A registry here; in the game this field is a ResourceKey naming it.
     */
    public static final IForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>("creative_mode_tab");
}
