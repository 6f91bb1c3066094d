/*
 * Empty marker interface with no methods; a type opts in just by implementing it.
 */
package app.ui;

public interface Marker7 {}
