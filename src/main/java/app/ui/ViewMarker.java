/*
 * Has no declared members; implementing classes inherit nothing from it.
 */
package app.ui;

public interface ViewMarker {
}
