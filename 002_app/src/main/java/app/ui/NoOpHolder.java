/*
 * An ObserverBase subtype with no behavior of its own, shared through INSTANCE.
 */
package app.ui;

public final class NoOpHolder extends ObserverBase {
    public static final NoOpHolder INSTANCE = new NoOpHolder(0);

    public NoOpHolder() {
    }

    public NoOpHolder(int i) {
    }
}
