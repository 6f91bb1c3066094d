/*
 * Abstract base that holds one mutable Object field, value.
 */
package app.ui;

public abstract class ObjectHolder3 {
    public Object value;
}
