/*
 * Mutable pair of a key and a mode with value equality: keys are compared with
 * Preconditions.areEqual and types by reference.
 */
package app.ui;

public final class SelectionRequest2 {
    public SelectionMode3 type;
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionRequest2)) {
            return false;
        }
        SelectionRequest2 that = (SelectionRequest2) obj;
        return Preconditions.areEqual(this.key, that.key) && this.type == that.type;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here because their hashCode is called directly; changing
        // either one after insertion into a hash collection changes the hash.
        return (this.key.hashCode() * 31) + this.type.hashCode();
    }
}
