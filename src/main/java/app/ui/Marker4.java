/*
 * An empty marker interface with no members for types to implement.
 */
package app.ui;

public interface Marker4 {
}
