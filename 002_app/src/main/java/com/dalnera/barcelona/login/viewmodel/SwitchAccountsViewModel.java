/*
 * Routes a login request to one of several coroutine flows according to its login method, runs a
 * password login through the login use case, logs tap and view analytics built from the current
 * profile selection, and rewrites the screen state. Which flow a request gets for the second and
 * third methods depends on the request's source tag and silent flag, a stored preference, and the
 * four terms flags held on this object. Every flow is launched in the view model's own scope, so
 * dispatching returns before any login work runs. Screen state changes use compare-and-set retry
 * loops, so concurrent writers do not overwrite each other.
 */
package com.dalnera.barcelona.login.viewmodel;

import X.CoroutineUtils;
import X.BaseViewModel2;
import X.ViewModelScopes;
import X.CoroutineScope2;
import X.BooleanConverter;
import X.AccountsScreenState;
import X.ViewModelFunction;
import X.Continuation;
import X.CoroutineSingletons;
import X.LoadThreadsAction;
import X.ResultUtils;
import X.MutableStateFlow;
import X.AnalyticsSession;
import X.EventLogger2;
import X.ShareCoroutine;
import X.LoadSuggestionsContinuation;
import X.ToastHelper;
import X.StringUtils;
import X.LoginMethod;
import X.LoginRequest;
import X.LoginAnalytics;
import X.ScreenStateUpdate;
import X.LoginFlowContinuation;
import X.SwitchFlowContinuation;
import X.TermsFlowContinuation;
import X.ProfileFlowContinuation;
import X.LoginCallback;
import X.StateFlowProvider;
import X.SuspendBlock;

import android.app.Activity;
import android.app.Application;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchAccountsViewModel extends BaseViewModel2 {
    /**
     * Cleared by resetState together with the screen-state reset.
     */
    public LoginRequest pendingRequest;
    public AccountCreationUseCase accountCreationUseCase;
    public LoginScreenInfoRepository loginScreenInfoRepository;
    public LoginUseCase loginUseCase;
    public ToastHelper loginPrefs;
    public EventLogger2 loginContext;
    public AnalyticsSession loginParams;
    public String familyDeviceId;
    public String sessionId;
    public String userId;
    public MutableStateFlow uiState;
    public StateFlowProvider profileState;
    /**
     * The hasSeen/hasAccepted pairs without the OnSwitch suffix steer the first login-method
     * branch; the OnSwitch pair steers the second.
     */
    public boolean hasSeenTerms;
    public boolean hasSeenTermsOnSwitch;
    public boolean hasAcceptedTerms;
    public boolean hasAcceptedTermsOnSwitch;
    /**
     * Chooses the event labels written by the login-tap logger.
     */
    public boolean isProfileConsent;

    public SwitchAccountsViewModel(Application application) {
        super(application);
    }

    /**
     * Does nothing for a null method or the first method (ordinal 0) and throws for unknown
     * ordinals; every other branch builds one suspend block and launches it without waiting. The
     * function1 callback is passed only to the terms-free fallback flows and the case-3 flow, and
     * z only to the terms flows.
     */
    public final void dispatchLoginAction(Activity activity, LoginRequest loginRequest, Function1 function1, SuspendBlock block, boolean z) {
        boolean zBooleanValue;
        SuspendBlock loadThreadsAction;
        CoroutineScope2 coroutineScopeScopeOf;
        LoginMethod loginMethod = loginRequest.method;
        if (loginMethod == null) {
            return;
        }
        switch (loginMethod.ordinal()) {
            case -1:
            case 0:
                return;
            case 1:
                zBooleanValue = loginRequest.isSilent;
                // Counts as an accepted terms impression only when the stored preference is true
                // (false if missing) and hasAcceptedTerms is set.
                boolean z2 = this.loginPrefs.prefs.getBoolean("login_screen_terms_impression", false) && this.hasAcceptedTerms;
                boolean z4 = this.hasSeenTerms || z2;
                String str = loginRequest.sourceTag;
                // The full login flow is used when a non-empty source tag is present, when terms
                // were neither seen nor recorded as accepted, or when the request is silent.
                // Example: tag null, hasSeenTerms true, preference false, not silent selects the
                // else branch and then the share flow.
                if ((str != null && str.length() != 0) || !z4 || zBooleanValue) {
                    coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                    loadThreadsAction = new LoginFlowContinuation(activity, this, loginRequest.preLogin, Boolean.valueOf(loginRequest.forceLogin), loginRequest.postLogin, loginRequest.timestamp, block, loginRequest.username, loginRequest.familyId, loginRequest.deviceSecret, loginRequest.loginId, loginRequest.pin, str, null, 1);
                } else {
                    coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                    // In this branch z4 is already true, so z2 only decides between the terms flow
                    // and the flow used when terms were merely seen.
                    if (z2) {
                        loadThreadsAction = new TermsFlowContinuation(activity, loginRequest, this, block, null, 6, z);
                    } else {
                        loadThreadsAction = ShareCoroutine.start(loginRequest, this, function1, null, 0);
                    }
                }
                // Fire-and-forget: the flow's outcome reaches the caller only through block or
                // function1.
                CoroutineUtils.launchIn(loadThreadsAction, coroutineScopeScopeOf);
                return;
            case 2:
                zBooleanValue = loginRequest.isSilent;
                // Same decision as the branch above but driven by the OnSwitch flags, so the two
                // methods track terms separately.
                boolean z3 = this.loginPrefs.prefs.getBoolean("login_screen_terms_impression", false) && this.hasAcceptedTermsOnSwitch;
                boolean z5 = this.hasSeenTermsOnSwitch || z3;
                String str2 = loginRequest.sourceTag;
                if ((str2 != null && str2.length() != 0) || !z5 || zBooleanValue) {
                    coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                    loadThreadsAction = new ProfileFlowContinuation(activity, loginRequest, this, block, null, 19);
                } else {
                    coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                    if (z3) {
                        loadThreadsAction = new TermsFlowContinuation(activity, loginRequest, this, block, null, 5, z);
                    } else {
                        loadThreadsAction = new LoadThreadsAction(loginRequest, function1, this, null, 43);
                    }
                }
                CoroutineUtils.launchIn(loadThreadsAction, coroutineScopeScopeOf);
                return;
            case 3:
                coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                // This method skips the terms checks and always runs the same flow.
                loadThreadsAction = new ProfileFlowContinuation(loginRequest, block, this, function1, null, 18);
                CoroutineUtils.launchIn(loadThreadsAction, coroutineScopeScopeOf);
                return;
            case 4:
                coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                loadThreadsAction = new ProfileFlowContinuation(activity, loginRequest, this, block, null, 20);
                CoroutineUtils.launchIn(loadThreadsAction, coroutineScopeScopeOf);
                return;
            case 5:
                String str3 = loginRequest.username;
                String str4 = loginRequest.loginId;
                String str5 = loginRequest.pin;
                String str6 = loginRequest.token;
                String str7 = loginRequest.deviceSecret;
                String str8 = loginRequest.familyId;
                String str9 = loginRequest.sourceTag;
                // Where the first method passes forceLogin directly, this one passes a flag
                // derived from the whole request.
                Boolean derivedFlag = LoginRequest.deriveFlag(loginRequest);
                coroutineScopeScopeOf = ViewModelScopes.scopeOf(this);
                loadThreadsAction = new SwitchFlowContinuation(activity, loginMethod, this, loginRequest.preLogin, derivedFlag, block, str8, str7, str4, str5, str6, str3, str9, null, 1);
                CoroutineUtils.launchIn(loadThreadsAction, coroutineScopeScopeOf);
                return;
            default:
                throw CoroutineUtils.illegalState();
        }
    }

    /**
     * Profile consent writes "profile_consent" for both labels; otherwise the labels are
     * "sso_attempt" and "switch_profiles". The profile key combines the selected index and
     * selected id from the current profile state. bool4 is passed before bool3, so argument order
     * differs from this method's parameter order.
     */
    public static final void submitSwitchAccounts$lambda$26$logLoginTap(final LoginMethod loginMethod, final SwitchAccountsViewModel switchAccountsViewModel, final Boolean bool, final Boolean bool2, final Boolean bool3, final Boolean bool4, final Long l, final Long l2, final String str) {
        String str2;
        String str3;
        if (switchAccountsViewModel.isProfileConsent) {
            str2 = "profile_consent";
            str3 = str2;
        } else {
            str2 = "sso_attempt";
            str3 = "switch_profiles";
        }
        LoginAnalytics.INSTANCE.logLoginTap(loginMethod, switchAccountsViewModel.loginContext, switchAccountsViewModel.loginParams, bool, bool2, bool4, bool3, l, null, l2, null, str2, str3, str, LoginAnalytics.formatProfileKey(AccountsScreenState.selectedIndex(switchAccountsViewModel.profileState), ((AccountsScreenState) switchAccountsViewModel.profileState.getValue()).selectedId), null, null);
    }

    public final void logSwitchProfileTap(LoginMethod loginMethod, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Long l, Long l2, String str, String str2) {
        // Always labeled "switch_profiles"; bool4 again precedes bool3 in the forwarded arguments.
        LoginAnalytics.INSTANCE.logSwitchProfileTapEvent(loginMethod, this.loginContext, this.loginParams, bool, bool2, bool4, bool3, l, l2, null, str, str2, "switch_profiles");
    }

    public final void logSwitchProfileView(String str) {
        // Reports whether a profile is selected, the formatted profile key, and the account list
        // both as a list and as a linked map, under the "switch_profiles" label.
        LoginAnalytics.INSTANCE.logProfileView(null, this.loginContext, this.loginParams, null, null, null, ((AccountsScreenState) this.profileState.getValue()).hasSelection, null, null, null, null, null, null, str, null, "switch_profiles", LoginAnalytics.formatProfileKey(AccountsScreenState.selectedIndex(this.profileState), ((AccountsScreenState) this.profileState.getValue()).selectedId), null, null, null, LoginAnalytics.toArrayList(((AccountsScreenState) this.profileState.getValue()).accounts), LoginAnalytics.toLinkedMap(((AccountsScreenState) this.profileState.getValue()).accounts));
    }

    /**
     * Suspend state machine: label 0 checks the request and starts the login call, label 1 is the
     * re-entry after that call suspended. It completes with Unit once the login has returned
     * without failure.
     */
    public final Object performLogin(LoginRequest loginRequest, Continuation continuation, Function1 function1) {
        LoadSuggestionsContinuation loadSuggestionsContinuation;
        int label;
        // Resume the caller's continuation when it belongs to this call, otherwise start a new one
        if (continuation instanceof LoadSuggestionsContinuation && (loadSuggestionsContinuation = (LoadSuggestionsContinuation) continuation).$t == 64 && ((label = loadSuggestionsContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit consumes the resume marker so the label holds the plain step
            // number again.
            loadSuggestionsContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // The tag 64 lets this continuation class be recognised as belonging to this function
            // on resume.
            loadSuggestionsContinuation = LoadSuggestionsContinuation.create(this, continuation, 64);
        }
        Object obj = loadSuggestionsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadSuggestionsContinuation.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            LoginUseCase loginUseCase = this.loginUseCase;
            EventLogger2 eventLogger2 = this.loginContext;
            String str = this.userId;
            String str2 = loginRequest.username;
            if (str2 == null) {
                // Username and password are both required; either being null throws before any
                // login work starts.
                throw CoroutineUtils.requireValue("Required value was null.");
            }
            String str3 = loginRequest.password;
            if (str3 == null) {
                throw CoroutineUtils.requireValue("Required value was null.");
            }
            Long l = loginRequest.timestamp;
            String str4 = loginRequest.familyId;
            String str5 = loginRequest.deviceSecret;
            String text = BooleanConverter.toText(loginRequest.paramValue);
            LoginMethod loginMethod = loginRequest.method;
            int iSelectedIndex = AccountsScreenState.selectedIndex(this.profileState);
            String str6 = ((AccountsScreenState) this.profileState.getValue()).selectedUsername;
            // z is true when no non-blank username is selected; its negation tells the login call
            // whether a named profile is selected.
            boolean z = str6 == null || StringUtils.isBlank(str6);
            boolean z2 = loginRequest.isSilent;
            Boolean bool = loginRequest.preLogin;
            boolean z3 = loginRequest.forceLogin;
            Boolean bool2 = loginRequest.postLogin;
            LoginCallback loginCallback = new LoginCallback(15, loginRequest, this);
            ViewModelFunction viewModelFunction = new ViewModelFunction(this, 21);
            // Set before calling so that a resumed call lands in the label-1 branch.
            loadSuggestionsContinuation.label = 1;
            // The timestamp is passed twice; a COROUTINE_SUSPENDED return is passed straight up so
            // the caller suspends too.
            if (loginUseCase.login(loginMethod, eventLogger2, Boolean.valueOf(!z), Boolean.valueOf(z2), bool, Boolean.valueOf(z3), bool2, l, l, str, str2, str3, null, str5, text, null, str4, loadSuggestionsContinuation, loginCallback, viewModelFunction, function1, iSelectedIndex) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 exist; any other value throws.
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public final void resetState() {
        // Drops the pending request, then resets fields of the screen state picked by the copy
        // mask.
        this.pendingRequest = null;
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj = value;
            // Retries until the value read is still current when written, so a concurrent update
            // is never lost.
            if (mutableStateFlow.compareAndSet(value, AccountsScreenState.copy$default(null, null, null, (AccountsScreenState) obj, null, null, 1015, false, false, false, false))) {
                return;
            }
        }
    }

    /**
     * Replaces one field of the screen state with the given update and keeps the rest, retrying on
     * concurrent change.
     */
    public final void updateScreenState(ScreenStateUpdate screenStateUpdate) {
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj = value;
            if (mutableStateFlow.compareAndSet(value, AccountsScreenState.copy$default(null, screenStateUpdate, null, (AccountsScreenState) obj, null, null, 1007, false, false, false, false))) {
                return;
            }
        }
    }
}
