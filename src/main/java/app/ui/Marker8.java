/*
 * Declares an empty marker interface with no methods.
 */
package app.ui;

public interface Marker8 {}
