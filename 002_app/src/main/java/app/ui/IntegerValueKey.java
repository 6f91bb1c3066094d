/*
 * Key around a boxed Integer whose equality compares the wrapped values.
 */
package app.ui;

public final class IntegerValueKey extends IntegerKeyBase {
    public final Integer value;

    public IntegerValueKey(Integer num) {
        this.value = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerValueKey)) {
            return false;
        }
        // Value comparison of the boxed values; null equals null.
        return java.util.Objects.equals(this.value, ((IntegerValueKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // The hash comes from mapping the value through StartTypeMapper.toStartTypeId rather than
        // from Integer.hashCode.
        return StartTypeMapper.toStartTypeId(this.value);
    }
}
