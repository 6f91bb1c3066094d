/*
 * A diffable media entry keyed through MediaItem8.keyOf(source). Equality and content comparison
 * cover source, count and enabled, but not selected.
 */
package app.ui;

import X.C4S;

public final class ValueKeyedItem implements DiffableItem {

    public boolean selected;
    public final Boolean enabled;
    public final Integer count;
    public final MediaItem8 source;

    public ValueKeyedItem(MediaItem8 mediaItem8, Boolean bool, Integer num) {
        this.source = mediaItem8;
        // count stays null when num is null, and enabled is stored unchanged in either case.
        if (num != null) {
            this.count = num;
            this.enabled = bool;
            return;
        }
        this.count = null;
        this.enabled = bool;
    }

    @Override
    public final boolean isSameContent(Object obj) {
        C4S.A0Y(obj);
        return equals(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueKeyedItem) {
                ValueKeyedItem other = (ValueKeyedItem) obj;
                // source is compared through its own equals, so it must be non-null.
                return this.source.equals(other.source) && C4S.areEqual(this.count, other.count) && C4S.areEqual(this.enabled, other.enabled);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return MediaItem8.keyOf(this.source);
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashCodeOf(this.source);
        Integer num = this.count;
        // A null count contributes 0, so such an item hashes as hash(source) * 31 + hash(enabled).
        return (hash + (num == null ? 0 : EnumHashes.hashOf(num))) * 31 + HashUtils3.nullableHash(this.enabled);
    }
}
