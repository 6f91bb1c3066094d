/*
 * Runnable that reports a failed clear by showing "Clear failed: " joined with the error's message
 * as the Counter status.
 */
package app.ui;

public final class ClearFailureReporter
implements Runnable {
    public final Counter deviceInfo;
    public final Throwable error;

    public ClearFailureReporter(Throwable throwable, Counter counter) {
        this.deviceInfo = counter;
        this.error = throwable;
    }

    @Override
    public final void run() {
        this.deviceInfo.showStatus(TextConcat.concat("Clear failed: ", this.error.getMessage()));
    }
}
