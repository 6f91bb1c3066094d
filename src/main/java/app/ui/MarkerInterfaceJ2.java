/*
 * Declares nothing, so implementers gain no methods and owe none.
 */
package app.ui;

public interface MarkerInterfaceJ2 {
}
