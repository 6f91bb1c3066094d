/*
 * Tracks whether an item is selected, which tag entry it is, its index and its source.
 */
package app.ui;

public final class SelectionState10 {
    public boolean isSelected;
    public TagEntry selectedItem;
    public int selectedIndex;
    public AppInfo selectionSource;
}
