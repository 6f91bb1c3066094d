/*
 * Declares a chainable animator builder: listener, repeat, delay, interpolator and range calls
 * return the builder, while playback calls (start, pause, stop, end, setProgress) return void and
 * isPlaying reports state.
 */
package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public interface AnimatorBuilder {
    AnimatorBuilder addListener(Animator.AnimatorListener listener);

    AnimatorBuilder addUpdateListener(ValueAnimator.AnimatorUpdateListener listener);

    AnimatorBuilder setAutoReverse(boolean mode);

    void setProgress(float input);

    void start();

    /**
     * The only member that declares a checked exception, so a caller that names the animation must
     * handle AnimationException.
     */
    AnimatorBuilder withName(String name) throws AnimationException;

    void end();

    AnimatorBuilder setRepeatCount(int recorderStatus);

    AnimatorBuilder setRepeatInfinite();

    AnimatorBuilder setStartDelay(float token);

    AnimatorBuilder setInterpolator(TimeInterpolator animator);

    @Deprecated
    AnimatorBuilder setRange(float from, float to);

    boolean isPlaying();

    void pause();

    void stop();
}
