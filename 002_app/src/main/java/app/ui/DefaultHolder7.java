/*
 * Exposes a single shared DefaultValue constructed with the argument zero.
 */
package app.ui;

public abstract class DefaultHolder7 {
    public static final DefaultValue DEFAULT = new DefaultValue(0);
}
