/*
 * Lifecycle observer that reapplies the activity feed's filter state on resume. The constructor
 * captures the feed's mutable state, two state holders, the state map, the view model, the
 * scroll-away header state and a coroutine scope holder. onStateChanged hands all of them to
 * DispatchLambda24.applyAllFilter each time the owner reaches ON_RESUME.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;

public final class ActivityFeedLifecycleObserver implements LifecycleObserver {
    public final MutableState feedState;
    public final ActivityFeedViewModel viewModel;
    public final ActivityFeedStateMap stateMap;
    public final CoroutineScopeHolder scrollState;
    public final StateHolder31 first;
    public final StateHolder31 second;
    public final ScrollAwayHeaderState headerState;

    public ActivityFeedLifecycleObserver(MutableState feedState, StateHolder31 first, StateHolder31 second,
               ActivityFeedStateMap stateMap, ActivityFeedViewModel viewModel, ScrollAwayHeaderState headerState,
               CoroutineScopeHolder scrollState) {
        this.feedState = feedState;
        this.viewModel = viewModel;
        this.stateMap = stateMap;
        this.scrollState = scrollState;
        this.first = first;
        this.second = second;
        this.headerState = headerState;
    }

    @Override
    public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        // Any event other than ON_RESUME is ignored, so the filter runs once per resume and never
        // on create, start, pause or stop.
        Preconditions.requireNonNullValue(event);
        if (event == LifecycleEvent.ON_RESUME) {
            MutableState feedState = this.feedState;
            ActivityFeedViewModel viewModel = this.viewModel;
            ActivityFeedStateMap stateMap = this.stateMap;
            CoroutineScopeHolder scrollState = this.scrollState;
            DispatchLambda24.applyAllFilter(feedState, first, second, stateMap, viewModel, headerState, scrollState);
        }
    }
}
