/*
 * A mutable holder for an optional label with optional start and end values; equals and hashCode
 * both use all three fields, so equal instances hash alike.
 */
package app.ui;

public final class LabelledRange {
    public String label;
    public Long start;
    public Long end;

    public LabelledRange() {
        // All three fields start as null.
        this(null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabelledRange) {
                LabelledRange labelledRange = (LabelledRange) obj;
                if (Preconditions.areEqual(this.label, labelledRange.label) && Preconditions.areEqual(this.start, labelledRange.start) && Preconditions.areEqual(this.end, labelledRange.end)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds label, start and end in that order with multiplier 31.
        return (((HashUtils3.hashString(this.label) * 31) + HashUtils3.hashLong(this.start)) * 31) + HashUtils3.hashLongOrZero(this.end);
    }

    /**
     * Argument order is start, end, label, which differs from the order the fields are declared
     * in.
     */
    public LabelledRange(Long l, Long l2, String str) {
        this.label = str;
        this.start = l;
        this.end = l2;
    }
}
