/*
 * Holds one shared config key built from a fixed long identifier.
 */
package app.ui;

public abstract class ExperimentConstants3 {

    public static final ConfigKey3 experimentFlag = MapFactory.newLongWrapper(36330342377876127L);
}
