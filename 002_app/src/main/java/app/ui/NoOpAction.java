/*
 * Stateless UiAction that does nothing; share INSTANCE.
 */
package app.ui;

public final class NoOpAction implements UiAction {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
