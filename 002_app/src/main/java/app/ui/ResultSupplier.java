/*
 * Supplies a single ResultValue when it is asked for one.
 */
package app.ui;

public interface ResultSupplier {
    ResultValue getValue();
}
