/*
 * Declares an empty interface that has no methods to implement.
 */
package app.ui;

public interface MarkerInterfaceQ {
}
