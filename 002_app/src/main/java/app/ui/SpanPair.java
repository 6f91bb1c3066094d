/*
 * Pairs long start and end values with a SpanMarker.
 */
package app.ui;

public final class SpanPair {
    public long start;
    public long end;
    public SpanMarker marker;
}
