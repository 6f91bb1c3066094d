/*
 * Bundleable value object over label, weight, style and count. Equals and hashCode both cover all
 * four fields.
 */
package app.ui;

public final class ValueBundle implements Bundleable {
    public float weight;
    public Integer count;
    public String label;
    public SubListableList style;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueBundle) {
                ValueBundle valueBundle = (ValueBundle) obj;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                if (Preconditions.areEqual(this.label, valueBundle.label) && Float.compare(this.weight, valueBundle.weight) == 0 && Preconditions.areEqual(this.style, valueBundle.style) && Preconditions.areEqual(this.count, valueBundle.count)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashNullable = CollectionUtils4.hashNullable(this.label);
        int combineFloat = HashUtils3.combineFloat(hashNullable, this.weight);
        hashNullable = CollectionUtils4.hashWith(this.style, combineFloat);
        // The count's hash is added at the end instead of going through another combine step.
        return hashNullable + HashUtils3.hashInteger(this.count);
    }
}
