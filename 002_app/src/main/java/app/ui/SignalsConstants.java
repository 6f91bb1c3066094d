/*
 * Holds one shared ConfigKey3 built from a fixed numeric key.
 */
package app.ui;

public abstract class SignalsConstants {
    public static final ConfigKey3 SIGNALS_CONFIG_KEY = new ConfigKey3(36317534790034454L);

}
