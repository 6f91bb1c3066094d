/*
 * A BaseNode subtype with no state; the int constructor ignores its argument, and DEFAULT is one
 * shared instance.
 */
package app.ui;

public final class EmptyNodeA extends BaseNode {
    public static final EmptyNodeA DEFAULT = new EmptyNodeA(0);

    public EmptyNodeA() {}

    public EmptyNodeA(int i) {}
}
