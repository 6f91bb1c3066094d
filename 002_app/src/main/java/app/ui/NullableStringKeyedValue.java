/*
 * Screen event holding one optional string. Two instances are equal when Preconditions.areEqual
 * accepts their values.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NullableStringKeyedValue implements ScreenEvent {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            areEqual = true;
        } else if (!(obj instanceof NullableStringKeyedValue) || !Preconditions.areEqual(this.value, ((NullableStringKeyedValue) obj).value)) {
            areEqual = false;
        } else {
            areEqual = true;
        }
        if (!areEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0, so all instances without a value share one hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public NullableStringKeyedValue() {
        this.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored, and value keeps its default of null, as it does after the
     * no-argument constructor.
     */
    public NullableStringKeyedValue(int i) {}
}
