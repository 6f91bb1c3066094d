/*
 * Callback with no arguments, invoked when a refresh is requested.
 */
package app.ui;

public interface RefreshListener2 {
    void onRefresh();
}
