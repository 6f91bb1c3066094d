/*
 * Mutable holder for a batch's completed and pending items, its callback, a running flag and the
 * batch size.
 */
package app.ui;

import java.util.List;

public final class BatchState {
    public List completedItems;

    public List pendingItems;

    public LazyValue3 callback;

    public boolean isRunning;

    public int batchSize;
}
