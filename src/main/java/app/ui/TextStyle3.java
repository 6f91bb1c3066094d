/*
 * Mutable text styling values: font family, text size, letter and line spacing, and start and end
 * padding.
 */
package app.ui;

public final class TextStyle3 {
    public String fontFamily;
    public float letterSpacing;
    public float lineSpacing;
    public float paddingEnd;
    public float paddingStart;
    public float textSize;
}
