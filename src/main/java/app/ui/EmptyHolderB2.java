/*
 * Class with no state; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyHolderB2 {
    public EmptyHolderB2() { }

    public EmptyHolderB2(int i) { }
}
