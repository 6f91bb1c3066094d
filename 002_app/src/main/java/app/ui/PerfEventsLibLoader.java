package app.ui;

/**
 * Loads the Profilo perf-events native library.
 */
public final class PerfEventsLibLoader implements Runnable {
    /**
     * The library loads on whichever thread calls run.
     */
    @Override
    public void run() {
        int providers = ProfiloConfig.PROVIDER_FLAGS;
        NativeLibLoader.loadLibrary("profilo_perfevents");
    }
}
