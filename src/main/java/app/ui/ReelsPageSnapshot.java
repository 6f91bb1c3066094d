/*
 * Mutable snapshot of one page of items, with its index and its fetch and expiry times in
 * milliseconds.
 */
package app.ui;

import java.util.List;

public final class ReelsPageSnapshot {
    public long expiresAtMs;
    public long fetchedAtMs;
    public List items;
    public int pageIndex;
}
