/*
 * Holds one WindowInsets, converted from the default wrapper once at class initialization.
 */
package app.ui;

import android.view.WindowInsets;

public abstract class InsetsHolder2 {
    public static final WindowInsets windowInsets;

    static {
        windowInsets = WindowInsetsWrapper.DEFAULT.toWindowInsets();
    }
}
