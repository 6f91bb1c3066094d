/*
 * Reports that an item moved from a source to an int position.
 */
package app.ui;

public interface ItemMoveListener {
    void onItemMoved(MoveSource moveSource, Object obj, int i);
}
