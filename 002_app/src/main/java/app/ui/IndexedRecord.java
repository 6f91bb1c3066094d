package app.ui;

/** Indexed collection slice record. */
public final class IndexedRecord {
    /**
     * index and count are not checked against the size of items.
     */
    public SubListableList items;
    public int index;
    public int count;
}
