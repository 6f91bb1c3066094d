/*
 * Blends two ARGB colors channel by channel.
 */
package app.ui;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * A ratio of 0 gives colorA and 1 gives colorB. Each channel is a*(1-ratio)+b*ratio truncated
     * to int, so red 255 blended with 0 at 0.5 gives 127.
     */
    public static int blendColors(float ratio, int colorA, int colorB) {
        float invRatio = 1.0f - ratio;
        return Color.argb((int)((float) Color.alpha(colorA) * invRatio + (float) Color.alpha(colorB) * ratio), (int)((float) Color.red(colorA) * invRatio + (float) Color.red(colorB) * ratio), (int)((float) Color.green(colorA) * invRatio + (float) Color.green(colorB) * ratio), (int)((float) Color.blue(colorA) * invRatio + (float) Color.blue(colorB) * ratio));
    }
}
