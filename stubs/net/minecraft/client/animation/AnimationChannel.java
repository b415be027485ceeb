// Stand-in of the game (Minecraft 1.20.1): keyframes for one property of one part
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float t, Keyframe[] keyframes, int start, int end, float scale);
    }

    /**
     * Only position and rotation targets exist here; the game also has a scale target.
     */
    public static class Targets {
        public static final Target f_232250_ = ModelPart::offsetPos;
        public static final Target f_232251_ = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, t, k, start, end, scale) ->
                k[start].target().lerp(k[end].target(), t, dest).mul(scale);
        public static final Interpolation f_232230_ = (dest, t, k, start, end, scale) -> {
            Vector3f a = k[Math.max(0, start - 1)].target(), b = k[start].target(), c = k[end].target(),
                    d = k[Math.min(k.length - 1, end + 1)].target();
            return dest.set(catmullRom(t, a.x, b.x, c.x, d.x), catmullRom(t, a.y, b.y, c.y, d.y), catmullRom(t, a.z, b.z, c.z, d.z)).mul(scale);
        };

        private static float catmullRom(float t, float a, float b, float c, float d) {
            return 0.5F * (2F * b + (c - a) * t + (2F * a - 5F * b + 4F * c - d) * t * t + (3F * b - a - 3F * c + d) * t * t * t);
        }
    }
}
