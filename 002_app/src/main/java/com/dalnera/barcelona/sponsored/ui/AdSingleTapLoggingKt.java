/*
 * Builds an ad single-tap modifier in Compose and awaits a single tap on a pointer.
 * adSingleTapLogging reads a remembered boolean; when it is false the modifier comes back
 * unchanged, and when true it caches two callbacks in composer slots and appends an
 * AdSingleTapElement. awaitSingleTap is a resumable suspend function that returns the up change of
 * the same pointer if it lifts within the long-press timeout and touch slop, or null otherwise.
 */
package com.dalnera.barcelona.sponsored.ui;

import X.AdItem;
import X.AdSingleTapElement;
import X.AddToCollection;
import X.AwaitPointerEventScope;
import X.BooleanConverters;
import X.CollectionFactory;
import X.CollectionUtils;
import X.ComposeChanges;
import X.ComposeRemember;
import X.ComposeStates;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerGroups;
import X.ComposerScope;
import X.ComposerTracer;
import X.CompositionLocalGetter;
import X.ContextLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.MergedContinuation;
import X.Modifier;
import X.OffsetMath;
import X.PointerEventPass;
import X.PointerEventResult;
import X.PointerEventUtils;
import X.PointerInputChangeCompat;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SingleTapLambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdSingleTapLoggingKt {
    public static final Modifier adSingleTapLogging(Composer composer, Modifier modifier, AdItem ad, int changed, boolean enabled) {
        Preconditions.checkModifierNotNull(modifier);
        if (ComposerGroups.startTracedGroup(composer, -1018070753)) {
            ComposerTracer.traceEventStart(-1453074152);
        }
        // A slot still holding the empty marker means first composition, so a new remembered value
        // is created in its place.
        Object remembered = composer.nextSlot();
        Object empty = ComposerEmpty.VALUE;
        int traceKey;
        if (!ComposeStates.readBoolean(composer, remembered == empty ? ComposeRemember.rememberNew(composer, 116) : remembered)) {
            if (ComposerTracer.isTraceInProgress()) {
                traceKey = 1547418099;
                ComposerTracer.traceEvent(traceKey);
            }
        } else {
            // Owner, trigger and density are read on every enabled composition because they key
            // the tap callback's cache below.
            Object currentOwner = CollectionFactory.currentOwner(composer);
            Object currentTrigger = AddToCollection.currentTrigger(composer);
            float density = BooleanConverters.currentDensity(composer).getDensity();
            Object localValue = CompositionLocalGetter.currentValue(AndroidCompositionLocals_androidKt.A05, (ComposerScope) composer);
            boolean localChanged = composer.changedInstance(localValue);
            Object nextSlot = composer.nextSlot();
            // The first callback is rebuilt only when the composition local's instance changes or
            // the slot is new, so recomposition reuses it otherwise.
            if (localChanged || nextSlot == empty) {
                nextSlot = new ContextLambda(localValue, 41);
                composer.updateValue(nextSlot);
            }
            Function0 function0 = (Function0) nextSlot;
            boolean keysChanged = ComposeChanges.changedBoth(composer, currentOwner, currentTrigger);
            // The ad counts as changed when the caller says so or the composer sees a new value
            boolean adChanged;
            // Bits 0x30 of changed hold the caller's state for ad. Example: 0x20 gives 0x20^0x30 =
            // 16, at most 32, so 0x20 == 32 makes it true; 0x10 gives 32, then false; 0x30 gives
            // 0, then false; 0 gives 48, above 32, so the composer decides.
            if ((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(ad)) {
                adChanged = false;
                if ((changed & 0x30) == 32) {
                    adChanged = true;
                }
            } else {
                adChanged = true;
            }
            boolean changedObject = ComposeRemember.changedOr(composer, density, adChanged, keysChanged);
            Object nextSlot2 = composer.nextSlot();
            // The tap callback is rebuilt when density, the ad or either key changes, or on first
            // composition.
            if (changedObject || nextSlot2 == empty) {
                nextSlot2 = new SingleTapLambda(ad, currentTrigger, currentOwner, density, 8);
                composer.updateValue(nextSlot2);
            }
            Function1 function1 = (Function1) nextSlot2;
            Preconditions.checkFunctionNotNull(function0);
            Preconditions.checkCallbackNotNull(function1);
            modifier = modifier.then(new AdSingleTapElement(function0, function1, enabled));
            if (ComposerTracer.isTraceInProgress()) {
                traceKey = 1147031916;
                ComposerTracer.traceEvent(traceKey);
            }
        }
        // Runs on both branches, closing the group opened at the start.
        ComposerGroups.endGroup(composer);
        return modifier;
    }

    public static final Object awaitSingleTap(AwaitPointerEventScope scope, PointerInputChangeCompat down, Continuation continuation) {
        MergedContinuation frame;
        int flags;
        // Reuse the caller's frame when it is this function's own and being resumed
        if (continuation instanceof MergedContinuation && (frame = (MergedContinuation) continuation).kind == 5 && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new MergedContinuation(5, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // State 1 is the only suspension point; any other label is an error.
                throw CoroutineUtils.illegalStateError();
            }
            down = (PointerInputChangeCompat) frame.L$1;
            scope = (AwaitPointerEventScope) frame.L$0;
            ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper.unwrap(result);
            PointerEventPass pass = PointerEventPass.Initial;
            frame.L$0 = scope;
            frame.L$1 = down;
            frame.label = 1;
            result = scope.awaitPointerEvent(pass, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        do {
            PointerInputChangeCompat change = (PointerInputChangeCompat) CollectionUtils.firstOrNull(((PointerEventResult) result).changes);
            // Same rules as the media-tap handler: the same pointer must stay under the long-press
            // timeout and within touch slop of the press, or the result is null.
            if (change == null || change.id != down.id || change.timestamp - down.timestamp >= scope.getViewConfiguration().getLongPressTimeoutMillis()
                    || OffsetMath.getDistance(OffsetMath.minus(change.position, down.position)) > scope.getViewConfiguration().getTouchSlop()) {
                return null;
            }
            if (PointerEventUtils.isUp(change)) {
                // Returns the up change without consuming it, leaving that to the caller.
                return change;
            }
            PointerEventPass pass = PointerEventPass.Initial;
            frame.L$0 = scope;
            frame.L$1 = down;
            frame.label = 1;
            // Keeps looping without suspending while events are already available; otherwise
            // suspends at state 1 with scope and press saved in the frame.
            result = scope.awaitPointerEvent(pass, frame);
        } while (result != suspended);
        return suspended;
    }
}
