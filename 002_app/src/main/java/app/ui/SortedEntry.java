/*
 * A value/label/rank entry with value equality over all three fields. value and label may be null.
 */
package app.ui;

public final class SortedEntry {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SortedEntry) {
                SortedEntry other = (SortedEntry) obj;
                if (!Checks.areEqual(this.value, other.value) || !Checks.areEqual(this.label, other.label) || this.rank != other.rank) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (HashUtils3.stringHashOrZero(this.value) * 31 + HashUtils3.nullableStringHash(this.label)) * 31 + this.rank;
    }

    public String value;

    public String label;

    public int rank;
}
