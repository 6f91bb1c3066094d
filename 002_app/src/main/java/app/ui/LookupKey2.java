/*
 * An immutable key made of a non-null label, an int slot and a payload, compared by value on all
 * three parts.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LookupKey2 {
    public final Object payload;
    public final int slot;
    public final String label;

    @NeverInline
    public LookupKey2(String label, int slot, Object payload) {
        // The label is checked before it is stored because equals and hashCode read it without a
        // null check.
        Preconditions.requireNonNull(label);
        this.label = label;
        this.slot = slot;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LookupKey2) {
                LookupKey2 key2 = (LookupKey2) o;
                if (this.label.equals(key2.label) && this.slot == key2.slot && Preconditions.areEqual(this.payload, key2.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields used by equals feed the hash, so equal keys hash equally; for label
        // hash 5, slot 2 and payload hash 1 this gives (5 + 2) * 31 + 1 = 218.
        return (CollectionUtils4.stringHash(this.label) + this.slot) * 31 + HashUtils3.objectHash(this.payload);
    }
}
