/*
 * Pairs an index with a long id as a value key; two keys are equal exactly when both fields match.
 */
package app.ui;

public final class CompositeKey {
    public int index;
    public long id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        return this.index == other.index && this.id == other.id;
    }

    @Override
    public final int hashCode() {
        // Only the id's low 32 bits enter the hash; e.g. index 2 and id 5 give 67.
        return (this.index * 31) + ((int) this.id);
    }
}
