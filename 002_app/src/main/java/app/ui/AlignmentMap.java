/*
 * Holds an int table keyed by Layout.Alignment that the static initializer fills once at class
 * load, with one separately guarded step for each alignment constant.
 */
package app.ui;

import android.text.Layout;

public abstract class AlignmentMap {
    /**
     * Field initializers and static blocks run in source order, so this table exists before the
     * static block below writes into it.
     */
    public static final int[] ALIGNMENT_MAP = DrawingHelpers.newAlignmentCounts();

    // Fills in the index of each alignment; constants missing at runtime are skipped
    static {
        try {
            ComposerHelpers.mapAlignNormal(Layout.Alignment.ALIGN_NORMAL, ALIGNMENT_MAP);
        } catch (NoSuchFieldError e) {
        }
        try {
            ComposerHelpers.mapAlignOpposite(Layout.Alignment.ALIGN_OPPOSITE, ALIGNMENT_MAP);
        } catch (NoSuchFieldError e) {
        }
        try {
            ComposerHelpers.mapAlignCenter(Layout.Alignment.ALIGN_CENTER, ALIGNMENT_MAP);
        } catch (NoSuchFieldError e) {
        }
    }
}
