/*
 * Empty marker interface with no members; it serves only as a tag.
 */
package app.ui;

public interface ViewMarkerP {
}
