// Stand-in of the game (Minecraft 1.20.1): the game's sounds the mod names (named after their fields)
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = of("f_11677_");
    public static final SoundEvent f_11711_ = of("f_11711_");
    public static final SoundEvent f_11744_ = of("f_11744_");
    public static final SoundEvent f_11747_ = of("f_11747_");
    public static final SoundEvent f_11749_ = of("f_11749_");
    public static final SoundEvent f_11784_ = of("f_11784_");
    public static final SoundEvent f_11874_ = of("f_11874_");
    public static final SoundEvent f_11937_ = of("f_11937_");
    public static final SoundEvent f_11942_ = of("f_11942_");
    public static final SoundEvent f_12088_ = of("f_12088_");

    /**
     * Ids here are the field names, not the game's sound paths.
     */
    private static SoundEvent of(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
