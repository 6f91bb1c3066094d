/*
 * Stateless BaseStateTwo subtype with one shared DEFAULT; both constructors are empty.
 */
package app.ui;

public final class EmptyStateA2 extends BaseStateTwo {
    public static final EmptyStateA2 DEFAULT = new EmptyStateA2(0);

    public EmptyStateA2() {}

    public EmptyStateA2(int i) {}
}
