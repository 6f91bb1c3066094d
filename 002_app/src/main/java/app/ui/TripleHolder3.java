/*
 * Mutable holder of three comparable closed ranges.
 */
package app.ui;

/** Triple holder. */
public final class TripleHolder3 {
    public ComparableClosedRange first;
    public ComparableClosedRange second;
    public ComparableClosedRange third;
}
