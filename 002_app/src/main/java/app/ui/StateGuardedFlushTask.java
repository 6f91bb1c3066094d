/*
 * Flushes the prompt state only if, when run, the state still equals Constants2.INT_12 and the
 * current entry still holds the captured key.
 */
package app.ui;

public final class StateGuardedFlushTask implements Runnable {
    public final PromptState2 promptState;
    public final PromptKey key;

    public StateGuardedFlushTask(final PromptKey key, final PromptState2 promptState2) {
        super();
        this.promptState = promptState2;
        this.key = key;
    }

    @Override
    public void run() {
        final PromptState2 promptState2 = this.promptState;
        if (promptState2.state == Constants2.INT_12) {
            final PromptEntry currentEntry = promptState2.currentEntry;
            // The comparison uses ==, so only the same key object matches; a null current entry
            // matches only a null stored key.
            if ((((currentEntry != null) ? currentEntry.key : null) == this.key)) {
                PromptState2.flush(promptState2);
            }
        }
    }
}
