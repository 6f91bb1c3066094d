/*
 * Value type holding a style, an enabled flag and an optional label and tag, compared field by
 * field. The no-argument constructor uses ChartDataEmptyState.DEFAULT, no label or tag, and
 * enabled set to true.
 */
package app.ui;

public final class ValueKey {
    public final ItemList2 style;
    public final boolean enabled;
    public final String label;
    public final String tag;

    public ValueKey() {
        this(null, null, ChartDataEmptyState.DEFAULT, true);
    }

    public ValueKey(String str, String str2, ItemList2 itemList2, boolean z) {
        this.style = itemList2;
        this.enabled = z;
        this.label = str;
        this.tag = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueKey) {
                ValueKey valueKey = (ValueKey) obj;
                // style is compared with its own equals, so it must be non-null here; label and
                // tag may be null.
                if (this.style.equals(valueKey.style) && this.enabled == valueKey.enabled && Preconditions.areEqual(this.label, valueKey.label) && Preconditions.areEqual(this.tag, valueKey.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes style with enabled, adds label, multiplies by 31 and adds tag. All four
        // compared fields feed it, so equal keys give equal hashes.
        return ChangeTracker.hashOrZero(this.tag) + ((ChangeTracker.hashNullable(this.label) + ChangeTracker.hashBoolean(this.enabled, CollectionUtils4.hashCodeOf(this.style))) * 31);
    }
}
