/*
 * Deletes the per-user music_highlights directory under the app cache directory whenever a session
 * becomes ready. INSTANCE is a shared listener, and both constructors do nothing.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class MusicHighlightsCacheCleaner implements SessionListener3 {
   public static final MusicHighlightsCacheCleaner INSTANCE = new MusicHighlightsCacheCleaner(0);

   public MusicHighlightsCacheCleaner() {
   }

   @Override
   public final void onSessionReady(UserSession session) {
      Context context = SessionContext6.getAppContext(session);
      String userId = session.userId;
      FileCleanup.deleteDirectory(ListFactory3.resolveFile("music_highlights/", userId, context.getCacheDir()));
   }

   public MusicHighlightsCacheCleaner(int variant) {
   }
}
