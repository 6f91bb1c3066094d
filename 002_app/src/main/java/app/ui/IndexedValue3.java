package app.ui;

/** Indexed value holder. */
public final class IndexedValue3 {
    /**
     * index starts at 0 and is not checked against any collection.
     */
    public ValueEntry value;
    public int index;
}
