/*
 * Adapts a resource closer into a runnable action that closes the resource on every run.
 */
package app.ui;

public final class CloseActionRunner implements ActionRunnable {
    public final ResourceCloser closer;

    public CloseActionRunner(ResourceCloser closer) {
        this.closer = closer;
    }

    @Override
    public final void run() {
        this.closer.close();
    }
}
