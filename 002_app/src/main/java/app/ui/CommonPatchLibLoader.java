/*
 * Shared Runnable whose run() loads the native "commonpatchjni" library through NativeLibLoader2.
 */
package app.ui;

public final class CommonPatchLibLoader implements Runnable {
    public static final CommonPatchLibLoader instance = new CommonPatchLibLoader();

    @Override
    public final void run() {
        NativeLibLoader2.loadLibrary("commonpatchjni");
    }
}
