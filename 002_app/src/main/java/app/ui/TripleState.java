/*
 * Three BrushFactory references compared as a group, equal only when all three match.
 */
package app.ui;

public final class TripleState {

    public BrushFactory first;

    public BrushFactory second;

    public BrushFactory third;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof TripleState;
        if (sameType) {
            // All three comparisons run before the conjunction, so an early mismatch does not skip
            // the later calls.
            boolean sameFirst = Preconditions.areEqual(first, ((TripleState) other).first);
            boolean sameSecond = Preconditions.areEqual(second, ((TripleState) other).second);
            boolean sameThird = Preconditions.areEqual(third, ((TripleState) other).third);
            return sameFirst && sameSecond && sameThird;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash chain runs first, second, third, each combiner taking the running result, in
        // the same order that equals uses.
        int result = CollectionUtils4.safeHash(first);
        result = (CollectionUtils4.combineHash(second, (result)));
        result = (CollectionUtils4.combineHashFinal(third, (result)));
        return result;
    }
}
