/*
 * Plain holder of an int count and a label string.
 */
package app.ui;

public final class CountLabel {
    public int count;
    public String label;
}
