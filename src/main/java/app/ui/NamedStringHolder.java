/*
 * Mutable String slot that stays null until it is assigned.
 */
package app.ui;

public final class NamedStringHolder {
    public String value;

    public NamedStringHolder() {}

    public NamedStringHolder(int ignored) {}
}
