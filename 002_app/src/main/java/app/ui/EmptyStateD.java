/*
 * Stateless PlaceholderBase subtype with one shared DEFAULT; both constructors are empty.
 */
package app.ui;

public final class EmptyStateD extends PlaceholderBase {
    public static final EmptyStateD DEFAULT = new EmptyStateD(0);

    public EmptyStateD() {}

    public EmptyStateD(int i) {}
}
