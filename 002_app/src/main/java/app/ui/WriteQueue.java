/*
 * State for a queue of pending writes tied to a LatencyEstimatorRecorder. It holds a capacity, a
 * LinkedList-backed queue and a last write time that starts at 0.
 */
package app.ui;

import java.util.LinkedList;
import java.util.Queue;

public final class WriteQueue {
    public long lastWriteTime;
    public final LatencyEstimatorRecorder owner;
    public final int capacity;
    public final Queue pending;

    public WriteQueue(LatencyEstimatorRecorder owner, int capacity) {
        this.owner = owner;
        this.capacity = capacity;
        this.pending = new LinkedList();
    }
}
