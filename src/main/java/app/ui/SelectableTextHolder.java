/*
 * Mutable holder pairing a text string with a selected flag.
 */
package app.ui;

public final class SelectableTextHolder {
    public boolean selected;
    public String text;
    public SelectableTextHolder() {
    }
}
