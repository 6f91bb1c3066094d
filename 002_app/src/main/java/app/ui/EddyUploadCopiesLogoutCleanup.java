/*
 * On logout, deletes the user's folder under "eddy_upload_copies/" in the session's cache
 * directory, logging a warning instead of throwing when that fails.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class EddyUploadCopiesLogoutCleanup implements SessionListener3 {
    public static final EddyUploadCopiesLogoutCleanup always = new EddyUploadCopiesLogoutCleanup(0);

    public EddyUploadCopiesLogoutCleanup() {
    }

    @Override
    public final void onLogout(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // The context lookup and the userId check are inside the try as well, so an Exception from
        // either is logged like a failed delete instead of escaping onLogout.
        try {
            Context context = SessionContext6.getContext(userSession);
            String str = userSession.userId;
            Preconditions.requireNonNullValue(str);
            filesystem.deleteDirectory(InteropHelpers.resolveFile("eddy_upload_copies/", str, context.getCacheDir()));
        } catch (Exception e) {
            Logger9.logWarning("EddyUploadCopiesLogoutCleanup", "Could not delete Eddy upload copies on logout", e);
        }
    }

    public EddyUploadCopiesLogoutCleanup(int i) {
    }
}
