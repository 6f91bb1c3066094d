/*
 * Removes one key from the shared PendingLatches map and then releases its latch by a single
 * count.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class MapCleanupRunnable implements Runnable {
    public final String key;
    public final CountDownLatch latch;

    public MapCleanupRunnable(String str, CountDownLatch countDownLatch) {
        this.key = str;
        this.latch = countDownLatch;
    }

    @Override
    @NeverInline
    public final void run() {
        ConcurrentHashMap concurrentHashMap = PendingLatches.pending;
        String str = this.key;
        CountDownLatch countDownLatch = this.latch;
        // The two-argument remove deletes only when the key still maps to this exact latch, so a
        // newer latch under the same key stays.
        concurrentHashMap.remove(str, countDownLatch);
        // Counted down after removal, so released waiters no longer find this latch in the map.
        countDownLatch.countDown();
    }
}
