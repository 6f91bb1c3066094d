/*
 * Updates one slot of the permission preferences held in stateHolder and then starts a coroutine
 * for the change, numbered by requestCounter.
 */
package app.ui;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

public final class PermissionSettingChangeHandler extends BaseViewModel {
    public int requestCounter;
    public HatchPermissionsSettingsRepository settingsRepository;
    public StateCell stateHolder;
    public StateFlow2 coroutineScope;

    public final void applyPermission(PermissionMode permission, boolean isPrimary) {
        StateCell state = stateHolder;
        PermissionState value = (PermissionState) state.getValue();
        // Nothing happens while the state's ready flag is set. When no preferences exist yet, both
        // slots start as AUTO_ALLOW with null ranges.
        if (!value.ready) {
            PermissionPrefs prefs = value.prefs;
            PermissionPrefs original = prefs;
            if (prefs == null) {
                PermissionMode auto = PermissionMode.AUTO_ALLOW;
                prefs = new PermissionPrefs(auto, auto, null, null);
            }
            PermissionPrefs updated;
            // isPrimary chooses which slot receives permission; the other slot and both ranges are
            // carried over unchanged.
            if (isPrimary) {
                PermissionMode other = prefs.secondary;
                PairedKey firstRange = prefs.primaryRange;
                PairedKey secondRange = prefs.secondaryRange;
                updated = new PermissionPrefs(permission, other, firstRange, secondRange);
            } else {
                PermissionMode other = prefs.primary;
                PairedKey firstRange = prefs.primaryRange;
                PairedKey secondRange = prefs.secondaryRange;
                updated = new PermissionPrefs(other, permission, firstRange, secondRange);
            }
            // Unchanged preferences are skipped unless none existed before. For example,
            // AUTO_ALLOW applied to null prefs equals the defaults, but it still runs because
            // original is null.
            if (!updated.equals(prefs) || original == null) {
                // Each request takes the next counter value and hands it, together with the prior
                // state, to SuspendedFetchSuggestions.
                int index = ++requestCounter;
                CoroutineScope3 scope = SessionProvider5.createScope(this, PermissionState.create(updated, false, true, value.forceRefresh, false), state);
                CollectionUtils4.startCoroutine(new SuspendedFetchSuggestions(this, value, permission, null, index, 5, isPrimary), scope);
                return;
            }
        }
    }
}
