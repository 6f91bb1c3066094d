/*
 * An interface without members; it sets no contract on implementers.
 */
package app.ui;

public interface MarkerInterfaceK2 {
}
