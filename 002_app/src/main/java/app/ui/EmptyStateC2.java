/*
 * Stateless BaseStateTwo subtype with one shared DEFAULT; both constructors are empty.
 */
package app.ui;

public final class EmptyStateC2 extends BaseStateTwo {
    public static final EmptyStateC2 DEFAULT = new EmptyStateC2(0);

    public EmptyStateC2() {}

    public EmptyStateC2(int i) {}
}
