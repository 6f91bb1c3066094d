/*
 * Player listener for a trimming screen fragment that keeps the view model's TrimState flow in
 * step with playback. Every update is a read, copy and compare-and-set loop that retries when
 * another writer got in between. A seek stores the position on the fragment and clamps it into the
 * trim range. A state change records whether playback is running. On pause, with the playback
 * config enabled, it also launches a DraftCoroutine on the view lifecycle scope.
 */
package app.ui;

import android.view.SurfaceView;

import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;

public final class TrimFragmentListener implements PlayerStateListener {
    public final TrimmingScreenFragment fragment;

    public TrimFragmentListener(TrimmingScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSeekPosition(long j) {
        // Negative positions become 0 before the cast to int.
        int iCoerceNonNegativeLong = (int) Strip8.coerceNonNegativeLong(j);
        this.fragment.seekPosition = iCoerceNonNegativeLong;
        StateFlowCell mutableStateFlow = ((TrimViewModelHolder) this.fragment.viewModel.getValue()).stateFlow;
        Object value;
        TrimState trimState;
        // accept fails when the flow changed since getValue; the loop then rebuilds the new state
        // from the fresh value.
        do {
            value = mutableStateFlow.getValue();
            trimState = (TrimState) value;
            ArgChecks.checkIndex(trimState, 0);
            // Clamp the seek position into the trim range unless an error is pending or the state is locked
            if (trimState.pendingError == null && !trimState.locked) {
                // The upper bound is max(rangeStart, rangeEnd), so an inverted range collapses to
                // rangeStart. With start 0, end 5000 and a seek of 7000 the result is 5000; with
                // start 1000 and end 500 any seek gives 1000.
                trimState = TrimState.copy$default(trimState, null, 0, 0, 0, Strip8.coerceInInt(iCoerceNonNegativeLong, trimState.rangeStart, trimState.rangeEnd < trimState.rangeStart ? trimState.rangeStart : trimState.rangeEnd), 3839, false, false);
            }
        } while (!mutableStateFlow.accept(value, trimState));
    }

    @Override
    public final void onPlayerStateChanged(PlayerState oldState, PlayerState newState) {
        StateFlowCell mutableStateFlow = ((TrimViewModelHolder) this.fragment.viewModel.getValue()).stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.accept(value, TrimState.copy$default((TrimState) value, null, 0, 0, 0, 0, 3583, CollectionUtils4.isEqual(newState, PlayerState.PLAYING), false)));
        // The coroutine launches only when a surface view and a view lifecycle owner both exist;
        // otherwise a pause updates the flow and nothing more.
        if (newState == PlayerState.PAUSED && HashUtils3.isEnabled(this.fragment.playbackConfig.enabled)) {
            SurfaceView surfaceView = this.fragment.surfaceView;
            if (surfaceView != null) {
                int surfaceId = this.fragment.surfaceId;
                LifecycleHost lifecycleOwner = (LifecycleHost) this.fragment.mViewLifecycleOwnerLiveData.getValue();
                if (lifecycleOwner != null) {
                    CollectionUtils4.fireAndForget(new DraftCoroutine(surfaceView, this.fragment, null, surfaceId, 0), LifecycleScopes.forLifecycle(lifecycleOwner.getLifecycle()));
                }
            }
        }
    }
}
