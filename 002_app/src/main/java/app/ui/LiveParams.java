/*
 * Holds six config keys. Each is built by passing a fixed long to MapFactory.newLongWrapper when
 * the class is first initialised, and each is referenced through its own field.
 */
package app.ui;

public abstract class LiveParams {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36594328247928502L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36312853271021687L);
    public static final ConfigKey3 KEY_C = MapFactory.newLongWrapper(36594328248059576L);
    public static final ConfigKey3 KEY_D = MapFactory.newLongWrapper(36594328247994039L);
    public static final ConfigKey3 KEY_E = MapFactory.newLongWrapper(36312853271087224L);
    public static final ConfigKey3 KEY_F = MapFactory.newLongWrapper(36312853271414905L);
}
