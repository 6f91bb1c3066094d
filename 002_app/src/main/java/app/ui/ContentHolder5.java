/*
 * Mutable pair of a label and a ContentStyle; the int constructor ignores its argument.
 */
package app.ui;

public final class ContentHolder5 {
    public String label;
    public ContentStyle style;

    public ContentHolder5() {}

    public ContentHolder5(int i) {}
}
