/*
 * Collects animation settings in public fields through chained setters that each return this, and
 * playback calls that only change fields; no Animator is created or run here. The listener sets
 * are created on first add, so each stays null until a listener of that kind arrives. alpha,
 * rangeStart, rangeEnd and repeatCount start at Float.MIN_VALUE or Integer.MIN_VALUE until their
 * setter runs. Playback is tracked as an integer in playbackState: 1 after stop, 2 after pause, 3
 * after end, and 0 on a new builder.
 */
package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public final class AnimationBuilder implements AnimatorBuilder {
    public java.util.Set animatorListeners;
    public java.util.Set animatorUpdateListeners;
    public TimeInterpolator interpolator;
    public boolean finished;
    /**
     * Holds the value passed to setProgress, and keeps Float.MIN_VALUE until that call.
     */
    public float alpha = Float.MIN_VALUE;
    public float rangeStart = Float.MIN_VALUE;
    public float rangeEnd = Float.MIN_VALUE;
    public float scale;
    public String tag;
    public int playbackState;
    public boolean autoStart;
    /**
     * Integer.MIN_VALUE until set; setRepeatInfinite stores Integer.MAX_VALUE in the same field.
     */
    public int repeatCount = Integer.MIN_VALUE;

    @Override
    public final AnimatorBuilder addListener(Animator.AnimatorListener animatorListener) {
        // The listener goes through a precondition check before anything is stored, and the
        // backing set is built with initial capacity 0 on first use.
        Preconditions.checkIndex(animatorListener, 0);
        if (this.animatorListeners == null) {
            this.animatorListeners = new SmallArraySet<>(0);
        }
        // Adding the same listener twice leaves one entry, because the target is a set.
        this.animatorListeners.add(animatorListener);
        return this;
    }

    @Override
    public final AnimatorBuilder addUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        Preconditions.checkIndex(animatorUpdateListener, 0);
        if (this.animatorUpdateListeners == null) {
            this.animatorUpdateListeners = new SmallArraySet<>(0);
        }
        this.animatorUpdateListeners.add(animatorUpdateListener);
        return this;
    }

    @Override
    public final AnimatorBuilder setAutoReverse(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    @Override
    public final void setProgress(float progress) {
        this.alpha = progress;
    }

    @Override
    public final void start() {
        // Only sets the finished flag; playbackState is left as it was.
        this.finished = true;
    }

    @Override
    public final AnimatorBuilder withName(String name) {
        this.tag = name;
        return this;
    }

    @Override
    public final void end() {
        this.playbackState = 3;
    }

    @Override
    public final AnimatorBuilder setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    @Override
    public final AnimatorBuilder setRepeatInfinite() {
        this.repeatCount = Integer.MAX_VALUE;
        return this;
    }

    @Override
    public final AnimatorBuilder setStartDelay(float startDelay) {
        this.scale = startDelay;
        return this;
    }

    @Override
    public final AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public final AnimatorBuilder setRange(float start, float end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    @Override
    public final boolean isPlaying() {
        // True only while playbackState is 3, the value end() writes; pause (2), stop (1) and a
        // fresh builder (0) all give false.
        return playbackState == 3;
    }

    @Override
    public final void pause() {
        playbackState = 2;
    }

    @Override
    public final void stop() {
        playbackState = 1;
    }
}
