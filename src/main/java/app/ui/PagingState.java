/*
 * Plain holder for a count, a limit and an enabled flag.
 */
package app.ui;

public final class PagingState {
    public int count;
    public int limit;
    public boolean enabled;
}
