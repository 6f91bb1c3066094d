/*
 * Stateless ConstantHolderBase subclass with one shared INSTANCE. Both constructors do nothing.
 */
package app.ui;

public final class EmptyHolder19 extends ConstantHolderBase {
    public static final EmptyHolder19 INSTANCE = new EmptyHolder19(0);

    public EmptyHolder19() {
    }

    public EmptyHolder19(int i) {
    }
}
