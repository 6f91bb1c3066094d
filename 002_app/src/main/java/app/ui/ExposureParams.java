/*
 * Holds one config key, a fixed long wrapped by MapFactory.
 */
package app.ui;

public abstract class ExposureParams {
    public static final ConfigKey3 KEY = MapFactory.newLongWrapper(36314708696895654L);
}
