/*
 * Three config keys built once as constants, each from a fixed long id through
 * MapFactory.newLongWrapper.
 */
package app.ui;

public abstract class MobileConfigParams {
    public static final ConfigKey3 SAMPLE_RATE_PARAM = MapFactory.newLongWrapper(36593185786430627L);
    public static final ConfigKey3 TIMEOUT_PARAM = MapFactory.newLongWrapper(36311710809851043L);
    public static final ConfigKey3 ENABLED_PARAM = MapFactory.newLongWrapper(36593185786758308L);
}
