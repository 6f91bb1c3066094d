/*
 * Value holder for a search query, its token list, a timestamp and a duration, each assigned once
 * in the constructor.
 */
package app.ui;

import java.util.List;

public final class SearchQueryParams {

    public final long duration;
    public final List tokens;
    public final String query;
    public final long timestamp;

    public SearchQueryParams(String query, List tokens, long timestamp, long duration) {
        this.query = query;
        this.tokens = tokens;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
