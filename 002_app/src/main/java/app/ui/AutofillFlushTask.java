/*
 * Runnable that runs AutofillSession.retryCheck on the session it was built with.
 */
package app.ui;

public final class AutofillFlushTask implements Runnable {
    public final AutofillSession session;

    @Override
    public final void run() {
        AutofillSession.retryCheck(this.session);
    }

    public AutofillFlushTask(AutofillSession session) {
        this.session = session;
    }
}
