/*
 * On each run, passes its stored journal cache to JournalSweeper.sweep. Nothing catches a failure,
 * so errors reach the caller.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheSweepTask implements Runnable {
    public final QuantumSignalsJournal cache;

    @Override
    public final void run() {
        ConcurrentHashMap.KeySetView pendingKeys = QuantumSignalsJournal.pendingKeys;
        JournalSweeper.sweep(this.cache);
    }

    public CacheSweepTask(QuantumSignalsJournal cache) {
        this.cache = cache;
    }
}
