/*
 * Acts on the outcome of starting a voice recording; recordOnStart tells whether recording should
 * begin. If a fragment is present but no longer alive, nothing happens. If the flag is false, a
 * failure toast is shown and the controller is marked as recovering. Otherwise the controller
 * switches to tap or long-press recording, shows and resets the recording views, restarts the
 * chronometer and timer, logs events, hides the composer text area, and pins the bottom
 * container's height while posting layout tasks to the root view.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;
import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgSimpleImageView;

public final class VoiceRecordingStartTask implements Runnable {
    public final RecordingSession3 voiceState;
    public final boolean recordOnStart;

    public VoiceRecordingStartTask(RecordingSession3 session, boolean flag) {
        this.voiceState = session;
        this.recordOnStart = flag;
    }

    @Override
    public void run() {
        RecordingSession3 state = this.voiceState;
        Fragment frag = state.fragment;
        // A null fragment is treated as alive. Only a fragment that is present and no longer alive
        // skips all the work.
        if (frag == null || FragmentUtils.isAlive(frag)) {
            if (!this.recordOnStart) {
                // The failure path leaves the session's stop and cancel flags unchanged and
                // returns before making any view change.
                ToastHelper.showToast(state.context, "direct_voice_failed_to_start", 2131960700, 0);
                RecordingController controller = (RecordingController) state.controller;
                controller.stateHolder.state = RecordingState.RECOVERING_FROM_FAILURE;
                return;
            }
            FragmentHostState hostState = state.hostState;
            // Clearing both flags resets the session for the recording that starts now.
            state.stopRequested = false;
            state.cancelled = false;
            LifecycleCallbacks2 controller = state.controller;
            RecordingController recordingController = (RecordingController) controller;
            RecordingStateHolder holder = recordingController.stateHolder;
            // A long press that was waiting for the recorder becomes RECORDING_LONG_PRESS. Any
            // other prior state becomes RECORDING_TAP. This value later decides whether the touch
            // listener is installed.
            holder.state = holder.state == RecordingState.LONG_PRESS_STARTED_WAITING_FOR_RECORDER
                    ? RecordingState.RECORDING_LONG_PRESS
                    : RecordingState.RECORDING_TAP;
            ServiceLocator4.logEvent(473);
            VisibilityHolder vh = recordingController.visibility;
            DeferredView primary = vh.primary;
            primary.setVisibility(0);
            RecordingController.resetUi(recordingController);
            // The secondary view is shown only when the lazy recordingEnabled flag is true and the
            // view exists.
            if (CollectionUtils4.evaluateLazy(recordingController.recordingEnabled)) {
                DeferredView secondary = recordingController.secondary;
                if (secondary != null) secondary.setVisibility(0);
            }
            MutableState<Boolean> recordingState = recordingController.recordingState;
            // recordingState is Compose MutableState, so setting it lets any composable that reads
            // it recompose.
            recordingState.setValue(Boolean.TRUE);
            RecordingController.refreshUi(recordingController);

            IgSimpleImageView iconView = recordingController.imageView;
            if (iconView != null)
                ViewVisibilityHelper.applyVisibility(iconView, 0, 2121591729);
            VoiceVisualizer visualizer = recordingController.visualizer;
            if (visualizer != null)
                ViewVisibilityHelper.applyVisibility(visualizer, 0, -314140511);
            Chronometer chron = recordingController.chronometer;
            if (chron != null)
                ViewVisibilityHelper.applyVisibility(chron, 0, -1041724375);
            recordingController.timerActive.setValue(Boolean.TRUE);

            TimerView timerView = recordingController.timerView;
            if (timerView != null) {
                // The base is set to the current elapsedRealtime, so the display starts at zero,
                // and elapsedBase is cleared to match.
                timerView.elapsedBase = 0L;
                Chronometer chron2 = timerView.chronometer;
                chron2.setBase(SystemClock.elapsedRealtime());
                chron2.start();
            }
            RecordingController.startTimer(recordingController);

            // The preview task is posted, so it runs later on the root view's thread rather than
            // inside this call.
            if (primary.isVisible())
                vh.root.post(new ScheduledPreviewTask(recordingController));
            if (vh.secondaryFlag.isVisible())
                RecordingController.showRecordingHint(recordingController);

            // Only tap recording installs the touch listener and keeps the screen on through the
            // chronometer; a long press skips both.
            if (recordingController.stateHolder.state != RecordingState.RECORDING_LONG_PRESS) {
                View touchView = recordingController.touchView;
                if (touchView != null) {
                    touchView.setOnTouchListener(recordingController.touchListener);
                }
                TimerView tv3 = recordingController.timerView;
                if (tv3 != null)
                    tv3.chronometer.setKeepScreenOn(true);
            }

            Fragment hostFrag = hostState.fragment;
            // The event is logged, and callbacks.getValue is called, only while the host fragment
            // is attached to an activity.
            if (hostFrag != null && hostFrag.getActivity() != null) {
                ServiceLocator4.logEvent(436);
                hostState.callbacks.getValue();
            }

            ComposerHost composerHost = state.composerHost;
            FragmentActionHolder fab = composerHost.actionHolder;
            View root = composerHost.rootView;
            int composerAlphaId = R.id.row_thread_composer_textarea_container;
            View composerEditText = root.findViewById(composerAlphaId);
            // Setting alpha to 0 hides the composer text area but keeps its space in the layout.
            if (composerEditText != null)
                ViewVisibilityHelper.setAlpha(composerEditText, 0.0f, -987001896);
            // mView is null when the fragment has no view, and the whole height step is skipped
            // then.
            View fabRoot = fab.fragment.mView;
            if (fabRoot != null) {
                View container = fabRoot.findViewById(R.id.on_feed_bottom_container_view);
                if (container != null) {
                    // Pin the container to its current height before the layout changes
                    int h = container.getHeight();
                    ViewGroup.LayoutParams lp = container.getLayoutParams();
                    lp.height = h;
                    container.setLayoutParams(lp);
                    Context ctx = composerHost.context;
                    // Both tasks run later, in posting order: ScrollAnchorTask first, then
                    // ExpandHeightTask with the height captured here. Example: a container 120
                    // pixels tall gets a fixed height of 120, and ExpandHeightTask receives 120.
                    root.post(new ScrollAnchorTask(ctx, root));
                    root.post(new ExpandHeightTask(container, h));
                }
            }

            // Reads the visibility holder again from the same controller cast earlier.
            VisibilityHolder vh2 = ((RecordingController) controller).visibility;
            View statusView = vh2.statusView;
            // The status view is first set to a visible state and then passed to setHidden, each
            // call guarded by its own null check.
            if (statusView != null)
                ViewVisibilityHelper.setVisibleState(statusView, 1473801932, true);
            View statusView2 = vh2.statusView;
            if (statusView2 != null)
                ViewVisibilityHelper.setHidden(statusView2, -161691269);
        }
    }
}
