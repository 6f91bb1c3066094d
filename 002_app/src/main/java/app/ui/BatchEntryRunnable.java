/*
 * Processes the first count entries of an array against a shared batch state, at most once per
 * pending batch, on the thread that ThreadAssert checks.
 */
package app.ui;

public final class BatchEntryRunnable implements Runnable {
    public final BatchState state;
    public final BatchOwner owner;
    public final Attachable[] entries;
    public final int count;

    public BatchEntryRunnable(BatchOwner batchOwner, BatchState batchState, Attachable[] attachables, int count) {
        this.state = batchState;
        this.owner = batchOwner;
        this.entries = attachables;
        this.count = count;
    }

    @Override
    public final void run() {
        ThreadAssert.assertThread();
        BatchState batchState = this.state;
        // If the flag is already false the run does nothing, so posting this runnable again has no
        // further effect.
        if (batchState.pending) {
            try {
                BatchOwner batchOwner = this.owner;
                Attachable[] attachables = this.entries;
                int total = this.count;
                for (int index = 0; index < total; index++) {
                    Attachable attachable = attachables[index];
                    // A null slot among the first count entries stops the loop with an exception;
                    // entries already processed stay processed.
                    if (attachable == null) {
                        throw ViewUtils.missingElement();
                    }
                    BatchState.processEntry(attachable, batchOwner, batchState, total);
                }
            } finally {
                // The flag is cleared even when an entry throws, so this runnable never
                // reprocesses the batch.
                batchState.pending = false;
            }
        }
    }
}
