/*
 * Holds four nullable Double values and exposes each through its own getter. Keyed access and map
 * access are handed to ModelDelegate along with this instance. equals and hashCode cover all four
 * values.
 */
package app.ui;

public final class FourMetrics extends ObjectBase implements FourValueSource {
    public Double firstValue;
    public Double fourthValue;
    public Double secondValue;
    public Double thirdValue;

    @Override
    public final Double getFirstValue() {
        return this.firstValue;
    }

    @Override
    public final Double getSecondValue() {
        return this.secondValue;
    }

    @Override
    public final Double getThirdValue() {
        return this.thirdValue;
    }

    @Override
    public final Double getFourthValue() {
        return this.fourthValue;
    }

    @Override
    public final Object getValueByKey(int i) {
        return ModelDelegate.getValueByKey(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelDelegate.getFieldValues(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Values are compared in the order first, second, third, fourth, and comparison stops at
        // the first pair that differs.
        return (obj instanceof FourMetrics) && Preconditions.areEqual(this.firstValue, ((FourMetrics) obj).firstValue) && Preconditions.areEqual(this.secondValue, ((FourMetrics) obj).secondValue) && Preconditions.areEqual(this.thirdValue, ((FourMetrics) obj).thirdValue) && Preconditions.areEqual(this.fourthValue, ((FourMetrics) obj).fourthValue);
    }

    @Override
    public final int hashCode() {
        // The four hashes are combined in the order first, second, third, fourth, not in field
        // declaration order, and the product is multiplied by 31 between steps with int overflow
        // wrapping. With parts a, b, c and d this gives ((a*31+b)*31+c)*31+d, where d comes from
        // hashOrZeroLast rather than hashOrZero.
        return ((((ChangeTracker.hashOrZero(this.firstValue) * 31) + ChangeTracker.hashOrZero(this.secondValue)) * 31) + ChangeTracker.hashOrZero(this.thirdValue)) * 31 + ChangeTracker.hashOrZeroLast(this.fourthValue);
    }

    public FourMetrics(String s) {
        super(s);
    }
}
