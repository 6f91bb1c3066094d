/*
 * Five public int counters (added, removed, updated, skipped, failed), all starting at zero.
 */
package app.ui;

public final class SyncCounters {
    public int added = 0;
    public int removed = 0;
    public int updated = 0;
    public int skipped = 0;
    public int failed = 0;

    public SyncCounters() {
    }

    public SyncCounters(int i) {
    }
}
