/*
 * Subtype of MarkerInterfaceH3 that adds no members of its own.
 */
package app.ui;

public interface TaggedMarker extends MarkerInterfaceH3 {
}
