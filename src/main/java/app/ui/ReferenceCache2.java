/*
 * Pairs a concurrent map (capacity 16, load 0.75, concurrency 10) with a reference queue.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ReferenceCache2 {
    public final ConcurrentHashMap cache = new ConcurrentHashMap(16, 0.75f, 10);
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
}
