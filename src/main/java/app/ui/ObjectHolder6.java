/*
 * Abstract base class with one public, mutable Object field.
 */
package app.ui;

public abstract class ObjectHolder6 {
    public Object value;
}
