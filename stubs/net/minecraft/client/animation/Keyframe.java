// Stand-in of the game (Minecraft 1.20.1): one keyframe of an animation channel
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
