/*
 * Holds one Actionable from ErrorReporter2.getOrCreateLogger for StateHolder6.STATE, obtained at
 * class initialization.
 */
package app.ui;

public abstract class ThrottleHolder {
    public static final Actionable THROTTLE = ErrorReporter2.getOrCreateLogger(StateHolder6.STATE);
}
