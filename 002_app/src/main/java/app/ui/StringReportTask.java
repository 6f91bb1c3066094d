package app.ui;

/**
 * Defers a reportEvent call on the holder's analytics with the event name and params map captured
 * here.
 */
public final class StringReportTask implements Runnable {

    public final MediaCompositionHolder reporter;
    public final String eventName;
    public final java.util.Map params;

    public StringReportTask(MediaCompositionHolder reporter, String eventName, java.util.Map params) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        MediaCompositionHolder reporter = this.reporter;
        // The name and map are passed as stored, with no check for null.
        reporter.analytics.reportEvent(eventName, this.params);
    }
}
