/*
 * Stateless DefaultRetryPolicy subtype with a shared EMPTY instance and a class-wide DEFAULT_COUNT
 * copied from Constants2; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyStateWithDefault extends DefaultRetryPolicy {
    public static final EmptyStateWithDefault EMPTY = new EmptyStateWithDefault(0);
    public static final Integer DEFAULT_COUNT = Constants2.DEFAULT_COUNT;

    public EmptyStateWithDefault() {}

    public EmptyStateWithDefault(int i) {}
}
