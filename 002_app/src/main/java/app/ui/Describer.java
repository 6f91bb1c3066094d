/*
 * Single-method contract that turns a DispatchContext into a descriptive string.
 */
package app.ui;

public interface Describer {
    public String describe(DispatchContext loggingData);
}
