/*
 * Gives a read-only view of a list's visible index range, item count, scroll offset, orientation
 * and emptiness.
 */
package app.ui;

public interface ItemListState {
    public int getFirstVisibleIndex();

    public int getLastVisibleIndex();

    public int getItemCount();

    public long getScrollOffset();

    public Orientation getLayoutInfo();

    public boolean isEmpty();
}
