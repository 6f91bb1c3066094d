/*
 * Resolves an icon size from an optional float, using Integer.MAX_VALUE when it is null. On
 * IconSizeException it reports the error and falls back to the Integer.MAX_VALUE size.
 */
package app.ui;

public abstract class IconSizeUtils {
    public static final int resolveIconSize(Float f, int i) {
        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (IconSizeException) null;
            }
            // The cast truncates toward zero, so 23.9f resolves as 23.
            return IconSizes.resolve(f != null ? (int) f.floatValue() : Integer.MAX_VALUE, i);
        } catch (IconSizeException e) {
            int fallback = IconSizes.resolve(Integer.MAX_VALUE, i);
            GarvoriaErrorReporter.reportError("IgIconBinderUtils", e);
            return fallback;
        }
    }
}
