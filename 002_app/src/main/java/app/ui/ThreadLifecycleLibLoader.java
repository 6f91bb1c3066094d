/*
 * Runnable wrapper that lets the native library load run on whatever executor or thread invokes
 * it.
 */
package app.ui;

import com.facebook.profilo.provider.threadlifecycle.ThreadLifecycleProvider;

/**
 * Loads the native thread lifecycle library.
 */
public final class ThreadLifecycleLibLoader implements Runnable {
    @Override
    public final void run() {
        int providerThreads = ThreadLifecycleProvider.PROVIDER_THREADS;
        NativeLibLoader.loadLibrary("profilo_thread_lifecycle");
    }
}
