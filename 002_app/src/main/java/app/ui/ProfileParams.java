/*
 * Holds nine config keys, each made by passing a fixed long to MapFactory.newLongWrapper when the
 * class is initialised. The letter suffixes follow the order of declaration, not the numeric order
 * of the wrapped values, so read each key by its field name.
 */
package app.ui;

public abstract class ProfileParams {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36311517536191496L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36311517536257033L);
    public static final ConfigKey3 KEY_C = MapFactory.newLongWrapper(36311517536715788L);
    public static final ConfigKey3 KEY_D = MapFactory.newLongWrapper(36311517536322570L);
    public static final ConfigKey3 KEY_E = MapFactory.newLongWrapper(36592992513229847L);
    public static final ConfigKey3 KEY_F = MapFactory.newLongWrapper(36592992513164310L);
    public static final ConfigKey3 KEY_G = MapFactory.newLongWrapper(36592992513360921L);
    public static final ConfigKey3 KEY_H = MapFactory.newLongWrapper(36592992513295384L);
    public static final ConfigKey3 KEY_I = MapFactory.newLongWrapper(36311517536388107L);
}
