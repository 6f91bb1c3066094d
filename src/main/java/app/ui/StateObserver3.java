package app.ui;

/**
 * Exposes an int-array state, accepts changes returning a boolean, and resets.
 */
public interface StateObserver3 {
    int[] getState();

    boolean onStateChange(int[] state);

    void reset();
}
