/*
 * Immutable int range whose constructor requires 0 <= start < end; equality and hash use both
 * bounds.
 */
package app.ui;

public final class IntRange2 {
    public final int start;
    public final int end;

    public IntRange2(int start, int end) {
        // Both failed checks throw the same exception with the message "Failed requirement.". For
        // example, (-1, 5) fails the start check and (3, 3) fails the end check.
        if (start >= 0) {
            if (end > start) {
                this.start = start;
                this.end = end;
            } else {
                throw CollectionUtils4.illegalArgument("Failed requirement.");
            }
        } else {
            throw CollectionUtils4.illegalArgument("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IntRange2 &&
                ((IntRange2)other).start == this.start && ((IntRange2)other).end == this.end;
    }

    @Override
    public int hashCode() {
        // For example, start 2 and end 7 hash to 31*2+7 = 69.
        return 31 * this.start + this.end;
    }
}
