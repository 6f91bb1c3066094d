/*
 * Immutable pair whose constructor takes the ActionHandler4 first and the ComponentHolder second.
 */
package app.ui;

public final class ServicePair {
    public final ComponentHolder component;
    public final ActionHandler4 actionHandler;

    public ServicePair(ActionHandler4 actionHandler, ComponentHolder component) {
        this.component = component;
        this.actionHandler = actionHandler;
    }
}
