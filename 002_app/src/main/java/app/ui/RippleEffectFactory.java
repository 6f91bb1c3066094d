/*
 * Builds a ripple render effect from an AGSL runtime shader that shifts each pixel along the line
 * from an origin point, inside a ring that moves outward as time grows. The shader is compiled
 * once per factory and reused, with its three uniforms set again on every call.
 */
package app.ui;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;

public final class RippleEffectFactory {
    public RuntimeShader shader;

    public RippleEffectFactory() {
    }

    private final RenderEffectHolder buildRippleEffect(float swipeProgress, float playProgress, long phase) {
        RuntimeShader runtimeShader = this.shader;
        if (runtimeShader == null) {
            // Pixels more than 0.164 heights from the ring stay in place, and the shift is at most
            // 0.003 heights; at time 0.5 the ring sits 0.56 heights from the origin.
            runtimeShader = new RuntimeShader("\nuniform shader content;\nuniform float2 origin;\nuniform float height;\nuniform float time;\n\nhalf4 main(float2 position) {\n  float2 delta = position - origin;\n  float distance = length(delta) / height;\n  float ringDistance = distance - time * 1.12;\n  float envelope = 1.0 - smoothstep(0.0, 0.164, abs(ringDistance));\n  float timeFade = 1.0 - pow(clamp(time / 5.0, 0.0, 1.0), 6.0);\n  float wave = sin(ringDistance * 6.0 * 3.14159265) * 0.003 * envelope * timeFade;\n  float2 direction = distance > 0.001 ? normalize(delta) : float2(0.0);\n  return content.eval(position + direction * height * wave);\n}\n");
            this.shader = runtimeShader;
        }
        runtimeShader.setFloatUniform("origin", EventTransmit3.unpackX(phase), EventTransmit3.unpackY(phase));
        runtimeShader.setFloatUniform("height", swipeProgress);
        runtimeShader.setFloatUniform("time", playProgress);
        RenderEffect renderEffect = RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
        return RenderEffects.wrap(renderEffect);
    }

    public final RenderEffectSource createRippleEffect(float swipeProgress, float playProgress, long phase) {
        // RuntimeShader needs Android 13, and only playProgress strictly between 0 and 0.6 yields
        // an effect; every other case returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || playProgress <= 0.0f || playProgress >= 0.6f) {
            return null;
        }
        return buildRippleEffect(swipeProgress, playProgress, phase);
    }

    public RippleEffectFactory(int i) {
    }
}
