/*
 * Key made of a label and an index, and equals requires both to match. hashCode adds index to
 * CollectionUtils4.hashStringOrZero(label): a label hash of 100 with index 2 gives 102, so keys
 * that differ only in index get different hashes.
 */
package app.ui;

public final class TypedStringKey implements CloseableState {

    public int index;

    public String label;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedStringKey)) {
            return false;
        }
        TypedStringKey typedStringKey = (TypedStringKey) other;
        if (!Preconditions.areEqual(this.label, typedStringKey.label)) {
            return false;
        }
        if (this.index != typedStringKey.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashStringOrZero(this.label) + this.index;
    }
}
