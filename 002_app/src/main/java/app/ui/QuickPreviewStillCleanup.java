/*
 * On logout, deletes cacheDir/story_quick_preview/<userId> and logs an error if the delete fails.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class QuickPreviewStillCleanup implements SessionListener3 {
    public static final QuickPreviewStillCleanup INSTANCE = new QuickPreviewStillCleanup(0);

    public QuickPreviewStillCleanup() {
    }

    @Override
    public final void onLogout(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // The context lookup and the userId check are outside the try, so an exception from them
        // escapes onLogout; only the delete is guarded.
        Context context = SessionContext6.getContext(userSession);
        String str = userSession.userId;
        Preconditions.requireNonNullValue(str);
        try {
            filesystem.deleteDirectory(ObjectHelpers.newFile(ObjectHelpers.newFile(context.getCacheDir(), "story_quick_preview"), str));
        } catch (Exception e) {
            Logger9.logError("QuickPreviewStill", e, "could not delete the pictures");
        }
    }

    public QuickPreviewStillCleanup(int i) {
    }
}
