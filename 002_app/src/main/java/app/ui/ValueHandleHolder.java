/*
 * Abstract base class with one public, mutable ValueHandle field.
 */
package app.ui;

public abstract class ValueHandleHolder {
    public ValueHandle value;
}
