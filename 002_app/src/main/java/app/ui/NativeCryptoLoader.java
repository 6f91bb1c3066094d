/*
 * Loads the named native library at most once, guarded by the class lock and the loaded flag.
 */
package app.ui;

public final class NativeCryptoLoader {

    public static boolean loaded;

    public static synchronized void loadNativeLibrary() {
        if (!loaded) {
            NativeLibLoader.loadLibrary("advancedcryptotransport_jni");
            loaded = true;
        }
    }
}
