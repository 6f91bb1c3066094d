/*
 * Plain mutable holder for a page count, a page size and the next cursor.
 */
package app.ui;

public final class ResponseCounter {
    public int pageCount;
    public int pageSize;
    public String nextCursor;
}
