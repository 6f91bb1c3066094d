/*
 * Shared Runnable whose run() loads the native "bsdiff" library through NativeLibLoader2.
 */
package app.ui;

public final class BsdiffLibLoader implements Runnable {
    public static final BsdiffLibLoader instance = new BsdiffLibLoader();

    @Override
    public final void run() {
        NativeLibLoader2.loadLibrary("bsdiff");
    }
}
