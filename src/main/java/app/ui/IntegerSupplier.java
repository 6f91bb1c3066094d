/*
 * Supplies a single boxed Integer value on request.
 */
package app.ui;

public interface IntegerSupplier {
    Integer getIntegerValue();
}
