/*
 * Holds a single static, mutable EventCenter field with no initializer.
 */
package app.ui;

public abstract class ConfigHolder {
    public static EventCenter config;
}
