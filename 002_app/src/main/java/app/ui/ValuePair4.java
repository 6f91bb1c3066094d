/*
 * Value-type model holding a ValueHolder33 and two Integers, with equality and hashing over all
 * three fields.
 */
package app.ui;

public final class ValuePair4 extends BaseCardModel {
    public final Integer firstValue;
    public final ValueHolder33 value;
    public final Integer secondValue;

    public ValuePair4(ValueHolder33 value, Integer firstValue, Integer secondValue) {
        super();
        // All three arguments go through CollectionUtils4.validateAll before any field is
        // assigned.
        CollectionUtils4.validateAll(value, firstValue, secondValue);
        this.value = value;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValuePair4) {
                ValuePair4 that = (ValuePair4) other;
                return Preconditions.areEqual(this.value, that.value)
                        && Preconditions.areEqual(this.firstValue, that.firstValue)
                        && Preconditions.areEqual(this.secondValue, that.secondValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first two hashes are summed, then the total is multiplied by 31 before the
        // secondValue hash is added: h = (hashOf(value) + hashBoxed(firstValue, ...)) * 31 +
        // hash(secondValue).
        int result = CollectionUtils4.hashOf(this.value);
        result += MapUtils.hashBoxed(this.firstValue, ResourceTypeNames.toResourceTypeName(this.firstValue));
        return result * 31 + IntHasher.hash(this.secondValue);
    }
}
