package app.ui;

/**
 * Carries a failure and an extras map so that run can later pass both to the holder's analytics
 * reportError. Neither is checked, so null values are passed on unchanged.
 */
public final class ErrorReportTask2 implements Runnable {
    public final MediaCompositionHolder reporter;
    public final Throwable failure;
    public final java.util.Map extras;

    public ErrorReportTask2(MediaCompositionHolder reporter, Throwable failure, java.util.Map extras) {
        this.reporter = reporter;
        this.failure = failure;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.reporter.analytics.reportError(this.failure, this.extras);
    }
}
