/*
 * Stateless DefaultRetryPolicy subtype exposing a shared EMPTY instance; the int constructor
 * ignores its argument.
 */
package app.ui;

public final class EmptyState2 extends DefaultRetryPolicy {
    public static final EmptyState2 EMPTY = new EmptyState2(0);

    public EmptyState2() {}

    public EmptyState2(int i) {}
}
