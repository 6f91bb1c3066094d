/*
 * Records, while a feed load is in progress, the user leaving the feed and returning, as named
 * points on a user-flow marker. Shared PerfMarkers state (marker set, feed state, navigation index
 * and sequence) is read and changed under the marker set's lock, and the logger is called only
 * after the lock is released.
 */
package app.ui;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class FeedNavigationTracker implements ErrorReporter2 {
    public static final FeedNavigationTracker INSTANCE;
    
    static {
        INSTANCE = new FeedNavigationTracker();
    }
    
    @Override
    public final void reportError(final String s, final String value, final String s2, final WeakReference weakReference) {
        int navigationIndex = PerfMarkers.navigationIndex;
        // A null or empty container module is ignored.
        if (value != null && value.length() != 0) {
            final Set access$getMarkers$p = PerfMarkers.markers;
            NavigationEvent navigationEvent;
            synchronized (access$getMarkers$p) {
                final long value2 = PerfMarkers.sequence.get();
                // Acts only while the current sequence is active, the feed request has started and
                // no first impression has been recorded yet.
                if (!PerfMarkers.isActive(value2) || !access$getMarkers$p.contains("feed_request_started") || access$getMarkers$p.contains("feed_first_impression")) {
                    return;
                }
                String concat;
                // A matching module counts as a return to the feed. This is allowed only from the
                // away state, and it reuses the current index, so navigated_away_from_feed_2 pairs
                // with returned_to_feed_2.
                if (StringTable.getString(572).equals(value)) {
                    if (PerfMarkers.feedState != Constants2.STATE_AWAY) {
                        return;
                    }
                    PerfMarkers.feedState = Constants2.STATE_IN_FEED;
                    concat = StringUtils.concat("returned_to_feed_", PerfMarkers.navigationIndex);
                    access$getMarkers$p.add(concat);
                    navigationEvent = new NavigationEvent();
                }
                else {
                    // Leaving needs the in-feed state, fewer than five earlier departures and the
                    // gate. The index is incremented before naming, so the first departure is
                    // navigated_away_from_feed_1 and at most five are recorded.
                    if (PerfMarkers.feedState != Constants2.STATE_IN_FEED || PerfMarkers.navigationIndex >= 5 || !CollectionUtils4.isGateEnabled(MobileConfigProvider.getInstance(), 2324157849275491457L)) {
                        return;
                    }
                    PerfMarkers.feedState = Constants2.STATE_AWAY;
                    final int n = PerfMarkers.navigationIndex + 1;
                    PerfMarkers.navigationIndex = n;
                    concat = StringUtils.concat("navigated_away_from_feed_", n);
                    access$getMarkers$p.add(concat);
                    navigationEvent = new NavigationEvent();
                }
                navigationEvent.sequence = value2;
                navigationEvent.pointName = concat;
                navigationEvent.containerModule = value;
            }
            ((UserFlowLoggerImpl)PerfMarkers.loggerHolder.getValue()).markPointWithEditor(navigationEvent.sequence, navigationEvent.pointName).addPointData("container_module", navigationEvent.containerModule).markerEditingCompleted();
        }
    }
}
