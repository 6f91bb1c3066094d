/*
 * Mutable pair of a LayoutEntry and a KeyedValue; both constructors leave them null.
 */
package app.ui;

public final class NodeValueHolder {
    public LayoutEntry primary;
    public KeyedValue secondary;

    public NodeValueHolder() {
    }

    public NodeValueHolder(int i) {
    }
}
