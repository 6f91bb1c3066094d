/*
 * Holds two config keys, each a fixed long wrapped by MapFactory.newLongWrapper.
 */
package app.ui;

public abstract class ClipsParams3 {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36318496858057069L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36318496858122606L);
}
