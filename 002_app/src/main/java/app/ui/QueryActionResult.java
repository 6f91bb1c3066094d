/*
 * Holds the outcome of a query action: a success flag, an optional query result and an optional
 * error.
 */
package app.ui;

public final class QueryActionResult {
    public final Exception error;
    public final QueryResult queryResult;
    public final boolean succeeded;

    public QueryActionResult(QueryResult queryResult, Exception exc, boolean z) {
        this.succeeded = z;
        this.queryResult = queryResult;
        this.error = exc;
        // Construction fails only when the action failed and no result was given. A success with a
        // null result is accepted.
        if (z || queryResult != null) {
            return;
        }
        throw CollectionUtils4.newIllegalStateException("Must provide a query result if action failed");
    }
}
