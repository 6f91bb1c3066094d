/*
 * Abstract contract whose one method, getState, returns the current SourceState.
 */
package app.ui;

/** State source. */
public abstract class StateSource2 {
    public abstract SourceState getState();
}
