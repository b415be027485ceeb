/*
 * Defines one keyframe animation, OPEN, for a model with parts named lever, lock, door and door2.
 * All lever and lock keyframes fall within the first 1.05 seconds, while both door parts start at
 * 1.0. The unlocking therefore runs first and the two doors swing after it, with a short overlap.
 * Each part name is added once per target, f_232251_ and f_232250_, except the lever, which has
 * only f_232251_. Channels apply only to parts whose names match names in the model the animation
 * is run on.
 */
package net.tallevia.frogilib.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Traced through the doors: at 1.15 both move 1 on the third f_232250_ axis and are back at 0 by
 * 1.25, with door2 also turning 7.5 on the second f_232251_ axis. By 2.0 they reach 90 and -90 on
 * that axis, mirroring each other, and their f_232250_ x values, -12.1 and 9.0, have opposite
 * signs. The lever goes from 50 to -43.6 by 0.6 and reaches -50 at 1.0. The last keyframe is at
 * 2.0, so for the final 0.05 of the 2.05 length every channel holds its last value.
 */
public class DungeonDoorAnimation {

    // Animation duration: 2.05 seconds
    public static final AnimationDefinition OPEN = AnimationDefinition.Builder.m_232275_(2.05f)

            // 1. "lever" controlled by rotation
            .m_232279_("lever",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.6F, KeyframeAnimations.m_253186_(-43.6F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-50.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                    )
            )

            // 2. "door" rotation and position
            .m_232279_("door",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 90.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
                    )
            )
            .m_232279_("door",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.15F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.65F, KeyframeAnimations.m_253126_(-4.0F, 0.0F, -8.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253126_(-12.1F, 0.0F, -10.5F), AnimationChannel.Interpolations.f_232229_)
                    )
            )

            // 3. "lock" rotation and position
            .m_232279_("lock",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.2F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.65F, KeyframeAnimations.m_253186_(32.5F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232230_)
                    )
            )
            .m_232279_("lock",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.3F, KeyframeAnimations.m_253126_(0.0F, 3.54F, -0.03F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.4F, KeyframeAnimations.m_253126_(0.0F, -0.03F, -2.06F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, -19.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.9F, KeyframeAnimations.m_253126_(0.0F, -25.0F, 1.48F), AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.05F, KeyframeAnimations.m_253126_(0.0F, -28.0F, 1.48F), AnimationChannel.Interpolations.f_232230_)
                    )
            )

            // 4. "door2" rotation and position
            .m_232279_("door2",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.15F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -90.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    )
            )
            .m_232279_("door2",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.15F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.65F, KeyframeAnimations.m_253126_(1.6F, 0.0F, -9.6F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253126_(9.0F, 0.0F, -13.6F), AnimationChannel.Interpolations.f_232229_)
                    )
            )
            .m_232282_();
}
