/*
 * Relays upcoming-event changes into a MoreOptionsSheet and then on to the sheet's own listener,
 * when one is set. Clearing drops the stored event and removes the upcoming_event entry from the
 * sheet's arguments. Setting stores the event and shows it only while the sheet is added. In both
 * paths the sheet is updated before the listener is notified.
 */
package app.ui;

import android.os.BaseBundle;

import com.dalnera.user.model.UpcomingEvent;

public final class UpcomingEventCallback implements UpcomingEventListener {
    public final MoreOptionsSheet fragment;

    public UpcomingEventCallback(MoreOptionsSheet moreOptionsSheet) {
        this.fragment = moreOptionsSheet;
    }

    @Override
    public final void onUpcomingEventCleared(String str) {
        // A null id throws here, before any sheet state changes.
        NullChecks.requireNonNull(str);
        this.fragment.upcomingEvent = null;
        BaseBundle bundle = this.fragment.mArguments;
        if (bundle != null) {
            // Removing the argument keeps the arguments bundle in step with the cleared field; a
            // sheet without arguments skips this.
            bundle.remove("upcoming_event");
        }
        UpcomingEventListener upcomingEventListener = this.fragment.upcomingEventListener;
        if (upcomingEventListener != null) {
            upcomingEventListener.onUpcomingEventCleared(str);
        }
    }

    @Override
    public final void onUpcomingEventSet(UpcomingEvent upcomingEvent) {
        MoreOptionsSheet moreOptionsSheet = this.fragment;
        moreOptionsSheet.upcomingEvent = upcomingEvent;
        // When the sheet is not added, the display step is skipped, but the event is still stored
        // and forwarded.
        if (moreOptionsSheet.isAdded()) {
            MoreOptionsSheet.showUpcomingEvent(upcomingEvent, moreOptionsSheet);
        }
        UpcomingEventListener upcomingEventListener = moreOptionsSheet.upcomingEventListener;
        if (upcomingEventListener != null) {
            upcomingEventListener.onUpcomingEventSet(upcomingEvent);
        }
    }
}
