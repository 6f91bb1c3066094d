/*
 * An EmptyBase2 subtype with no state; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultStubB extends EmptyBase2 {
    public DefaultStubB() {}

    public DefaultStubB(int i) {}
}
