/*
 * Session listener that clears the per-user EMS element cache directory when a session is reported
 * ready. The cleanup is wrapped so that any throwable becomes a wrapped error result. That result
 * is then checked and logged with the user id instead of propagating.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.File;

import kotlin.Unit;

public final class EmsCacheLogoutCleanup implements SessionListener3 {
   public static final EmsCacheLogoutCleanup INSTANCE = new EmsCacheLogoutCleanup(0);

    public EmsCacheLogoutCleanup() {
    }

    @Override
    public final void onSessionReady(final UserSession session) {
        Preconditions.checkIndex(session, 0);
        Object result;
        try {
            // Per-user EMS element cache directory under the app's files directory
            File userDir = ObjectHelpers.resolveChild(ObjectHelpers.resolveChild(AppContextProvider.getContext().getFilesDir(), "ard_ems_element"), session.userId);
            DirectoryCleaner.clean(userDir, DirectoryCleaner.scan(userDir), EmsCleanupPolicy.INSTANCE, false);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ObjectHelpers.newWrappedError(e);
        }

        // Only a non-null failure taken from the result is logged, and the listener never
        // rethrows.
        Throwable error = Result4.getFailure(result);
        if (error != null) {
            Logger9.logErrorFormat("EmsCacheLogoutCleanup", error, "EMS logout cleanup failed for userId=%s", session.userId);
        }
    }

    public EmsCacheLogoutCleanup(int ignored) {
    }
}
