/*
 * Holds at most one pending keyword event in a static field and sends it for the given session
 * when that session belongs to the event's user.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class PendingKeywordSender {
   public static PendingKeywordData pending;

   public static final void sendPending(UserSession session) {
      PendingKeywordData data = pending;
      if (data != null) {
         // Cleared before the user check, so a pending event is sent at most once and is dropped
         // if the session is for a different user.
         pending = null;
         String userId = data.userId;
         if (MathUtil.isCurrentUser(session, data.userId)) {
            ThreadsAccountHelper helper = ThreadsAccountHelper.INSTANCE;
            Double score = data.score;
            String keyword = data.keyword;
            Long parsedUserId = NumberParser2.parseLong(userId);
            Long parsedUserIdAgain = NumberParser2.parseLong(data.userId);
            String eventName = StringTable.getString(1254);
            String user = data.username;
            String actionName = SecondaryStringTable.getString(104);
            helper.sendKeywordEvent(session, score, parsedUserId, parsedUserIdAgain, eventName, keyword, user, actionName, null, null, actionName, true, true, true);
         }
      }

   }
}
