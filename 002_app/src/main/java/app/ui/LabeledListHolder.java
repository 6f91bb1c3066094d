/*
 * Immutable holder of a list, an int index and a string label; the constructor takes them in the
 * order list, index, label.
 */
package app.ui;

import java.util.List;

public final class LabeledListHolder extends IndexedHolderBase {
    public final int index;
    public final List items;
    public final String label;

    public LabeledListHolder(List list, int i, String str) {
        this.label = str;
        this.index = i;
        this.items = list;
    }
}
