/*
 * Image request callback whose behavior is chosen by type. For type 0, value is a TimerHolder that
 * tracks the drawn drawable's PlaybackTimer: a replaced timer is stopped, and the current timer is
 * started while the holder is playing. For any other type, value is a MutableState that is set to
 * true on each draw. onStop acts only for type 0, stopping and forgetting the held timer.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

public final class StateCallback extends ImageRequestModel {
    public final int type;
    public final Object value;

    public StateCallback(Object value, int type) {
        super();
        this.type = type;
        this.value = value;
    }

    @Override
    public void onDraw(Drawable drawable, FrameInfo frameInfo, int frameCount, long time) {
        if (this.type == 0) {
            PlaybackTimer timerDrawable;
            if (drawable instanceof PlaybackTimer) {
                timerDrawable = (PlaybackTimer) drawable;
            } else {
                timerDrawable = null;
            }

            // A drawable that is not a PlaybackTimer is treated as null, which stops and clears
            // any timer the holder had.
            TimerHolder timerHolder = (TimerHolder) this.value;
            PlaybackTimer currentTimer = timerHolder.timer;
            if (currentTimer != timerDrawable) {
                if (currentTimer != null) {
                    currentTimer.stop();
                }

                currentTimer = timerDrawable;
                timerHolder.timer = timerDrawable;
            }

            // start is called on every draw while playing, not just when the timer changes.
            if (timerHolder.playing && currentTimer != null) {
                currentTimer.start();
            }

            return;
        }

        MutableState state = (MutableState) this.value;
        Target target = TargetHolder.DEFAULT_TARGET;
        CollectionUtils4.setStateValue(state, true);
    }

    @Override
    public void onStop(long time) {
        // Other types do nothing here, so a state already set to true by onDraw stays true.
        if (this.type == 0) {
            TimerHolder timerHolder = (TimerHolder) this.value;
            PlaybackTimer timer = timerHolder.timer;
            if (timer != null) {
                timer.stop();
            }

            timerHolder.timer = null;
        }
    }
}
