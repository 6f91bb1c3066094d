/*
 * Formats a follower count into a localized plural string through the context's resources; any
 * formatting exception is reported as a critical event with its message, and the caller's fallback
 * text is used instead.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.barcelona.R;

public final class FollowerCountText {
   public static final FollowerCountText INSTANCE = new FollowerCountText(0);

   public FollowerCountText() {
   }

   // Pluralized follower count when positive, otherwise the fallback text.
   public final String getFollowerCountText(Context context, Integer followerCount, String fallbackText) {
      Preconditions.checkIndex(context, 0);
      Resources resources = context.getResources();
      Preconditions.checkNotNull(resources);
      String text = null;
      // The abbreviated count fills the plural's placeholder while the raw count selects the
      // plural form, so both come from the same input.
      String abbreviated = ResourceFormatter.formatCount(resources, followerCount, null, 10000, true, true, false);
      if (followerCount != null) {
         try {
            int count = followerCount.intValue();
            if (count > 0) {
               text = resources.getQuantityString(R.plurals.barcelona_follower_count, count, abbreviated);
            }
         } catch (Exception e) {
            // Failures are reported and swallowed, which leaves text null so the fallback is
            // returned.
            RequestManager event = ConfigManager.INSTANCE.startCriticalEvent("SocialContextUtil");
            if (event != null) {
               event.annotateString("message", e.getMessage());
               event.report();
            }
         }
      }

      // An empty pluralized string also falls back.
      if (text != null && text.length() != 0) {
         return text;
      }

      return fallbackText;
   }

   public FollowerCountText(int unused) {
   }
}
