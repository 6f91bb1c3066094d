/*
 * Runs one of four coroutine bodies, picked by the variant field. Variant 0 runs a tap-and-press
 * gesture loop; 1 collects a flow from a StateHolder11 into a FlowAdapter2 and then resets the
 * TextFieldState; 2 collects a SerpViewModel's event flow; 3 fetches a location for the view
 * model's query and writes it into its UI state. Inputs live in the generic fields first through
 * fifth, whose meaning depends on the variant. create and invoke make a fresh instance for each
 * run. invokeSuspend uses label to tell the first call (0) from a resumption after suspending (1).
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt$detectTapAndPress$2$1;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.dalnera.barcelona.location.api.LocationRepository;
import com.dalnera.barcelona.location.model.LocationModel;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LocationSyncCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Starts at 0 and is set to 1 just before each call that may suspend; no variant uses any
     * other value.
     */
    public int label;
    /**
     * Selects the body in create and invokeSuspend; 3, and any value other than 0, 1 or 2, takes
     * the default branch.
     */
    public final int variant;
    public final Object first;
    public Object fourth;
    public Object fifth;
    public Object second;
    public Object third;

    /**
     * Variant 0 stores the gesture inputs here; third, the coroutine scope, is filled in later by
     * create.
     */
    @NeverInline
    public LocationSyncCoroutine(PressGestureScopeImpl pressGestureScopeImpl, Scope scope, Continuation continuation, Function1 function1, Function3 function3) {
        super(2, continuation);
        this.variant = 0;
        this.fourth = scope;
        this.first = function3;
        this.fifth = function1;
        this.second = pressGestureScopeImpl;
    }

    /**
     * Used for variants 1 and 2, whose five inputs are copied in order into first through fifth.
     */
    public LocationSyncCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 3 needs only the view model; second through fifth start null and later hold saved
     * state across the fetch.
     */
    @NeverInline
    public LocationSyncCoroutine(SerpViewModel serpViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.first = serpViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                LocationSyncCoroutine locationSyncCoroutine = new LocationSyncCoroutine((PressGestureScopeImpl) this.second, (Scope) this.fourth, continuation, (Function1) this.fifth, (Function3) this.first);
                // Variant 0 receives its CoroutineScope as the lambda argument obj and keeps it in
                // third for invokeSuspend.
                locationSyncCoroutine.third = obj;
                return locationSyncCoroutine;
            case 1:
                return new LocationSyncCoroutine(this.first, this.second, this.third, this.fourth, this.fifth, continuation, 1);
            case 2:
                return new LocationSyncCoroutine(this.first, this.second, this.third, this.fourth, this.fifth, continuation, 2);
            default:
                return new LocationSyncCoroutine((SerpViewModel) this.first, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationSyncCoroutine coroutine;
        // Variant 3 builds its fresh instance directly and ignores obj; the other variants go
        // through CollectionUtils4.createContinuation with both arguments and this.
        if (this.variant != 3) {
            coroutine = (LocationSyncCoroutine) CollectionUtils4.createContinuation(obj2, obj, this);
        } else {
            coroutine = new LocationSyncCoroutine((SerpViewModel) this.first, (Continuation) obj2);
        }
        // Starts the new instance's body with Unit as the result, so it takes the label 0 path.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A nonzero label means the gesture loop had suspended and has now finished;
                    // its result is checked and the body ends with Unit.
                    if (this.label != 0) {
                        ResultUtils.checkResult(obj);
                        return Unit.INSTANCE;
                    }
                    CollectionUtils4.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.third;
                    Scope scope = (Scope) this.fourth;
                    Function3 function3 = (Function3) this.first;
                    Function1 function1 = (Function1) this.fifth;
                    PressGestureScopeImpl pressGestureScopeImpl = (PressGestureScopeImpl) this.second;
                    this.label = 1;
                    // Returns COROUTINE_SUSPENDED when the gesture loop suspends, so this object
                    // is resumed later with label 1.
                    return ForEachGestureKt.A01(scope, this, new TapGestureDetectorKt$detectTapAndPress$2$1(pressGestureScopeImpl, null, function1, function3, coroutineScope)) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resumption the collect has ended; a failed result still resets the text
                    // field state before it is rethrown.
                    if (this.label != 0) {
                        try {
                            CollectionUtils4.throwOnFailure(obj);
                        } catch (Throwable th) {
                            FlingResolver.reset((TextFieldState) this.second);
                            throw th;
                        }
                    } else {
                        CollectionUtils4.throwOnFailure(obj);
                        // These try blocks make FlingResolver.reset run on a failure while
                        // starting, on a failed resumption and after normal completion. It does
                        // not run while the collect is suspended.
                        try {
                            StateHolder11 listener = (StateHolder11) this.third;
                            Flow flow = StateHelpers.toFlow(new SwitchedInvoker(listener, 20));
                            TextFieldState textFieldState = (TextFieldState) this.second;
                            HintManager windowController = (HintManager) this.fourth;
                            TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.fifth;
                            FlingParameters flingParameters = (FlingParameters) this.first;
                            FlowAdapter2 flowAdapter2 = new FlowAdapter2(textFieldState, textFieldSelectionManager, flingParameters, windowController);
                            this.label = 1;
                            // Returning here skips the reset below; the reset runs once the
                            // coroutine is resumed.
                            if (flow.collect(flowAdapter2, this) == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                        } catch (Throwable th) {
                            FlingResolver.reset((TextFieldState) this.second);
                            throw th;
                        }
                    }
                    FlingResolver.reset((TextFieldState) this.second);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.checkResult(obj);
                        return Unit.INSTANCE;
                    }
                    CollectionUtils4.throwOnFailure(obj);
                    SerpViewModel serpViewModel = (SerpViewModel) this.third;
                    SharedEventFlow eventFlow = serpViewModel.eventFlow;
                    this.label = 1;
                    // Collects the view model's event flow through a CollectorAdapter that holds
                    // this lambda's inputs and the view model, and returns early if collection
                    // suspends.
                    if (eventFlow.collect(new CollectorAdapter(2, this.first, this.second, serpViewModel, this.fourth, this.fifth), this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object fetched = obj;
                    SerpUiState serpUiState;
                    Object current;
                    SerpViewModel serpViewModel;
                    MutableValueFlow uiState;
                    // This is the resumption after a suspended fetch: obj holds the fetched
                    // location, and the locals come back from the fields saved before suspending.
                    if (this.label != 0) {
                        serpUiState = (SerpUiState) this.fifth;
                        current = this.fourth;
                        serpViewModel = (SerpViewModel) this.third;
                        uiState = (MutableValueFlow) this.second;
                        CollectionUtils4.throwOnFailure(obj);
                    } else {
                        CollectionUtils4.throwOnFailure(obj);
                        serpViewModel = (SerpViewModel) this.first;
                        uiState = serpViewModel.uiState;
                        current = uiState.getValue();
                        serpUiState = (SerpUiState) current;
                        LocationRepository repository = LocationRepository.getInstance(serpViewModel.session);
                        String query = serpViewModel.query;
                        // Saves the locals into fields before the call, because a suspended fetch
                        // returns from this method, which is later re-entered on the label 1 path.
                        this.second = uiState;
                        this.third = serpViewModel;
                        this.fourth = current;
                        this.fifth = serpUiState;
                        this.label = 1;
                        fetched = repository.fetchLocation(query, this);
                        if (fetched == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    // Fetch again whenever the state changed while the location was loading
                    do {
                        // Writes the new state only if uiState still holds the exact value read
                        // before the fetch. The new state is built from serpUiState and carries
                        // the fetched LocationModel.
                        if (uiState.compareAndSet(current,
                                SerpUiState.copy(null, null, null, null, (LocationModel) fetched, null, null, null, null, null, null,
                                null, null, null, serpUiState, null, null, null, null, null, null, null, null, null, -8388609,
                                255, 0L, false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false))) {
                            return Unit.INSTANCE;
                        }
                        // After a lost race, the latest state is read and the location is fetched
                        // again for the current query. The loop repeats until a write succeeds or
                        // a fetch suspends.
                        current = uiState.getValue();
                        serpUiState = (SerpUiState) current;
                        LocationRepository repository = LocationRepository.getInstance(serpViewModel.session);
                        String query = serpViewModel.query;
                        this.second = uiState;
                        this.third = serpViewModel;
                        this.fourth = current;
                        this.fifth = serpUiState;
                        this.label = 1;
                        fetched = repository.fetchLocation(query, this);
                    } while (fetched != coroutineSingletons4);
                    // A suspended refetch leaves through here; resumption re-enters with label 1
                    // and retries the write with the saved state.
                    return coroutineSingletons4;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or unchecked, passes out unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
