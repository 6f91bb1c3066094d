/*
 * Single-method contract that turns a toggle state and a verdict request into a RetryVerdict.
 */
package app.ui;

public interface RequestFactory3 {
    RetryVerdict createRequest(ToggleState4 state, VerdictRequest request);
}
