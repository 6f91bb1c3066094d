/*
 * Runnable that applies its runtime-verification flag and then loads ten native libraries one
 * after another in a fixed order.
 */
package app.ui;

import com.facebook.common.dextricks.verifier.Verifier;

public final class NativeLibLoaderTask implements Runnable {
    public final boolean disableVerification;

    public NativeLibLoaderTask(boolean z) {
        this.disableVerification = z;
    }

    @Override
    public final void run() {
        // The verification setting takes effect before any library is loaded.
        Verifier.disableRuntimeVerification(this.disableVerification);
        // The loads run in sequence on the calling thread; if one throws, the libraries after it
        // are not attempted.
        NativeLibLoader2.loadLibrary("classid");
        NativeLibLoader2.loadLibrary("fbjni");
        NativeLibLoader2.loadLibrary("profilo_apiimpl");
        NativeLibLoader2.loadLibrary("profilo_configjni");
        NativeLibLoader2.loadLibrary("profilo_mmapbuf");
        NativeLibLoader2.loadLibrary("profilo");
        NativeLibLoader2.loadLibrary("shepherd_libcoldstart");
        NativeLibLoader2.loadLibrary("threadutils-jni");
        NativeLibLoader2.loadLibrary("fb_mboost-lite");
        NativeLibLoader2.loadLibrary("bandwidth_estimator_jni");
    }
}
