/*
 * Contract that turns a boxed Double into a display string.
 */
package app.ui;

public interface DoubleFormatter {
    String formatDouble(Double d);
}
