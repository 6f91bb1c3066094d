/*
 * Adds no members to BaseMarker; implementing it only changes the type.
 */
package app.ui;

public interface ExtendedMarker extends BaseMarker {
}
