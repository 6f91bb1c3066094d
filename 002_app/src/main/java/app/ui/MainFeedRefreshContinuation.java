/*
 * Runs one of six suspendable jobs, chosen by mStateId, on the object in mState: awaiting one of
 * two calls on a bottom sheet found through a component registry, enriching a picker's graph,
 * loading picker communities and updating picker state, flipping feed state around a short wait,
 * or observing a subscription store and collecting the resulting flow. invoke starts a fresh
 * instance with Unit. After a suspension the instance is re-entered with the call's result and
 * uses mLabel to resume after that call.
 */
package app.ui;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreOptimisticThreadSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class MainFeedRefreshContinuation extends SuspendLambda2 implements Function2 {

    /**
     * 0 before the first suspending call and 1 after it; only the default job reaches 2, once
     * collection starts.
     */
    public int mLabel;
    /**
     * Cast per job: CloseThreadsEditorNavigator for 0 and 1, PickerViewModel for 2 and 3,
     * MainFeedViewModel for 4, and MDCoreOptimisticThreadSubscriptionImpl otherwise.
     */
    public final Object mState;
    public final int mStateId;

    @NeverInline
    public MainFeedRefreshContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.mStateId = i;
        this.mState = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.mState;
        // Ids 0 to 4 carry over and any larger id becomes 5, which the switch still sends to the
        // default job.
        return new MainFeedRefreshContinuation(obj2, continuation, this.mStateId != 0 ? this.mStateId != 1 ? this.mStateId != 2 ? this.mStateId != 3 ? this.mStateId != 4 ? 5 : 4 : 3 : 2 : 1 : 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        int i = this.mStateId;
        // The first argument is unused; the new instance gets this instance's state and id
        // together with the given continuation.
        return new MainFeedRefreshContinuation(this.mState, continuation, i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 5 : 4 : 3 : 2 : 1 : 0).invokeSuspend(Unit.INSTANCE);
    }

    // mStateId selects which suspend block this instance runs
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mStateId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // The sheet comes from asking the component graph's registry for a
                    // BottomSheetHolder; case 1 repeats the lookup but awaits A05 instead of A04.
                    ModalBottomSheetState modalBottomSheetState = ((BottomSheetHolder) ((CloseThreadsEditorNavigator) this.mState).component.graph.registry.resolve(TypeTokens.of(BottomSheetHolder.class))).sheet;
                    this.mLabel = 1;
                    obj = modalBottomSheetState.A04(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ModalBottomSheetState modalBottomSheetState2 = ((BottomSheetHolder) ((CloseThreadsEditorNavigator) this.mState).component.graph.registry.resolve(TypeTokens.of(BottomSheetHolder.class))).sheet;
                    this.mLabel = 1;
                    obj = modalBottomSheetState2.A05(this);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    PickerViewModel pickerViewModel = (PickerViewModel) this.mState;
                    IGGraphSuggestionsEnrichedRepository iGGraphSuggestionsEnrichedRepository = pickerViewModel.graphRepository;
                    CaptureLambda captureLambda = new CaptureLambda(pickerViewModel, 8);
                    this.mLabel = 1;
                    // The enrichment result is discarded; the job only waits for it.
                    obj = iGGraphSuggestionsEnrichedRepository.enrichGraph(captureLambda, this);
                    if (obj == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                break;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    NuxCommunityPickerRepository nuxCommunityPickerRepository = ((PickerViewModel) this.mState).repository;
                    this.mLabel = 1;
                    // The loaded result is read as a boolean below to pick one of two outcomes.
                    obj = nuxCommunityPickerRepository.loadCommunities(true, this);
                    if (obj == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                if (CollectionUtils4.toBoolean(obj)) {
                    PickerViewModel pickerViewModel2 = (PickerViewModel) this.mState;
                    pickerViewModel2.loading = true;
                    MutableStateFlow pickerStateFlow = pickerViewModel2.stateFlow;
                    Object obj3;
                    PickerState pickerState;
                    do {
                        obj3 = pickerStateFlow.getValue();
                        pickerState = (PickerState) obj3;
                    } while (!pickerStateFlow.accept(obj3, new PickerState(pickerState.title, pickerState.isLoading, true, pickerState.hasA, pickerState.hasB, pickerState.hasC, pickerState.hasD, pickerState.hasE, true, pickerState.hasF)));
                } else {
                    // A false result leaves the state flow untouched and hands off to
                    // finishLoading.
                    PickerViewModel.finishLoading((PickerViewModel) this.mState);
                }
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    MutableStateFlow feedStateFlow = ((MainFeedViewModel) this.mState).feedState;
                    Object value;
                    do {
                        value = feedStateFlow.getValue();
                    } while (!feedStateFlow.accept(value, FeedState.copyFlags((FeedState) value, -65537, true, false, false)));
                    this.mLabel = 1;
                    // A failure result on resume, such as cancellation, is rethrown by
                    // throwOnFailure, so the first update stays and the second never runs.
                    if (DelayHelper.delay(this, 625L) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                MutableStateFlow feedStateFlow2 = ((MainFeedViewModel) this.mState).feedState;
                Object value2;
                do {
                    value2 = feedStateFlow2.getValue();
                } while (!feedStateFlow2.accept(value2, FeedState.copy((FeedState) value2, -65537)));
                break;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.mLabel;
                if (label != 0) {
                    // Label 2 means collection has returned, so the job only checks for failure
                    // and ends.
                    if (label != 1) {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = ((MDCoreOptimisticThreadSubscriptionImpl) this.mState).subscriptionStore;
                    this.mLabel = 1;
                    obj = mDCoreAuthoritativeStore.observe(this);
                    if (obj == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                // Set before collecting, so re-entry after collect goes to the label-2 branch and
                // skips both calls.
                this.mLabel = 2;
                // Values are handed to a ComposerFlowCollector over mState; the job completes only
                // when collect returns.
                if (((Flow) obj).collect(new ComposerFlowCollector(this.mState, 70), this) == coroutineSingletons6) {
                    return coroutineSingletons6;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
