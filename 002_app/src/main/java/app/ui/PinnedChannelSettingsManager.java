/*
 * Per-session holder of the user id as a number and an action logger for pinned channel settings
 * events. When the session is about to end, it removes itself from the session's scoped store.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class PinnedChannelSettingsManager implements AppLifecycleListener3 {
   public final ActionEventLogger pinnedChannelSettings;
   public String sessionKey;
   public final UserSession session;
   public final long userIdNumber;

   @NeverInline
   public PinnedChannelSettingsManager(UserSession session) {
      Preconditions.requireNonNullValue(session);
      this.session = session;
      // When parseNumber gives null, userIdNumber is stored as -1.
      Number userId = NumberParser.parseNumber(session.userId);
      long userIdValue;
      if (userId != null) {
         userIdValue = userId.longValue();
      } else {
         userIdValue = -1L;
      }

      this.userIdNumber = userIdValue;
      this.pinnedChannelSettings = AppUtils.createLogger(app.ui.AnalyticsLoggerFactory.DEFAULT_FACTORY, session, "instagram_ibc_pinned_channel_settings_actions");
   }

   @Override
   public final void onSessionWillEnd() {
      this.session.removeScoped(PinnedChannelSettingsManager.class);
   }
}
