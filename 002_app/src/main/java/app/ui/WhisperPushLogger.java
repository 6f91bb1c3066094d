/*
 * Sends "whisper_push_event" analytics events about push notification handling and builds local
 * PushNotification records. The public log methods pass through logWhisperEventBasic or
 * logWhisperEventMinimal into logWhisperEvent, which takes its logger from session-scoped state
 * and writes only the fields whose arguments are non-null. Nothing is written when the session
 * user id does not parse to a number or when the event is not sampled.
 */
package app.ui;

import com.dalnera.common.notifications.push.intf.PushChannelType;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Locale;

public final class WhisperPushLogger {
   public static final WhisperPushLogger INSTANCE = new WhisperPushLogger(0);

   public WhisperPushLogger() {
   }

   /**
    * Lowercases the input with Locale.ROOT, so the result does not depend on the device locale,
    * and returns the first constant whose typeName equals it exactly. A typeName containing
    * uppercase letters therefore never matches. Null input or no match returns null.
    */
   @NeverInline
   public static final WhisperContentType parseContentType(String name) {
      if (name != null) {
         WhisperContentType[] types = WhisperContentType.values();
         int count = types.length;

         for(int index = 0; index < count; ++index) {
            WhisperContentType type = types[index];
            String typeName = type.typeName;
            Locale locale = Locale.ROOT;
            if (name.toLowerCase(locale).equals(typeName)) {
               return type;
            }
         }
      }

      return null;
   }

   /**
    * A null idText skips parsing and gives a null id; otherwise NumberParsing reads it in base 10.
    * The channel is always LOCAL, and title is passed in two argument positions.
    */
   @NeverInline
   public static final PushNotification createNotificationRecord(String key, String idText, String title, String message) {
      Long id;
      if (idText != null) {
         id = NumberParsing.parseLongOrNullWithRadix(idText, 10);
      } else {
         id = null;
      }

      return new PushNotification(PushChannelType.LOCAL, Constants2.defaultValue, id, title, message, key, title, true);
   }

   /**
    * session must be non-null because its userId is read first. If parseLongOrNull returns null
    * for that id, the method returns without logging.
    */
   public static final void logWhisperEvent(WhisperContentType contentType, DeviceMode deviceMode, PushTargetInfo targetInfo, WhisperEventType eventType, FailureReason failureReason, RemovalReason removalReason, BadgeOperation badgeOperation, UserSession session, Boolean deviceEligible, Boolean eligibilityEnforced, Integer badgeValue, String landingPath, String platform) {
      Number recipientId = NumberParsing.parseLongOrNull(session.userId);
      if (recipientId != null) {
         long recipientIgId = recipientId.longValue();
         // The logger comes from a SessionScopedState cached on the session through getScopedLazy.
         // That state's lazyDelegate value is cast to EventLoggerFactory, which supplies the named
         // logger.
         EventLogger logger = ((EventLoggerFactory)((SessionScopedState)session.getScopedLazy(SessionScopedState.class, new ActionDispatcher36(session, 17)).getValue()).lazyDelegate.getValue()).getLogger("whisper_push_event");
         NavigationEventBuilder event = new NavigationEventBuilder(logger, 1005);
         // The payload and fields are built only when the logger reports the event as sampled.
         if (event.logger.isSampled()) {
            EmptyBase2 payload = new MutableLogPayload(0);
            payload.putEnum(LogChannel.PUSH, "notification_channel");
            payload.putLong("recipient_ig_id", recipientIgId);
            String notificationType;
            // A typeName such as "Abc" becomes "whisper_push_abc". A null content type or a null
            // typeName falls back to a fixed StringTable entry.
            if (contentType != null && (notificationType = contentType.typeName) != null) {
               notificationType = StringUtils.concat("whisper_push_", notificationType.toLowerCase(Locale.ROOT));
            } else {
               notificationType = StringTable.get(2664);
            }

            payload.putString("notification_type", notificationType);
            event.addStruct(payload, "notif_logging_data");
            // event_type is always written. Each field after it is added only when its argument is
            // non-null, so a caller passes null to leave a field out.
            event.addEnum(eventType, "event_type");
            if (badgeOperation != null) {
               event.addEnum(badgeOperation, StringTable.get(35));
            }

            if (targetInfo != null) {
               event.addEnum(targetInfo, StringTable.get(1140));
            }

            if (badgeValue != null) {
               event.addLong("badge_value", (long)badgeValue);
            }

            if (contentType != null) {
               event.addEnum(contentType, "content_type");
            }

            if (removalReason != null) {
               event.addEnum(removalReason, "removal_reason");
            }

            if (failureReason != null) {
               event.addEnum(failureReason, "failure_reason");
            }

            if (deviceMode != null) {
               event.addEnum(deviceMode, "device_mode");
            }

            if (deviceEligible != null) {
               event.addBoolean("is_device_eligible", deviceEligible);
            }

            if (eligibilityEnforced != null) {
               event.addBoolean("is_device_eligibility_enforced", eligibilityEnforced);
            }

            if (landingPath != null) {
               event.addString("landing_path", landingPath);
            }

            if (platform != null) {
               event.addString("platform", platform);
            }

            event.log();
         }

      }
   }

   /**
    * Fills device mode, target info, both eligibility flags and platform with null, so none of
    * those fields is ever logged through this path.
    */
   @NeverInline
   public static final void logWhisperEventBasic(WhisperContentType contentType, WhisperEventType eventType, FailureReason failureReason, RemovalReason removalReason, BadgeOperation badgeOperation, UserSession session, Integer badgeValue, String landingPath) {
      logWhisperEvent(contentType, (DeviceMode)null, (PushTargetInfo)null, eventType, failureReason, removalReason, badgeOperation, session, (Boolean)null, (Boolean)null, badgeValue, landingPath, (String)null);
   }

   /**
    * Forwards only the event type, badge operation and session. The event therefore carries
    * notif_logging_data, event_type and, if non-null, the badge operation.
    */
   public static final void logWhisperEventMinimal(WhisperEventType eventType, BadgeOperation badgeOperation, UserSession session) {
      logWhisperEvent((WhisperContentType)null, (DeviceMode)null, (PushTargetInfo)null, eventType, (FailureReason)null, (RemovalReason)null, badgeOperation, session, (Boolean)null, (Boolean)null, (Integer)null, (String)null, (String)null);
   }

   /**
    * parseContentType turns an unrecognised contentTypeName into null. That drops content_type and
    * makes notification_type use the fallback string.
    */
   public final void logShowFailed(WhisperRequest request, UserSession session, String contentTypeName) {
      WhisperEventType eventType = WhisperEventType.SHOW_FAILED;
      logWhisperEventBasic(parseContentType(contentTypeName), eventType, request.failureReason, (RemovalReason)null, (BadgeOperation)null, session, (Integer)null, (String)null);
   }

   /**
    * Checks the session with requireNotNull up front, then logs a cancelled badge refresh with
    * only the BADGE_REFRESH operation attached.
    */
   public final void logBadgeRefreshCancelled(UserSession session) {
      NullCheck.requireNotNull(session);
      logWhisperEventMinimal(WhisperEventType.BADGE_REFRESH_CANCELLED, BadgeOperation.BADGE_REFRESH, session);
   }

   /**
    * Uses the same session check and, unlike the cancelled case, also forwards the request's
    * failureReason.
    */
   public final void logBadgeRefreshFailed(WhisperRequest request, UserSession session) {
      NullCheck.requireNotNull(session);
      WhisperEventType eventType = WhisperEventType.BADGE_REFRESH_FAILED;
      logWhisperEventBasic((WhisperContentType)null, eventType, request.failureReason, (RemovalReason)null, BadgeOperation.BADGE_REFRESH, session, (Integer)null, (String)null);
   }

   public WhisperPushLogger(int unused) {
   }
}
