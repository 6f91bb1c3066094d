/*
 * Mutable rectangle of width, height and x/y offsets, with field-by-field equality, a hash built
 * with 31 and a labelled text form.
 */
package app.ui;

public final class ContentRect {

    public int height;

    public int offsetX;

    public int offsetY;

    public int width;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof ContentRect)
                && (width == ((ContentRect) other).width)
                && (height == ((ContentRect) other).height)
                && (offsetX == ((ContentRect) other).offsetX)
                && (offsetY == ((ContentRect) other).offsetY));
    }

    @Override
    public int hashCode() {
        // The hash is a polynomial over width, height, offsetX and offsetY. For example, width 2,
        // height 3, offsetX 4 and offsetY 5 give ((2*31+3)*31+4)*31+5 = 62594. Large values wrap
        // in int arithmetic.
        return (offsetY + ((((width * 31) + height) * 31) + offsetX) * 31);
    }

    @Override
    public String toString() {
        return StringFormatUtils.formatFields(
            "ContentRect(width=", ", height=",
            StringConstants2.getStringByIndex(89), ", offsetY=",
            ")",
            width, height, offsetX, offsetY
        );
    }
}
