/*
 * Declares one int user preference, the early-access pill animation count, with its property
 * metadata.
 */
package app.ui;

public abstract class EarlyAccessPillPreferences {
    /**
     * The JVM descriptor ends in I, so the getter takes UserPreferences and returns an int.
     */
    public static final PropertyInfo[] preferenceKeys = {ReflectionUtils.propertyReference(EarlyAccessPillPreferences.class,
            "earlyAccessPillAnimationCount",
            "getEarlyAccessPillAnimationCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    /**
     * Reads 0 when nothing is stored under this key.
     */
    public static final DeeplinkGateway animationCountKey = PrefsReader.intPreference("early_access_pill_animation_count", 0);
}
