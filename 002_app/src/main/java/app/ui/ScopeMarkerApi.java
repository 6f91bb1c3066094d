/*
 * Marker interface extending ThreadApi without adding members of its own.
 */
package app.ui;

public interface ScopeMarkerApi extends ThreadApi {
}
