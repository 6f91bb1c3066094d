/*
 * Holds two PairStateA values and two untyped Objects, left and right.
 */
package app.ui;

public final class StatePair3 {
    public PairStateA first;
    public PairStateA second;
    public Object left;
    public Object right;
}
