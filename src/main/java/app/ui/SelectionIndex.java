/*
 * Holds a mutable index that starts at -1 rather than 0.
 */
package app.ui;

public final class SelectionIndex {
    public int index;

    public SelectionIndex() {
        this.index = -1;
    }
}
