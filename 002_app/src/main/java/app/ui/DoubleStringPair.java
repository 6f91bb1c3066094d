/*
 * Holds a string key and a double value with value-based equality. Double.compare makes NaN equal
 * to itself and 0.0 unequal to -0.0, which matches hashCode hashing the raw bits of value.
 */
package app.ui;

public final class DoubleStringPair {
    public String key;
    
    public double value;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DoubleStringPair && Preconditions.areEqual(this.key, ((DoubleStringPair)object).key) && 0 == Double.compare(this.value, ((DoubleStringPair)object).value);
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashNullableString(this.key) + CollectionUtils4.hashLong(Double.doubleToLongBits(this.value));
    }

}
