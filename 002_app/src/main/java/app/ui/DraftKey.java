/*
 * Value type over source, label, enabled, visible and key; equals and hashCode cover the same five
 * fields, so equal instances hash alike and work as map keys. create checks source with
 * Preconditions.requireNonNull and copies the other values as given.
 */
package app.ui;

public final class DraftKey {
    public SubListableList source;
    public String label;
    public boolean enabled;
    public boolean visible;
    public Long key;
    public static final DraftKey create(Long key, String label, SubListableList source, boolean enabled, boolean visible) {
        Preconditions.requireNonNull(source);
        DraftKey obj = new DraftKey();
        obj.source = source;
        obj.label = label;
        obj.enabled = enabled;
        obj.visible = visible;
        obj.key = key;
        return obj;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraftKey)) return false;
        DraftKey that = (DraftKey) other;
        return Preconditions.areEqual(source, that.source) &&
                Preconditions.areEqual(label, that.label) &&
                this.enabled == that.enabled &&
                this.visible == that.visible &&
                Preconditions.areEqual(key, that.key);
    }
    @Override
    public final int hashCode() {
        // source and label are combined and multiplied by 31 before the two flags and the key are
        // folded in.
        int h = (CollectionUtils4.hashOf(source) + HashUtils3.hashString(label)) * 31;
        h = HashUtils3.hashBoolean(enabled, h);
        return HashUtils3.hashBoolean(visible, h) + HashUtils3.hashValue(key);
    }
}
