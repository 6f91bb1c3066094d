/*
 * Empty interface with no methods or constants of its own.
 */
package app.ui;

public interface Marker2 {
}
