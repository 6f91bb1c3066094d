/*
 * Clearer whose clear does nothing; both constructors, including the one with an ignored int,
 * build the same empty object.
 */
package app.ui;

public final class NoOpClearer implements Clearer {
    public NoOpClearer() {
    }

    @Override
    public final void clear() {
    }

    public NoOpClearer(int i) {
    }
}
