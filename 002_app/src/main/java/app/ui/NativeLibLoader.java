/*
 * Runnable that loads the "pando-jni" native library through NativeLibLoader2 when it runs.
 */
package app.ui;

public final class NativeLibLoader implements Runnable {
    @Override
    public final void run() {
        NativeLibLoader2.loadLibrary("pando-jni");
    }
}
