/*
 * Picks a code point matcher table by Android SDK level, once, when the class loads. Level 35 and
 * above gets null, and anything below 29 falls to the oldest table.
 */
package app.ui;

import android.os.Build;

public abstract class SdkVersionDispatch {
    public static final CodePointSetMatcher sdkDispatch;

    static {
        int i = Build.VERSION.SDK_INT;
        // For example, SDK 31 selects EmojiVariationTable.table, and SDK 28 falls to
        // EmojiSequenceTable.table.
        sdkDispatch = i >= 35 ? null : i >= 34 ? SdkTable34.table : i >= 33 ? SdkTable33.table : i >= 32 ? SdkTable32.table : i >= 31 ? EmojiVariationTable.table : i >= 30 ? EmojiSequenceTable2.table : i >= 29 ? SdkTable29.table : EmojiSequenceTable.table;
    }
}
