/*
 * Turns one user action into a HatchAnalyticsEvent and delivers it two ways. The event is first
 * offered to mutableEvents, the flow that the read-side wrapper events is built over, and is then
 * passed to the listener's log method. The no-argument constructor uses FactoryHolder.INSTANCE as
 * the listener.
 */
package app.ui;

import android.os.SystemClock;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.Map;

public final class HatchAnalyticsLogger {
   public final HatchActionKey listener;
   public final InterfaceActionBarView mutableEvents;
   public final BaseVisualMediaSpan events;

   public HatchAnalyticsLogger() {
      this(FactoryHolder.INSTANCE);
   }

   public HatchAnalyticsLogger(final HatchActionKey listener) {
      this.listener = listener;
      this.mutableEvents = SharedFlowFactory.create(Constants2.DEFAULT, 0, 32);
      this.events = new CacheEntry4(null, this.mutableEvents);
   }

   public final void logEvent(final AnalyticsEventName eventName, final HatchOrigin origin, final ChatActionSource actionSource, final ChatSurface surface, final ChatScreenName screenName, final Integer index, final String detail, final Map extras) {
      // origin is read without a null check, so it must be non-null. The other wrapper inputs may
      // be null, and each then becomes a null string in the event.
      String originName = origin.value;
      String screen = screenName != null ? screenName.value : null;
      String surfaceName = surface != null ? surface.value : null;
      String source = actionSource != null ? actionSource.value : null;
      String event = eventName != null ? eventName.value : null;
      Map extrasCopy = extras != null ? MapFactory.copyOf(extras) : null;

      // Two time readings are taken per event: the monotonic SystemClock.elapsedRealtime and a
      // separate timestamp from ContextUtils.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Long timestamp = ContextUtils.currentTimestamp();
      HatchAnalyticsEvent analyticsEvent = new HatchAnalyticsEvent(index, timestamp, originName, screen, surfaceName, source, event, detail, extrasCopy, elapsedRealtime);
      this.mutableEvents.isAccepted(analyticsEvent);
      this.listener.log(analyticsEvent);
   }
}
