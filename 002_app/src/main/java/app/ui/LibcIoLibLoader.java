package app.ui;

import com.facebook.profilo.provider.libcio.LibcIOProvider;

/**
 * Loads the Profilo libc I/O native library.
 */
public final class LibcIoLibLoader implements Runnable {
    /**
     * The library loads on whichever thread calls run.
     */
    @Override
    public void run() {
        int providers = LibcIOProvider.PROVIDER_LIBC_IO;
        NativeLibLoader.loadLibrary("profilo_libcio");
    }
}
