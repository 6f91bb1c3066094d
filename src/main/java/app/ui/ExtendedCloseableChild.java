/*
 * Marker subtype of ExtendedCloseable, declaring no further methods.
 */
package app.ui;

public interface ExtendedCloseableChild extends ExtendedCloseable {
}
