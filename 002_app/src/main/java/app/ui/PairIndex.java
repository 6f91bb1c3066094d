/*
 * Pairs left and right PairEntry references under an int index.
 */
package app.ui;

public final class PairIndex {
    public int index;
    public PairEntry left;
    public PairEntry right;
}
