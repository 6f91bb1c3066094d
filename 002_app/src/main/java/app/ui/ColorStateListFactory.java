/*
 * Builds a four-state Android ColorStateList in which each color is a base color blended with a
 * tint through ColorBlender.
 */
package app.ui;

import android.content.res.ColorStateList;

public abstract class ColorStateListFactory {
    public static final ColorStateList createColorStateList(final int normalColor, final int activeColor, final int normalTint, final int selectedTint, final int pressedTint, final int disabledTint) {
        final int defaultColor = ColorBlender.blend(normalColor, normalTint);
        // Android uses the first state set that matches, so order matters: enabled and selected,
        // then enabled and pressed, then not enabled, then the empty set as the fallback that
        // takes defaultColor.
        return new ColorStateList(new int[][] { PaintFactory.intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected), PaintFactory.intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), { -android.R.attr.state_enabled }, new int[0] }, new int[] { ColorBlender.blend(activeColor, selectedTint), ColorBlender.blend(activeColor, pressedTint), ColorBlender.blend(normalColor, disabledTint), defaultColor });
    }
}
