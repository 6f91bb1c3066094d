/*
 * Holds one config key, made from a fixed long via MapFactory.
 */
package app.ui;

public abstract class RolloutParams {
    public static final ConfigKey3 KEY = MapFactory.newLongWrapper(18296062466392206L);
}
