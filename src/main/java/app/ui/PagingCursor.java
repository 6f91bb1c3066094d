/*
 * Holds a paging position that starts at zero and a total copied once from source.retryCount at
 * construction.
 */
package app.ui;

public final class PagingCursor {
    public int position;
    public final ThrottleConfig source;
    public int total;

    public PagingCursor(ThrottleConfig source) {
        this.source = source;
        this.position = 0;
        this.total = source.retryCount;
    }
}
