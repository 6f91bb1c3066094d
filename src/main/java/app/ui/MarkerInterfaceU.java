/*
 * Declares no members, so it serves only as a type to implement or test.
 */
package app.ui;

public interface MarkerInterfaceU {
}
