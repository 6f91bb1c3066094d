/*
 * Has no fields; both constructors, including the int one, do nothing.
 */
package app.ui;

public final class ConfigPlaceholder {
    public ConfigPlaceholder() {}

    public ConfigPlaceholder(int value) {}
}
