/*
 * Key built from an author, a string and a weak reference, compared field by field.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakRefKey {
    public Author3 author;
    public String key;
    public WeakReference reference;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WeakRefKey) {
            WeakRefKey other = (WeakRefKey) obj;
            // WeakReference does not override equals, so two keys match only when they hold the
            // same reference object, not merely references to the same referent.
            if (C4S.areEqual(this.author, other.author)
                && C4S.areEqual(this.key, other.key)
                && C4S.areEqual(this.reference, other.reference)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = CollectionUtils4.hashOrZero(this.author);
        return HashUtils.addStringHash(this.key, i) + HashUtils.objectHash(this.reference);
    }
}
