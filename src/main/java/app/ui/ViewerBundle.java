/*
 * Plain mutable holder for paging cursors, a cursor map and a more-data flag.
 */
package app.ui;

public final class ViewerBundle {
    public boolean hasMore;
    public TextHolder2 nextCursor;
    public TextHolder2 previousCursor;
    public java.util.Map serializableCursors;
}
