package app.ui;

import java.io.IOException;

/**
 * run passes the captured IOException to ModelHelpers.logError, with the ConfigManager singleton,
 * a fixed message and a fixed int.
 */
public final class ErrorLogTask implements Runnable {
    public final PendingMediaTask task;
    public final IOException error;

    public ErrorLogTask(PendingMediaTask task, IOException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        ModelHelpers.logError(ConfigManager.INSTANCE, "OnSuccessUpdatePendingMedia IOException", this.error,
                817903028);
    }
}
