/*
 * Feeds vertical drag deltas from a nested scroll into the pull-to-refresh callbacks. An upward
 * delta (negative y) goes to onPull before the child scrolls, and a downward delta the child left
 * over goes to onPull afterwards. Whatever onPull returns is reported as consumed y with zero x.
 * onPreFling passes the fling's vertical velocity to the suspending onRefresh and, once that
 * finishes, returns BooleanConverter.zeroVelocity(); onPostFling returns that value directly. The
 * enabled flag gates only the two scroll methods, so the fling path calls onRefresh regardless of
 * it.
 */
package com.meta.hatch.ui.pulltorefresh;

import X.BooleanConverter;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EnumSerializers;
import X.NestedScrollConnection;
import X.OffsetHelper;
import X.ResultUtils;
import X.SuspendFloatFunction;
import X.TaggedContinuation;
import X.VelocityCalc;

import kotlin.jvm.functions.Function1;

public final class PullRefreshNestedScrollConnection implements NestedScrollConnection {
    public boolean enabled;
    public SuspendFloatFunction onRefresh;
    public Function1 onPull;

    @Override
    public final Object onPostFling(Continuation continuation, long consumed, long available) {
        return BooleanConverter.zeroVelocity();
    }

    // Only drag scrolls (source 1) are handled, and only while enabled.
    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        if (!this.enabled) {
            return 0L;
        }
        if (source != 1) {
            return 0L;
        }
        // The low 32 bits hold y, the same layout the packed return below builds.
        float y = CoroutineUtils.unpackFloat(available, 4294967295L);
        // Positive y here is downward drag the child did not consume; onPull's result is claimed
        // as consumed y, and zero or negative y consumes nothing.
        if (y > 0) {
            float pulled = EnumSerializers.invokeFloat(this.onPull, y);
            long x = Float.floatToRawIntBits(0.0f);
            // Packs (0, pulled) into an offset.
            return 0xffffffffL & Float.floatToRawIntBits(pulled) | x << 32;
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(Continuation continuation, long available) {
        TaggedContinuation frame;
        int flaggedLabel;
        // A set high bit on the label marks a resumed call of this frame.
        if (continuation instanceof TaggedContinuation && (frame = (TaggedContinuation) continuation).tag == 50 && ((flaggedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = flaggedLabel - Integer.MIN_VALUE;
        } else {
            frame = new TaggedContinuation(this, continuation, 50);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the refresh; label 1 is the re-entry after onRefresh suspended and later
        // completed.
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                SuspendFloatFunction refresh = this.onRefresh;
                Float velocityY = new Float(VelocityCalc.velocityY(available));
                frame.label = 1;
                if (refresh.invoke(velocityY, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CoroutineUtils.throwOnFailure();
        }
        return BooleanConverter.zeroVelocity();
    }

    @Override
    public final long onPreScroll(long available, int source) {
        if (!this.enabled) {
            return 0L;
        }
        if (source != 1) {
            return 0L;
        }
        float y = CoroutineUtils.unpackFloat(available, 4294967295L);
        // Negative y goes to onPull before the child scrolls; for example, y = -10 with onPull
        // returning -6 consumes (0, -6).
        if (y < 0.0f) {
            return OffsetHelper.packFloats(0.0f, EnumSerializers.invokeFloat(this.onPull, y));
        }
        return 0L;
    }
}
