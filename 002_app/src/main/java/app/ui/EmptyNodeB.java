/*
 * A BaseNode subtype with no state; the int constructor ignores its argument, and DEFAULT is one
 * shared instance.
 */
package app.ui;

public final class EmptyNodeB extends BaseNode {
    public static final EmptyNodeB DEFAULT = new EmptyNodeB(0);

    public EmptyNodeB() {}

    public EmptyNodeB(int i) {}
}
