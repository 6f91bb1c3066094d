/*
 * When a session becomes ready, clears two per-user cache subdirectories under the app's cache
 * directory, one block for each. Each cleanup runs in its own try, so a failure in the first still
 * lets the second run. Any throwable is passed to ResultUtils.handle instead of being thrown on.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class QuicksnapCacheCleaner implements SessionListener3 {
    public static final QuicksnapCacheCleaner INSTANCE = new QuicksnapCacheCleaner(0);

    public QuicksnapCacheCleaner() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        {
            Context context = SessionContext6.getContext(userSession);
            String userId = userSession.userId;
            {
                // read for its class initialization only
                ServiceLocator serviceLocator = QuicksnapCacheStore.INSTANCE;
                // The user id has to pass the non-null check before it is used to build the path.
                Preconditions.requireNonNullValue(userId);
                try {
                    String subDir = "quicksnap_summer_backdrop/";
                    // The target combines the subdirectory name, the session's user id and the
                    // context's cache directory.
                    FileCleanup.clean(InteropHelpers.resolveFile(subDir, userId, context.getCacheDir()));
                } catch (Throwable t) {
                    ResultUtils.handle(t);
                }
            }
        }
        {
            Context context = SessionContext6.getContext(userSession);
            String userId = userSession.userId;
            {
                Preconditions.requireNonNullValue(userId);
                try {
                    String subDir = "quicksnap_poster_grid/";
                    // Same path scheme as the first block, aimed at the poster-grid subdirectory.
                    FileCleanup.clean(InteropHelpers.resolveFile(subDir, userId, context.getCacheDir()));
                } catch (Throwable t) {
                    ResultUtils.handle(t);
                }
            }
        }
    }

    public QuicksnapCacheCleaner(int i) {}
}
