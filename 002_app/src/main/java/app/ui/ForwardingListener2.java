/*
 * Forwards playback clock and period callbacks to the listener held by a ForwardingHolder, passing
 * the holder itself rather than the original argument.
 */
package app.ui;

import java.util.Objects;

public final class ForwardingListener2 implements PlaybackListener {
    public final ForwardingHolder holder;

    public ForwardingListener2(ForwardingHolder forwardingHolder) {
        this.holder = forwardingHolder;
    }

    @Override
    public final void onClockUpdate(PlaybackClock playbackClock) {
        ForwardingHolder forwardingHolder = this.holder;
        ToastListener2 toastListener2 = forwardingHolder.listener;
        Objects.requireNonNull(toastListener2);
        toastListener2.onClockUpdate(forwardingHolder);
    }

    @Override
    public final void onPeriodChanged(MediaPeriod mediaPeriod) {
        ForwardingHolder forwardingHolder = this.holder;
        // started is set before the null check, so it stays true even if the forward throws on a
        // missing listener.
        forwardingHolder.started = true;
        PlaybackListener playbackListener = forwardingHolder.listener;
        Objects.requireNonNull(playbackListener);
        playbackListener.onPeriodChanged(forwardingHolder);
    }
}
