/*
 * Wraps one ValueSource given at construction in a final field that cannot be reassigned.
 */
package app.ui;

public final class ValueHolder3 {
    public final ValueSource value;

    public ValueHolder3(ValueSource loggerSource) {
        this.value = loggerSource;
    }
}
