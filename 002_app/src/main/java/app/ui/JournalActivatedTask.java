package app.ui;

/**
 * Asks its manager to schedule an update, passing the journal-activated-at-first-content reason
 * string.
 */
public final class JournalActivatedTask implements Runnable {
    public final QuantumSignalsManager manager;

    @Override
    public final void run() {
        this.manager.scheduleUpdate("lane_early_v2_journal_activated_at_first_content");
    }

    public JournalActivatedTask(QuantumSignalsManager manager) {
        this.manager = manager;
    }
}
