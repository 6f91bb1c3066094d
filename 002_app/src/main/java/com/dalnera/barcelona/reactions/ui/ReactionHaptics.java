/*
 * Plays vibration feedback for reactions: it maps a reaction emoji to a pattern of haptic
 * primitive steps and plays them as one composed vibration, or plays a step pattern one primitive
 * at a time as a suspending coroutine. getVibrator finds the device vibrator, and
 * vibratePrimitives checks that every primitive in a step list is supported, then schedules each
 * step at its absolute delay. playReactionHaptic stops any current vibration first. It falls back
 * to the view's standard haptic feedback whenever the composed pattern cannot be played.
 */
package com.dalnera.barcelona.reactions.ui;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.AdLookup;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.ResultUtils;
import X.AccessibilityHelper;
import X.ListHelper2;
import X.Counter;
import X.Preconditions;
import X.CollectionsHelper;
import X.CollectionUtils3;
import X.CollectionSizer;
import X.PlayPatternContinuation;
import X.ReactionHapticType;
import X.HapticPatterns;
import X.PrimitiveStep;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.enums.EnumEntries;

public final class ReactionHaptics {
    /**
     * Shared instance built through the int constructor; the class holds no state of its own.
     */
    public static final ReactionHaptics INSTANCE = new ReactionHaptics(0);

    public ReactionHaptics() {
    }

    /**
     * From API level S the default vibrator comes from VibratorManager, and null is returned if
     * that service is absent. Older versions ask for the Vibrator service directly, which may also
     * be null, so callers must null-check.
     */
    public static final Vibrator getVibrator(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager manager = context.getSystemService(VibratorManager.class);
            if (manager != null) {
                return manager.getDefaultVibrator();
            }
            return null;
        }
        return context.getSystemService(Vibrator.class);
    }

    /**
     * Returns true only when a composition was actually sent to the vibrator. It returns false if
     * the device has no vibrator or any primitive in the list is unsupported, and callers use that
     * to choose a fallback.
     */
    public static final boolean vibratePrimitives(Vibrator vibrator, List list) {
        // Gathers each step's primitive id, in list order, into an int array for the support and
        // duration queries.
        ArrayList primitiveIds = CoroutineUtils.newSizedArrayList(list);
        for (PrimitiveStep step : (List<PrimitiveStep>) list) {
            ErrorResultFactory.addInt(primitiveIds, step.primitiveId);
        }
        int[] primitives = CollectionUtils3.toIntArray(CollectionUtils3.toList(primitiveIds));
        if (vibrator.hasVibrator()) {
            int length = primitives.length;
            if (vibrator.areAllPrimitivesSupported(Arrays.copyOf(primitives, length))) {
                int[] durations = vibrator.getPrimitiveDurations(Arrays.copyOf(primitives, length));
                Preconditions.checkNotNull(durations);
                List durationList = CollectionsHelper.asList(durations);
                Preconditions.checkNotNullWithIndex(durationList, 1);
                // Pairs each primitive id with its reported duration, stopping at the shorter of
                // the two lists.
                ArrayList pairs = CollectionHelper.newArrayList(Math.min(CollectionSizer.sizeOf(durationList), length));
                int index = 0;
                for (Object duration : durationList) {
                    if (index >= length) {
                        break;
                    }
                    GraphQLBooleanReader.addPair(primitives[index], duration, pairs);
                    index++;
                }
                // primitive id -> duration in ms
                Map durationsById = ListHelper2.toMap(pairs);
                VibrationEffect.Composition composition = VibrationEffect.startComposition();
                Preconditions.checkNotNull(composition);
                // Each step's delay is an absolute offset from the start, while addPrimitive
                // expects a gap after the previous primitive ends, so elapsedMs tracks where the
                // last primitive finished. Example: delays 0 and 50 with a 20 ms first primitive
                // give gaps 0 and 30, and elapsedMs becomes 20, then 50 plus the second duration.
                int elapsedMs = 0;
                for (PrimitiveStep step : (List<PrimitiveStep>) list) {
                    int delayMs = step.delay - elapsedMs;
                    // A step due before the previous primitive has finished starts right after it
                    // instead of using a negative gap.
                    if (delayMs < 0) {
                        delayMs = 0;
                    }
                    int primitiveId = step.primitiveId;
                    composition.addPrimitive(primitiveId, step.scale, delayMs);
                    elapsedMs += delayMs + TimeUtils.toInt((Number) AdLookup.getValue(durationsById, primitiveId));
                }
                vibrator.vibrate(composition.compose(), VibrationAttributes.createForUsage(18));
                return true;
            }
        }
        return false;
    }

    // Suspending: plays each step of the pattern separately, waiting for its delay in between.
    public final Object playSequentialHaptics(View view, Continuation continuation) {
        PlayPatternContinuation frame;
        int label;
        // A frame with its high label bit set is being re-entered, so the bit is cleared and the
        // frame reused; otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof PlayPatternContinuation && (frame = (PlayPatternContinuation) continuation).kind == 0
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PlayPatternContinuation(this, continuation, 0, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Vibrator vibrator;
        Counter counter;
        Iterator iterator;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            PrimitiveStep step = (PrimitiveStep) frame.step;
            iterator = (Iterator) frame.iterator;
            counter = (Counter) frame.counter;
            vibrator = (Vibrator) frame.vibrator;
            ResultUtils.throwOnFailure(result);
            // Storing the step's delay makes the next wait relative to this step. Example: delays
            // 0, 80, 200 produce waits of 0, 80 and 120 ms.
            counter.value = step.delay;
            vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(step.primitiveId, step.scale).compose(),
                    VibrationAttributes.createForUsage(18));
        } else {
            ResultUtils.throwOnFailure(result);
            // Below TIRAMISU, or with no vibrator, the call finishes without vibrating.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return Unit.INSTANCE;
            }
            vibrator = getVibrator(CachedFieldReader.contextOf(view));
            if (vibrator == null) {
                return Unit.INSTANCE;
            }
            List list = HapticPatterns.SEQUENTIAL_PATTERN;
            AbstractCollection primitiveIds = CoroutineUtils.newSizedArrayList(list);
            for (PrimitiveStep step : (List<PrimitiveStep>) list) {
                primitiveIds.add(CollectionHelper.boxInt(step.primitiveId));
            }
            int[] primitives = CollectionUtils3.toIntArray(CollectionUtils3.toList(primitiveIds));
            // Nothing is played unless every primitive in the pattern is supported, so a pattern
            // is never played in part.
            if (!vibrator.hasVibrator() || !vibrator.areAllPrimitivesSupported(Arrays.copyOf(primitives, primitives.length))) {
                return Unit.INSTANCE;
            }
            counter = new Counter(0);
            iterator = list.iterator();
        }
        while (iterator.hasNext()) {
            PrimitiveStep step = (PrimitiveStep) iterator.next();
            long waitMs = step.delay - counter.value;
            // Locals are saved in the frame and the label set to 1 before delaying, so a resume
            // continues with this step and this iterator.
            frame.vibrator = vibrator;
            frame.counter = counter;
            frame.iterator = iterator;
            frame.step = step;
            frame.label = 1;
            // When the delay suspends, the marker is returned; the rest of the iteration then runs
            // in the resume branch.
            if (DelayHelper.delay(frame, waitMs) == suspended) {
                return suspended;
            }
            counter.value = step.delay;
            vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(step.primitiveId, step.scale).compose(),
                    VibrationAttributes.createForUsage(18));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public final void playDefaultHaptics(View view) {
        Preconditions.checkNotNullParameter(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Vibrator vibrator = getVibrator(CachedFieldReader.contextOf(view));
            if (vibrator != null) {
                vibratePrimitives(vibrator, HapticPatterns.DEFAULT_PATTERN);
            }
        }
    }

    /**
     * Stops any running vibration, then tries the emoji's composed pattern only when animators are
     * enabled, reduce motion is off and power save is off.
     */
    public final void playReactionHaptic(View view, String emoji) {
        Preconditions.checkNotNullParameter(view);
        Context context = view.getContext();
        Preconditions.checkNotNullValue(context);
        Vibrator vibrator = getVibrator(context);
        if (vibrator != null) {
            // Cancelling comes before every check, so even the fallback path silences an earlier
            // pattern.
            vibrator.cancel();
        }
        if (ValueAnimator.areAnimatorsEnabled()) {
            if (!AccessibilityHelper.isReduceMotionEnabled(context)) {
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                if (!(powerManager != null ? powerManager.isPowerSaveMode() : false)) {
                    EnumEntries entries = ReactionHapticType.ENTRIES;
                    ReactionHapticType effect = null;
                    // Hash codes pick the case quickly, and equals confirms the match because
                    // different strings can share a hash. Any other emoji leaves effect null.
                    switch (emoji.hashCode()) {
                        case 377643:
                            if (emoji.equals("\u2764\ufe0f")) {
                                effect = ReactionHapticType.HEART_EXPLOSION;
                                break;
                            }
                            break;
                        case 10084:
                            if (emoji.equals("\u2764")) {
                                effect = ReactionHapticType.HEART_EXPLOSION;
                                break;
                            }
                            break;
                        case 1772466:
                            if (emoji.equals("\ud83d\udc4f")) {
                                effect = ReactionHapticType.SINGLE_CLAP;
                                break;
                            }
                            break;
                        case 1772562:
                            if (emoji.equals("\ud83d\udcaf")) {
                                effect = ReactionHapticType.REDLINE;
                                break;
                            }
                            break;
                        case 1772680:
                            if (emoji.equals("\ud83d\udd25")) {
                                effect = ReactionHapticType.FIRE;
                                break;
                            }
                            break;
                        case 1772721:
                            if (emoji.equals("\ud83e\udd2f")) {
                                effect = ReactionHapticType.PRESSURE_RELEASE;
                                break;
                            }
                            break;
                        case 1772943:
                            if (emoji.equals("\ud83d\ude2c")) {
                                effect = ReactionHapticType.AWKWARD_SHIVER;
                                break;
                            }
                            break;
                        case 1773261:
                            if (emoji.equals("\ud83c\udf89")) {
                                effect = ReactionHapticType.CELEBRATION;
                                break;
                            }
                            break;
                    }
                    if (effect != null) {
                        // Return early only when the composed pattern really played; otherwise
                        // control falls through to the standard feedback.
                        if (vibrator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && vibratePrimitives(vibrator, effect.steps)) {
                            return;
                        }
                    }
                }
            }
        }
        // Reached for disabled animators, reduce motion, power save, an unmapped emoji, a missing
        // vibrator, an older SDK or unsupported primitives.
        view.performHapticFeedback(6);
    }

    /**
     * The int argument is ignored.
     */
    public ReactionHaptics(int i) {
    }
}
