/*
 * Pair of nullable integers with equality on both values.
 */
package app.ui;

import X.C4S;

public final class IntPair8 {
    public Integer first;
    public Integer second;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IntPair8) {
                IntPair8 other = (IntPair8) o;
                if (C4S.areEqual(this.second, other.second) && C4S.areEqual(this.first, other.first)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31 multiplier applies only to second's hash before first's hash is added, so the two
        // positions are weighted differently.
        return (HashUtils3.hashNullable(this.second) * 31) + HashUtils3.hashNullableBoxed(this.first);
    }
}
