/*
 * Declares a single accessor that returns an AnalyticsLogger10 component.
 */
package app.ui;

public interface ComponentProvider2 {
    AnalyticsLogger10 getComponent();
}
