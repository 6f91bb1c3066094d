/*
 * Stateless BusEvent; the int constructor ignores its argument, like the no-argument one.
 */
package app.ui;

public final class EmptyStateProvider implements BusEvent {
    public EmptyStateProvider() {
    }

    public EmptyStateProvider(int i) {
    }
}
