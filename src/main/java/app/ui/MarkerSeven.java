/*
 * Marker interface without methods; it only tags the classes that implement it.
 */
package app.ui;

public interface MarkerSeven {
}
