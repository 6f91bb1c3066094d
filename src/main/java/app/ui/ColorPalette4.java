/*
 * Two ARGB colour ints, each parsed once at class load by Color.parseColor.
 */
package app.ui;

import android.graphics.Color;

public abstract class ColorPalette4 {
    public static final int blue = Color.parseColor("#FF0866FF");
    public static final int nearBlack = Color.parseColor("#FF0C1014");
}
