package app.ui;

// Runs each task synchronously on the calling thread.
public final class DirectExecutor implements TaskExecutor {
    public static DirectExecutor instance;

    public DirectExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        // A null command is rejected before anything runs; exceptions thrown by run() reach the
        // caller.
        NullChecks.requireNonNull(command);
        command.run();
    }

    public DirectExecutor(int i) {
    }
}
