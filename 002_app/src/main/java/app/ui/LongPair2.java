/*
 * Mutable pair of longs that is equal to another pair only when both fields match, with a hashCode
 * built from both fields.
 */
package app.ui;

public final class LongPair2 {
    public long first;
    public long second;

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; any other object must be a LongPair2 whose first
        // and second both match exactly.
        if (obj != this) {
            if (obj instanceof LongPair2) {
                LongPair2 other = (LongPair2) obj;
                if (this.first == other.first && this.second == other.second) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashLong(this.second, UiHelpers.hashLong(this.first));
    }
}
