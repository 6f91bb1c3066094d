/*
 * Marker subtype of ValueLookup that adds no members of its own.
 */
package app.ui;

public interface ReadableValue extends ValueLookup {
}
