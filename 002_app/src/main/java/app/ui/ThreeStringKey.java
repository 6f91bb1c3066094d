/*
 * Value key of three nullable strings, equal when all three match in order.
 */
package app.ui;

public final class ThreeStringKey implements MarkerSeven {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThreeStringKey)) return false;
        ThreeStringKey other = (ThreeStringKey) obj;
        return Preconditions.areEqual(this.firstValue, other.firstValue)
                && Preconditions.areEqual(this.secondValue, other.secondValue)
                && Preconditions.areEqual(this.thirdValue, other.thirdValue);
    }

    @Override
    public final int hashCode() {
        // The first string's hash seeds the result, the second is folded in with mixHash and the
        // third with mixHashWith.
        int h = CollectionUtils4.hashOf(this.firstValue);
        h = HashUtils3.mixHash(this.secondValue, h);
        return CollectionUtils4.mixHashWith(this.thirdValue, h);
    }
}
