/*
 * Class with no state; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyHolderD2 {
    public EmptyHolderD2() { }

    public EmptyHolderD2(int i) { }
}
