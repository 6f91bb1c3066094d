/*
 * Holds six config keys. Each is built from a fixed long by MapFactory.newLongWrapper when the
 * class loads, and they are declared in an order different from their numeric order.
 */
package app.ui;

public abstract class StoryParams2 {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36311234069594721L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36311234069529184L);
    public static final ConfigKey3 KEY_C = MapFactory.newLongWrapper(36311234069791332L);
    public static final ConfigKey3 KEY_D = MapFactory.newLongWrapper(36311234069856869L);
    public static final ConfigKey3 KEY_E = MapFactory.newLongWrapper(36311234069725795L);
    public static final ConfigKey3 KEY_F = MapFactory.newLongWrapper(36311234069660258L);
}
