/*
 * Decorates a TimingConfig so that the duration always reads 250, whatever the base returns.
 * Delay, repeat delay, max delay, both scales, both alphas and friction are forwarded unchanged to
 * the base.
 */
package app.ui;

public final class FixedDurationSpecWrapper implements TimingConfig {
    public final TimingConfig base;

    public FixedDurationSpecWrapper(TimingConfig base) {
        this.base = base;
    }

    @Override
    public final long duration() {
        // base.duration() is never consulted, so changing the wrapped config's duration has no
        // effect through this wrapper.
        return 250L;
    }

    @Override
    public final long delay() {
        return base.delay();
    }

    @Override
    public final long repeatDelay() {
        return base.repeatDelay();
    }

    @Override
    public final float startScale() {
        return base.startScale();
    }

    @Override
    public final float endScale() {
        return base.endScale();
    }

    @Override
    public final float startAlpha() {
        return base.startAlpha();
    }

    @Override
    public final float endAlpha() {
        return base.endAlpha();
    }

    @Override
    public final long maxDelay() {
        return base.maxDelay();
    }

    @Override
    public final float friction() {
        return base.friction();
    }
}
