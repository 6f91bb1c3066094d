/*
 * Starts a performance marker for a click and records when the touch behind it happened. Each user
 * session has one TapSession, locked while a marker is built; a new marker cancels the session's
 * previous one and replaces it as currentMarker. Marker ids come from a process-wide counter, and
 * firstInProcess flips once, so only the first marker past the gates counts as first. The returned
 * marker times out through a delayed Handler post if the logger reports it on.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TapMarkerTracker {

    public static final TapMarkerTracker INSTANCE = new TapMarkerTracker(0);

    /**
     * Set by the first call that passes every gate; getAndSet lets exactly one such call see it
     * unset.
     */
    public static final AtomicBoolean firstInProcess = new AtomicBoolean();

    /**
     * Gives each marker a distinct instance id through incrementAndGet, starting at 1.
     */
    public static final AtomicInteger markerIdCounter = new AtomicInteger();

    public static final ThreadLocal threadState = new ThreadLocal();

    public TapMarkerTracker() {
    }

    public final TapMarker startTapMarker(Context context, UserSession userSession, String clickCtaId, String adId, String surface, String cacheKey, String clickTrigger, boolean isEnabled) {
        NullChecks.checkIndex(context, 1);
        NullChecks.checkPresentString(clickCtaId);

        Long startOffsetNanos = null;
        // Returns null before touching any shared state when disabled, when
        // DeviceUtils.isAppInstalled is false, or when the mobile config flag is off.
        if (!isEnabled) return null;
        if (!DeviceUtils.isAppInstalled(context)) return null;
        if (!CollectionUtils4.getBoolean(MobileConfigProvider.get(), 18319165093869135L)) return null;

        boolean isFirstTap = !firstInProcess.getAndSet(true);
        TapSession session = (TapSession) CollectionUtils4.getOrCreate(userSession, TapSession.class, new SupplierFactory(118));
        // Holding the session lock stops two clicks from racing to replace currentMarker.
        synchronized (session) {
            TapMarker previous = session.currentMarker;
            if (previous != null) {
                previous.cancel("superseded");
            }
            AwakeTimeSinceBootClock clock = session.clock;
            long clickNanos = clock.nowNanos();
            int markerId = markerIdCounter.incrementAndGet();
            TapMarker marker = null;

            // Resolve the touch timestamp and where it came from; it is only trusted within about two seconds of the click
            String resolvedSource = "none";
            Long touchUpNanosBoxed = null;
            // A touch time is resolved only for a tap whose timings are in state 1. E.g. a click
            // at 10500 ms with eventTimeMs 9000 is 1500 ms later, so it is accepted with source
            // event. With eventTimeMs 8000 the gap is 2500 ms, so clockTimeMs is tried under the
            // same window, and failing that the source stays none.
            if ("tap".equals(clickTrigger)) {
                TapTimings timings = (TapTimings) session.timingProvider.invoke();
                if (timings.state == 1) {
                    long clickMs = ObjectHelpers2.nanosToMillis(clickNanos);
                    long hidMs = timings.eventTimeMs;
                    if (hidMs > 0L && 0L <= clickMs - hidMs && clickMs - hidMs < 2001L) {
                        long durationMs = timings.eventLagMs;
                        // The lag becomes a start offset only if it is positive and no larger than
                        // the event time.
                        if (durationMs > 0L && durationMs <= hidMs) {
                            startOffsetNanos = TimeUnit.MILLISECONDS.toNanos(durationMs);
                        }
                        touchUpNanosBoxed = TimeUnit.MILLISECONDS.toNanos(hidMs);
                        resolvedSource = "event";
                    } else {
                        long clickEventMs = timings.clockTimeMs;
                        if (clickEventMs > 0L && 0L <= clickMs - clickEventMs && clickMs - clickEventMs < 2001L) {
                            touchUpNanosBoxed = TimeUnit.MILLISECONDS.toNanos(clickEventMs);
                            resolvedSource = "clock";
                        }
                    }
                }
            }
            HidTimingInfo hidInfo = new HidTimingInfo();
            hidInfo.startNanos = startOffsetNanos;
            hidInfo.touchUpNanos = touchUpNanosBoxed;
            hidInfo.source = resolvedSource;
            QuickPerformanceLogger logger = session.logger;

            // The marker starts at the start offset if set, else at the touch-up time, else at the
            // click time, all in nanoseconds; both branches then build the same TapMarker.
            Number start = hidInfo.startNanos;
            Number startOffset = start;
            if (start == null) {
                start = touchUpNanosBoxed;
                long startTime = (start == null) ? clickNanos : start.longValue();
                logger.markerStartWithCancelPolicy(19802951, true, markerId, startTime, TimeUnit.NANOSECONDS);
                Handler handler = session.handler;
                boolean isMarkerOn = logger.isMarkerOn(19802951, markerId);
                NullChecks.checkPresent(handler);
                TapMarker newMarker = new TapMarker();
                newMarker.logger = logger;
                newMarker.clock = clock;
                newMarker.handler = handler;
                newMarker.markerId = markerId;
                newMarker.markerOn = isMarkerOn;
                newMarker.stringAnnotations = ObjectHelpers.newHashSet();
                newMarker.longAnnotations = ObjectHelpers.newHashSet();
                // The deadline is 10 seconds after the click, in nanoseconds, matching the 10000
                // ms timeout posted below.
                newMarker.deadlineNanos = clickNanos + 10000000000L;
                newMarker.timeoutRunnable = new MarkerTimeoutRunnable(newMarker);
                marker = newMarker;
            } else {
                long startTime = start.longValue();
                logger.markerStartWithCancelPolicy(19802951, true, markerId, startTime, TimeUnit.NANOSECONDS);
                Handler handler = session.handler;
                boolean isMarkerOn = logger.isMarkerOn(19802951, markerId);
                NullChecks.checkPresent(handler);
                TapMarker newMarker = new TapMarker();
                newMarker.logger = logger;
                newMarker.clock = clock;
                newMarker.handler = handler;
                newMarker.markerId = markerId;
                newMarker.markerOn = isMarkerOn;
                newMarker.stringAnnotations = ObjectHelpers.newHashSet();
                newMarker.longAnnotations = ObjectHelpers.newHashSet();
                newMarker.deadlineNanos = clickNanos + 10000000000L;
                newMarker.timeoutRunnable = new MarkerTimeoutRunnable(newMarker);
                marker = newMarker;
            }
            session.currentMarker = marker;
            // The offset and touch-up annotations are added only when those values were resolved;
            // the click time is always added.
            if (startOffset != null) {
                long offsetNanos = startOffset.longValue();
                marker.addLongAnnotation(StringTable3.lookupString(233), offsetNanos);
            }
            Number touchUp2 = hidInfo.touchUpNanos;
            if (touchUp2 != null) {
                long offsetNanos = touchUp2.longValue();
                marker.addLongAnnotation("TOUCH_UP", offsetNanos);
            }
            marker.addLongAnnotation("CLICK", clickNanos);
            marker.addStringAnnotation(StringTable3.lookupString(51), clickCtaId);
            marker.addStringAnnotation(StringTable2.getString(417), adId);
            marker.addStringAnnotation("surface", surface);
            marker.addStringAnnotation(StringLookup3.lookupString(50), cacheKey);
            marker.addStringAnnotation("click_trigger", clickTrigger);
            synchronized (marker) {
            }
            synchronized (marker) {
            }
            marker.addStringAnnotation("touch_time_source", hidInfo.source);
            // When the logger is not recording this marker, neither the first-in-process
            // annotation nor the timeout post happens.
            if (marker.markerOn) {
                logger.markerAnnotate(19802951, markerId, "first_in_process", isFirstTap);
                marker.handler.postDelayed(marker.timeoutRunnable, 10000L);
            }
            return marker;
        }
    }

    public TapMarkerTracker(int i) {
    }
}
