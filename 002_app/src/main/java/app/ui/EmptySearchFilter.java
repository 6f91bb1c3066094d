/*
 * An EmptyBase2 subclass without fields; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptySearchFilter extends EmptyBase2 {
    public EmptySearchFilter() {
    }

    public EmptySearchFilter(final int n) {
    }
}
