/*
 * Mutable count and label holder; the int constructor ignores its argument.
 */
package app.ui;

public final class CountLabelHolder {
    public int count;
    public String label;

    public CountLabelHolder() { }

    public CountLabelHolder(int i) { }
}
