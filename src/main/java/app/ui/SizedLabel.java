/*
 * Plain holder for a width, a height and a text label.
 */
package app.ui;

public final class SizedLabel {
    public int width;
    public int height;
    public String label;
}
