/*
 * Holds one config key, built by wrapping a fixed long with MapFactory.
 */
package app.ui;

public abstract class FeatureParams {
    public static final ConfigKey3 KEY = MapFactory.newLongWrapper(36318539807730191L);
}
