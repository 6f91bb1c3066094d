/*
 * Holds a MoqDataSource in a volatile field, so writes are visible across threads.
 */
package app.ui;

public final class LazyHolder5 {
    public volatile MoqDataSource cached;

    public LazyHolder5() {}

    public LazyHolder5(int i) {}
}
