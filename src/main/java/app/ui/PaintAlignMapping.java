/*
 * Builds, once at class load, an array indexed by Paint.Align ordinal that gives LEFT, RIGHT and
 * CENTER the case numbers 1, 2 and 3.
 */
package app.ui;

import android.graphics.Paint;

public abstract class PaintAlignMapping {
    // Ordinal lookup table for switches over Paint.Align.
    public static final int[] ALIGN_SWITCH_MAP;

    static {
        // Unlisted ordinals stay 0. Each assignment is guarded on its own, so a missing constant
        // leaves only its own slot at 0.
        int[] ordinals = new int[Paint.Align.values().length];
        try {
            ordinals[Paint.Align.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Paint.Align.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Paint.Align.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        ALIGN_SWITCH_MAP = ordinals;
    }
}
