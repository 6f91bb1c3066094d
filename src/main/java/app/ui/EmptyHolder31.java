/*
 * BaseHolder subclass adding no state; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyHolder31 extends BaseHolder {
    public EmptyHolder31() {}

    public EmptyHolder31(int ignored) {}
}
