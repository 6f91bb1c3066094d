/*
 * On logout, deletes the user's folder under "eddy_sent_originals/" in the session's cache
 * directory and logs a warning if that fails; always is a shared instance built through the int
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.File;

public final class EddySentOriginalMediaLogoutCleanup implements SessionListener3 {
    public static final EddySentOriginalMediaLogoutCleanup always = new EddySentOriginalMediaLogoutCleanup(0);

    public EddySentOriginalMediaLogoutCleanup() {
    }

    @Override
    public final void onLogout(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // The cache lookup and the delete are both inside the try, so any Exception from them is
        // logged and is not thrown out of onLogout.
        try {
            File cacheDir = SessionContext6.getContext(userSession).getCacheDir();
            filesystem.deleteDirectory(InteropHelpers.resolveFile("eddy_sent_originals/", userSession.userId, cacheDir));
        } catch (Exception e) {
            Logger9.logWarning("EddySentOriginalMediaLogoutCleanup", "Could not delete Eddy sent original media on logout", e);
        }
    }

    public EddySentOriginalMediaLogoutCleanup(int i) {
    }
}
