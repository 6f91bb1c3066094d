/*
 * Member-free interface; implementing it requires no methods or fields.
 */
package app.ui;

public interface MarkerInterfaceH2 {
}
