/*
 * Mutable holder of four untyped public slots, with no behaviour.
 */
package app.ui;

public final class ObjectQuadHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
