/*
 * Loading this class initializes the TextAlignmentKind and Layout.Alignment enums; initMarker
 * stays null.
 */
package app.ui;

import android.text.Layout;

public abstract class TextAlignmentPreloader {
    public static final TextAlignmentPreloader initMarker = null;

    static  {
        TextAlignmentKind.values();
        Layout.Alignment.values();
    }
}
