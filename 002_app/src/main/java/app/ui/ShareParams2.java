/*
 * Holds six config keys. Each is a fixed long passed to MapFactory.newLongWrapper at class
 * initialisation, and each is reached only through its named field.
 */
package app.ui;

public abstract class ShareParams2 {
    public static final ConfigKey3 KEY_A = MapFactory.newLongWrapper(36312737306904511L);
    public static final ConfigKey3 KEY_B = MapFactory.newLongWrapper(36312737306970048L);
    public static final ConfigKey3 KEY_C = MapFactory.newLongWrapper(36312737307297733L);
    public static final ConfigKey3 KEY_D = MapFactory.newLongWrapper(36312737307035585L);
    public static final ConfigKey3 KEY_E = MapFactory.newLongWrapper(36312737307101122L);
    public static final ConfigKey3 KEY_F = MapFactory.newLongWrapper(36312737307166659L);
}
