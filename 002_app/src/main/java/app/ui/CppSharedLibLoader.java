/*
 * Shared Runnable whose run() loads the native "c++_shared" library through NativeLibLoader2.
 */
package app.ui;

public final class CppSharedLibLoader implements Runnable {
    public static final CppSharedLibLoader instance = new CppSharedLibLoader();

    @Override
    public final void run() {
        NativeLibLoader2.loadLibrary("c++_shared");
    }
}
