/*
 * Mutable holder of text style values, with line height and letter spacing kept as strings.
 */
package app.ui;

public final class TextStyleState {
    public int fontFamily;
    public int fontWeight;
    public int fontSize;
    public String lineHeight;
    public String letterSpacing;
    public boolean isBold;
}
