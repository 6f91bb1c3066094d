/*
 * An empty marker interface with no members, usable only as a type tag.
 */
package app.ui;

public interface MarkerInterfaceS {}
