/*
 * Holds a label, a text and two Integers; the labels start null.
 */
package app.ui;

public final class NullableValueHolder {
    public String label;
    public String text;
    public Integer secondaryValue;
    /**
     * The chained assignment starts both Integers at Constants2.DEFAULT_VALUE.
     */
    public Integer value = secondaryValue = Constants2.DEFAULT_VALUE;
}
