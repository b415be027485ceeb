// Stand-in of the game (Minecraft 1.20.1): a named tag
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
