/*
 * Pair of lower and upper bounds, equal when both bounds match.
 */
package app.ui;

import X.C4S;

public final class RangeBounds {
    public Bound lower;
    public Bound upper;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RangeBounds) {
                RangeBounds other = (RangeBounds) o;
                if (C4S.areEqual(this.lower, other.lower) && C4S.areEqual(this.upper, other.upper)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The lower bound's hash is passed as the seed when hashing the upper bound, chaining the
        // two in that order.
        int hash = HashUtils.hashObject(this.lower);
        return HashUtils.hashObjectWithSeed(this.upper, hash);
    }
}
