/*
 * Same layout as StatePair3, but with PairStateB in place of PairStateA.
 */
package app.ui;

public final class StatePairB {
    public PairStateB first;
    public PairStateB second;
    public Object left;
    public Object right;
}
