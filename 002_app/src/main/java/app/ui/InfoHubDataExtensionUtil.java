package app.ui;

import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDict;
import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDictImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class InfoHubDataExtensionUtil {
    /**
     * Semantic merge: source values win for present non-null fields; target fields preserved
     * when source is null.
     */
    public static IGIABInfoHubDataExtensionDictImpl mergeDataExtension(
            IGIABInfoHubDataExtensionDict target, IGIABInfoHubDataExtensionDict source) {
        // The source wins whenever its value is non-null, so false replaces true. For example,
        // source (null, false, null) and target (true, true, true) give (true, false, true).
        Boolean field0 = (source.getMetaAiNuxAccepted() != null) ? source.getMetaAiNuxAccepted() : target.getMetaAiNuxAccepted();
        Boolean field1 = (source.getMetaAiNuxOnboardingShown() != null) ? source.getMetaAiNuxOnboardingShown() : target.getMetaAiNuxOnboardingShown();
        Boolean field2 = (source.getUserEnhancedBrowsingSettingsEnabled() != null) ? source.getUserEnhancedBrowsingSettingsEnabled() : target.getUserEnhancedBrowsingSettingsEnabled();
        // A new object is returned and neither input is modified. Both arguments must be non-null.
        return new IGIABInfoHubDataExtensionDictImpl(field0, field1, field2);
    }

    /**
     * Returns the value of the field identified by the given key.
     */
    public static Boolean getDataExtensionValue(IGIABInfoHubDataExtensionDict obj, int type) {
        // Any key other than these three throws instead of returning null.
        switch (type) {
            case 1809318966: return obj.getUserEnhancedBrowsingSettingsEnabled();
            case 1639140107: return obj.getMetaAiNuxAccepted();
            case -1957727278: return obj.getMetaAiNuxOnboardingShown();
            default: throw ChangeTracker.newUnknownFieldException(type);
        }
    }

    /**
     * Serializes the info hub data extension to a map keyed by the API field names.
     */
    public static Map toDataExtensionMap(IGIABInfoHubDataExtensionDict obj) {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putValueIfPresent("metaAiNuxAccepted", obj.getMetaAiNuxAccepted(), map);
        JsonMapHelper.putValueIfPresent("metaAiNuxOnboardingShown", obj.getMetaAiNuxOnboardingShown(), map);
        // The last field is written by the call that also produces the returned map, so no
        // separate return of map is needed.
        return MapFactory.copyUnmodifiableMap("userEnhancedBrowsingSettingsEnabled", obj.getUserEnhancedBrowsingSettingsEnabled(), map);
    }
}
