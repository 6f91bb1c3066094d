/*
 * Empty interface that declares no methods and serves only as a type tag.
 */
package app.ui;

public interface ReadOnlyMarker {
}
