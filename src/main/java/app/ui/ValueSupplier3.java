/*
 * Supplies an arbitrary Object value through a single getter method.
 */
package app.ui;

public interface ValueSupplier3 {
    Object getValue();
}
