/*
 * Mutable holder of four long color values, exposed through PaletteSource.
 */
package app.ui;

public final class BadgePalette implements PaletteSource {
    public long backgroundColor;
    public long borderColor;
    public long iconColor;
    public long textColor;
}
