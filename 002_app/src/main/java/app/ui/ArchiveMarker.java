/*
 * Marker interface that adds no members to ScreenMarker; implementing it only tags a type.
 */
package app.ui;

public interface ArchiveMarker extends ScreenMarker {
}
