/*
 * Mutable String slot that stays null until it is assigned.
 */
package app.ui;

public final class StringHolder {
    public String value;

    public StringHolder() {}

    public StringHolder(int ignored) {}
}
