/*
 * Holds two integer counters for sticker tooltip displays, each defaulting to 0. Each counter is
 * paired by name with a bridges property reference whose getter takes a UserPreferences.
 */
package app.ui;

public abstract class AntiBullyTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(AntiBullyTooltipPrefs.class,
            "antiBullyEngOnlyStickerTooltipShownCount",
            "getAntiBullyEngOnlyStickerTooltipShownCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1),
            (PropertyInfo) (Object) ReflectionHelpers.propertyReference(AntiBullyTooltipPrefs.class,
            "antiBullyGlobalStickerTooltipShownCount",
            "getAntiBullyGlobalStickerTooltipShownCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway engOnlyTooltipShownCount = PrefsReader.intPref("anti_bully_tooltip_shown_count", 0);
    public static final DeeplinkGateway globalTooltipShownCount = PrefsReader.intPref("anti_bully_global_tooltip_shown_count", 0);
}
