/*
 * Drives slide item animations from playback callbacks. Clock updates animate the crop state with
 * 3. Period changes first publish a new mask snapshot holding the period id and the host timeline,
 * then animate the crop state with 4.
 */
package app.ui;

import androidx.media3.common.Timeline;

import java.util.Objects;

public final class TimelineListener implements PlaybackListener {
    public final SlideCoordinator coordinator;

    public TimelineListener(SlideCoordinator slideCoordinator) {
        this.coordinator = slideCoordinator;
    }

    @Override
    public final void onClockUpdate(PlaybackClock playbackClock) {
        SlideItemState slideItemState = this.coordinator.host.itemState;
        TaskQueue2 taskQueue2 = SlideItemState.sharedDefaults;
        SlideTransitions.animate(slideItemState.cropState, 3);
    }

    @Override
    public final void onPeriodChanged(MediaPeriod mediaPeriod) {
        SlideHost slideHost = this.coordinator.host;
        SlideItemState slideItemState = slideHost.itemState;
        TaskQueue2 taskQueue2 = SlideItemState.sharedDefaults;
        MaskHolder maskHolder = slideItemState.maskState;
        MediaRef periodId = mediaPeriod.getPeriodId();
        Timeline timeline = slideHost.timeline;
        // A missing timeline throws here, before the lock is taken and before any animation runs.
        Objects.requireNonNull(timeline);
        MaskStore maskStore = ((MaskImpl) maskHolder).store;
        // The snapshot is built as a new object and set under the store lock, so its id and
        // timeline arrive together in one set call.
        synchronized (maskStore.lock) {
            SwapRef swapRef = maskStore.ref;
            Objects.requireNonNull(swapRef);
            MaskSnapshot maskSnapshot = new MaskSnapshot();
            maskSnapshot.mediaRef = periodId;
            maskSnapshot.timeline = timeline;
            swapRef.set(maskSnapshot);
        }
        SlideTransitions.animate(slideItemState.cropState, 4);
    }
}
