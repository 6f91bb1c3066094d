/*
 * Contract with a single visibility check that returns a boolean.
 */
package app.ui;

public interface VisibilityChecker2 {
    boolean isVisible();
}
