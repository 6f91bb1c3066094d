/*
 * Records per-priority notification timestamps in epoch seconds, and shouldInterrupt derives a
 * yes/no answer from them. recordDisplay and recordDismissal resolve the notification's channel,
 * map it to a ChannelPriority and write the current time under keys from
 * InterruptionHistoryStore.buildKey. recordDisplay also writes a quick-dismiss time when the last
 * dismissal is recent enough. shouldInterrupt passes a chain of config gates on
 * ConfigScope.NOTIFICATIONS and then reads those quick-dismiss times back. The three methods share
 * only the store's SharedPreferences, and each returns early when no channel resolves.
 */
package app.ui;

import android.app.NotificationChannel;
import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.time.Instant;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class SharedPrefsInterruptionTracker implements NotificationInterruptionTracker {
  public final InterruptionHistoryStore store;

  public SharedPrefsInterruptionTracker(InterruptionHistoryStore store) {
    this.store = store;
  }

  @Override
  public final void recordDisplay(Context context, NotificationRef notification, AccountInfo igUser) {
    NotificationChannel channel = NotificationChannelResolver.resolve(context, notification);
    if (channel == null) {
      return;
    }

    ChannelPriority priority = ChannelPriority.fromChannel(channel);
    Instant instant = Instant.now();
    Preconditions.checkNotNull(instant);
    // Timestamps are whole epoch seconds, so the config periods below are used as seconds.
    long newTimestamp = instant.getEpochSecond();
    Integer type = IntConstants.DISPLAY;
    // apply() updates the in-memory preferences at once and persists them in the background.
    this.store.preferences.edit()
        .putLong(InterruptionHistoryStore.buildKey(priority, type), newTimestamp)
        .apply();

    // Record quick dismissal if within grace period
    Integer dismissType = IntConstants.DISMISS;
    // A priority never dismissed reads 0, so gracePeriod becomes the full epoch-second count, and
    // a quick dismissal is written only if the configured period is that large.
    long lastDismiss = this.store.preferences.getLong(InterruptionHistoryStore.buildKey(priority, dismissType), 0L);
    long gracePeriod = newTimestamp - lastDismiss;
    ConfigSource3 mobileConfig = ExperimentGate3.forAccount(igUser);
    long quickDismissPeriod = ((MobileConfigUnsafeContext) mobileConfig).BqX(ConfigScope.NOTIFICATIONS, 36599585287901283L);
    // Inclusive bound. For example, a dismissal at 1000, a display at 1040 and a period of 60 give
    // 40 <= 60, so 1040 is stored as the quick-dismiss time; a display at 1100 gives 100 and
    // nothing is written.
    if (gracePeriod <= quickDismissPeriod) {
      Integer quickType = IntConstants.QUICK_DISMISS;
      this.store.preferences.edit()
          .putLong(InterruptionHistoryStore.buildKey(priority, quickType), newTimestamp)
          .apply();
    }
  }

  @Override
  public final boolean shouldInterrupt(Context context, NotificationRef notification, AccountInfo igUser) {
    ConfigSource3 mobileConfigDefault = ExperimentGate3.forAccountOrDefault(igUser, false);
    ConfigScope scope = ConfigScope.NOTIFICATIONS;
    // Master gate: with this config off, nothing else is read and the answer is false.
    if (!((MobileConfigUnsafeContext) mobileConfigDefault).AsE(scope, 36318110310999939L)) {
      return false;
    }

    NotificationChannel channel = NotificationChannelResolver.resolve(context, notification);
    if (channel == null) {
      return false;
    }

    ChannelPriority priority = ChannelPriority.fromChannel(channel);
    ChannelPriority maxPriority = ChannelPriority.MAX;
    var mobileConfigDefault2 = ExperimentGate3.forAccountOrDefault(igUser, false);
    // With its own gate on, a MAX channel returns true inside the early-morning window. Otherwise,
    // or outside that window, it continues to the quick-dismiss check below.
    if (priority == maxPriority) {
      if (((MobileConfigUnsafeContext) mobileConfigDefault2).AsE(scope, 36318110311065476L)) {
        // Quiet hours: between midnight and 07:00 local time.
        LocalTime midnight = LocalTime.MIDNIGHT;
        Preconditions.requireNotNullLocale(midnight);
        LocalTime sevenAM = LocalTime.of(7, 0);
        Preconditions.checkNotNull(sevenAM);
        LocalTime now = LocalTime.now();
        Preconditions.checkNotNull(now);
        // For these fixed times sevenAM is after midnight, so now must be strictly after 00:00:00
        // and strictly before 07:00. At 03:15 the method returns true; at exactly 07:00 or exactly
        // 00:00:00 it does not.
        boolean isAfter7 = sevenAM.isAfter(midnight);
        boolean isAfterMidnight = now.isAfter(midnight);
        if (isAfter7) {
          if (isAfterMidnight) {
            if (now.isBefore(sevenAM)) {
              return true;
            }
          }
        } else if (isAfterMidnight) {
          return true;
        } else if (now.isBefore(sevenAM)) {
          return true;
        }
      }
    } else if (!((MobileConfigUnsafeContext) mobileConfigDefault2).AsE(scope, 36318110311458694L) || priority != ChannelPriority.HIGH) {
      return false;
    }

    ConfigSource3 mobileConfigDefault3 = ExperimentGate3.forAccountOrDefault(igUser, false);
    // Second gate, shared by MAX and HIGH, checked before any stored history is read.
    if (!((MobileConfigUnsafeContext) mobileConfigDefault3).AsE(scope, 36318110311131013L)) {
      return false;
    }

    ConfigSource3 mobileConfigDefault4 = ExperimentGate3.forAccountOrDefault(igUser, false);
    // Width of the window, in seconds, that the chosen quick-dismiss time must fall inside.
    long dismissGraceSeconds = ((MobileConfigUnsafeContext) mobileConfigDefault4).BqX(scope, 36599585287966820L);
    ChannelPriority[] channelPriorities = ChannelPriority.values();
    ArrayList<Object> filteredChannels = new ArrayList<>();

    // MAX is always selected and HIGH only when the same gate as above is on; the list keeps
    // ChannelPriority.values() order, and the gate is re-read on each pass.
    for (ChannelPriority p : channelPriorities) {
      ConfigSource3 mc2 = ExperimentGate3.forAccountOrDefault(igUser, false);
      boolean experiment2 = ((MobileConfigUnsafeContext) mc2).AsE(ConfigScope.NOTIFICATIONS, 36318110311458694L);
      boolean isMax = (p == maxPriority);
      boolean isHigh = (p == ChannelPriority.HIGH);
      boolean shouldAdd;
      if (experiment2) {
        shouldAdd = isMax || isHigh;
      } else {
        shouldAdd = isMax;
      }
      if (shouldAdd) {
        Object p3 = p;
        filteredChannels.add(p3);
      }
    }

    int capacity = CollectionUtil.sizeOf(filteredChannels);
    AbstractCollection<Object> mapped = new ArrayList<>(capacity);
    // Maps each selected priority to its stored quick-dismiss time, 0 when none was written.
    for (Object pRef : (ArrayList<?>) filteredChannels) {
      ChannelPriority current = (ChannelPriority) pRef;
      Integer quickDismiss = IntConstants.QUICK_DISMISS;
      InterruptionHistoryStore homeActivity = this.store;
      Preconditions.checkIndex(current, 0);
      String key = InterruptionHistoryStore.buildKey(current, quickDismiss);
      long timestamp = homeActivity.preferences.getLong(key, 0L);
      mapped.add(Long.valueOf(timestamp));
    }

    // Only the value ListUtils5.lastOrNull returns is checked. With MAX and HIGH both selected,
    // the time of whichever comes later in values() order decides, whatever the other holds.
    Number lastTimestampNum = (Number) ListUtils5.lastOrNull(mapped);
    if (lastTimestampNum == null) {
      return false;
    }
    long lastDismissTimestamp = lastTimestampNum.longValue();
    Instant instant = Instant.now();
    Preconditions.checkNotNull(instant);
    // Example: now 5000 and grace 300 give a cutoff of 4700, so a stored 4800 returns true and a
    // stored 4600 returns false. A stored 0 is false unless the grace covers the whole epoch.
    if (lastDismissTimestamp < instant.minusSeconds(dismissGraceSeconds).getEpochSecond()) {
      return false;
    }
    return true;
  }

  @Override
  public final void recordDismissal(Context context, NotificationRef notification) {
    NotificationChannel channel = NotificationChannelResolver.resolve(context, notification);
    if (channel == null) {
      return;
    }

    ChannelPriority priority = ChannelPriority.fromChannel(channel);
    InterruptionHistoryStore store = this.store;
    Integer action = IntConstants.DISMISS;
    Instant instant = Instant.now();
    Preconditions.checkNotNull(instant);
    long newTimestamp = instant.getEpochSecond();
    String key = InterruptionHistoryStore.buildKey(priority, action);
    store.preferences.edit()
        .putLong(key, newTimestamp)
        .apply();
  }
}
