/*
 * Stateless BaseStateTwo subtype with one shared DEFAULT; both constructors are empty.
 */
package app.ui;

public final class EmptyStateB2 extends BaseStateTwo {
    public static final EmptyStateB2 DEFAULT = new EmptyStateB2(0);

    public EmptyStateB2() {}

    public EmptyStateB2(int i) {}
}
