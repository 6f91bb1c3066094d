/*
 * Drives a long-press gesture as a resumable coroutine: it waits for the first press, then waits
 * up to the long-press timeout for the block built from that press, then calls setTouchEnabled
 * with false and waits until no pointer is pressed before calling it with true. The label field
 * records where to resume (0 start, 1 after the press, 2 after the timeout wait, 3 inside the
 * release wait), and L$0 and I$0 carry the pointer scope and held flag across suspensions. After
 * the false call, every exit, normal or thrown, calls setTouchEnabled with true again.
 */
package com.dalnera.barcelona.sponsored.ui;

import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineScope2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.PointerEventPass;
import X.PointerEventResult;
import X.PointerInputChangeCompat;
import X.ResultUnwrapper;
import X.SuspendLambda2;
import X.TimeoutBlock;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdClickableKt$adLongPress$1$1$1 extends SuspendLambda2 implements Function2 {
    /**
     * Held flag kept across the release wait; written as 1 before every state-3 suspension and
     * read back on resume.
     */
    public int I$0;
    /**
     * Any value other than 0, 1 or 2 is resumed as the release wait, so new suspension points must
     * get their own number and a matching branch.
     */
    public int label;
    /**
     * Pointer scope given to create; stored again before each suspension so a resumed call reads
     * the same scope.
     */
    public Object L$0;
    /**
     * Holds the callback passed to setTouchEnabled; getValue is called again at each use rather
     * than cached.
     */
    public final CoroutineScope2 $pressed$delegate;

    public AdClickableKt$adLongPress$1$1$1(CoroutineScope2 pressedDelegate, Continuation continuation) {
        super(2, continuation);
        this.$pressed$delegate = pressedDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create call builds a fresh instance that shares the captured delegate, so separate
        // gestures never share label or saved state.
        AdClickableKt$adLongPress$1$1$1 lambda = new AdClickableKt$adLongPress$1$1$1(this.$pressed$delegate, continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a new instance through create and starts it at state 0; the argument passed to
        // invokeSuspend is ignored on that first run.
        return ((AdClickableKt$adLongPress$1$1$1) CoroutineUtils.create(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AwaitPointerEventScope scope = (AwaitPointerEventScope) this.L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Throwable error;
            suspend: {
                int held;
                awaitRelease: {
                    timeoutDone: {
                        // Resume at the saved state of the coroutine
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // State 3: result is the pointer event that resumed the
                                    // release wait; a failure while unwrapping still calls
                                    // setTouchEnabled with true before rethrowing.
                                    held = this.I$0;
                                    try {
                                        ResultUnwrapper.unwrap(result);
                                        break awaitRelease;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        CoroutineUtils.setTouchEnabled(true, (Function1) this.$pressed$delegate.getValue());
                                        throw error;
                                    }
                                }
                                // State 2: result is the timeout outcome, handled below.
                                ResultUnwrapper.unwrap(result);
                                break timeoutDone;
                            }
                            // State 1: result is the first press, so control falls through to
                            // start the timeout wait.
                            ResultUnwrapper.unwrap(result);
                        } else {
                            ResultUnwrapper.unwrap(result);
                            this.L$0 = scope;
                            this.label = 1;
                            result = TapGestureDetectorKt.A06(scope, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // The timeout comes from the view configuration, so it follows the
                        // platform long-press setting rather than a fixed value.
                        long timeout = scope.getViewConfiguration().getLongPressTimeoutMillis();
                        TimeoutBlock timeoutBlock = new TimeoutBlock(result, null, 4);
                        this.L$0 = scope;
                        this.label = 2;
                        // Returns null if the timeout elapses before the block finishes; otherwise
                        // the block's Boolean result.
                        result = scope.withTimeoutOrNull(this, timeoutBlock, timeout);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null result means the timeout elapsed while the pointer was still down
                    Boolean outcome = (Boolean) result;
                    // false ends the gesture without ever calling setTouchEnabled; true, or null
                    // from an elapsed timeout, both set held to 1 and go on to the release wait.
                    if (outcome != null) {
                        held = outcome.booleanValue() ? 1 : 0;
                        if (held == 0) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        held = 1;
                    }
                    // Called before the first release-wait suspension so that the matching true
                    // call in every exit path below has something to undo.
                    CoroutineUtils.setTouchEnabled(false, (Function1) this.$pressed$delegate.getValue());
                    try {
                        PointerEventPass pass = PointerEventPass.Initial;
                        this.L$0 = scope;
                        this.I$0 = held;
                        this.label = 3;
                        // The Initial pass sees each event before children do, so the release is
                        // noticed even if a child consumes it.
                        result = scope.awaitPointerEvent(pass, this);
                        if (result == suspended) {
                            break suspend;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        CoroutineUtils.setTouchEnabled(true, (Function1) this.$pressed$delegate.getValue());
                        throw error;
                    }
                }
                released: {
                    try {
                        // Keep waiting while any pointer is still pressed
                        do {
                            List changes = ((PointerEventResult) result).changes;
                            // An empty change list counts as all pointers up and ends the wait.
                            if (changes instanceof Collection && changes.isEmpty()) {
                                break released;
                            }
                            Iterator iterator = changes.iterator();
                            // Scans for any change still pressed; if none is found the loop exits,
                            // otherwise it waits for the next event. Example: two fingers down and
                            // one lifted still has one pressed change, so the wait continues.
                            do {
                                if (!iterator.hasNext()) {
                                    break released;
                                }
                            } while (!((PointerInputChangeCompat) iterator.next()).pressed);
                            PointerEventPass pass = PointerEventPass.Initial;
                            this.L$0 = scope;
                            this.I$0 = held;
                            this.label = 3;
                            result = scope.awaitPointerEvent(pass, this);
                        } while (result != suspended);
                        break suspend;
                    } catch (Throwable thrown) {
                        error = thrown;
                        CoroutineUtils.setTouchEnabled(true, (Function1) this.$pressed$delegate.getValue());
                        throw error;
                    }
                }
                // Normal end: all pointers released, so setTouchEnabled is called with true and
                // the coroutine completes.
                CoroutineUtils.setTouchEnabled(true, (Function1) this.$pressed$delegate.getValue());
                return Unit.INSTANCE;
            }
            try {
                return suspended;
            } catch (Throwable thrown) {
                error = thrown;
            }
            CoroutineUtils.setTouchEnabled(true, (Function1) this.$pressed$delegate.getValue());
            throw error;
        } catch (Throwable undeclared) {
            // Passes any throwable out unchanged, including checked ones that invokeSuspend does
            // not declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...), since this method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
