/*
 * Empty interface with no members, so implementers owe nothing to it.
 */
package app.ui;

public interface MarkerInterfaceG3 {
}
