/*
 * Mutable pair of a required int and an Integer that may be null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ValueWithOptional {
    public int value;
    public Integer optionalValue;

    @NeverInline
    public ValueWithOptional(final int value, final Integer optionalValue) {
        this.value = value;
        this.optionalValue = optionalValue;
    }
}
