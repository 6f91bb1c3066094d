/*
 * Probes the runtime once, at class load. memoryClass holds libcore.io.Memory, or null when it
 * can't be loaded, and isRobolectric is true only when the Robolectric class loads. Any Throwable
 * raised while loading counts as absent.
 */
package app.ui;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class memory = null;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            // Not available on this platform.
        }
        memoryClass = memory;
        boolean robolectric;
        try {
            Class robolectricClass = Class.forName("org.robolectric.Robolectric");
            robolectric = true;
            if (robolectricClass == null) {
                robolectric = false;
            }
        } catch (Throwable e) {
            robolectric = false;
        }
        isRobolectric = robolectric;
    }
}
