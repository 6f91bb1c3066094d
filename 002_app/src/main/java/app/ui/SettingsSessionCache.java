/*
 * Holds one settings session per user session, obtained through getInstance. At session end, under
 * the instance lock, the held session's job is cancelled if there is one, and the reference is
 * cleared.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.session.SettingsSession;

public final class SettingsSessionCache implements AppLifecycleListener3 {

    /**
     * Volatile, so readers outside the lock see the cleared value.
     */
    public volatile SettingsSession settingsSession;

    public SettingsSessionCache() {
        this.settingsSession = null;
    }

    public static final SettingsSessionCache getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return (SettingsSessionCache) CollectionUtils4.getOrCreate(
            userSession, SettingsSessionCache.class, new ServiceFactory(167));
    }

    @Override
    public final void onSessionWillEnd() {
        synchronized(this) {
            SettingsSession session = this.settingsSession;
            if (session != null) {
                Cancellable7 job = session.job;
                if (job != null) {
                    job.cancel(null);
                }
            }
            this.settingsSession = null;
        }
    }

    /**
     * This constructor leaves settingsSession at its default null.
     */
    public SettingsSessionCache(int i) {}
}
