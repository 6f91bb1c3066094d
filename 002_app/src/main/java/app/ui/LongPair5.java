/*
 * Pair of long values with value equality over both.
 */
package app.ui;

public final class LongPair5 extends EmptySentinel4 {
    public long first;
    public long second;

    /**
     * Checks second before first; both must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair5) {
            LongPair5 longPair5 = (LongPair5) obj;
            if (this.second == longPair5.second && this.first == longPair5.first) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes second, then folds first in through CoreUtils.hashLong.
     */
    @Override
    public final int hashCode() {
        return CoreUtils.hashLong(this.first, UiHelpers.hashLong(this.second));
    }
}
