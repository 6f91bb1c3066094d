/*
 * Class with no fields; both constructors, including the int one, do nothing.
 */
package app.ui;

public final class EmptyHolderC2 {
    public EmptyHolderC2() { }

    public EmptyHolderC2(int i) { }
}
