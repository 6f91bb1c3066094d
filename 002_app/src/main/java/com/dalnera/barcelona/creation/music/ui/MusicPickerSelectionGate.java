/*
 * Two suspend helpers, written as explicit state machines, that run a block on the lifecycle's
 * coroutine context. awaitResumed returns whether the state the block yields passes
 * _00mA.A00(RESUMED), and returns false at once for DESTROYED. clearIfResumed sets isResumed to
 * false when its block's state passes the same test. Both read gate.lifecycle on their non-trivial
 * paths, and the GateContinuation kinds 57 and 58 keep each helper from picking up the other's
 * continuation.
 */
package com.dalnera.barcelona.creation.music.ui;

import X.CoroutineUtils;
import X.GateContinuation;
import X.LifecycleContext;
import X.RefFactory;
import X.RefSuspendBlock;
import X.SuspendBlock;
import X._00mA;
import X._02aO;
import X._02bn;
import X._02br;
import X._02ed;
import X._03fh;
import X._03jb;
import X._06tb;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MusicPickerSelectionGate {
    public LifecycleContext lifecycle;
    public AtomicBoolean isResumed;
    public _02aO pendingState;

    /**
     * The DESTROYED check comes before gate.lifecycle is read, so that input returns false without
     * suspending, even if lifecycle is null; the boolean result is returned boxed.
     */
    public static final Object awaitResumed(_00mA state, MusicPickerSelectionGate gate, _02bn continuation) {
        GateContinuation gateContinuation;
        int label;
        // Reuse the caller's continuation when this state machine is being resumed
        if (continuation instanceof GateContinuation && (gateContinuation = (GateContinuation) continuation).kind == 57 && ((label = gateContinuation.label) & Integer.MIN_VALUE) != 0) {
            gateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            gateContinuation = new GateContinuation(gate, continuation, 57);
        }
        // This helper reads stateResult while clearIfResumed reads result, so a change to either
        // GateContinuation field must be followed in the matching helper.
        Object result = gateContinuation.stateResult;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int currentLabel = gateContinuation.label;
        boolean resumed;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.resumeError();
            }
            _03jb.A01(result);
            resumed = ((_00mA) result).A00(_00mA.RESUMED);
        } else {
            // The caller's state is stored in an object ref that is passed to RefSuspendBlock, so
            // the block sees that state value.
            _02br stateRef = RefFactory.newObjectRef(result);
            stateRef.A00 = state;
            if (state == _00mA.DESTROYED) {
                resumed = false;
            } else {
                _03fh context = gate.lifecycle.getCoroutineContext();
                RefSuspendBlock block = new RefSuspendBlock(null, stateRef, 7);
                // The label is set to 1 before running the block, so a suspended run resumes into
                // the branch above, which applies the same RESUMED test to the returned state.
                gateContinuation.label = 1;
                result = _06tb.A00(gateContinuation, block, context);
                if (result == suspended) {
                    return suspended;
                }
                resumed = ((_00mA) result).A00(_00mA.RESUMED);
            }
        }
        return resumed;
    }

    public static final Object clearIfResumed(MusicPickerSelectionGate gate, _02bn continuation) {
        GateContinuation gateContinuation;
        int label;
        if (continuation instanceof GateContinuation && (gateContinuation = (GateContinuation) continuation).kind == 58 && ((label = gateContinuation.label) & Integer.MIN_VALUE) != 0) {
            gateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            gateContinuation = new GateContinuation(gate, continuation, 58);
        }
        Object result = gateContinuation.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int currentLabel = gateContinuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.resumeError();
            }
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            _03fh context = gate.lifecycle.getCoroutineContext();
            SuspendBlock block = new SuspendBlock(15, null);
            // As in awaitResumed, label 1 is stored first so a suspended run resumes past the
            // block and goes straight to the RESUMED test.
            gateContinuation.label = 1;
            result = _06tb.A00(gateContinuation, block, context);
            if (result == suspended) {
                return suspended;
            }
        }
        if (((_00mA) result).A00(_00mA.RESUMED)) {
            // This helper only ever sets isResumed to false; when the state fails the RESUMED
            // test, the flag keeps its previous value.
            gate.isResumed.set(false);
        }
        return Unit.INSTANCE;
    }
}
