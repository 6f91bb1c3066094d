/*
 * Loads a native JNI library once per process; the synchronized method checks and then sets a
 * static flag.
 */
package app.ui;

public final class AdvancedCryptoMetadataLoader {
    public static boolean loaded;

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            // If loadLibrary throws, the flag stays false, so a later call tries again.
            NativeLibLoader2.loadLibrary("advancedcryptometadataproviderjni");
            loaded = true;
        }
    }
}
