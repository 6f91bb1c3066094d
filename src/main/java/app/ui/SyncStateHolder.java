/*
 * Plain mutable holder for a list, label, timestamp and atomic counter.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncStateHolder {
    public List items;
    public String label;
    public long timestamp;
    public AtomicInteger counter;
}
