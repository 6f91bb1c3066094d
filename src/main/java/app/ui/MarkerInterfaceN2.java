/*
 * No members are declared, so implementing it adds no methods.
 */
package app.ui;

public interface MarkerInterfaceN2 {
}
