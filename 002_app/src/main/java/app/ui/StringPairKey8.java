/*
 * A pair of strings whose hashCode is (hash(left) × 31 + hash(right)) × 31, so pairs with equal
 * fields share a hash.
 */
package app.ui;

public final class StringPairKey8 {
    public String left;
    public String right;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey8)) {
            return false;
        }
        StringPairKey8 stringPairKey8 = (StringPairKey8) obj;
        // Beyond matching left and right, equality also needs Preconditions.isFlagSet(), which
        // takes nothing from either pair.
        return Preconditions.areEqual(this.left, stringPairKey8.left) && Preconditions.areEqual(this.right, stringPairKey8.right) && Preconditions.isFlagSet();
    }

    @Override
    public final int hashCode() {
        return ((ChangeTracker.stringHashOrZero(this.left) * 31) + ChangeTracker.stringHashOrZero(this.right)) * 31;
    }
}
