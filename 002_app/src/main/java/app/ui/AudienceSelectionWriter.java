/*
 * Persists an audience choice into per-session preferences: the mode is normalised, resolved to a
 * string, and written together with the custom friend list id under one lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AudienceSelectionWriter {

    public final PeopleTagModel store;

    public AudienceSelectionWriter(PeopleTagModel store) {
        this.store = store;
    }

    /**
     * A custom audience with a blank friendListId is logged and saved as Mutuals, so the stored id
     * is null unless the saved mode is a CustomAudience with a non-blank id.
     */
    public final void writeSelection(AudienceSelection selection) {
        Preconditions.checkIndex(selection, 0);
        UserSession userSession = this.store.session;
        Preconditions.checkIndex(userSession, 0);
        AudienceMode mode = selection.getMode();
        Preconditions.checkIndex(mode, 0);
        if ((mode instanceof CustomAudience) && StringUtils2.isBlank(((CustomAudience) mode).friendListId)) {
            Logger9.warn("IgAudienceSelectionStore", "writeNow: custom list has a blank friendListId; saving Mutuals");
            mode = MutualsAudience.INSTANCE;
        }
        String friendListId = (mode instanceof CustomAudience) ? ((CustomAudience) mode).friendListId : null;

        AiConsentPrefsFactory storeManager = AiConsentPrefsFactory.forSession(userSession);
        // Locking the per-session factory keeps the mode and id writes paired; slots 0 and 1 of
        // prefKeys pick the two entries.
        synchronized (storeManager) {
            String modeString = AudienceResolver.resolve(mode);
            PrefDelegate modePref = QuickSnapPrefs.audienceModePref;
            PropertyInfo[] keys = QuickSnapPrefs.prefKeys;
            ObjectHelpers.dispatchEvent(storeManager, modeString, modePref, keys, 0);
            ObjectHelpers.dispatchEvent(storeManager, friendListId, QuickSnapPrefs.friendListIdPref, keys, 1);
        }
    }
}
