/*
 * Empty abstract class declaring no fields, constructors or methods.
 */
package app.ui;

public abstract class BaseMarkerT {
}
