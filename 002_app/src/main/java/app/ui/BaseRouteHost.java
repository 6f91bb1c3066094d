/*
 * Declares a final subclass of RouteHostBase that adds no members.
 */
package app.ui;

public final class BaseRouteHost extends RouteHostBase {}
