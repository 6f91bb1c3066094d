/*
 * Value pair of a required left element and an optional right one, compared by value.
 */
package app.ui;

public final class ElementPair {
    public final PairElement left;
    public final PairElement right;

    public ElementPair(PairElement left, PairElement right) {
        // left must be non-null; right may be null, and equals compares it null-safely.
        Checks.requireNonNull(left);
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof ElementPair) || !this.left.equals(((ElementPair) obj).left) || !Checks.areEqual(this.right, ((ElementPair) obj).right)) {
            z = false;
        }
        return z;
    }

    /**
     * Hashes left first, then folds in right.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashObjectAfter(this.right, CollectionUtils4.hashObject(this.left));
    }
}
