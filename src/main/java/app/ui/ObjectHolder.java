/*
 * Mutable Object slot that stays null until it is assigned.
 */
package app.ui;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {}

    public ObjectHolder(int ignored) {}
}
