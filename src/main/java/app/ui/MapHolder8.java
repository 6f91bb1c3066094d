/*
 * Mutable box around a single untyped Map field, with no behavior.
 */
package app.ui;

public final class MapHolder8 {
    public java.util.Map values;
}
