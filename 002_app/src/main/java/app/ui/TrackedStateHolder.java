/*
 * Keeps an unchangeable reference to a TrackedState given at construction.
 */
package app.ui;

public final class TrackedStateHolder {
    public final TrackedState state;

    public TrackedStateHolder(final TrackedState trackedState) {
        this.state = trackedState;
    }
}
