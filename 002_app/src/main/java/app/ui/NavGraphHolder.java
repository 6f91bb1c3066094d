/*
 * Holds one NavGraphHost, set once at construction and never replaced.
 */
package app.ui;

public final class NavGraphHolder {
    public final NavGraphHost host;

    public NavGraphHolder(NavGraphHost host) {
        this.host = host;
    }
}
