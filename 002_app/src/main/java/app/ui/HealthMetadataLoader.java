/*
 * Loads a native JNI library once; a synchronized check of a static flag prevents repeat loads.
 */
package app.ui;

public final class HealthMetadataLoader {
    public static boolean loaded;

    public static final synchronized void ensureLoaded() {
        if (!loaded) {
            NativeLibLoader2.loadLibrary("mcphealthmetadataproviderjni");
            loaded = true;
        }
    }
}
