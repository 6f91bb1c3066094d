/*
 * An EmptyBase2 subclass with no state; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyFilterOption extends EmptyBase2 {
    public EmptyFilterOption() {
    }

    public EmptyFilterOption(final int n) {
    }
}
