// Stand-in of the game (Minecraft 1.20.1): adds sampled keyframe values onto a model's parts
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition def, long millis, float scale, Vector3f cache) {
        float s = millis / 1000F;
        float time = def.looping() ? s % def.lengthInSeconds() : s;
        def.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> channels.forEach(ch -> {
            Keyframe[] k = ch.keyframes();
            int n = 0;
            while (n < k.length && !(time <= k[n].timestamp())) n++;
            int i = Math.max(0, n - 1), j = Math.min(k.length - 1, i + 1);
            float t = j != i ? Math.max(0F, Math.min(1F, (time - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp()))) : 0F;
            k[j].interpolation().apply(cache, t, k, i, j, scale);
            ch.target().apply(part, cache);
        })));
    }

    // Position keyframes are given y-up (as exported), parts are y-down.
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        float r = (float) Math.PI / 180F;
        return new Vector3f(x * r, y * r, z * r);
    }
}
