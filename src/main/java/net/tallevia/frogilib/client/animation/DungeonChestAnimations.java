package net.tallevia.frogilib.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * 古びた宝箱 (Ancient Dungeon Chest) のアニメーション定義
 */
public class DungeonChestAnimations {

    // 初回の開放 (鍵を回してから蓋を開く)
    public static final AnimationDefinition FIRST_OPEN =
            AnimationDefinition.Builder.m_232275_(2.0F)
                    .m_232279_("top",
                            new AnimationChannel(
                                    AnimationChannel.Targets.f_232251_,
                                    new Keyframe(1.4167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.9167F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            )
                    )
                    .m_232279_("key",
                            new AnimationChannel(
                                    AnimationChannel.Targets.f_232251_,
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_)
                            )
                    )
                    .m_232279_("key",
                            new AnimationChannel(
                                    AnimationChannel.Targets.f_232250_,
                                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 5.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.0417F, KeyframeAnimations.m_253126_(-0.5F, 4.5F, -9.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(-0.5F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.625F, KeyframeAnimations.m_253126_(-0.3F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.7917F, KeyframeAnimations.m_253126_(-0.29F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.875F, KeyframeAnimations.m_253126_(-0.27F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.9583F, KeyframeAnimations.m_253126_(-0.26F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.375F, KeyframeAnimations.m_253126_(-0.25F, 4.5F, -6.3F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(1.4167F, KeyframeAnimations.m_253126_(-0.5F, -2.5F, 4.7F), AnimationChannel.Interpolations.f_232229_)
                            )
                    )
                    .m_232282_();

    // 閉じるアニメーション
    public static final AnimationDefinition CLOSE =
            AnimationDefinition.Builder.m_232275_(0.5417F)
                    .m_232279_("top",
                            new AnimationChannel(
                                    AnimationChannel.Targets.f_232251_,
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            )
                    )
                    .m_232282_();

    // 開くアニメーション
    public static final AnimationDefinition OPEN =
            AnimationDefinition.Builder.m_232275_(0.5F)
                    .m_232279_("top",
                            new AnimationChannel(
                                    AnimationChannel.Targets.f_232251_,
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-52.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                            )
                    )
                    .m_232282_();
}
