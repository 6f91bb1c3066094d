/*
 * Holds one shared ConfigKey3 that MapFactory.newLongWrapper builds from a fixed long value.
 */
package app.ui;

public abstract class ConfigKeys4 {
    public static final ConfigKey3 configKey = MapFactory.newLongWrapper(36326966534298072L);
}
