/*
 * Builds a CaptionsViewModel from the activity's application, the session and an observable
 * source, and seeds its caption state, timeline state and event cache. A check on the session and
 * source gives an int flag that becomes the cache's third setting. Every field must be set before
 * createViewModel runs, because each one is read without a null check. One dispatch callback
 * becomes the view model's listener and is registered on the source, and also on the state box
 * unless the session's feature gate is on.
 */
package app.ui;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class CaptionsViewModelFactory extends ModelFactoryBase {
    public FragmentActivity activity;
    public ObservableData source;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        Application application = this.activity.getApplication();
        UserSession session = this.userSession;
        ObservableData source = this.source;
        // The check becomes 1 or 0 because SharedFlows.create below takes this setting as an int.
        int enabled = StringResolver2.resolveBoolean(session, source) ? 1 : 0;
        CaptionsViewModel viewModel = new CaptionsViewModel(application);
        viewModel.userSession = session;
        viewModel.source = source;

        DimenUtils.applySize(ViewUtils.getDisplayMetrics(application), 390);

        viewModel.captionText = ImmutableWrapper.wrap(null);
        viewModel.captionsHolder = ObjectHelpers.newCoroutineHolder(viewModel.captionText);

        UnselectedTransitionState state1 = new UnselectedTransitionState(0);
        UnselectedTransitionState state2 = new UnselectedTransitionState(0);
        TimelineEditorUiState timelineState = new TimelineEditorUiState(0);
        // Both timeline slots start as new unselected states, and playback starts stopped.
        timelineState.currTimelineState = state1;
        timelineState.prevTimelineState = state2;
        timelineState.isPlaying = false;

        viewModel.timelineState = ViewUtils.wrapState(timelineState);
        viewModel.timelineHolder = ObjectHelpers.newCoroutineHolder(viewModel.timelineState);

        EventFlow cache = (EventFlow) (viewModel.cache = SharedFlows.create(Constants2.DEFAULT, 0, enabled));
        viewModel.cacheEntry = new CacheEntry4(null, cache);

        viewModel.counter = new IntegerBox();
        IntegerBox stateBox = new IntegerBox(EmptyState6.EMPTY);
        viewModel.stateBox = stateBox;

        // The same lambda is stored as the listener and wrapped for each observer, so both sources
        // reach one dispatcher.
        DispatchLambda15 dispatchLambda = new DispatchLambda15(viewModel, 51);
        viewModel.listener = dispatchLambda;
        source.observe(new ObserverAdapter(dispatchLambda));
        // The state box is observed only when the gate is off; with the gate on, only the source
        // drives the listener.
        if (!FeatureGate.isEnabled(session)) {
            stateBox.observe(new ObserverAdapter(dispatchLambda));
        }
        return viewModel;
    }
}
