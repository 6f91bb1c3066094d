/*
 * Sweeps the journal cache it was built with through JournalSweeper each time it runs. A throwing
 * sweep is not caught here.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheSweepRetryTask implements Runnable {
    public final QuantumSignalsJournal cache;

    @Override
    public final void run() {
        ConcurrentHashMap.KeySetView pendingKeys = QuantumSignalsJournal.pendingKeys;
        JournalSweeper.sweep(this.cache);
    }

    public CacheSweepRetryTask(QuantumSignalsJournal cache) {
        this.cache = cache;
    }
}
