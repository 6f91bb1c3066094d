/*
 * Holds the shared state of a one-time background GPU memory query: the start flag, the check that
 * gates the query, the preference-backed store and the result in megabytes.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public abstract class GarvoriaDeviceGpuMemory {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile Function0 enabledCheck = new GpuQueryCheck(1);
    public static volatile GpuMemoryStore memoryCache;
    public static volatile Integer gpuMemoryMb;

    public static final void startGpuMemoryQuery() {
        // compareAndSet lets only the first caller start the daemon thread; later calls do
        // nothing.
        if (started.compareAndSet(false, true)) {
            Thread thread = new Thread(GpuMemoryQueryTask.INSTANCE, "GarvoriaDeviceGpuMemory");
            thread.setDaemon(true);
            thread.start();
        }
    }
}
