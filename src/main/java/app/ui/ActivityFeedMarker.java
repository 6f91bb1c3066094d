/*
 * Marker interface with no members; it declares nothing a type must implement.
 */
package app.ui;

public interface ActivityFeedMarker {
}
