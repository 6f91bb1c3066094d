/*
 * Forwards upcoming-event changes to a MediaModel4 and marks the EditMediaInfoFragment as having a
 * pending update. Clearing passes null to the model, and the cleared id is not used. In both paths
 * the flag is set before the model changes. The fragment's display is not refreshed here.
 */
package app.ui;

import com.dalnera.user.model.UpcomingEvent;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class UpcomingEventFlagCallback implements UpcomingEventListener {
    public final EditMediaInfoFragment fragment;
    public final MediaModel4 listener;

    public UpcomingEventFlagCallback(MediaModel4 mediaModel4, EditMediaInfoFragment editMediaInfoFragment) {
        this.fragment = editMediaInfoFragment;
        this.listener = mediaModel4;
    }

    @Override
    public final void onUpcomingEventCleared(String str) {
        this.fragment.hasPendingUpdate = true;
        this.listener.setUpcomingEvent(null);
    }

    @Override
    public final void onUpcomingEventSet(UpcomingEvent upcomingEvent) {
        this.fragment.hasPendingUpdate = true;
        this.listener.setUpcomingEvent(upcomingEvent);
    }
}
