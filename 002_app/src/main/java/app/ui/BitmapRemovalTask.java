/*
 * Releases a bitmap once and, if its request is still the newest, hands a callback to the main
 * thread. The shared state's done flag guards the run body. The body removes the bitmap from the
 * cache's active set, then compares requestId with the generation counter before posting a
 * CounterCallbackTask to the cache's main handler.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class BitmapRemovalTask implements Runnable {
    public final FlagHolder20 state;
    public final BitmapCache cache;
    public final Bitmap bitmap;
    public final AtomicInteger generation;
    public final int requestId;
    public final Function1 callback;

    public BitmapRemovalTask(Bitmap bitmap, BitmapCache bitmapCache, AtomicInteger atomicInteger, Function1 function1, FlagHolder20 flagHolder20, int i) {
        this.state = flagHolder20;
        this.cache = bitmapCache;
        this.bitmap = bitmap;
        this.generation = atomicInteger;
        this.requestId = i;
        this.callback = function1;
    }

    @Override
    public final void run() {
        FlagHolder20 flagHolder20 = this.state;
        // done is set before any work, so a later run against this same state object returns at
        // once.
        if (!flagHolder20.done) {
            flagHolder20.done = true;
            BitmapCache bitmapCache = this.cache;
            // Removal happens before the generation check. A stale task, say requestId 3 while
            // generation reads 4, still frees its bitmap but posts nothing.
            bitmapCache.activeBitmaps.remove(this.bitmap);
            AtomicInteger atomicInteger = this.generation;
            int i = this.requestId;
            Function1 function1 = this.callback;
            // Only the latest request posts its callback.
            if (i == atomicInteger.get()) {
                bitmapCache.mainHandler.post(new CounterCallbackTask(null, atomicInteger, function1, i));
            }
        }
    }
}
