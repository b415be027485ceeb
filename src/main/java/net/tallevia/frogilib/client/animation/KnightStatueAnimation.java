/*
 * Builds seven keyframed clips as AnimationDefinition constants, each from one chain on
 * AnimationDefinition.Builder: m_232275_ opens the chain with a length, each m_232279_ call
 * attaches an AnimationChannel to a named part such as body, sword or arm2, and m_232282_ returns
 * the finished definition. Every channel with target f_232251_ takes its keyframe values from
 * m_253186_, every channel with f_232250_ takes them from m_253126_, and every keyframe uses the
 * interpolation f_232229_. The clips share one rest pose: each channel SPAWN defines starts at
 * time 0 in every other clip with exactly the value SPAWN reaches at 1.5. IDLE, WALK and the three
 * attacks also end each channel on its starting value.
 */
package net.tallevia.frogilib.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Serves only as a holder for public static final clips, all built during class initialisation. It
 * declares no constructor, methods or instance state, so callers read the fields directly. A part
 * may appear in two consecutive m_232279_ calls under the same name, one per target. The parts
 * legs and bone get channels only in ATTACK_1, ATTACK_2 and DEATH. The rest values repeat across
 * all seven clips; for example, right_leg's f_232251_ value (1.1391, 9.9653, 2.7101) appears in
 * every one. Changing a rest value therefore means editing SPAWN's 1.5 keyframe, every other
 * clip's time-0 keyframe and the closing keyframes of IDLE, WALK and the attacks, or the clips
 * stop meeting on the same pose.
 */
public class KnightStatueAnimation {

	/**
	 * Clip of length 1.7917 with no m_232274_ call, unlike IDLE and WALK. Most channels have
	 * keyframes only at 0.25 and 1.5. The f_232250_ channels of arm and arm2 start at 0.0 instead.
	 * Head has a single zero keyframe at 1.5, so its value is the same at every time. No keyframe
	 * falls in the last 0.2917 of the length (1.7917 minus 1.5). The widest swing is the first
	 * component of sword's f_232251_ channel: 175.0189 at 0.25 to -0.3208 at 1.5, a change of
	 * 175.3397 over 1.25. The 1.5 values are the rest pose the other six clips start from.
	 */
	public static final AnimationDefinition SPAWN =
	AnimationDefinition.Builder.m_232275_(1.7917F)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-0.2179F, -10.0048F, -2.4905F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.2F, 0.0F, 0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-0.218F, 10.0049F, 2.4905F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, 0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-67.0F, 14.6872F, 9.9952F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-54.1289F, -9.189F, -7.2938F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -0.6F, 0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(175.0189F, -0.4352F, -47.4811F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(3.0F, -3.6F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(7.1141F, 9.6698F, 29.9195F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(4.4816F, -9.3248F, -26.3642F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * Clip of length 3.0, built with the m_232274_ call that it shares only with WALK. Moving
	 * channels use keyframes at 0, 1.1667, 2.2083 and 2.9583, except head, which uses 0.9167 and
	 * 2.2917 between its ends. Each channel's 2.9583 keyframe equals its time-0 value, leaving
	 * 0.0417 of the length with no keyframe. The legs, sword, arm and most f_232250_ channels have
	 * two identical rest keyframes, which pins them. For arm2, the first component goes from
	 * -25.3468 to -5.3468 (a rise of 20) at 1.1667. Head's second component swings from -24.8985
	 * to 24.8985, a span of 49.797. At 2.2083, right_hand holds (1.75, 6.9461, 10.4602), not its
	 * rest value, so it returns to rest only at 2.9583.
	 */
	public static final AnimationDefinition IDLE =
	AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167F, KeyframeAnimations.m_253186_(5.5138F, -24.8985F, -2.3273F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2917F, KeyframeAnimations.m_253186_(-1.9862F, 24.8985F, 2.3273F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-4.9044F, -9.1779F, -9.2374F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2083F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-3.6021F, 11.8079F, 9.2406F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2083F, KeyframeAnimations.m_253186_(1.75F, 6.9461F, 10.4602F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-5.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2083F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * Clip length 2.5074 is exactly the time of the body, leg and left_hand channels' last
	 * keyframe. Those channels return to their time-0 values, so the end meets the start. arm2
	 * stops early, at 0.7006, already back on its starting value. The legs swap roles halfway:
	 * right_leg reaches its 31.1391 peak at 0.7006, and left_leg reaches the same 31.1391 rotation
	 * at 1.9543.
	 */
	public static final AnimationDefinition WALK =
	AnimationDefinition.Builder.m_232275_(2.5074F).m_232274_()
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8068F, KeyframeAnimations.m_253186_(-7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9543F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.2493F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(31.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.2537F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8068F, KeyframeAnimations.m_253186_(-19.0895F, -12.7578F, -1.5639F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.2537F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8068F, KeyframeAnimations.m_253126_(0.26F, 6.6F, -5.43F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9543F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -2.8F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253186_(-19.3472F, -2.4955F, -2.4999F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(-17.0902F, 12.3336F, 0.5101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.2537F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9543F, KeyframeAnimations.m_253186_(31.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253126_(0.3F, 7.0F, -4.8F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -2.8F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.2537F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253186_(-4.9044F, -9.1779F, -9.2374F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(0.2011F, -4.185F, -9.5246F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8068F, KeyframeAnimations.m_253186_(-4.9044F, -9.1779F, -9.2374F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9543F, KeyframeAnimations.m_253186_(0.2011F, -4.185F, -9.5246F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253186_(-3.6021F, 11.8079F, 9.2406F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(1.75F, 6.9461F, 10.4602F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8068F, KeyframeAnimations.m_253186_(-3.6021F, 11.8079F, 9.2406F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9543F, KeyframeAnimations.m_253186_(1.75F, 6.9461F, 10.4602F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5074F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5531F, KeyframeAnimations.m_253186_(-17.8468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7006F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * Clip of length 1.8478 with no m_232274_ call; its keys cluster around 0.7246 and 0.9783. It
	 * adds legs on both targets, starting at 0.7246 and returning to zero at 1.7029. It also adds
	 * bone on f_232250_: its third component goes from 0 to -11 at 0.9783, holds at -11 until
	 * 1.1594, and is back to 0 at 1.7029. Body's f_232251_ channel has an extra key at 1.087. Its
	 * second component moves from 35 at 0.7246 to -36.558 at 0.9783, a change of 71.558 in 0.2537.
	 * All other channels end at 1.8116 on their start values, so 0.0362 of the length has no
	 * keyframe.
	 */
	public static final AnimationDefinition ATTACK_1 =
	AnimationDefinition.Builder.m_232275_(1.8478F)
		.m_232279_("legs",        // legs bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(11.1003F, -13.7539F, 4.7827F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7029F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("legs",        // legs bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.7246F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -2.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7029F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-7.5F, 35.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(4.7172F, -36.558F, 11.897F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.087F, KeyframeAnimations.m_253186_(57.057F, -76.1037F, -49.7527F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.7246F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -6.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(12.5F, -25.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(11.7861F, -4.4187F, -0.6518F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(8.6391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(-1.2803F, -12.529F, 3.2312F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 2.8F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -2.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-4.0607F, 9.9527F, -4.0675F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(8.4393F, 9.9527F, -4.0675F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, 3.7F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-24.9682F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(22.5318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-62.7291F, 48.1142F, -13.2691F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(-25.019F, -21.6192F, -44.0747F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(-0.3908F, -34.7753F, 1.0508F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-28.9195F, 4.0004F, 15.2185F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(21.3422F, -13.5497F, 1.0805F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -0.6F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7246F, KeyframeAnimations.m_253186_(-27.4327F, 48.0884F, -38.1303F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253186_(23.3145F, 38.8705F, -33.0701F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.8116F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("bone",        // bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9783F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -11.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1594F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -11.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7029F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * Clip of length 1.8362 with no m_232274_ call. Body's f_232251_ channel is the densest, with
	 * seven keys. Its second component runs -75 at 0.7062, -17.8571, -7.1428, 25, and 68.4156 at
	 * 1.0593, covering 143.4156 in 0.3531, before returning to 0 at 1.7655. The legs channels and
	 * body's f_232250_ channel share keys at 0.7415, 0.8475 and 1.0593, dipping their third
	 * components to -2 and -6. Bone's third component reaches -12 at 0.9534, holds until 1.0593,
	 * and returns at 1.4831, a time sword also uses. At 1.0593, arm2's f_232250_ value is (0.4, 0,
	 * 0) against a rest value of (0, 0, 1). The remaining channels end at 1.7655, leaving 0.0707.
	 */
	public static final AnimationDefinition ATTACK_2 =
	AnimationDefinition.Builder.m_232275_(1.8362F)
		.m_232279_("legs",        // legs bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.7415F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("legs",        // legs bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.7415F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -2.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(0.0F, -75.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8121F, KeyframeAnimations.m_253186_(15.0F, -17.8571F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253186_(17.5F, -7.1428F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(0.0F, 25.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(-14.9051F, 68.4156F, -2.6544F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.7415F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -6.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(7.7751F, 24.9558F, 0.7189F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(5.6922F, -16.3503F, -2.9065F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(-1.4031F, -22.529F, 2.0831F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(-1.371F, -7.5332F, 1.7197F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(-1.1237F, 12.2462F, 1.5098F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253126_(0.7F, 0.0F, -3.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253126_(0.7F, 0.0F, 1.8F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253126_(2.57F, 0.0F, 4.54F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(8.1782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(5.3348F, 9.9146F, -0.6514F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253126_(-0.7F, 0.0F, 4.7F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253126_(-0.7F, 0.0F, -3.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(20.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(-12.1433F, -32.5935F, 3.7486F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8121F, KeyframeAnimations.m_253186_(-25.8291F, -21.7397F, 4.8993F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253186_(-32.4101F, -18.7805F, 3.6039F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(-13.072F, 8.5769F, -8.0196F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(-21.4671F, 23.3973F, -2.1707F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -2.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(-0.3211F, -2.2757F, 0.8405F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.8475F, KeyframeAnimations.m_253186_(-0.652F, -57.6311F, 1.387F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(-1.8083F, -79.7709F, 2.6073F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(-4.9234F, -79.5559F, 5.5751F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.4831F, KeyframeAnimations.m_253186_(-1.6662F, -19.2036F, 1.5393F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(4.8427F, 4.6193F, -2.9146F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7062F, KeyframeAnimations.m_253186_(-51.5348F, -41.4129F, 73.168F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253186_(-24.7903F, -43.2644F, 70.7462F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253186_(-49.8F, -64.6624F, 90.1306F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253126_(0.4F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.7655F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("bone",        // bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.7062F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9534F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -12.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0593F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -12.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.4831F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * The shortest clip, of length 1.2121, with no m_232274_ call and no legs or bone channels.
	 * Every channel ends at 1.0985 on its start value, leaving 0.1136 of the length without
	 * keyframes. Head, left_hand, right_hand and arm2's f_232251_ channel repeat the same value at
	 * 0.303 and 0.5303, so those parts hold between those times. The legs peak at 0.4924 instead.
	 * Right_leg's first component rises by 15 to 16.1391, while left_leg's drops to -75.2879, and
	 * left_leg's f_232250_ second component climbs from 0 to 2 to 5. Body reaches -20 at 0.5303.
	 * Arm2's first component rises by 30, from -25.3468 to 4.6532. Sword, arm and several
	 * f_232250_ channels keep two identical keys.
	 */
	public static final AnimationDefinition ATTACK_3 =
	AnimationDefinition.Builder.m_232275_(1.2121F)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5303F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5303F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4924F, KeyframeAnimations.m_253186_(16.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253186_(-19.1741F, 4.2552F, 0.4151F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4924F, KeyframeAnimations.m_253186_(-75.2879F, 9.32F, 2.713F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253126_(0.3F, 2.0F, -1.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4924F, KeyframeAnimations.m_253126_(0.3F, 5.0F, -4.3F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253186_(0.2302F, -16.6736F, -9.5257F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5303F, KeyframeAnimations.m_253186_(0.2302F, -16.6736F, -9.5257F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253186_(0.9053F, 19.2172F, 7.9773F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5303F, KeyframeAnimations.m_253186_(0.9053F, 19.2172F, 7.9773F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.303F, KeyframeAnimations.m_253186_(4.6532F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5303F, KeyframeAnimations.m_253186_(4.6532F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0985F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

	/**
	 * Clip of length 3.0 with no m_232274_ call. Unlike the others, its moving channels end away
	 * from their start values. Last key times differ by channel: 0.5 for bone, 0.9167 for sword's
	 * f_232251_ channel, 1.0 for body, the legs' and hands' f_232251_ channels, and arm2, and 3.0
	 * for the f_232250_ channels of legs, body and sword. Here bone animates on f_232251_, while
	 * the attacks use f_232250_. The legs and body f_232250_ channels hold from 1.0 to 2.0, then
	 * both lower their second components by 17 (from -23 to -40, and from -22 to -39). Body's
	 * first component rises by 75 from 0.5 to 1.0, going from -2.8289 to 72.1711. Head and arm
	 * each have only single keyframes.
	 */
	public static final AnimationDefinition DEATH =
	AnimationDefinition.Builder.m_232275_(3.0F)
		.m_232279_("legs",        // legs bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -23.0F, 30.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, -23.0F, 30.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, -40.0F, 30.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-19.1975F, -15.76F, -1.0392F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-2.8289F, 0.4563F, 2.5444F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(72.1711F, 0.4563F, 2.5444F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("body",        // body bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -22.0F, -9.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, -22.0F, -9.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, -39.0F, -9.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("head",        // head bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.1391F, 9.9653F, 2.7101F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(-84.1808F, -2.4673F, 1.3722F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_leg",        // right_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, -0.2F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.6782F, -9.9949F, -2.5906F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(-91.7267F, 2.4992F, -2.9883F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_leg",        // left_leg bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, -0.3F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0318F, -4.1805F, -9.0638F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5.3407F, -54.6632F, -29.0615F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("left_hand",        // left_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.622F, 6.8637F, 10.0187F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(-20.2899F, 45.2099F, 15.8097F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("right_hand",        // right_hand bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.75F, KeyframeAnimations.m_253126_(-0.2F, 0.0F, -0.1F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.3208F, 0.2243F, 0.8265F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(-0.1741F, 0.3458F, 29.0785F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.875F, KeyframeAnimations.m_253186_(-4.8548F, 0.3458F, 29.0785F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167F, KeyframeAnimations.m_253186_(2.6452F, 0.3458F, 29.0785F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("sword",        // sword bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.2F, 0.4F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.75F, KeyframeAnimations.m_253126_(-4.2F, -9.6F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.875F, KeyframeAnimations.m_253126_(-3.2F, -11.6F, -3.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9167F, KeyframeAnimations.m_253126_(1.8F, -3.6F, -12.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(-0.2F, -1.6F, -13.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.0F, KeyframeAnimations.m_253126_(-0.2F, -1.6F, -13.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.0F, KeyframeAnimations.m_253126_(-14.6F, 7.2F, -13.8F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-9.7747F, -3.8603F, 2.4046F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm",        // arm bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.5F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.3468F, -16.3393F, -11.859F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(24.3093F, 30.8827F, 4.0402F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("arm2",        // arm2 bone
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232279_("bone",        // bone
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			)
		)
		.m_232282_();

}
