/*
 * Holds three config keys, each a fixed long passed to MapFactory.newLongWrapper.
 */
package app.ui;

public abstract class ReelParams {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36593185786430627L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36311710809851043L);
    public static final ConfigKey3 KEY_C = MapFactory.newLongWrapper(36593185786758308L);
}
