/*
 * Mutable name paired with a double weight, compared by value.
 */
package app.ui;

public final class WeightedName {
    public String name;
    public double weight;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightedName)) {
            return false;
        }
        WeightedName that = (WeightedName) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits hash, which keeps equal objects' hashes equal.
        if (Double.compare(this.weight, that.weight) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashLong(Double.doubleToLongBits(weight)) * 31 + HashUtils3.hashString(name);
    }
}
