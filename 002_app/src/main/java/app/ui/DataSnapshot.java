/*
 * Value object for a snapshot with identifiers, a status, a flag set and several long times and
 * sizes, compared and hashed field by field.
 */
package app.ui;

public final class DataSnapshot {
    public String id;
    public String label;
    public java.util.Set flags;
    public long endMs;
    public long startMs;
    public long timestampMs;
    public String name;
    public InsightsTab status;
    public long sizeBytes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DataSnapshot) {
            DataSnapshot that = (DataSnapshot) other;
            // Checks id, name, status and flags first and returns false at the first mismatch,
            // before comparing the four longs and label.
            if (!Preconditions.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Preconditions.areEqual(this.name, that.name)) {
                return false;
            }
            // status is compared by reference with !=, not through Preconditions.areEqual.
            if (this.status != that.status) {
                return false;
            }
            if (!Preconditions.areEqual(this.flags, that.flags)) {
                return false;
            }
            if (this.sizeBytes == that.sizeBytes && this.startMs == that.startMs && this.endMs == that.endMs && this.timestampMs == that.timestampMs && Preconditions.areEqual(this.label, that.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashOrZero(this.id);
        int result2 = HashUtils3.combineString(this.name, result);
        // Folds id, name, status, flags, sizeBytes, startMs, endMs and timestampMs in order, then
        // adds label's hash last without a further multiply by 31.
        return HashUtils3.hashString(this.label) + ModelHelpers.hashLongCombine(this.timestampMs, ModelHelpers.hashLongCombine(this.endMs, ModelHelpers.hashLongCombine(this.startMs, ModelHelpers.hashLongCombine(this.sizeBytes, CollectionUtils4.combineNullable(this.flags, CollectionUtils4.combineNullable(this.status, result2))))));
    }
}
