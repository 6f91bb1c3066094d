/*
 * Holds three shared config keys, each built once at class load by wrapping a fixed long
 * identifier.
 */
package app.ui;

public abstract class ConfigKeys {

    public static final ConfigKey3 flagPrimary = MapFactory.newLongWrapper(36601513728218081L);
    public static final ConfigKey3 flagSecondary = MapFactory.newLongWrapper(36601513728283618L);
    public static final ConfigKey3 flagTertiary = MapFactory.newLongWrapper(36320038751319080L);
}
