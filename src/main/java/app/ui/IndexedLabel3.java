package app.ui;

/** Indexed label record. */
public final class IndexedLabel3 {
    /**
     * index starts at 0, and no negative sentinel marks it as unset.
     */
    public String label;
    public int index;
}
