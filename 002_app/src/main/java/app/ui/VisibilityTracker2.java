/*
 * Records each non-stub view's visibility on attach and on updates, and logs a view the first time
 * it is seen not visible. ViewStub and ViewStubCompat views are skipped in every callback.
 * visibilityStates holds the last recorded value per view, which is dropped on detach.
 */
package app.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.ViewStubCompat;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks view visibility and logs each view once when it is not visible
 */
public final class VisibilityTracker2 implements ViewListener {

    public ViewHierarchyLogger logger;
    public Map<View, Integer> visibilityStates;
    public Set<View> loggedHiddenViews;

    @Override
    public void onViewAttached(View view) {
        // ViewStubs are not tracked
        if (view instanceof ViewStub || view instanceof ViewStubCompat) {
            return;
        }

        CollectionHelpers.putInt(view, visibilityStates, view.getVisibility());
        logVisibilityChange(view);
    }

    @Override
    public void onViewDetached(View view) {
        if (!(view instanceof ViewStub || view instanceof ViewStubCompat)) {
            // Dropping the entry means a view attached again is recorded from scratch instead of
            // being compared with a stale value.
            visibilityStates.remove(view);
        }
    }

    @Override
    public void onViewsUpdated(View view, List<TimedEvent> events) {
        // ViewStubs are not tracked
        if (view instanceof ViewStub || view instanceof ViewStubCompat) {
            return;
        }

        Number previousVisibility = CollectionHelpers.getNumber(view, visibilityStates);
        int currentVisibility = view.getVisibility();

        // A view with no stored value, such as one updated after detaching, is recorded and
        // checked as if newly attached.
        if (previousVisibility == null || currentVisibility != previousVisibility.intValue()) {
            CollectionHelpers.putInt(view, visibilityStates, view.getVisibility());
            logVisibilityChange(view);
        }
    }

    private void logVisibilityChange(View view) {
        // Avoid logging the same view multiple times
        if (view.getVisibility() != View.VISIBLE && !loggedHiddenViews.contains(view)) {
            // loggedHiddenViews is only added to, so a view that goes GONE, becomes visible and
            // goes GONE again logs just once; GONE is logged with visibility_state "8".
            loggedHiddenViews.add(view);
            String eventName = EventNames.resolve(Constants.EVENT_VISIBILITY);
            String visibilityState = String.valueOf(view.getVisibility());
            Map<String, String> metadata = MapHelpers.mapOf("visibility_state", visibilityState);
            logger.logViewHierarchy(view, eventName, metadata);
        }
    }
}
