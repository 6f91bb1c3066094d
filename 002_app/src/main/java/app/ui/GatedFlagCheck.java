/*
 * Decides whether a key is enabled. It combines a gated config flag, read with z as its default,
 * with the session cache's active keys and stored entries.
 */
package app.ui;

public abstract class GatedFlagCheck {
    public static final boolean isFlagEnabledForKey(InspectorState inspectorState, String str, boolean z) {
        String normalizeKey = UriUtils.normalizeKey(str);
        FormState3 settingsSource = inspectorState.settingsSource;
        // With no normalized key, the result is true exactly when the gated flag reads false.
        if (normalizeKey != null) {
            Preconditions.checkIndex(settingsSource, 0);
            boolean readGatedBool = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, UploadExperimentFlags.flag35, z);
            ConcurrentCacheState cacheState = inspectorState.sessionState.cacheState;
            boolean contains = cacheState.activeKeys.contains(normalizeKey);
            // When gated, only the active keys count
            if (readGatedBool) {
                return contains;
            }
            // When the flag is not gated, an active key is enabled; for any other key its stored
            // entry decides.
            if (contains) {
                return true;
            }
            Object obj = cacheState.entries.get(normalizeKey);
            if (obj == null) {
                // A key with no stored entry defaults to enabled. For example, flag false, key not
                // active and no entry gives true.
                obj = Boolean.valueOf(true);
            }
            if (CollectionUtils4.isTruthy(obj)) {
                return true;
            }
        } else {
            Preconditions.checkIndex(settingsSource, 0);
            if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, UploadExperimentFlags.flag35, z)) {
                return true;
            }
        }
        return false;
    }
}
