/*
 * Cancels one keyed request in a shared pool while holding the pool's lock.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.concurrent.Future;

public final class CancellableRequest implements Cancellable4 {
    public final RequestPool owner;
    public final int key;

    public CancellableRequest(RequestPool pool, int key) {
        this.owner = pool;
        this.key = key;
    }

    @Override
    public final void cancel() {
        RequestPool pool = this.owner;
        Object lock = pool.lock;
        int i = this.key;
        // In this method the pool's map, future and generation are read and changed only inside
        // this lock.
        synchronized (lock) {
            AbstractMap map = pool.requests;
            // Removing the last pending request cancels the shared future.
            if (map.remove(Integer.valueOf(i)) != null && map.isEmpty()) {
                Future f = pool.future;
                if (f != null) {
                    // Passing false lets a task that is already running finish rather than
                    // interrupting it.
                    f.cancel(false);
                }
                // Clearing the future and bumping the generation ends the current batch.
                // Cancelling the same key again removes nothing and does nothing.
                pool.future = null;
                pool.generation++;
            }
        }
    }
}
