/*
 * Pairs a label with a volatile Pair2 cache that is visible across threads.
 */
package app.ui;

public final class CachedLabel {
    public String label;
    public volatile Pair2 cache;
}
