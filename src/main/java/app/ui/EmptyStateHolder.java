/*
 * Stateless class; the int constructor ignores its argument entirely.
 */
package app.ui;

public final class EmptyStateHolder {
    public EmptyStateHolder() {}

    public EmptyStateHolder(int i) {}
}
