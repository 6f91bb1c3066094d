/*
 * Exposes StateValue.DEFAULT as a shared constant, read by ThrottleHolder.
 */
package app.ui;

public abstract class StateHolder6 {
    public static final StateValue STATE = StateValue.DEFAULT;
}
