/*
 * Judges an UpcomingEvent's timing against System.currentTimeMillis: its end time, whether it is
 * live now, whether it has ended, and whether it starts soon. isEventActive relies on
 * getEventEndMillis, isStartingSoon relies on isEventEnded and hasLiveFlag, and isEventEnded takes
 * its deadline from expiryMillis. Times stored in seconds are converted with TimeUnit before
 * comparison, and the class holds no state.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventLiveMetadata;

import java.util.concurrent.TimeUnit;

public abstract class UpcomingEventUtil {
   // Without an explicit end, an event counts as lasting one day from its start.
   public static final long expiryMillis(long startSeconds, Long endSeconds) {
      long result;
      if(endSeconds != null) {
         result = TimeUnit.SECONDS.toMillis(endSeconds.longValue());
      } else {
         // Example: a start of 1000 s with no end gives 1,000,000 + 86,400,000 = 87,400,000 ms.
         result = TimeUnit.SECONDS.toMillis(startSeconds) + 86400000L;
      }

      return result;
   }

   public static final long getEventEndMillis(UpcomingEvent event) {
      Number endTime = event.getEndTime();
      long result;
      if(endTime != null) {
         // An explicit end time is in seconds. The fallback adds one day to the EventTimeInfo
         // value, which isEventActive compares directly with milliseconds.
         result = TimeUnit.SECONDS.toMillis(endTime.longValue());
      } else {
         GraphQLData data = event.getTreeData(1314212985, "itas-android");
         result = CacheTtlUtil.getDurationMillis(new EventTimeInfo(data)) + 86400000L;
      }

      return result;
   }

   public static final boolean isEventActive(UpcomingEvent event) {
      boolean active = false;
      long now = System.currentTimeMillis();
      UpcomingEventLiveMetadata metadata = event.getLiveMetadata();
      if(metadata != null) {
         // With live metadata, the event can be active only if a broadcast exists and isLive is
         // true; otherwise false is returned at once.
         if(metadata.getLiveBroadcast() == null || !CollectionUtils4.booleanOrDefault(metadata.getIsLive(), false)) {
            return active;
         }
      } else {
         GraphQLData data = event.getTreeData(1314212985, "itas-android");
         // Without live metadata, an EventTimeInfo value still in the future means the event is
         // not yet active.
         if(CacheTtlUtil.getDurationMillis(new EventTimeInfo(data)) > now) {
            return active;
         }
      }

      // On either path that gets this far, the event is active only while now has not passed the
      // end from getEventEndMillis.
      if(now <= getEventEndMillis(event)) {
         active = true;
      }

      return active;
   }

   public static final boolean isEventEnded(UpcomingEvent event) {
      GraphQLData data = event.getTreeData(76781736, "itas-android");
      ConfigKey2 modelType = CollectionUtils4.resolveModelType(data, "itas-android", 76781736);
      DrwProperty property = new DrwProperty(modelType, data);
      long now = System.currentTimeMillis();
      DrwInfo drwForFlag = property.getDrw();
      Boolean override = null;
      Boolean flagged = drwForFlag != null ? Boolean.valueOf(drwForFlag.tree.getBooleanField(-433113869)) : null;
      DrwInfo drwForLabel = property.getDrw();
      String label = drwForLabel != null ? drwForLabel.tree.getStringField(246302041) : null;
      DrwInfo drwForOverride = property.getDrw();
      if(drwForOverride != null) {
         override = drwForOverride.tree.getNullableBoolean(-81031001);
      }

      ModelTree model = property.model;
      long startMillis = TimeUnit.SECONDS.toMillis(model.getLongField(-1573145462));
      long expiry = expiryMillis(model.getLongField(-1573145462), model.getNullableLong(1725551537));
      // The early-end checks apply only to flagged events whose expiry has not passed; everything
      // else is decided by expiry alone.
      if(Boolean.TRUE.equals(flagged) && expiry >= now) {
         // Without a label, the event counts as ended 45 minutes after its start.
         boolean pastGracePeriod;
         // Both sides are truncated to whole minutes. A start at 10:00:30 is minute 600 and now at
         // 10:45:00 is minute 645, so 600 + 45 <= 645 and the grace period is over.
         if(label == null && startMillis / 60000L + 45L <= now / 60000L) {
            pastGracePeriod = true;
         } else {
            pastGracePeriod = false;
         }

         if(Boolean.TRUE.equals(override) || pastGracePeriod) {
            return true;
         }
      }

      return expiry < now;
   }

   public static final boolean isStartingSoon(UpcomingEvent event) {
      boolean live = hasLiveFlag(event);
      GraphQLData data = event.getTreeData(1314212985, "itas-android");
      // Example: a start value at 12:30:40 and now at 12:15:10 truncate to minutes 750 and 735,
      // giving 15, which is inside the non-live threshold. Past starts give negative values and
      // also pass, so isEventEnded is what rules them out.
      long minutesUntilStart = CacheTtlUtil.getDurationMillis(new EventTimeInfo(data)) / 60000L - System.currentTimeMillis() / 60000L;
      long threshold;
      // Events with the live flag set get a 20-minute window instead of 15.
      if(live) {
         threshold = 20L;
      } else {
         threshold = 15L;
      }

      boolean result;
      if(minutesUntilStart <= threshold && !isEventEnded(event)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean hasLiveFlag(UpcomingEvent event) {
      UpcomingEventLiveMetadata metadata = event.getLiveMetadata();
      Boolean flag;
      if(metadata != null) {
         flag = Boolean.valueOf(metadata.getLiveFlag());
      } else {
         flag = null;
      }

      return BooleanUtils.isTrue(flag);
   }
}
