/*
 * Records a search in a TraceSession: first a "search_query_entered" point, then the query text as
 * an annotation.
 */
package app.ui;

public final class SearchQueryLogTask implements Runnable {
    public final TraceSession owner;
    public final String query;

    public SearchQueryLogTask(TraceSession tracer, String str) {
        this.owner = tracer;
        this.query = str;
    }

    @Override
    public final void run() {
        TraceSession tracer = this.owner;
        TraceSession.markPoint(tracer, "search_query_entered");
        TraceSession.annotate(tracer, "search_query", this.query);
    }
}
