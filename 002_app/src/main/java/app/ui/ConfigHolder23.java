/*
 * Mutable callback object that carries a single public ConfigEntry2 value in config.
 */
package app.ui;

public final class ConfigHolder23
implements CallbackInterface {
    public ConfigEntry2 config;
}
