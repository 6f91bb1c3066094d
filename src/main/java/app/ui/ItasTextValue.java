/*
 * Holds a single final text string as an ItasBase value.
 */
package app.ui;

public final class ItasTextValue extends ItasBase {
    public final String text;

    public ItasTextValue(String text) {
        this.text = text;
    }
}
