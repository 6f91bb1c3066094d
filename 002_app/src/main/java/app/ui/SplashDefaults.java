/*
 * Exposes one shared static ConfigKey3 built from a fixed long.
 */
package app.ui;

public abstract class SplashDefaults {
    public static final ConfigKey3 defaultKey = new ConfigKey3(18309729051429291L);
}
