/*
 * Builds a five-stop linear gradient and reads its five colors from theme attributes.
 * createGradient runs the preset colors diagonally from top-left to bottom-right with their own
 * stops, and runs any other colors from bottom-left to top-right with evenly spread stops.
 * readColors fills colors[0] to colors[4] from AvatarStyleAttrs.COLORS, and each missing attribute
 * defaults to opaque black.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.Arrays;

public abstract class GradientFactory2 {
    public static final LinearGradient createGradient(int[] colors, int width, int height) {
        float[] positions;
        Preconditions.requireNotNullArray(colors);
        // Colors are compared by content, not by reference, so any array equal to PRESET_COLORS
        // takes the preset layout.
        if (Arrays.equals(colors, GradientPresets.PRESET_COLORS)) {
            // LinearGradient needs as many colors as positions, so colors must hold exactly five
            // entries.
            positions = new float[]{0.06f, 0.37f, 0.64f, 0.7f, 1.0f};
            return new LinearGradient(0.0f, 0.0f, (float) width, (float) height, colors, positions, Shader.TileMode.CLAMP);
        }
        positions = new float[]{0.0f, 0.27f, 0.51f, 0.75f, 1.0f};
        return new LinearGradient(0.0f, (float) height, (float) width, 0.0f, colors, positions, Shader.TileMode.CLAMP);
    }

    public static final void readColors(Context context, AttributeSet attributeSet, int[] colors, int defStyleRes) {
        Preconditions.checkIndex(context, 0);
        Preconditions.checkIndex(colors, 3);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AvatarStyleAttrs.COLORS, 0, defStyleRes);
        Preconditions.checkNotNull(obtainStyledAttributes);
        try {
            // The caller's array is written in place, so it must have room for indices 0 to 4.
            colors[0] = obtainStyledAttributes.getColor(0, -16777216);
            colors[1] = obtainStyledAttributes.getColor(1, -16777216);
            colors[2] = obtainStyledAttributes.getColor(2, -16777216);
            colors[3] = obtainStyledAttributes.getColor(3, -16777216);
            colors[4] = obtainStyledAttributes.getColor(4, -16777216);
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading a color
            // throws.
            obtainStyledAttributes.recycle();
        }
    }
}
