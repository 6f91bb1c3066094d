/*
 * Runs one of four suspend tasks chosen by variant. The tasks are: a billing request for an
 * identity key; collecting a lifecycle scope before setting a boolean state; collecting a derived
 * state tied to a lazy list; and a delayed animation sequence that ends by marking profile
 * completion. target and subject hold the two objects each variant needs, and create copies them
 * into a fresh instance. label tracks the suspension point so a resumed invokeSuspend continues
 * where it left off.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class WaveEffect extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int variant;
    public final boolean flag;
    public final Object target;
    /**
     * Not final because variant 0's create stores its argument here as the billing client, and
     * invokeSuspend clears it before suspending.
     */
    public Object subject;

    @NeverInline
    public WaveEffect(IdentityKey identityKey, Continuation continuation, boolean z) {
        super(2, continuation);
        this.variant = 0;
        this.target = identityKey;
        this.flag = z;
    }

    @NeverInline
    public WaveEffect(Object obj, Object obj2, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.variant = i;
        this.flag = z;
        this.target = obj;
        this.subject = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object obj2;
        Object obj3;
        int i;
        int i2 = this.variant;
        // Variants 1 and 2 keep their number and every other nonzero value becomes 3.
        if (i2 != 0) {
            boolean z = this.flag;
            if (i2 != 1) {
                obj3 = this.target;
                obj2 = this.subject;
                i = 2;
                if (i2 != 2) {
                    i = 3;
                }
            } else {
                obj2 = this.subject;
                obj3 = this.target;
                i = 1;
            }
            return new WaveEffect(obj3, obj2, completion, i, z);
        }
        // Only variant 0 uses the shorter constructor, and it takes subject from create's argument
        // rather than from this instance.
        WaveEffect waveEffect = new WaveEffect((IdentityKey) this.target, completion, this.flag);
        waveEffect.subject = obj;
        return waveEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WaveEffect) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (i != 2) {
                    int i2 = this.label;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            ResultUtils.throwOnFailure(obj);
                            ((ProfileCompletionViewModel) this.subject).markCompleted();
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        CollectionUtils4.throwIfFailure(obj);
                        // Variant 3 and above do nothing when flag is false, so markCompleted is
                        // not called in that case.
                        if (!this.flag) {
                            return Unit.INSTANCE;
                        }
                        ((AnimationState4) this.target).setRunning(true);
                        this.label = 1;
                        // The first step waits 5500 ms after setRunning(true), and resuming with
                        // label 1 goes straight to reset.
                        if (DelayHelper.delay(this, 5500L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    AnimationState4 animationState4 = (AnimationState4) this.target;
                    animationState4.reset();
                    // The derived state reads animationState4 through CompositeLambda with
                    // argument 37. It is collected by collectAll with FeedLoadCoroutine before
                    // completion is marked.
                    Flow4 createDerivedState = StateHelpers.createDerivedState(new CompositeLambda(animationState4, 37));
                    FeedLoadCoroutine feedLoadCoroutine = new FeedLoadCoroutine(17, null);
                    this.label = 2;
                    if (CoroutineUtils.collectAll(this, feedLoadCoroutine, createDerivedState) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    ((ProfileCompletionViewModel) this.subject).markCompleted();
                } else if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    CollectionUtils4.throwIfFailure(obj);
                    // With flag true the list first gets A06(0, 0). The derived state built from
                    // ActionRunner10 is then collected into FlowCollector2, and this coroutine
                    // stays suspended while that collection runs.
                    if (this.flag) {
                        LazyListState lazyListState = (LazyListState) this.subject;
                        LazyListStateKey stateKey = LazyListState.A0Q;
                        lazyListState.A06(0, 0);
                    }
                    StateHolder31 stateHolder = (StateHolder31) this.target;
                    LazyListState lazyListState2 = (LazyListState) this.subject;
                    ActionRunner10 actionRunner10 = new ActionRunner10(lazyListState2, stateHolder, 48);
                    FlowCollector2 flowCollector2 = new FlowCollector2(lazyListState2, 12);
                    this.label = 1;
                    if (StateHelpers.createDerivedState(actionRunner10).collect(flowCollector2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                MutableState mutableState;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    mutableState = (MutableState) this.target;
                    StateKey stateKey = StateKeys.KEY;
                    CollectionUtils4.setBooleanState(mutableState, true);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // With flag false nothing is collected and the state is never set. With flag
                    // true the state becomes true only after collectAll over the scope finishes,
                    // either on this pass or on resume with label 1.
                    if (this.flag) {
                        FactoryResult factory = ((LifecycleOwner2) this.subject).getScope();
                        FeedSuspendLambda feedSuspendLambda = new FeedSuspendLambda(15, null);
                        this.label = 1;
                        if (CoroutineUtils.collectAll(this, feedSuspendLambda, factory) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        mutableState = (MutableState) this.target;
                        StateKey stateKey = StateKeys.KEY;
                        CollectionUtils4.setBooleanState(mutableState, true);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        DcpRetriableBillingClient dcpRetriableBillingClient = (DcpRetriableBillingClient) this.subject;
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            // On resume, the value passed in is the result of execute and is returned unchanged.
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        IdentityKey identityKey = (IdentityKey) this.target;
        boolean z = this.flag;
        // The client reference is dropped before the call; the local copy above keeps it for this
        // step.
        this.subject = null;
        this.label = 1;
        // execute receives the identity key, this continuation and the flag, and its result
        // becomes this coroutine's result.
        obj2 = dcpRetriableBillingClient.execute(identityKey, this, z);
        if (obj2 == coroutineSingletons3) {
            return coroutineSingletons3;
        }
        return obj2;
    }
}
