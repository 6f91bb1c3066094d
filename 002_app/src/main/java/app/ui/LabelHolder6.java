/*
 * Plain holder pairing a LabelContext with a label string.
 */
package app.ui;

public final class LabelHolder6 {
    public LabelContext context;
    public String label;
}
