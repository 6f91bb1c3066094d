/*
 * An EmptyBase2 subtype with no state; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultStubA extends EmptyBase2 {
    public DefaultStubA() {}

    public DefaultStubA(int i) {}
}
