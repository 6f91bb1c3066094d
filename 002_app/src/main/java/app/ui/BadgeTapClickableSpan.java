/*
 * Handles a tap on a badge inside text. It logs a badge_tap event when a media type is available
 * and logging is enabled, and then always passes the tap on to the onClick callback. The entity id
 * string is parsed to a Long for the log call. The logging flag is read from mobile config and
 * kept on the LoggerHolder. Any exception thrown while logging is dropped, so the callback still
 * runs.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BadgeTapClickableSpan extends ClickableSpan {
   public final BadgeEntity badgeEntity;
   public final String entityId;
   public final LoggerHolder loggerHolder;
   public final Function0 mediaTypeProvider;
   public final String mediaId;
   public final Function1 onClick;

   public BadgeTapClickableSpan(BadgeEntity badgeEntity, LoggerHolder loggerHolder, String mediaId, String entityId, Function0 mediaTypeProvider, Function1 onClick) {
      this.mediaTypeProvider = mediaTypeProvider;
      this.badgeEntity = badgeEntity;
      this.mediaId = mediaId;
      this.loggerHolder = loggerHolder;
      this.entityId = entityId;
      this.onClick = onClick;
   }

   @Override
   public final void onClick(View view) {
      Preconditions.checkIndex(view, 0);
      // The media type is fetched at tap time. A null result skips logging entirely and reports
      // missing parameters instead.
      Object mediaType = this.mediaTypeProvider.invoke();
      if (mediaType != null) {
         BadgeEntity entity = this.badgeEntity;
         LoggerHolder holder = this.loggerHolder;
         String currentMediaId = this.mediaId;
         String currentEntityId = this.entityId;
         Long parsedEntityId;
         if (currentEntityId != null) {
            // The string is parsed in base 10, so "123" becomes 123L. Text such as "12a" gives
            // null, which is reported and then passed on as a null entity id; logging still goes
            // ahead.
            parsedEntityId = NumberParsing.toLongOrNull(currentEntityId, 10);
            if (parsedEntityId == null) {
               SoftErrorReporter.INSTANCE.report(Constants2.DEFAULT_LEVEL, "EntityIdConversionFailure", new StringMessageProvider(currentEntityId, 134));
            }
         } else {
            parsedEntityId = null;
         }

         // Logging failures must not block the click.
         try {
            Boolean loggingEnabled = holder.badgeTapLoggingEnabled;
            // The flag is cached on the holder, so mobile config is read only while the holder's
            // value is still null.
            if (loggingEnabled == null) {
               loggingEnabled = MobileConfigReader.getBoolean(CollectionUtils4.getConfigSource(holder.session, false), 36322787530785432L);
               holder.badgeTapLoggingEnabled = loggingEnabled;
            }

            if (loggingEnabled) {
               ExtrasBuilder extras = ExtrasBuilders.newBuilder();
               extras.put("event_type", "badge_tap");
               extras.put("media_id", currentMediaId);
               extras.put("media_type", mediaType);
               ExtrasHelpers.putBoolean("is_ad", extras, false);
               ExtrasBuilder builtExtras = extras.build();
               holder.logger.logEvent(entity, parsedEntityId, "badge_tap", "IG_FEED", builtExtras, true);
            }
         } catch (Exception e) {
         }
      } else {
         String currentMediaId = this.mediaId;
         BadgeEntity entity = this.badgeEntity;
         SoftErrorReporter.INSTANCE.report(Constants2.DEFAULT_LEVEL, "BadgeTapLoggingMissingParameters", new StringEntityMessageProvider(currentMediaId, entity, 49));
      }

      // This call sits outside the try and after both branches, so the click action runs whether
      // logging ran, was skipped or threw.
      this.onClick.invoke(view);
   }
}
