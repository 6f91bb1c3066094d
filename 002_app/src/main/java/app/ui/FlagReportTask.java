package app.ui;

/**
 * Defers a reportFlag call on the holder's analytics with the boolean and params map captured
 * here.
 */
public final class FlagReportTask implements Runnable {
    public final MediaCompositionHolder reporter;
    public final boolean flag;
    public final java.util.Map params;

    /**
     * The argument order differs: params comes before flag here, while reportFlag receives the
     * flag first.
     */
    public FlagReportTask(MediaCompositionHolder reporter, java.util.Map params, boolean flag) {
        this.reporter = reporter;
        this.flag = flag;
        this.params = params;
    }

    @Override
    public final void run() {
        MediaCompositionHolder reporter = this.reporter;
        reporter.analytics.reportFlag(flag, this.params);
    }
}
