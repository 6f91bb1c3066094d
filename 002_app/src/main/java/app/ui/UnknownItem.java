/*
 * Holds a key, a category, an optional label and an ActionLink value as an immutable feed entry,
 * with value equality over all four fields.
 */
package app.ui;

public final class UnknownItem implements FeedItemMarker {
    public final String key;
    public final ActionLink value;
    public final String category;
    public final String label;

    /**
     * Only key goes through Preconditions.checkIndex. value and category must still be non-null,
     * because equals and hashCode call them directly; label may be null.
     */
    public UnknownItem(String key, String category, String label, ActionLink value) {
        Preconditions.checkIndex(key, 0);
        this.key = key;
        this.value = value;
        this.category = category;
        this.label = label;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnknownItem)) return false;
        UnknownItem that = (UnknownItem) o;
        return this.key.equals(that.key)
                && this.value.equals(that.value)
                && this.category.equals(that.category)
                && Preconditions.areEqual(this.label, that.label);
    }

    @Override public int hashCode() {
        int h = key.hashCode();
        h = 31 * h + value.hashCode();
        h = 31 * h + category.hashCode();
        h = 31 * h + (label != null ? label.hashCode() : 0);
        return h;
    }
}
