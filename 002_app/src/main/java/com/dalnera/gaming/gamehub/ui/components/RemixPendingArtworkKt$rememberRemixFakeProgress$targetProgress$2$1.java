/*
 * Moves a progress value for pending remix artwork toward a target as time passes, and returns at
 * once when there is no duration. It derives a cap from the percent clamped to 0..100 and takes
 * the smaller of that cap and 0.95 as the target. On each tick it raises the MutableState to the
 * larger of its value and ProgressTracker.progressAt for the current time. Each write also takes
 * the maximum with the key's entry in ProgressTracker.progressByKey, so the values this code
 * writes for a key never decrease. It stops once the state is within 0.001 of the target,
 * suspending between ticks with its locals saved in fields.
 */
package com.dalnera.gaming.gamehub.ui.components;

import X.BoxingUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayHelper;
import X.Function2;
import X.ProgressTracker;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;

public final class RemixPendingArtworkKt$rememberRemixFakeProgress$targetProgress$2$1 extends SuspendLambda implements Function2 {
    /**
     * cap, target and startMillis keep the loop's locals across a suspension, and label 1 marks a
     * resume.
     */
    public float cap;
    public float target;
    public int label;
    public long startMillis;
    /**
     * Holds the MutableState given to create; it is read again at the start of every resume.
     */
    public Object progressState;
    public final Long $durationSeconds;
    public final Integer $percent;
    public final String $key;

    public RemixPendingArtworkKt$rememberRemixFakeProgress$targetProgress$2$1(Integer num, Long l, String key,
            Continuation $completion) {
        super(2, $completion);
        this.$durationSeconds = l;
        this.$percent = num;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Long l = this.$durationSeconds;
        Integer num = this.$percent;
        String key = this.$key;
        RemixPendingArtworkKt$rememberRemixFakeProgress$targetProgress$2$1 o = new RemixPendingArtworkKt$rememberRemixFakeProgress$targetProgress$2$1(num,
                l, key, completion);
        // The argument becomes the progress state that invokeSuspend updates.
        o.progressState = value;
        return o;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RemixPendingArtworkKt$rememberRemixFakeProgress$targetProgress$2$1) CoroutineUtils.createLambda(p1, p0, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutableState mutableState = (MutableState) progressState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        float target;
        float cap;
        long total;
        if (this.label != 0) {
            target = this.target;
            cap = this.cap;
            total = this.startMillis;
            ResultUtils.throwOnFailure(value);
        } else {
            ResultUtils.throwOnFailure(value);
            Number startSeconds = this.$durationSeconds;
            // With no duration the state is left untouched and the lambda ends.
            if (startSeconds == null) {
                return Unit.INSTANCE;
            }
            // The duration is turned into milliseconds, and the time passed to progressAt is the
            // current clock minus this value.
            total = startSeconds.longValue() * 1000L;
            Integer percent = this.$percent;
            int clampPercent;
            if (percent != null && (clampPercent = percent.intValue()) >= 0) {
                if (clampPercent > 100) {
                    clampPercent = 100;
                }
            } else {
                clampPercent = 0;
            }
            // Maps the clamped percent onto a cap from 0.8 to about 1.0: 50 gives 0.5 × 0.2 + 0.8
            // = 0.9, which is also the target, while 100 gives a cap near 1.0 that the 0.95 limit
            // lowers. A null or negative percent gives 0.8.
            cap = clampPercent / 100.0F * 0.19999999F + 0.8F;
            target = Math.min(cap, 0.95F);
            String key = this.$key;
            // The first write already takes the larger of the stored value for the key and the
            // computed progress, so a fresh run starts from at least what was last stored.
            float progress = ProgressTracker.progressAt(percent, System.currentTimeMillis() - total);
            Map progressByKey = ProgressTracker.progressByKey;
            Number stored = (Number) progressByKey.get(key);
            float max = Math.max(stored != null ? stored.floatValue() : 0.0F, progress);
            progressByKey.put(key, max);
            mutableState.setValue(BoxingUtils.boxFloat(max));
        }
        // Advance the shown progress until it is within 0.001 of the target
        while (true) {
            float current = CoroutineUtils.unboxFloat(mutableState.getValue());
            long elapsed = System.currentTimeMillis() - total;
            float max = Math.max(current, ProgressTracker.progressAt(this.$percent, elapsed));
            // A rise of less than 0.001 is not written, so ticks where progress barely moved cause
            // no state update.
            if (max - CoroutineUtils.unboxFloat(mutableState.getValue()) >= 0.001F) {
                String key = this.$key;
                Map progressByKey = ProgressTracker.progressByKey;
                Number stored = (Number) progressByKey.get(key);
                float storedMax = Math.max(stored != null ? stored.floatValue() : 0.0F, max);
                progressByKey.put(key, storedMax);
                mutableState.setValue(BoxingUtils.boxFloat(storedMax));
            }
            // This also ends the loop when the shown value is already at or above the target, for
            // example when the stored value for the key was higher.
            if (target - CoroutineUtils.unboxFloat(mutableState.getValue()) < 0.001F) {
                break;
            }
            // Locals are saved before waiting for the next tick, because a suspension returns from
            // this method and the resume re-enters at the top with label 1.
            this.progressState = mutableState;
            this.startMillis = total;
            this.cap = cap;
            this.target = target;
            this.label = 1;
            if (DelayHelper.awaitNextTick(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
