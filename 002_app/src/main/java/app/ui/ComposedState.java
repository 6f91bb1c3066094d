/*
 * Mutable holder for a composed layout, two layout measures, an integer triple and a range.
 */
package app.ui;

/** Composed layout state. */
public final class ComposedState {
    public LayoutMeasure second;
    public ComposedLayout first;
    public LayoutMeasure third;
    public IntTriple4 counts;
    public IntRange3 range;
}
