/*
 * Contains no declarations; implementing classes need to provide nothing.
 */
package app.ui;

public interface MarkerInterfaceL2 {
}
