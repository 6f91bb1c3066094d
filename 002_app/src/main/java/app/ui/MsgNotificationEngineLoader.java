/*
 * Loads a native JNI library once; a static flag set under the class lock prevents repeat loads.
 */
package app.ui;

public final class MsgNotificationEngineLoader {
    public static boolean loaded;

    public static final synchronized void ensureLoaded() {
        if (!loaded) {
            NativeLibLoader2.loadLibrary("msgnotificationenginejni");
            loaded = true;
        }
    }
}
