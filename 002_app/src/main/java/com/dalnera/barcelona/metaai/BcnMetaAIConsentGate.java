/*
 * Gates a caller on the lifecycle state taken from consentManager's state flow. awaitConsentState
 * suspends until that flow yields a first value through ConsentStateMapper. It returns true if the
 * state is at least RESUMED; otherwise it reports both keys and the state to consentCallback and
 * returns false. launchConsentFlow starts a ConsentBlock on consentScope, undispatched, on the
 * default dispatcher. It shares two fresh flags with the block and attaches a completion handler
 * that receives the second callback and the first flag.
 */
package com.dalnera.barcelona.metaai;

import X.CollectionHelpers;
import X.ConsentBlock;
import X.ConsentCompletion;
import X.ConsentGateContinuation;
import X.ConsentManager;
import X.ConsentStateMapper;
import X.ConsentStore;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineStart;
import X.Dispatchers;
import X.EntryHelpers;
import X.ErrorResultFactory;
import X.FlowCollect;
import X.LifecycleState;
import X.ResultUnwrapper;
import X.StateFlow;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BcnMetaAIConsentGate {
    public ConsentManager consentManager;
    public ConsentStore consentStore;
    public Function3 consentCallback;
    public CoroutineScope consentScope;

    /**
     * Returns true, a boxed false, or COROUTINE_SUSPENDED while waiting for the flow's first
     * value.
     */
    public static final Object awaitConsentState(BcnMetaAIConsentGate gate, String str, String str2, Continuation continuation) {
        Object key2 = str2;
        Object key1 = str;
        ConsentGateContinuation state;
        int i;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof ConsentGateContinuation && (state = (ConsentGateContinuation) continuation).typeId == 8 && ((i = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = i - Integer.MIN_VALUE;
        } else {
            state = new ConsentGateContinuation(gate, continuation, 8);
        }
        Object obj = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = state.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionHelpers.createIllegalStateException();
            }
            // The keys come back from the continuation after a suspension, because saveState
            // stored them before awaitFirst was called.
            key2 = state.savedKey2;
            key1 = state.savedKey1;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            StateFlow stateFlow = gate.consentManager.getStateFlow();
            ConsentStateMapper mapper = new ConsentStateMapper(51, null);
            ConsentGateContinuation.saveState(str, str2, state, 1);
            obj = FlowCollect.awaitFirst(state, mapper, stateFlow);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LifecycleState lifecycleState = (LifecycleState) obj;
        // Any state below RESUMED fails the gate. The callback receives key1, key2 and that state
        // before false is returned.
        if (!lifecycleState.isAtLeast(LifecycleState.RESUMED)) {
            gate.consentCallback.invoke(key1, key2, lifecycleState);
            return ErrorResultFactory.boxedFalse();
        }
        return true;
    }

    public final void launchConsentFlow(Integer num, String str, Function0 function0, Function0 function02) {
        // Both flags start false and are created for each launch, so separate launches don't share
        // them.
        AtomicBoolean newAtomicBoolean = EntryHelpers.newAtomicBoolean(false);
        AtomicBoolean newAtomicBoolean2 = EntryHelpers.newAtomicBoolean(false);
        // CoroutineStart.UNDISPATCHED runs the block on the calling thread up to its first
        // suspension; after that the dispatcher takes over.
        CoroutineBuilders.launch(Dispatchers.DEFAULT, new ConsentBlock(function02, this, function0, num, newAtomicBoolean, newAtomicBoolean2, str, null, 0), this.consentScope, CoroutineStart.UNDISPATCHED).invokeOnCompletion(new ConsentCompletion(0, function02, newAtomicBoolean));
    }
}
