/*
 * Sends UI action events through an EventSender service fetched from the user session.
 * logSimpleAction forwards to logAction with an empty extras map, and does so only when a
 * sub-event is given. logAction looks up the sender on every call and passes a null first argument
 * to EventSender.send.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class ActionLogger {
   public static final ActionLogger INSTANCE = new ActionLogger(0);

   public ActionLogger() {
   }

   @NeverInline
   public final void logSimpleAction(ActionEvent event, UserSession userSession, String subEvent) {
      Preconditions.requireNonNull(userSession);
      if (subEvent != null) {
         logAction(event, userSession, subEvent, EmptyMap.INSTANCE);
      }

   }

   public static final void logAction(ActionEvent event, UserSession userSession, String subEvent, Map extras) {
      EventSender sender = (EventSender)ViewUtils.getService(userSession, 760);
      Preconditions.checkNotNull(extras);
      EventSender.send(null, event, sender, subEvent, extras);
   }

   public ActionLogger(int i) {
   }
}
