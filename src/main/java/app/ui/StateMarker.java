/*
 * Empty marker interface with no methods, acting only as a type tag.
 */
package app.ui;

public interface StateMarker {
}
