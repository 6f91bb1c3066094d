/*
 * Stateless PlaceholderBase subclass with a shared EMPTY instance; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class EmptyPlaceholder extends PlaceholderBase {
    public static final EmptyPlaceholder EMPTY = new EmptyPlaceholder(0);

    public EmptyPlaceholder() {
    }

    public EmptyPlaceholder(int i) {
    }
}
