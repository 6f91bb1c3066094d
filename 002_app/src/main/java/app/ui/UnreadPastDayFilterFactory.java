/*
 * Builds UnreadPastDayFilter objects under one fixed filter key and takes each filter's enabled
 * flag from session settings and an optional override in the config.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

/**
 * Filter factory that creates filters for threads with unread messages from the past day.
 */
public final class UnreadPastDayFilterFactory implements ThreadFilterFactory {
   public static final app.ui.UnreadPastDayFilterFactory INSTANCE = new app.ui.UnreadPastDayFilterFactory(0);

   public UnreadPastDayFilterFactory() {
   }

   @Override
   public final String getFilterKey() {
      return "THREADS_USER_WITH_UNREAD_MESSAGE_PAST_ONE_DAY";
   }

   @Override
   public final ThreadFilter createFilter(Context context, UserSession session, FilterConfig config, FilterStorage storage) {
      // The default comes from StringResolver2. A non-null override.enabled replaces it either
      // way, so a true default with an override of false gives a disabled filter.
      boolean enabled = StringResolver2.isFilterEnabled(session, config);
      FilterOverride override = config.override;
      if (override != null) {
         Boolean value = override.enabled;
         if (value != null) {
            enabled = value;
         }
      }

      return new UnreadPastDayFilter(session, enabled);
   }

   public UnreadPastDayFilterFactory(int variant) {
   }
}
