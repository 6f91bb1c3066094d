/*
 * Marker subtype of Closeable2 that adds no methods of its own.
 */
package app.ui;

public interface ExtendedCloseable extends Closeable2 {
}
