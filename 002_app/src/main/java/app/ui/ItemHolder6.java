/*
 * Mutable holder of a Snapshot2 whose equals and hashCode both follow the held value, so two
 * holders with equal snapshots compare equal.
 */
package app.ui;

public final class ItemHolder6 implements ScopedEntry {
    public Snapshot2 value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemHolder6) && Preconditions.areEqual(this.value, ((ItemHolder6) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
