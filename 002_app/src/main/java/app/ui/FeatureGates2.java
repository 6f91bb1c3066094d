/*
 * Defines three configuration keys, each created once at class load by wrapping a fixed long
 * identifier through the map factory.
 */
package app.ui;

public abstract class FeatureGates2 {
    public static final ConfigKey3 experimentFlagA;
    public static final ConfigKey3 experimentFlagB;
    public static final ConfigKey3 experimentFlagC;

    static {
        experimentFlagA = MapFactory.newLongWrapper(36316495403359266L);
        experimentFlagB = MapFactory.newLongWrapper(36316495403424803L);
        experimentFlagC = MapFactory.newLongWrapper(36316495405128760L);
    }
}
