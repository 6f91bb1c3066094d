/*
 * Mutable holder of four memo caches and one memo key.
 */
package app.ui;

/** Quad holder. */
public final class QuadHolder {
    public MemoCache first;
    public MemoCache second;
    public MemoCache third;
    public MemoCache fourth;
    public MemoKey fifth;
}
