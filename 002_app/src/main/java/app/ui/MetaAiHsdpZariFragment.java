/*
 * Runs a consent and store-handoff flow on a Compose screen for a source session named by two
 * arguments, a token and a user id. Several steps stop, or finish the activity, unless the
 * fragment's session is the very object held as the ConsentShownHost view model's sourceSession.
 * onCreate starts the view model's one-time load and the zari view model. onViewCreated wires up
 * result listeners, a back-press callback and a flow, then opens the sheet. launchStoreHandoff
 * moves the view-model state from a consent choice through STATE_PENDING to STATE_HANDOFF_DONE or
 * STATE_HANDOFF_FAILED, logging each step.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MetaAiHsdpZariFragment extends IgFragment {
    public static final String __redex_internal_original_name = "IgMetaAiHsdpZariFragment";
    public BottomSheetManager bottomSheetManager;
    public boolean hsdpFlag;
    public final String moduleName = "meta_ai_hsdp_zari";
    /**
     * A null session makes onCreate finish the activity and turns most other steps into no-ops.
     */
    public final LazyValue3 userSessionLazy = LazyFactory.createLazy(new SessionFunctionA(this, 14));
    public final LazyValue3 sessionLazy = ViewModelFactory2.lazyFor(this);
    /**
     * The ConsentShownHost view model, which holds the flow state, the source session, a key-value
     * store and the acknowledgement scheduler.
     */
    public final LazyValue3 metaAiViewModelLazy = ClassUtils.createViewModelLazy(this, ClassUtils.createFactory(this, 139), new SessionFunctionA(this, 15), ObjectHelpers.newClassHolder(ConsentShownHost.class), 140);
    public final LazyValue3 activityViewModelLazy = ViewHelpers3.createLazyWrapper(this, ClassUtils.createFactory(this, 141), ClassUtils.createFactory(this, 142), ObjectHelpers.newClassHolder(ActivityScopedViewModel.class), 143);
    public final LazyValue3 zariViewModelLazy = ClassUtils.createViewModelLazy(this, ClassUtils.createFactory(this, 144), ClassUtils.createFactory(this, 138), ObjectHelpers.newClassHolder(ZariViewModel.class), 145);

    /**
     * Returns null unless the bundle holds a non-blank token and a non-blank user id and the
     * function maps the token to a session whose userId equals that id. For example, a resolved
     * session with userId 7 against an argument of 42 gives null.
     */
    public static final UserSession getSourceSession(Bundle bundle, Function1 function1) {
        String string;
        if (bundle == null || (string = bundle.getString("meta_ai_hsdp_source_token")) == null || StringUtils2.isBlank(string)) {
            return null;
        }
        String string2 = bundle.getString("meta_ai_hsdp_source_user_id");
        if (string2 == null || StringUtils2.isBlank(string2)) {
            return null;
        }
        UserSession userSession = (UserSession) function1.invoke(MapUtils.fromToken(string));
        if (userSession == null || !string2.equals(userSession.userId)) {
            return null;
        }
        return userSession;
    }

    /**
     * Does nothing when detached; overridePendingTransition(0, 0) right after finish suppresses
     * the exit animation.
     */
    public static final void finishActivity(MetaAiHsdpZariFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Dismisses and finishes only when a session exists, the activity is not just changing
     * configuration, and the state is neither STATE_PENDING nor STATE_HANDOFF_DONE, so an
     * in-flight or completed handoff is left alone.
     */
    public static final void finishIfDone(MetaAiHsdpZariFragment fragment) {
        if (fragment.userSessionLazy.getValue() != null) {
            Activity activity = fragment.getActivity();
            if ((activity == null || !activity.isChangingConfigurations()) && ConsentShownHost.stateOf(fragment.metaAiViewModelLazy) != ConsentStates.STATE_PENDING && ConsentShownHost.stateOf(fragment.metaAiViewModelLazy) != ConsentStates.STATE_HANDOFF_DONE) {
                ((ConsentShownHost) fragment.metaAiViewModelLazy.getValue()).dismiss();
                finishActivity(fragment);
            }
        }
    }

    /**
     * Returns early without a session, or when the activity is detached or finishing, or when
     * BooleanHelper2.hasCallbacks reports false for the activity's A00.
     */
    public static final void launchStoreHandoff(MetaAiHsdpZariFragment fragment, boolean z) {
        Object value = fragment.userSessionLazy.getValue();
        if (value == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded() || activity.isFinishing() || !BooleanHelper2.hasCallbacks(((ComponentActivity) activity).A00)) {
            return;
        }
        // The sessions are compared by identity: the one re-resolved from the arguments and the
        // view model's sourceSession must both be the fragment's session. Otherwise the flow logs
        // source_session_unavailable, dismisses and finishes.
        if (getSourceSession(fragment.mArguments, new MemberRefDispatcher(AccountCheckRegistry.defaultCheck, 12)) != value || ((ConsentShownHost) fragment.metaAiViewModelLazy.getValue()).sourceSession != value) {
            ConsentShownHost.logEvent((ConsentShownHost) fragment.metaAiViewModelLazy.getValue(), "source_session_unavailable");
            ((ConsentShownHost) fragment.metaAiViewModelLazy.getValue()).dismiss();
            finishActivity(fragment);
            return;
        }
        ConsentShownHost consentShownHost = (ConsentShownHost) fragment.metaAiViewModelLazy.getValue();
        ActionLambda7 actionLambda7 = new ActionLambda7(7, value, activity, fragment);
        // The call acts only if the state equals the expected choice, CONSENT_GRANTED for true and
        // CONSENT_DECLINED for false; a second call made after the state has moved to
        // STATE_PENDING returns here.
        Integer num = z ? ConsentStates.CONSENT_GRANTED : ConsentStates.CONSENT_DECLINED;
        ObservableState styleState = consentShownHost.styleState;
        if (ShoppingBadgeState.getWidth(styleState) != num) {
            return;
        }
        ShoppingBadgeState currentState = (ShoppingBadgeState) styleState.getValue();
        Integer num2 = ConsentStates.STATE_PENDING;
        MetaAiInfo metaAiInfo = currentState.style;
        String str = currentState.label;
        List items = currentState.items;
        // Moving to STATE_PENDING before the launch, with style, label and items kept, is what
        // makes that repeat check fail.
        ConsentShownHost.updateStyle(new ShoppingBadgeState(metaAiInfo, num2, null, str, items), consentShownHost);
        if (z) {
            ConsentShownHost.logEvent(consentShownHost, "consent_tapped");
        }
        boolean z2 = false;
        try {
            // An exception from the launch is logged and counted as a failed launch.
            z2 = CollectionUtils4.unboxBoolean(actionLambda7.invoke(Boolean.valueOf(z)));
        } catch (Exception e) {
            Logger9.logError("IGMetaAiHsdpZariViewModel", e, "Meta AI HSDP store launch failed");
        }
        // If the state left STATE_PENDING while the launch ran, the outcome is not written over
        // it.
        if (ShoppingBadgeState.getWidth(styleState) != num2) {
            return;
        }
        if (!z2) {
            Integer num3 = ConsentStates.STATE_HANDOFF_FAILED;
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            // On failure the style, label and items are dropped, leaving an empty item list.
            ConsentShownHost.updateStyle(new ShoppingBadgeState(null, num3, null, null, emptyItems), consentShownHost);
            ConsentShownHost.logEvent(consentShownHost, "store_handoff_failed");
            return;
        }
        Integer num4 = ConsentStates.STATE_HANDOFF_DONE;
        ConsentShownHost.updateStyle(new ShoppingBadgeState(metaAiInfo, num4, null, str, items), consentShownHost);
        ConsentShownHost.logEvent(consentShownHost, "store_handoff_succeeded");
        // Acknowledgement is requested only after a granted consent and only once per store. The
        // flag is written before scheduling, so a scheduler exception is logged but not retried.
        if (z && !Preconditions.areEqual(consentShownHost.store.get("meta_ai_hsdp_ack_requested"), (Object) true)) {
            consentShownHost.store.put("meta_ai_hsdp_ack_requested", true);
            ConsentShownHost.logEvent(consentShownHost, "acknowledgement_requested");
            try {
                consentShownHost.ackScheduler.invoke(consentShownHost.sourceSession, consentShownHost.ackToken);
            } catch (Exception e2) {
                Logger9.logError("IGMetaAiHsdpZariViewModel", e2, "Meta AI ZARI acknowledgement could not be requested");
                ConsentShownHost.logEvent(consentShownHost, "acknowledgement_schedule_failed");
            }
        }
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.userSessionLazy);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    /**
     * Only request code 3152 is handled: the view model is told of the return when a session
     * exists, and the activity finishes either way.
     */
    @Override
    @Deprecated
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 3152) {
            if (this.userSessionLazy.getValue() != null) {
                ((ConsentShownHost) this.metaAiViewModelLazy.getValue()).onReturnedFromStore();
            }
            finishActivity(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int startTrace = TraceTokens.startTrace(-940830377);
        super.onCreate(bundle);
        Object value = this.userSessionLazy.getValue();
        // A missing or mismatched session, or a state already at STATE_HANDOFF_FAILED or
        // STATE_HANDOFF_DONE, finishes the activity before any load starts.
        if (value == null || ((ConsentShownHost) this.metaAiViewModelLazy.getValue()).sourceSession != value || ConsentShownHost.stateOf(this.metaAiViewModelLazy) == ConsentStates.STATE_HANDOFF_FAILED || ConsentShownHost.stateOf(this.metaAiViewModelLazy) == ConsentStates.STATE_HANDOFF_DONE) {
            finishActivity(this);
            TraceTokens.endTrace(-804415456, startTrace);
            return;
        }
        ConsentShownHost consentShownHost = (ConsentShownHost) this.metaAiViewModelLazy.getValue();
        // loadStarted together with STATE_LOADING keeps the load coroutine from launching twice on
        // the same view model; its job is kept in loadJob.
        if (!consentShownHost.loadStarted && ShoppingBadgeState.getWidth(consentShownHost.styleState) == ConsentStates.STATE_LOADING) {
            consentShownHost.loadStarted = true;
            ConsentShownHost.logEvent(consentShownHost, "loading");
            CoroutineScope3 scopeOf = ScopeProvider2.scopeOf(consentShownHost);
            consentShownHost.loadJob = ObjectHelpers.launchCoroutine(new SuspendTask4(consentShownHost, null, 2), scopeOf);
        }
        BaseViewModel zariViewModel = (BaseViewModel) this.zariViewModelLazy.getValue();
        // The zari view model is started on every onCreate that passes the checks above.
        SuspendTask4.start(zariViewModel, ScopeProvider2.scopeOf(zariViewModel), 3);
        TraceTokens.endTrace(-1515204806, startTrace);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int startTrace = TraceTokens.startTrace(-1881984084);
        Context context = requireContext();
        // The view only hosts Compose content; the strategy from ComposeTheme decides when that
        // composition is disposed.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setViewCompositionStrategy(ComposeTheme.COMPOSITION_STRATEGY);
        composeView.setContent(MetaAiContent.INSTANCE);
        TraceTokens.endTrace(-34887203, startTrace);
        return composeView;
    }

    @Override
    public final void onDestroy() {
        int startTrace = TraceTokens.startTrace(1370286503);
        Object value = this.userSessionLazy.getValue();
        if (value != null) {
            Activity activity = getActivity();
            // The view model is dismissed only on a real destroy, not a configuration change, and
            // only if it still belongs to this session.
            if ((activity == null || !activity.isChangingConfigurations()) && ((ConsentShownHost) this.metaAiViewModelLazy.getValue()).sourceSession == value) {
                ((ConsentShownHost) this.metaAiViewModelLazy.getValue()).dismiss();
            }
        }
        this.bottomSheetManager = null;
        super.onDestroy();
        TraceTokens.endTrace(-872446583, startTrace);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkNotNull(view);
        super.onViewCreated(view, bundle);
        UserSession userSession = ObjectHelpers.getUserSession(this.userSessionLazy);
        // Nothing is registered when there is no session, the activity is finishing, the view
        // model holds another session, or the handoff has already failed.
        if (userSession == null) {
            return;
        }
        FragmentActivity requireActivity = requireActivity();
        if (requireActivity.isFinishing() || ((ConsentShownHost) this.metaAiViewModelLazy.getValue()).sourceSession != userSession || ConsentShownHost.stateOf(this.metaAiViewModelLazy) == ConsentStates.STATE_HANDOFF_FAILED) {
            return;
        }
        FragmentManagerCompat fragmentStore = ObjectHelpers.getFragmentStore(requireActivity);
        // Both result listeners are tied to the view lifecycle owner and keyed by the consent-tap
        // and sheet-dismiss request keys.
        fragmentStore.addResultListener(new SessionResultListener(4, userSession, this), getViewLifecycleOwner(), "meta_ai_hsdp_consent_tap");
        fragmentStore.addResultListener(new SessionResultListener(5, userSession, this), getViewLifecycleOwner(), "meta_ai_hsdp_sheet_dismiss");
        BackPressCallback backPressCallback = new BackPressCallback(this, 5);
        ((ComponentActivity) requireActivity).A00.A06(backPressCallback);
        getViewLifecycleOwner().getLifecycle().A06(new CleanupTask2(5, requireActivity, backPressCallback));
        CollectionUtils4.launchIn(new FlowContinuation(this, null, 9), ViewUtils.lifecycleScopeOf(this));
        // Opening the sheet is posted to the view's queue, so it runs after the listeners and
        // callback above are in place.
        view.post(new ConsentSheetOpenRunnable(userSession, this));
    }
}
