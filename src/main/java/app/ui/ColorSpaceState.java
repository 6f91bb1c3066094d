/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package app.ui;

public abstract class ColorSpaceState {}
