/*
 * Runs one of four suspendable jobs chosen by kind. All four share the same fields and the label
 * that records where a suspended run resumes. Kind 0 moves an animator to a start value when
 * visible, waits on a sheet flow unless logged in, then collects a state flow with an
 * AnimationStateCollector. Kind 1 calls A04 on a ModalBottomSheetState only when a chain of
 * visibility and state checks passes. Kind 2 starts single sign-on through the view model's
 * onboarding use case; when the outcome is not true it logs the failure, updates the UI state and
 * opens a fallback. Kind 3 collects an editor's state flow through an EditorAutoComponentAdapter.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.login.viewmodel.OnboardingFlowUseCase;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class LoginSsoCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 before the first step, then the number set just before
     * the last suspension, so a resumed run skips the work already done.
     */
    public int label;
    public final int kind;
    public final boolean isVisible;
    /**
     * Holds a different type per kind and is cast where read: a StatePair2 for kind 0, a
     * boolean-valued state for kind 1, an Activity for kind 2 and a StateHolder31 for kind 3.
     */
    public final Object activity;
    public final boolean isLoggedIn;
    /**
     * Kind 0 reads it as the source of the sheet flow, kind 1 as a boolean state, kind 2 as the
     * AccountInfo to sign in and kind 3 as a LazyListState.
     */
    public final Object uiState;
    /**
     * Kind 0 reads it as the source of the collected state flow, kind 1 as a boolean state, kind 2
     * as the SuspendFunction2 handed to runSso and kind 3 as the Editor whose stateFlow is
     * collected.
     */
    public final Object callback;
    /**
     * Not final: kinds 0 and 3 get the coroutine scope from create and clear it before their last
     * suspension, while kind 1 keeps a ModalBottomSheetState and kind 2 a LoginViewModel here for
     * the whole run.
     */
    public Object scope;

    /**
     * Used by create for kinds 1 and 2, which keep the scope object given at construction rather
     * than the one passed to create.
     */
    public LoginSsoCoroutine(Object activity, Object uiState, Object scope, Object callback, Continuation continuation, int kind, boolean isVisible, boolean isLoggedIn) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.uiState = uiState;
        this.isVisible = isVisible;
        this.isLoggedIn = isLoggedIn;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Used for kinds 0 and 3; scope stays null until create assigns the object it receives.
     */
    public LoginSsoCoroutine(Object uiState, Object callback, Object activity, Continuation continuation, int kind, boolean isVisible, boolean isLoggedIn) {
        super(2, continuation);
        this.kind = kind;
        this.isVisible = isVisible;
        this.activity = activity;
        this.isLoggedIn = isLoggedIn;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int k = this.kind;
        // Kinds 1 and 2 carry their scope over; kinds 0 and 3 take the new one.
        if (k == 1 || k == 2) {
            return new LoginSsoCoroutine(this.activity, this.uiState, this.scope, this.callback, continuation, k, this.isVisible, this.isLoggedIn);
        }
        // Only kinds other than 1 and 2 reach here, and every kind other than 0 is mapped to 3, so
        // a kind of 5, for example, would become 3.
        LoginSsoCoroutine copy = new LoginSsoCoroutine(this.uiState, this.callback, this.activity, continuation, k == 0 ? 0 : 3, this.isVisible, this.isLoggedIn);
        copy.scope = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs invokeSuspend on the object that createCoroutine returns for this value and
        // completion, with Unit as the first result; the cast requires that object to be a
        // LoginSsoCoroutine.
        return ((LoginSsoCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        int k = this.kind;
        done:
        {
            CoroutineSingletons suspended;
            Object next;
            // Kind 0 labels: 0 starts the run, 1 resumes after the animator update, 2 after the
            // flow wait, 3 after collectLatest.
            if (k == 0) {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scope;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                collect:
                {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            // Label 2: the wait has ended, so the run goes straight to collection.
                            if (currentLabel == 2) {
                                ResultKt.throwOnFailure(result);
                                break collect;
                            }
                            // Label 3, set before collectLatest, and any other label above 2 end
                            // the run with Unit.
                            ResultKt.throwOnFailure(result);
                            break done;
                        }
                        // Label 1: the animator update has finished, so the run continues with the
                        // login check below.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // When not visible, nothing else runs: no animation, no wait and no
                        // collection.
                        if (!this.isVisible) {
                            break done;
                        }
                        Animator4 anim = ((StatePair2) this.activity).primaryState;
                        Float targetValue = ComposeUtils.defaultStartValue();
                        // The scope is stored back in the field so the cast at the top of this
                        // branch still finds it after resumption.
                        this.scope = scope;
                        this.label = 1;
                        if (anim.updateValue(targetValue, this) == suspended) {
                            return suspended;
                        }
                    }
                    // A logged-in run skips the wait; otherwise it suspends until the snapshot
                    // flow over uiState yields a value that the predicate built below accepts.
                    if (!this.isLoggedIn) {
                        Object sheetSource = this.uiState;
                        ObservedFlow sheetFlow = FlowBuilders.snapshotFlow(new ValueReaderLambda(sheetSource, 13));
                        PredicateLambda predicate = new PredicateLambda(17, null);
                        this.scope = scope;
                        this.label = 2;
                        if (FlowOperators.awaitFirst(this, predicate, sheetFlow) == suspended) {
                            return suspended;
                        }
                    }
                }
                // The collector gets a mutable flag that starts at true, along with the state
                // pair, the saved scope and the login flag.
                BooleanHolder firstRun = ObjectHelpers.newBooleanRef();
                firstRun.value = true;
                Object stateSource = this.callback;
                ObservedFlow stateFlow = FlowBuilders.snapshotFlow(new StateReaderLambda(stateSource, 68));
                boolean loggedIn = this.isLoggedIn;
                StatePair2 statePair = (StatePair2) this.activity;
                AnimationStateCollector collector = new AnimationStateCollector(statePair, null, firstRun, scope, loggedIn);
                // No later step needs the scope, so the field is cleared before the final
                // suspension.
                this.scope = null;
                this.label = 3;
                next = FlowCollectors.collectLatest(this, collector, stateFlow);
            } else {
                if (k != 1) {
                    if (k != 2) {
                        // Kind 3: label 0 builds the adapter and collects; whether the run resumes
                        // or collect returns directly, it ends at the throw below.
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scope;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            ActionDispatcher37 dispatch = new ActionDispatcher37(0);
                            ValueHolder30 valueHolder = ObjectHelpers.newValueHolder();
                            Editor editor = (Editor) this.callback;
                            EditorStateFlow editorFlow = editor.stateFlow;
                            boolean visible = this.isVisible;
                            StateHolder31 stateHolder = (StateHolder31) this.activity;
                            boolean loggedIn = this.isLoggedIn;
                            LazyListState lazyState = (LazyListState) this.uiState;
                            EditorAutoComponentAdapter collector = new EditorAutoComponentAdapter(lazyState, stateHolder, editor, dispatch, valueHolder, scope, visible, loggedIn);
                            // The scope lives on only inside the adapter; the field is cleared
                            // before collection suspends.
                            this.scope = null;
                            this.label = 1;
                            if (editorFlow.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        // Reaching this point throws the object built by newZeroState, so kind 3
                        // never completes with Unit.
                        throw ObjectHelpers.newZeroState();
                    }
                    // Kind 2: label 0 performs the SSO call, and label 1 resumes with its outcome
                    // in result.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // For kind 2 the scope field holds the LoginViewModel carried over by
                        // create, not a coroutine scope.
                        LoginViewModel viewModel = (LoginViewModel) this.scope;
                        SavedAccount savedAccount = AccountLookup.find(viewModel.accountStore);
                        // A missing saved account counts as disabled; otherwise the flag is true
                        // only when the account's enabled value equals true.
                        boolean savedEnabled = savedAccount != null ? CollectionUtils4.equalsBoolean(savedAccount.enabled, true) : false;
                        UiStateFlow uiStateFlow = viewModel.uiStateFlow;
                        Object value;
                        // Retry until the state update wins the compare-and-set.
                        while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                                LoginUiState.copy(null, null, (LoginUiState) value, null, null, null, null, null, null, null, null, null,
                                null, null, -671088645, 1, true, false, false, false, false, false, false, false, false,
                                false, true, false, savedEnabled, false, false, false))) {}
                        LoginFlow flow = LoginFlow.IG_SSO;
                        AccountInfo account = (AccountInfo) this.uiState;
                        String sessionToken = account.sessionToken;
                        String userIdText = account.userIdText;
                        // The id text is parsed twice and passed as two separate arguments to
                        // logSsoStart.
                        Long userId = NumberParser.parseLong(userIdText);
                        Boolean hasPassword = account.hasPassword;
                        boolean linked = account.isLinked;
                        Boolean emailVerified = account.isEmailVerified;
                        Long parsedUserId = NumberParser.parseLong(userIdText);
                        boolean visible = this.isVisible;
                        boolean loggedIn = this.isLoggedIn;
                        // Logs the start of the IG_SSO flow with the account's password, link and
                        // email-verified values, its session token and the visibility and login
                        // flags.
                        LoginViewModel.logSsoStart(flow, viewModel, hasPassword, linked, emailVerified, true, userId, null, parsedUserId, sessionToken, visible, loggedIn);
                        OnboardingFlowUseCase useCase = viewModel.onboardingFlowUseCase;
                        Activity hostActivity = (Activity) this.activity;
                        SuspendFunction2 onResult = (SuspendFunction2) this.callback;
                        int flowType = LoginUiState.flowTypeOf(viewModel.flowTypeState);
                        this.label = 1;
                        // The label is set before the call, so if runSso suspends, resumption
                        // skips the branch above and the outcome arrives as result.
                        outcome = useCase.runSso(hostActivity, account, hasPassword, this, onResult, flowType);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // When isTrue accepts the outcome the run ends with nothing more to do;
                    // otherwise the failure path below runs.
                    if (!CollectionUtils4.isTrue(outcome)) {
                        PerfMarkers.defaultLogger.log("sso_api_failed", null);
                        // Fields are read again because a resumed run skips the branch above and
                        // its locals.
                        LoginViewModel viewModel = (LoginViewModel) this.scope;
                        LoginFlow flow = LoginFlow.IG_SSO;
                        AccountInfo model = (AccountInfo) this.uiState;
                        String userIdText = model.userIdText;
                        Long l = NumberParser.parseLong(userIdText);
                        String sessionToken = model.sessionToken;
                        LoginViewModel.handleSsoFailure(
                                flow, viewModel,
                                model.hasPassword, AccountInfo.buildAccountKey(model),
                                model.isEmailVerified, true,
                                l, model.timestamp,
                                NumberParser.parseLong(userIdText),
                                sessionToken, null
                        );
                        ColdStartFlags coldStartFlags = OnboardingRepository.coldStartFlags;
                        ColdStartFlags.setFlag(false);
                        UiStateFlow uiStateFlow = viewModel.uiStateFlow;
                        Object previous;
                        Object value;
                        // Reads the current state and retries until tryUpdate accepts it, in the
                        // same compare-and-set manner as the update before the SSO call.
                        do {
                            previous = value = uiStateFlow.getValue();
                        } while (!LoginUiState.tryUpdate((LoginUiState) value, previous, uiStateFlow, -136314885));
                        boolean visible = this.isVisible;
                        boolean loggedIn = this.isLoggedIn;
                        // The fallback receives the account together with the visibility and login
                        // flags.
                        SsoFallbackArgs args = new SsoFallbackArgs();
                        args.account = model;
                        args.isVisible = visible;
                        args.isLoggedIn = loggedIn;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        LoginViewModel.openSsoFallback(args, viewModel);
                    }
                    break done;
                }
                // Kind 1: label 0 runs the checks and the call; any later label means the call has
                // finished, so the run returns Unit.
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    break done;
                }
                ResultKt.throwOnFailure(result);
                ModalBottomSheetState sheetState;
                // All of these must hold to go on: logged in, the uiState and callback states
                // true, visible, the activity state false and A02 not Hidden. Evaluation stops at
                // the first failing check, so the sheet state is cast and assigned only when every
                // earlier check passes, and it is read below only in that case.
                if (!this.isLoggedIn || !ComposeUtils3.getBooleanState(this.uiState) || !ComposeUtils3.getBooleanState(this.callback) || !this.isVisible
                        || ComposeUtils3.getBooleanState(this.activity)
                        || (sheetState = (ModalBottomSheetState) this.scope).A02() == HiddenState2.Hidden) {
                    break done;
                }
                this.label = 1;
                // A04's result goes to the shared check below, which decides whether the run
                // suspends.
                next = sheetState.A04(this);
            }
            // Reached by kinds 0 and 1 only: a suspended marker is passed up, and any other value
            // ends the run with Unit.
            if (next == suspended) {
                return suspended;
            }
        }
        // Paths of kinds 0, 1 and 2 that finish without suspending return Unit here; kind 3 never
        // reaches this line.
        return Unit.INSTANCE;
    }
}
