/*
 * A mutable pair of a key and a float weight, with value equality and hashing over both fields.
 */
package app.ui;

public final class ScoredKey implements ValueHolder18 {
    public BoardState key;
    public float weight;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredKey)) return false;
        ScoredKey sko = (ScoredKey) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which == does
        // not.
        return Preconditions.areEqual(key, sko.key) &&
               Float.compare(weight, sko.weight) == 0;
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashOf(key);
        return UiHelpers.mixFloatBits(result, weight);
    }
}
