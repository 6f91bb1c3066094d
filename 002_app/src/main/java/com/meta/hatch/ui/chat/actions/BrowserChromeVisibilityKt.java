/*
 * Provides pointer and composition helpers for the browser controls. awaitTapUp follows a pressed
 * pointer through Initial-pass events and reports whether it lifted near where it went down
 * without the release being consumed. autoHideChrome is a restartable composable that launches
 * AutoHideLambda as an effect keyed on the visibility state, the visible flag and a hide timeout.
 * It reads onHide through an updated state, so a new callback reaches the running effect without
 * restarting it.
 */
package com.meta.hatch.ui.chat.actions;

import X.AccessibilityManager;
import X.AutoHideLambda;
import X.AwaitPointerEventScope;
import X.ChromeVisibilityState;
import X.CollectionUtils3;
import X.ComposeFlags;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerImpl;
import X.ComposerTracing;
import X.CompositionLocalReader;
import X.CompositionLocals;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Effects;
import X.FlagBits;
import X.Function2;
import X.OffsetMath;
import X.PointerContinuation;
import X.PointerEvent;
import X.PointerEventPass;
import X.PointerInputChangeCompat;
import X.RecomposeScope;
import X.RememberHelpers;
import X.RestartLambda;
import X.ResultUtils;
import X.SnapshotStateHelpers;
import X.TimeUtils;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class BrowserChromeVisibilityKt {
    // Waits for the pointer to lift within touch slop of the down position; true when that release was not consumed.
    public static final Object awaitTapUp(AwaitPointerEventScope awaitPointerEventScope, PointerInputChangeCompat down, Continuation continuation) {
        PointerContinuation frame;
        int i;
        // Reuses the frame when it is this method's own (tag 26) resuming with the sign bit set;
        // otherwise makes a new one.
        if (continuation instanceof PointerContinuation && (frame = (PointerContinuation) continuation).typeTag == 26 && ((i = frame.label) & 0x80000000) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new PointerContinuation(26, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // Label 1 resume restores the scope and down change saved before suspension.
            down = (PointerInputChangeCompat) frame.savedChange;
            awaitPointerEventScope = (AwaitPointerEventScope) frame.savedScope;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            PointerEventPass pass = PointerEventPass.Initial;
            frame.savedScope = awaitPointerEventScope;
            frame.savedChange = down;
            frame.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(pass, frame);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        while (true) {
            // Only the first change of each event is checked; no change, another pointer id, or a
            // move beyond touch slop ends the wait with false. E.g. down at (0,0) with slop 8: a
            // move to (3,4) is 5 away and keeps waiting, while (6,8) is 10 away and returns false.
            PointerInputChangeCompat change = (PointerInputChangeCompat) CollectionUtils3.firstOrNull(((PointerEvent) obj).changes);
            boolean unconsumed;
            if (change != null && change.id == down.id
                    && !(OffsetMath.getDistance(OffsetMath.minus(change.position, down.position)) > awaitPointerEventScope.getViewConfiguration().getTouchSlop())) {
                // Still pressed: save state and await the next event, looping until release or a
                // failing check.
                if (change.pressed) {
                    PointerEventPass pass = PointerEventPass.Initial;
                    frame.savedScope = awaitPointerEventScope;
                    frame.savedChange = down;
                    frame.label = 1;
                    obj = awaitPointerEventScope.awaitPointerEvent(pass, frame);
                    if (obj == coroutineSingletons) {
                        // Suspended: COROUTINE_SUSPENDED goes back to the caller below, and the
                        // loop later resumes through label 1.
                        break;
                    }
                    continue;
                }
                unconsumed = !change.isConsumed();
            } else {
                unconsumed = false;
            }
            return unconsumed;
        }
        return coroutineSingletons;
    }

    public static final void autoHideChrome(Composer composer, ChromeVisibilityState visibilityState, Function0 onHide, int changed, boolean visible) {
        composer.startRestartGroup(826262297);
        int dirty;
        // When the caller's bits for a parameter are unset, the composer compares it with the last
        // value and ORs the result into dirty; the same holds for visible and onHide below.
        if ((changed & 6) == 0) {
            dirty = TimeUtils.changedFlag(composer, visibilityState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBooleanFlag(composer, visible);
        }
        if ((changed & 0x180) == 0) {
            dirty |= TimeUtils.changedInstanceFlag(composer, onHide);
        }
        if (composer.shouldExecute(dirty & 1, ComposeFlags.isNotSkippable(dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1412962577);
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) CompositionLocalReader.read(CompositionLocals.ACCESSIBILITY_MANAGER, (ComposerImpl) composer);
            // Accessibility settings may lengthen the 10 second hide delay.
            long timeoutMillis = 10000L;
            if (accessibilityManager != null) {
                timeoutMillis = accessibilityManager.recommendedTimeoutMillis(10000L, false, true);
            }
            // Keeps onHide in a state the effect reads, so a new callback is used without
            // relaunching the effect.
            MutableState onHideState = SnapshotStateHelpers.rememberUpdatedState(composer, onHide);
            Boolean visibleKey = visible;
            Long timeoutKey = timeoutMillis;
            // The remembered effect lambda is rebuilt when the onHide state or timeout changed,
            // when the dirty bits passed in report a change, or when nothing is remembered yet.
            boolean invalid = RememberHelpers.changedAny(composer, onHideState, timeoutMillis, FlagBits.matchesFlag(dirty, 32) | FlagBits.hasFlag(dirty, 4));
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY) {
                effect = new AutoHideLambda(visibilityState, onHideState, null, 1, timeoutMillis, visible);
                composer.updateRememberedValue(effect);
            }
            // Keyed on visibilityState, visible and the timeout, so changing any of them cancels
            // the running effect and launches it again.
            Effects.launchedEffect(composer, visibilityState, visibleKey, timeoutKey, (Function2) effect);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1825885702);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Lets the composer rerun this function with the same arguments when the scope is
            // invalidated.
            recomposeScope.block = new RestartLambda(changed, 41, visibilityState, onHide, visible);
        }
    }
}
