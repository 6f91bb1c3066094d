/*
 * Pairs an arbitrary key with a nullable Double so the two can be compared and hashed together.
 */
package app.ui;

public final class DoubleKeyPair {
    public Object key;
    public Double controller;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DoubleKeyPair)) return false;
        DoubleKeyPair other = (DoubleKeyPair) obj;
        return Preconditions.areEqual(this.key, other.key)
            && Preconditions.areEqual(this.controller, other.controller);
    }

    /**
     * Combines the same two fields equals uses, as hash(key) * 31 + hash(controller), so equal
     * pairs hash equally.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils3.hashOf(this.key);
        return hash * 31 + HashUtils3.hashOfNullable(this.controller);
    }
}
