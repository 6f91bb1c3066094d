/*
 * Wraps another Interpolator and returns 0 instead of delegating whenever HashUtils3.isGatedOff
 * reports the enabled check as off.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GatedInterpolator implements Interpolator {
    public final Function0 enabledCheck;
    public final Interpolator delegate;

    @Override
    public final float evaluate(float a, float b, float c) {
        // The gate is consulted on every evaluate call rather than fixed at construction.
        if (HashUtils3.isGatedOff(this.enabledCheck)) {
            return 0.0f;
        }
        return this.delegate.evaluate(a, b, c);
    }

    public GatedInterpolator(Interpolator delegate, Function0 enabledCheck) {
        this.enabledCheck = enabledCheck;
        this.delegate = delegate;
    }
}
