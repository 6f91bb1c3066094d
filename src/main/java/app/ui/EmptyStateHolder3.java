/*
 * Has no fields, and both constructors have empty bodies.
 */
package app.ui;

public final class EmptyStateHolder3 {
    public EmptyStateHolder3() {}

    public EmptyStateHolder3(int i) {}
}
