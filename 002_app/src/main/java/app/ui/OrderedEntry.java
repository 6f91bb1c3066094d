/*
 * Pairs an entry item with an integer order and compares entries by that order alone, so sorting
 * ignores the item.
 */
package app.ui;

public final class OrderedEntry implements Comparable {
    public final EntryItem item;
    public final int order;

    public OrderedEntry(EntryItem entryItem, int i) {
        this.item = entryItem;
        this.order = i;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedEntry orderedEntry = (OrderedEntry) obj;
        int i = this.order;
        int i2 = orderedEntry.order;
        if (i == i2) {
            return 0;
        }
        // This uses a comparison rather than a subtraction, so MIN_VALUE against 1 cannot overflow
        // into the wrong sign.
        return i > i2 ? 1 : -1;
    }
}
