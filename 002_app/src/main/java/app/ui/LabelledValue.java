/*
 * Mutable holder that pairs a value source with a text label.
 */
package app.ui;

public final class LabelledValue {
    public ValueSource source;
    public String label;
}
