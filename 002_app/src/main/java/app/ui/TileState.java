/*
 * Mutable tile state: x and y, an SVG element and its source.
 */
package app.ui;

/** Tile render state. */
public final class TileState {
    public int x;
    public int y;
    public SvgElement element;
    public TileSource source;
}
