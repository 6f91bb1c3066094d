/*
 * Mutable box whose single public field holds any object reference.
 */
package app.ui;

public final class ValueHolder6 {
    public Object value;
}
