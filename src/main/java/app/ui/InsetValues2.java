/*
 * Mutable holder for four integer insets; both constructors leave all of them zero.
 */
package app.ui;

public final class InsetValues2 {
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public int topInset;

    public InsetValues2() {}

    public InsetValues2(int i) {}
}
