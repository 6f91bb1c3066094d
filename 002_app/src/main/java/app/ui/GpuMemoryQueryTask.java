/*
 * Runs on the thread started by GarvoriaDeviceGpuMemory. It waits five seconds and, if the enabled
 * check passes, asks the native query for the device-local heap size and converts it to megabytes.
 * The result is written to GarvoriaDeviceGpuMemory.gpuMemoryMb and, when a store is set and the
 * value is positive and changed, persisted to its preferences.
 */
package app.ui;

import com.garvoria.network.gpuquery.GarvoriaGpuHeapQuery;

public final class GpuMemoryQueryTask implements Runnable {
    public static final GpuMemoryQueryTask INSTANCE = new GpuMemoryQueryTask();

    @Override
    public final void run() {
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible, and the task gives up
            // without querying.
            Thread.currentThread().interrupt();
            return;
        }
        if ((Boolean) GarvoriaDeviceGpuMemory.enabledCheck.invoke()) {
            int attempt = 0;
            Integer memoryMb;
            // Up to four attempts, one second apart, until a positive heap size is reported.
            while (true) {
                memoryMb = null;
                if (attempt >= 4) {
                    break;
                }
                Object result;
                try {
                    result = GarvoriaGpuHeapQuery.nativeGetGpuDeviceLocalHeapSizeBytes(false);
                } catch (Throwable e) {
                    // A throwing native call is treated like a null result, so that attempt counts
                    // as failed and the loop tries again.
                    result = new Failure4(e);
                }
                if (result instanceof Failure4) {
                    result = null;
                }
                Number number = (Number) result;
                if (number != null) {
                    long heapBytes = number.longValue();
                    if (heapBytes > 0L) {
                        memoryMb = (int) (heapBytes / 1048576L);
                        break;
                    }
                }
                // There is no sleep after the fourth attempt, so the retry delay totals at most
                // three seconds.
                if (attempt < 3) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                attempt++;
            }
            // This is null when every attempt fails or a sleep is interrupted, and it overwrites
            // any earlier value.
            GarvoriaDeviceGpuMemory.gpuMemoryMb = memoryMb;
            Number storedMb = GarvoriaDeviceGpuMemory.gpuMemoryMb;
            if (storedMb != null) {
                int intValue = storedMb.intValue();
                GpuMemoryStore gpuMemoryStore = GarvoriaDeviceGpuMemory.memoryCache;
                if (gpuMemoryStore != null && intValue > 0) {
                    Number cachedValue = gpuMemoryStore.cachedValue;
                    // The preference write is skipped when the store already caches the same
                    // value.
                    if (cachedValue != null && intValue == cachedValue.intValue()) {
                        return;
                    }
                    gpuMemoryStore.prefs.edit().putInt("gpu_memory_mb", intValue).apply();
                }
            }
        }
    }
}
