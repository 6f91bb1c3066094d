/*
 * Class with no fields; both constructors, including the int one, do nothing.
 */
package app.ui;

public final class EmptyHolderA2 {
    public EmptyHolderA2() { }

    public EmptyHolderA2(int i) { }
}
