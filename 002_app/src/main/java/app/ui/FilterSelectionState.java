/*
 * Plain mutable holder of a selection key with sets of added and removed ids.
 */
package app.ui;

public final class FilterSelectionState {
    public Alignment5 key;
    public java.util.Set addedIds;
    public java.util.Set removedIds;
}
