/*
 * Holds a single config key that wraps a fixed long through MapFactory.
 */
package app.ui;

public abstract class InboxParams {
    public static final ConfigKey3 KEY = MapFactory.newLongWrapper(36311796709066021L);
}
