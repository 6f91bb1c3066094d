/*
 * Per-session alt-text flag, read once from a boolean preference (default false) into an
 * AtomicRefImpl, which altTextEnabledFlow exposes as the same object.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AltTextSettings {
    public final ARP altTextEnabled;
    public final StateFlow2 altTextEnabledFlow;
    public final AiConsentPrefsFactory prefs;

    public AltTextSettings(final AiConsentPrefsFactory prefs) {
        this.prefs = prefs;
        final Boolean enabled = prefs.preferences.getBoolean("barcelona_see_alt_text_enabled", false);
        this.altTextEnabled = new AtomicRefImpl(enabled);
        this.altTextEnabledFlow = this.altTextEnabled;
    }

    /**
     * Returns the value of the session's scoped lazy entry for this class, with a
     * SessionScopeFactory bound to the same session as its factory.
     */
    public static final AltTextSettings getInstance(final UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        return (AltTextSettings)userSession.getScopedLazy(AltTextSettings.class, new SessionScopeFactory(userSession, 5)).getValue();
    }
}
