/*
 * Holds long start and end values with a String label.
 */
package app.ui;

public final class RangeSpan {
    public long start;
    public long end;
    public String label;
}
