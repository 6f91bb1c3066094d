/*
 * Stateless PlaceholderBase subtype with one shared DEFAULT; both constructors are empty.
 */
package app.ui;

public final class EmptyStateE extends PlaceholderBase {
    public static final EmptyStateE DEFAULT = new EmptyStateE(0);

    public EmptyStateE() {}

    public EmptyStateE(int i) {}
}
