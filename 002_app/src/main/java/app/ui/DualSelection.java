/*
 * Immutable holder pairing two Selection3 values with a label, an item list and a long timestamp.
 * All values are set once in the constructor.
 */
package app.ui;

import java.util.List;

public final class DualSelection {
    public final String label;

    public final Selection3 first;

    public final Selection3 second;

    public final List items;

    public final long timestamp;

    public DualSelection(Selection3 first, Selection3 second, String label, List items, long timestamp) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.items = items;
        this.timestamp = timestamp;
    }
}
