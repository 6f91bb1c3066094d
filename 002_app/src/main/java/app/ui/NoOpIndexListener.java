/*
 * Provides one shared listener whose callback ignores index changes.
 */
package app.ui;

public final class NoOpIndexListener implements IndexListener {
    public static final NoOpIndexListener INSTANCE = new NoOpIndexListener();

    @Override
    public final void onIndexChanged(int i) {
    }
}
