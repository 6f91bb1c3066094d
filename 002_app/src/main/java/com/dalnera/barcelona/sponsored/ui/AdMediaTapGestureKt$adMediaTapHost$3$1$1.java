/*
 * Recognises a tap on one attribution target inside ad media and, on a matching release, consumes
 * the up change, runs the target's attribution and then its onTap. It suspends for the first
 * press, looks up the target under that press relative to the media bounds, then alternates
 * Initial-pass and Main-pass waits until the same pointer lifts. The press, the target, the packed
 * bounds origin and the resume label are kept in fields across suspensions. The gesture ends
 * quietly if the pointer changes, moves past touch slop, outlasts the long-press timeout, an event
 * is consumed elsewhere, the resolver returns true or the target becomes disabled. When the media
 * is not ready, the attribution scope is cancelled instead.
 */
package com.dalnera.barcelona.sponsored.ui;

import X.AdLogger;
import X.AttributionScope;
import X.AttributionTarget;
import X.AwaitPointerEventScope;
import X.CollectionUtils;
import X.ComposeUtils;
import X.Continuation;
import X.CoroutineScope2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorDetailsFactory;
import X.Function2;
import X.LogLevel;
import X.MediaBounds;
import X.MediaTarget;
import X.MediaTargetChecks;
import X.OffsetMath;
import X.PointerEventPass;
import X.PointerEventResult;
import X.PointerEventUtils;
import X.PointerInputChangeCompat;
import X.ResultUnwrapper;
import X.ScopeUtils;
import X.SuspendLambda2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdMediaTapGestureKt$adMediaTapHost$3$1$1 extends SuspendLambda2 implements Function2 {
    /**
     * Resume point: 0 start, 1 after the first press, 2 after an Initial-pass wait, any other
     * value after a Main-pass wait.
     */
    public int label;
    /**
     * Packed media bounds origin from the press step; saved for resumption only, since the release
     * lookup packs the bounds again.
     */
    public long J$0;
    /**
     * The first press change, used for pointer id, timestamp and start position in every later
     * check.
     */
    public Object L$1;
    /**
     * Target found under the press; the release must land on a target with the same id.
     */
    public Object L$2;
    public Object L$0;
    public final MediaTarget $mediaTarget;
    public final AttributionScope $attributionScope;
    /**
     * Its value is a Function0 returning Boolean; a true result at any check stops the gesture.
     */
    public final CoroutineScope2 $scopeResolver;

    public AdMediaTapGestureKt$adMediaTapHost$3$1$1(CoroutineScope2 scopeResolver, MediaTarget mediaTarget, Continuation continuation, AttributionScope attributionScope) {
        super(2, continuation);
        this.$mediaTarget = mediaTarget;
        this.$attributionScope = attributionScope;
        this.$scopeResolver = scopeResolver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes the captured values on and stores the pointer scope as L$0, the only value a
        // fresh run needs before its first suspension.
        AdMediaTapGestureKt$adMediaTapHost$3$1$1 lambda = new AdMediaTapGestureKt$adMediaTapHost$3$1$1(this.$scopeResolver, this.$mediaTarget, continuation, this.$attributionScope);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Starts a new instance at state 0; the Unit argument is not read on that first run.
        return ((AdMediaTapGestureKt$adMediaTapHost$3$1$1) CoroutineUtils.create(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object current = result;
            AwaitPointerEventScope scope = (AwaitPointerEventScope) this.L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Function0 cleanup = null;
            finish: {
                cancelScope: {
                    long origin;
                    AttributionTarget target;
                    PointerInputChangeCompat down;
                    awaitNext: {
                        boolean disabled;
                        checkDisabled: {
                            // Resume at the saved state of the coroutine
                            if (state != 0) {
                                if (state != 1) {
                                    // States 2 and 3 need the press, target and origin restored
                                    // before any check that uses them.
                                    origin = this.J$0;
                                    target = (AttributionTarget) this.L$2;
                                    down = (PointerInputChangeCompat) this.L$1;
                                    if (state != 2) {
                                        // State 3: after a Main-pass event, a consumed change in
                                        // that event ends the gesture before the resolver and
                                        // disabled checks.
                                        ResultUnwrapper.unwrap(result);
                                        List changes = ((PointerEventResult) current).changes;
                                        notConsumed: {
                                            if (!(changes instanceof Collection) || !changes.isEmpty()) {
                                                Iterator iterator = changes.iterator();
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break notConsumed;
                                                    }
                                                } while (!((PointerInputChangeCompat) iterator.next()).isConsumed());
                                                break finish;
                                            }
                                        }
                                        // Reaching here means no change was consumed; the resolver
                                        // is asked first, and only a false answer leads on to the
                                        // disabled check.
                                        if (!(Boolean) ((Function0) this.$scopeResolver.getValue()).invoke()) {
                                            disabled = (Boolean) target.isDisabled.invoke();
                                            break checkDisabled;
                                        }
                                        break finish;
                                    }
                                    // State 2: result is an Initial-pass event, handled by the
                                    // loop below.
                                    ResultUnwrapper.unwrap(result);
                                    break awaitNext;
                                }
                                ResultUnwrapper.unwrap(result);
                            } else {
                                ResultUnwrapper.unwrap(result);
                                this.L$0 = scope;
                                this.label = 1;
                                // Suspends for the first press; its result is used as the press
                                // change below.
                                current = TapGestureDetectorKt.A06(scope, this);
                                if (current == suspended) {
                                    return suspended;
                                }
                            }
                            down = (PointerInputChangeCompat) current;
                            MediaTarget mediaTarget = this.$mediaTarget;
                            // With no targets there is nothing to hit, so the gesture ends without
                            // cancelling the attribution scope.
                            if (mediaTarget.targets.isEmpty()) {
                                break finish;
                            }
                            CoroutineScope2 resolver = this.$scopeResolver;
                            if (ComposeUtils.invokeBoolean((Function0) resolver.getValue())) {
                                break finish;
                            }
                            // Unready media takes the one path that cancels the attribution scope
                            // before returning.
                            if (!MediaTargetChecks.isReady(mediaTarget)) {
                                break cancelScope;
                            }
                            // Find the target under the press, relative to the media bounds
                            MediaBounds bounds = mediaTarget.bounds;
                            // Packs the bounds' left and top into one offset; findTarget is given
                            // the press position shifted by that offset, so targets are looked up
                            // relative to the media rather than the host.
                            origin = ComposeUtils.packOffset(bounds.left, bounds.top);
                            target = mediaTarget.findTarget(OffsetMath.offsetBy(down.position, origin));
                            // The resolver is asked again after the lookup, so a change between
                            // press and lookup still stops the gesture.
                            if (target == null || ComposeUtils.invokeBoolean((Function0) resolver.getValue())) {
                                break finish;
                            }
                            disabled = ComposeUtils.invokeBoolean(target.isDisabled);
                        }
                        // A disabled target ends the gesture at press time, so it never waits for
                        // a release.
                        if (disabled) {
                            break finish;
                        }
                        PointerEventPass pass = PointerEventPass.Initial;
                        this.L$0 = scope;
                        this.L$1 = down;
                        this.L$2 = target;
                        this.J$0 = origin;
                        this.label = 2;
                        // Initial pass lets this check the move before child nodes can consume it.
                        current = scope.awaitPointerEvent(pass, this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        PointerInputChangeCompat change = (PointerInputChangeCompat) CollectionUtils.firstOrNull(((PointerEventResult) current).changes);
                        // Any of three failures ends the gesture: no change, a different pointer,
                        // or elapsed time at or past the long-press timeout. Example: with a 500
                        // ms timeout, a press at 1000 ms and a change at 1500 ms gives 500, which
                        // is not below 500, so the tap is dropped.
                        if (change == null || change.id != down.id || change.timestamp - down.timestamp >= scope.getViewConfiguration().getLongPressTimeoutMillis()) {
                            break finish;
                        }
                        long position = change.position;
                        // Movement is measured from the press position, not the last event; a move
                        // of (3, 4) gives distance 5 and is kept only while the touch slop is at
                        // least 5.
                        if (OffsetMath.getDistance(OffsetMath.minus(position, down.position)) > scope.getViewConfiguration().getTouchSlop()) {
                            break finish;
                        }
                        if (PointerEventUtils.isUp(change)) {
                            // An up change consumed by someone else, or any failed check below,
                            // falls through to the plain finish without running attribution or
                            // onTap.
                            if (!change.isConsumed()) {
                                MediaTarget mediaTarget = this.$mediaTarget;
                                // The target, resolver and disabled state are checked again at
                                // release, since any of them may have changed while the pointer
                                // was down.
                                if (mediaTarget.targets.contains(target) && !ComposeUtils.invokeBoolean((Function0) this.$scopeResolver.getValue()) && !ComposeUtils.invokeBoolean(target.isDisabled)) {
                                    if (!MediaTargetChecks.isReady(mediaTarget)) {
                                        break cancelScope;
                                    }
                                    // The release must land on the same target as the press
                                    MediaBounds bounds = mediaTarget.bounds;
                                    // Same lookup as at press time but at the release position,
                                    // with the bounds packed afresh.
                                    AttributionTarget upTarget = mediaTarget.findTarget(OffsetMath.offsetBy(position, ComposeUtils.packOffset(bounds.left, bounds.top)));
                                    if (upTarget != null && upTarget.id.equals(target.id)) {
                                        AttributionScope attributionScope = this.$attributionScope;
                                        // Consumed before attribution runs, so other handlers
                                        // seeing this event treat the tap as taken.
                                        change.consume();
                                        Throwable error;
                                        try {
                                            try {
                                                Function0 attribution = upTarget.attribution;
                                                if (attribution != null) {
                                                    // Attribution may return a cleanup callback; it runs
                                                    // only if a throwable escapes this block, before the
                                                    // throwable is rethrown.
                                                    cleanup = (Function0) attribution.invoke();
                                                }
                                            } catch (CancellationException cancelled) {
                                                // Cancellation cancels the attribution scope and
                                                // returns at once, skipping onTap.
                                                ScopeUtils.cancel(attributionScope);
                                                return Unit.INSTANCE;
                                            } catch (Exception failure) {
                                                // Other exceptions are logged at error level and do
                                                // not stop the tap; the scope is still cancelled and
                                                // onTap still runs.
                                                AdLogger.INSTANCE.report(LogLevel.ERROR, "AdMediaTap: attribution failed", failure,
                                                        ErrorDetailsFactory.create());
                                            }
                                            ScopeUtils.cancel(attributionScope);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            if (cleanup != null) {
                                                cleanup.invoke();
                                                throw error;
                                            }
                                            throw error;
                                        }
                                        try {
                                            // onTap runs after the attribution scope has been
                                            // cancelled; a throwable from it is rethrown
                                            // unchanged.
                                            upTarget.onTap.invoke();
                                            break finish;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                        throw error;
                                    }
                                }
                            }
                            break finish;
                        }
                        // Once the move passes the Initial checks, the Main pass lets this see
                        // whether any other handler consumed the event.
                        PointerEventPass mainPass = PointerEventPass.Main;
                        this.L$0 = scope;
                        this.L$1 = down;
                        this.L$2 = target;
                        this.J$0 = origin;
                        this.label = 3;
                        Object event = scope.awaitPointerEvent(mainPass, this);
                        if (event == suspended) {
                            return suspended;
                        }
                        List changes = ((PointerEventResult) event).changes;
                        notConsumedMain: {
                            if (!(changes instanceof Collection) || !changes.isEmpty()) {
                                Iterator iterator = changes.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notConsumedMain;
                                    }
                                } while (!((PointerInputChangeCompat) iterator.next()).isConsumed());
                                break finish;
                            }
                        }
                        // Same checks as the state-3 resume path, for an event that arrived
                        // without suspending.
                        if ((Boolean) ((Function0) this.$scopeResolver.getValue()).invoke() || (Boolean) target.isDisabled.invoke()) {
                            break finish;
                        }
                        PointerEventPass pass = PointerEventPass.Initial;
                        this.L$0 = scope;
                        this.L$1 = down;
                        this.L$2 = target;
                        this.J$0 = origin;
                        this.label = 2;
                        // Loops only when the next Initial event is already available; otherwise
                        // it suspends at state 2.
                        current = scope.awaitPointerEvent(pass, this);
                    } while (current != suspended);
                    return suspended;
                }
                // Reached only when the media was not ready, at press or at release.
                ScopeUtils.cancel(this.$attributionScope);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Lets any throwable, checked or not, pass out of invokeSuspend unchanged.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
