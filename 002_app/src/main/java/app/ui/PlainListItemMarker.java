/*
 * Another member-less ListItemMarker implementation, told apart from others only by its type.
 */
package app.ui;

public final class PlainListItemMarker implements ListItemMarker {
}
