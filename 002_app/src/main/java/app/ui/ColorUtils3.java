/*
 * Treats a packed color as dark when ClampHelper.luminance returns under 0.5.
 */
package app.ui;

public abstract class ColorUtils3 {
    public static final boolean isDark(long color) {
        if (ClampHelper.luminance(color) < 0.5f) {
            return true;
        }
        return false;
    }
}
