/*
 * Contract with a single readiness check that returns a boolean.
 */
package app.ui;

public interface ReadinessChecker {
    boolean isReady();
}
