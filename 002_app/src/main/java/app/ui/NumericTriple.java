/*
 * Immutable value of an optional count, tag and ratio, with field-wise equality and hashing.
 */
package app.ui;

public final class NumericTriple {
    public final Integer count;
    public final SubListableList tag;
    public final Float ratio;

    public NumericTriple() {
        this(null, null, null);
    }

    /**
     * The arguments come in the order ratio, count, tag, which differs from the field order; the
     * no-argument form leaves all three null.
     */
    public NumericTriple(Float f, Integer num, SubListableList subListableList) {
        this.count = num;
        this.tag = subListableList;
        this.ratio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericTriple)) {
            return false;
        }
        NumericTriple numericTriple = (NumericTriple) obj;
        if (!Preconditions.areEqual(this.count, numericTriple.count) || !Preconditions.areEqual(this.tag, numericTriple.tag) || !Preconditions.areEqual(this.ratio, numericTriple.ratio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, passing each through a hashOrZero
        // helper so null fields can take part.
        return UiHelpers.mixIntPair(HashUtils3.hashOrZero(this.count) * 31, HashUtils3.hashOrZero(this.tag)) + HashUtils3.hashOrZeroFloat(this.ratio);
    }
}
