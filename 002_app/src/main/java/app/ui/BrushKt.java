/*
 * Turns a brush spec into a brush factory: a shader wins over a colour, and a spec with neither
 * yields null.
 */
package app.ui;

import android.graphics.Shader;

public abstract class BrushKt {
    public static final BrushFactory toBrush(BrushSpec brushSpec) {
        Shader shader = brushSpec.shader;
        if (shader == null && brushSpec.color == 0) {
            return null;
        }
        return shader != null ? new ShaderWrapper(shader) : ComposeModifiers.colorFromLong(IteratorUtils.shiftToHighBits(brushSpec.color));
    }
}
