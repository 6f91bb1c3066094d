/*
 * Mutable holder pairing a route model with its target; both fields are null until set.
 */
package app.ui;

public final class PairedRouteState {
    public RouteModel routeModel;
    public RouteTarget routeTarget;
    public PairedRouteState() {
        super();
    }
}
