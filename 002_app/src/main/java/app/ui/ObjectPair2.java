/*
 * Mutable holder of two untyped objects and a suspend block.
 */
package app.ui;

/** Pair holder. */
public final class ObjectPair2 {
    public SuspendBlock function;
    public Object second;
    public Object first;
}
