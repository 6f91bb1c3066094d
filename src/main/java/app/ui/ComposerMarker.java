/*
 * Marker interface with no members, adding no behaviour to implementers.
 */
package app.ui;

public interface ComposerMarker {
}
