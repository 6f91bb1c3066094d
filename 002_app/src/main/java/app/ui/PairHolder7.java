/*
 * Holds a StatePairB state with two untyped Object values, first and second.
 */
package app.ui;

public final class PairHolder7 {
    public StatePairB state;
    public Object first;
    public Object second;
}
