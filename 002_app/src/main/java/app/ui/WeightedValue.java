/*
 * A named weight within a category, with value equality. category is compared by identity, weight
 * through Double.compare and name null-tolerantly.
 */
package app.ui;

public final class WeightedValue {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeightedValue) {
                WeightedValue other = (WeightedValue) obj;
                // Double.compare makes NaN equal to itself and 0.0 different from -0.0, which
                // keeps equals consistent with a hash based on the double's value.
                if (this.category != other.category || Double.compare(this.weight, other.weight) != 0 || !Checks.areEqual(this.name, other.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils3.hashOrZero(this.category) * 31;
        return HashingUtils2.combineDoubleHash(this.weight, hash) + HashUtils3.nullableStringHash(this.name);
    }

    public Category category;

    public double weight;

    public String name;
}
