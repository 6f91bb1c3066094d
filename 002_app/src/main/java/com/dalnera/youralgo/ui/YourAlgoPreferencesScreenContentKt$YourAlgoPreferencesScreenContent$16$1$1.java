/*
 * Runs one launched coroutine that starts a separate haptic job and then sends a fixed series of
 * emoji particle bursts into a shared particle-effect state over the given bounds. create copies
 * the captured haptics, particle state, bounds and emoji into a fresh instance and stores the
 * launching scope in it, and invoke builds that instance and runs invokeSuspend. Between bursts
 * the block suspends on a delay and keeps its loop variables in fields, so that a resume with
 * resumeLabel 1 goes on with the next burst.
 */
package com.dalnera.youralgo.ui;

import X.BoundsRect;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.Function2;
import X.HapticPerformer;
import X.HapticTask;
import X.ParticleSpec;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SuspendLambda;
import X.ValidationBoundary;

import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.dalnera.compose.ui.emitter.ParticleType$Emoji;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class YourAlgoPreferencesScreenContentKt$YourAlgoPreferencesScreenContent$16$1$1 extends SuspendLambda
        implements Function2 {
    /**
     * count, index and the three saved fields keep the loop's progress across each delay. They are
     * written just before suspending and read back only when resumeLabel is non-zero.
     */
    public int count;
    public int index;
    public int resumeLabel;
    public Object savedState;
    public Object savedBounds;
    public Object savedEmoji;
    /**
     * Holds the CoroutineScope given to create. Only the first run reads it, to launch the haptic
     * task, and it is set to null before each suspension.
     */
    public Object scope;
    public final HapticPerformer haptics;
    public final AnimatedParticleEffectState particleState;
    public final BoundsRect bounds;
    public final String emoji;

    public YourAlgoPreferencesScreenContentKt$YourAlgoPreferencesScreenContent$16$1$1(BoundsRect bounds,
            HapticPerformer haptics, AnimatedParticleEffectState particleState, String emoji,
            Continuation continuation) {
        // The arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.haptics = haptics;
        this.particleState = particleState;
        this.bounds = bounds;
        this.emoji = emoji;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HapticPerformer haptics = this.haptics;
        AnimatedParticleEffectState particleState = this.particleState;
        BoundsRect bounds = this.bounds;
        String emoji = this.emoji;
        YourAlgoPreferencesScreenContentKt$YourAlgoPreferencesScreenContent$16$1$1 lambda = new YourAlgoPreferencesScreenContentKt$YourAlgoPreferencesScreenContent$16$1$1(
                bounds, haptics, particleState, emoji, continuation);
        // invokeSuspend later casts this value to CoroutineScope, so the haptic task is launched
        // into the caller's scope.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((YourAlgoPreferencesScreenContentKt$YourAlgoPreferencesScreenContent$16$1$1) CollectionHelpers
                .createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts the haptic burst, then emits three emoji particle bursts 120 ms apart.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int burst;
        int burstCount;
        String text;
        BoundsRect targetBounds;
        AnimatedParticleEffectState state;
        // A non-zero label means the run has come back from a delay. The burst emitted before that
        // delay is already done, so the index moves on, and the method returns Unit once all
        // bursts have gone out.
        if (this.resumeLabel != 0) {
            burst = this.index;
            burstCount = this.count;
            text = (String) this.savedEmoji;
            targetBounds = (BoundsRect) this.savedBounds;
            state = (AnimatedParticleEffectState) this.savedState;
            ResultUnwrapper.throwOnFailure(result);
            if (++burst >= burstCount) {
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
            HapticPerformer haptics = this.haptics;
            // The haptic task is launched and not awaited, so it runs alongside the bursts.
            CollectionHelpers.launchIn(new HapticTask(haptics, null, 0), launchScope);
            state = this.particleState;
            targetBounds = this.bounds;
            text = this.emoji;
            burst = 0;
            burstCount = 3;
        }
        do {
            Preconditions.checkNotNull(text);
            ParticleType$Emoji particleType = new ParticleType$Emoji();
            particleType.text = text;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Each burst gets a fresh random id, plus 44 particles spaced 10 ms apart under a
            // behavior built with 75.
            String id = CoroutineHelper.randomId();
            ValidationBoundary behavior = new ValidationBoundary(75);
            Preconditions.checkNotNull(targetBounds);
            ParticleSpec spec = new ParticleSpec();
            spec.bounds = targetBounds;
            spec.type = particleType;
            spec.id = id;
            spec.count = 44;
            spec.intervalMs = 10L;
            spec.behavior = behavior;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            state.emit(spec);
            // Only bursts 0 and 1 delay afterwards, so the bursts leave at about 0, 120 and 240 ms
            // and the last one returns with no wait.
            if (burst < 2) {
                this.scope = null;
                this.savedState = state;
                this.savedBounds = targetBounds;
                this.savedEmoji = text;
                this.count = burstCount;
                this.index = burst;
                this.resumeLabel = 1;
                // If the delay finishes without suspending, the do-while goes straight on to the
                // next burst.
                if (DelayHelper.delay(this, 120L) == suspended) {
                    return suspended;
                }
            }
        } while (++burst < burstCount);
        return Unit.INSTANCE;
    }
}
