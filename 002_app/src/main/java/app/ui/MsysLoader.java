/*
 * Loads a native JNI library once. The volatile flag lets other threads read it safely outside the
 * lock.
 */
package app.ui;

public final class MsysLoader {
    public static volatile boolean loaded;

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            NativeLibLoader2.loadLibrary("msysjni");
            loaded = true;
        }
    }
}
