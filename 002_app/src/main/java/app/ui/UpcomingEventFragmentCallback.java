/*
 * Marks the edit fragment as having a pending update, pushes the event into the model, and
 * refreshes the fragment's display. On clear, it also reads the current model from the fragment's
 * event state flow and applies it to the fragment. When the state holder or its flow is absent,
 * null is applied instead. The cleared id is not used.
 */
package app.ui;

import com.dalnera.user.model.UpcomingEvent;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class UpcomingEventFragmentCallback implements UpcomingEventListener {
    public final EditMediaInfoFragment fragment;
    public final MediaModel4 listener;

    public UpcomingEventFragmentCallback(MediaModel4 mediaModel4, EditMediaInfoFragment editMediaInfoFragment) {
        this.fragment = editMediaInfoFragment;
        this.listener = mediaModel4;
    }

    @Override
    public final void onUpcomingEventCleared(String str) {
        EditMediaInfoFragment editMediaInfoFragment = this.fragment;
        editMediaInfoFragment.hasPendingUpdate = true;
        this.listener.setUpcomingEvent(null);
        EditMediaInfoFragment.refreshDisplay(editMediaInfoFragment);
        // Read after the model was set to null and the display refreshed, so it takes whatever
        // value the flow holds at that point.
        EditMediaInfoState editMediaInfoState = editMediaInfoFragment.stateHolder;
        UpcomingEventModel upcomingEventModel = null;
        if (editMediaInfoState != null) {
            StateFlow4 stateFlow4 = editMediaInfoState.eventState;
            if (stateFlow4 != null) {
                upcomingEventModel = (UpcomingEventModel) stateFlow4.getValue();
            }
        }
        // Called even when the lookup found nothing, so the fragment must accept a null model
        // here.
        EditMediaInfoFragment.applyUpcomingEvent(upcomingEventModel, editMediaInfoFragment);
    }

    @Override
    public final void onUpcomingEventSet(UpcomingEvent upcomingEvent) {
        EditMediaInfoFragment editMediaInfoFragment = this.fragment;
        editMediaInfoFragment.hasPendingUpdate = true;
        this.listener.setUpcomingEvent(upcomingEvent);
        EditMediaInfoFragment.refreshDisplay(editMediaInfoFragment);
    }
}
