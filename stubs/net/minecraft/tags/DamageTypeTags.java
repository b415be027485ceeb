// Stand-in of the game (Minecraft 1.20.1): damage type tags the mod names (named after their fields)
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268524_ = new TagKey<>(new ResourceLocation("minecraft", "f_268524_"));
}
