/*
 * Decides how to present an AI consent prompt for an entry-point key. showConsentNux first unwraps
 * the context to an Activity. When that Activity is a FragmentActivity, the key maps to a known
 * surface and a config flag is on, it runs a consent flow through a session-scoped
 * ConsentNuxManager whose guard limits concurrent flows. Otherwise it falls to a toast path, gated
 * by another flag and the consent status, that shows a toast after loading nux info from a cache
 * or a GraphQL query. isAiToastKey tests whether a key is one of seven recognised toast keys.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0Pk;
import X._0Ue;
import X._0Xa;
import X._0lt;
import X._0lz;
import X._2cA;
import X._2cb;

public final class ConsentNuxHelper2 {
    public static final ConsentNuxHelper2 INSTANCE = new ConsentNuxHelper2(0);

    public ConsentNuxHelper2() {
    }

    /**
     * Switches on hashCode and then confirms with equals, because different strings can share a
     * hash. Any key outside the seven returns false, and str must be non-null since hashCode is
     * called on it.
     */
    public static final boolean isAiToastKey(String str) {
        String str2;
        switch (str.hashCode()) {
            case -1671810711:
                str2 = "IGD_SEARCH_TOAST";
                break;
            case -764626506:
                str2 = "IG_CDD_HOME_FEED_SERP_TOAST";
                break;
            case -597787472:
                str2 = StringTable3.lookupString(54);
                break;
            case -486641242:
                str2 = "IG_SHARE_SHEET_TOAST";
                break;
            case -111323070:
                str2 = "IG_CDD_REELS_VIEWER_SERP_TOAST";
                break;
            case 178039229:
                str2 = StringTable3.lookupString(123);
                break;
            case 1757373124:
                str2 = "IG_AI_DISCOVERY_MENU";
                break;
            default:
                return false;
        }
        return str.equals(str2);
    }

    /**
     * The caller's function1 is wrapped once in CallbackAdapter and reaches both the flow's
     * dismiss lambda and the toast-show lambda. Every early exit of the flow path goes through
     * dismiss.
     */
    public final void showConsentNux(Context context, UserSession userSession, String str, Function1 function1) {
        String str3 = null;
        EntryPoint entryPoint = null;
        // Kept as 1 or 0 and later written into the guard. The guard therefore stays marked active
        // only when this is 1; with 0, later calls can still acquire it.
        int isDiagNux = CommonHelpers.isDiagNuxEnabled(context, userSession) ? 1 : 0;
        CallbackAdapter callback = new CallbackAdapter(function1, 4);
        Integer idleState = FlowStates.IDLE;
        // Unwrap the context until an Activity is found.
        Context baseContext = context;
        Activity activity;
        // Walks the ContextWrapper chain, checking for Activity before unwrapping. It stops at the
        // first Activity, or yields null when it reaches a context that is neither an Activity nor
        // a wrapper.
        while (true) {
            boolean isWrapper = baseContext instanceof ContextWrapper;
            boolean isActivity = baseContext instanceof Activity;
            if (isWrapper) {
                if (!isActivity) {
                    baseContext = ContextUtils.getBaseContext(baseContext);
                    continue;
                }
            } else if (!isActivity) {
                activity = null;
                break;
            }
            activity = (Activity) baseContext;
            break;
        }
        FragmentActivity fragmentActivity = null;
        boolean supported = false;
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
            // Only five keys get a logging entry point and an EntryPoint. The other two keys that
            // isAiToastKey accepts, and every unknown key, leave supported false and fall through
            // to the toast path.
            switch (str.hashCode()) {
                case -1671810711:
                    if (str.equals("IGD_SEARCH_TOAST")) {
                        str3 = "IGD__SEARCH__META_AI_RESULT";
                        entryPoint = EntryPoint.SEARCH;
                        supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    break;
                case -764626506:
                    if (str.equals("IG_CDD_HOME_FEED_SERP_TOAST")) {
                        str3 = "IG__HOME__CONTENT_DEEP_DIVE";
                        entryPoint = EntryPoint.HOME_FEED;
                        supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    break;
                case -597787472:
                    if (str.equals(StringTable3.lookupString(54))) {
                        str3 = "IG__SEARCH__NULLSTATE";
                        entryPoint = EntryPoint.SEARCH;
                        supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    break;
                case -111323070:
                    if (str.equals("IG_CDD_REELS_VIEWER_SERP_TOAST")) {
                        str3 = "IG__REELS__CONTENT_DEEP_DIVE";
                        entryPoint = EntryPoint.REELS_VIEWER;
                        supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    break;
                case 178039229:
                    if (str.equals(StringTable3.lookupString(123))) {
                        str3 = "IG__COMMENTS__META_AI_MENTION";
                        entryPoint = EntryPoint.COMMENTS;
                        supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    break;
                default:
                    break;
            }
        }
        int toastBottomInset = 0;
        // The flow path needs all three of a FragmentActivity, a mapped key and the config flag.
        // Once entered, every branch returns, so the toast path below is never also run.
        if (fragmentActivity != null && supported
                && CommonHelpers.isConfigEnabled(MobileConfigs.get(userSession, false), 36324831934958695L)) {
            Window window = fragmentActivity.getWindow();
            int bottomInset;
            View decorView;
            _0Xa rootInsets;
            _0Pk insetValues;
            // The bottom inset falls back to 0 when the window, decor view, root insets or inset
            // values are missing.
            if (window != null && (decorView = window.getDecorView()) != null && (rootInsets = _0Ue.A00(decorView)) != null
                    && (insetValues = rootInsets.A00.A0D(8)) != null) {
                bottomInset = insetValues.A00;
            } else {
                bottomInset = 0;
            }
            // The manager is looked up per session, so its guard and active flow are shared across
            // calls in that session.
            ConsentNuxManager manager = (ConsentNuxManager) CommonHelpers.getSessionScoped(userSession, ConsentNuxManager.class,
                    new SessionScopedFactory(userSession, 204));
            NuxThreadType threadType = NuxThreadType.CANONICAL_THREAD;
            _0lt lifecycleScope = _0lz.A00(fragmentActivity.getLifecycle());
            ToastLambda showFallback = new ToastLambda(context, userSession, str, 19);
            DismissLambda dismiss = new DismissLambda(80, callback, userSession);
            ActivityRef activityRef = null;
            // A reference is taken only for a live host Activity that has a host and an active
            // lifecycle and is not finishing or destroyed. Otherwise dismiss runs with null before
            // the guard is touched.
            if (fragmentActivity instanceof Activity && fragmentActivity instanceof HostActivityMarker
                    && fragmentActivity instanceof ContentHost && ((ContentHost) fragmentActivity).getHost() != null
                    && LifecycleHelpers.isActive(fragmentActivity.getLifecycle()) && !fragmentActivity.isFinishing()
                    && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
                activityRef = new ActivityRef();
                activityRef.reference = ObjectHelpers.createReference(fragmentActivity);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            if (activityRef == null) {
                dismiss.invoke(null);
                return;
            }
            // Only one consent flow may be shown at a time.
            ShowGuard showGuard = manager.showGuard;
            boolean acquired;
            // The check and the set happen under one lock, so two concurrent callers cannot both
            // see the guard as free and set it.
            synchronized (showGuard.lock) {
                boolean active = showGuard.active;
                acquired = false;
                if (!active) {
                    acquired = true;
                    showGuard.active = isDiagNux != 0;
                }
            }
            if (!acquired) {
                dismiss.invoke(null);
                return;
            }
            // Decides in the catch block below whether an exception is reported through the
            // manager or rethrown.
            MutableFlag handledFlag = ObjectHelpers.newMutableFlag();
            ConsentFlow consentFlow = null;
            try {
                UserSession managerSession = manager.session;
                HostContext hostContext = HostContexts.from(fragmentActivity);
                String sessionId = CommonHelpers.getSessionId();
                String surface = StringTable.lookup(2220);
                String encodedEntrypoint = StringEncoder.encode(str3);
                LoggingCategory category = LoggingCategory.MISC;
                MetaAILoggingParams params = new MetaAILoggingParams(category, null, null, "", sessionId, null, null, null,
                        null, null, null, null, surface, encodedEntrypoint);
                ConsentRequest consentRequest = new ConsentRequest(null, managerSession, hostContext, params, threadType, str3, str);
                ConsentDataSource dataSource = consentRequest.dataSource;
                MetaAIConsentRepositoryImpl repository = new MetaAIConsentRepositoryImpl(dataSource);
                ConsentFlowLambda onStart = new ConsentFlowLambda(56, entryPoint, consentRequest, repository);
                ConsentFlow newFlow = new ConsentFlow();
                newFlow.request = consentRequest;
                newFlow.repository = repository;
                newFlow.onStart = onStart;
                newFlow.state = idleState;
                consentFlow = newFlow;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Registered as the manager's active flow before any work starts, so onFlowError
                // and the callbacks can refer to it.
                manager.activeFlow = consentFlow;
                NuxFlowCallbacks callbacks = new NuxFlowCallbacks(bottomInset, isDiagNux, manager, dismiss, showFallback,
                        lifecycleScope, activityRef, handledFlag, consentFlow);
                ConsentResultLambda onResult = new ConsentResultLambda(11, lifecycleScope, handledFlag, dismiss, manager, consentFlow);
                ConsentStartLambda startLambda = new ConsentStartLambda(235, consentFlow, manager);
                // Marked RUNNING with the lifecycle scope attached. Every branch that does not
                // proceed resets scope, pending and state to idle.
                consentFlow.state = FlowStates.RUNNING;
                consentFlow.scope = lifecycleScope;
                if (_2cA.A08(lifecycleScope)) {
                    MAINuxPrivacyConfig config = consentFlow.repository.getPrivacyConfig();
                    // Consent state 0 reports ALREADY_CONSENTED. State 1 with both primary and
                    // secondary content shows consent at once. Any other case loads the privacy
                    // config on the application scope.
                    int intValue = config.getConsentState().intValue();
                    if (intValue != 0) {
                        if (intValue == 1 && config.primaryContent != null && config.secondaryContent != null) {
                            ConsentFlow.showConsent(consentFlow, config, callbacks, onResult);
                            return;
                        }
                        String loaderTag = StringTable.lookup(385);
                        _2cb applicationScope = IgApplicationScope.getScope(231292917, 2);
                        CommonHelpers.launch(new PrivacyConfigLoader(startLambda, lifecycleScope, onResult, consentFlow, callbacks,
                                loaderTag, null, 8), applicationScope);
                        return;
                    }
                    ConsentResult alreadyConsented = ConsentResult.ALREADY_CONSENTED;
                    consentFlow.scope = null;
                    consentFlow.pending = null;
                    consentFlow.state = idleState;
                    onResult.invoke(alreadyConsented);
                    return;
                }
                // When _2cA.A08 rejects the lifecycle scope, the flow is reset to idle and
                // startLambda runs instead.
                consentFlow.scope = null;
                consentFlow.pending = null;
                consentFlow.state = idleState;
                startLambda.invoke();
                return;
            } catch (Exception e) {
                // An unhandled failure is reported to the manager, and dismiss runs only when
                // _2cA.A08 accepts the scope. If handledFlag is already set, the original
                // exception is rethrown unchanged.
                if (!handledFlag.value) {
                    ConsentNuxManager.onFlowError(manager, consentFlow, e);
                    if (_2cA.A08(lifecycleScope)) {
                        dismiss.invoke(null);
                        return;
                    }
                    return;
                }
                throw sneakyThrow(e);
            }
        }
        // The toast path runs only when its flag is on and NuxConsentStatus is 0.
        if (!CommonHelpers.isConfigEnabled(MobileConfigs.get(userSession, false), 36314098814553672L)
                || NuxConsentStatus.get(userSession) != 0) {
            return;
        }
        NuxSessionState nuxSessionState = (NuxSessionState) userSession.getOrCreate(NuxSessionState.class,
                NuxSessionStateFactory.INSTANCE);
        // A toast already shown this session is not repeated unless ContextFlags enables it for
        // this context.
        if (!ContextFlags.isEnabled(context) && nuxSessionState.shown) {
            return;
        }
        // Unlike the flow path, the context itself is not unwrapped here; only a direct Activity
        // supplies a bottom offset, otherwise it stays 0.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    _0Xa rootInsets = _0Ue.A00(decorView);
                    if (rootInsets != null) {
                        _0Pk insetValues = rootInsets.A00.A0D(8);
                        if (insetValues != null) {
                            toastBottomInset = insetValues.A00;
                        }
                    }
                }
            }
        }
        ToastConfig toastConfig = new ToastConfig();
        // LinkMovementMethod makes links in the toast text tappable.
        MovementMethod instance = LinkMovementMethod.getInstance();
        toastConfig.movementMethod = instance;
        toastConfig.onDismiss = new ToastActionLambda(0);
        toastConfig.duration = 7000;
        toastConfig.bottomOffset = toastBottomInset;
        ToastShowLambda showToast = new ToastShowLambda(8, callback, context, userSession, toastConfig, nuxSessionState);
        if (NuxConsentStatus.get(userSession) == 2) {
            showToast.invoke(null, null);
            return;
        }
        // Both lambdas capture the same arguments and differ only in their variant, 8 for loaded
        // info and 9 for a loading error.
        NuxInfoLambda onNuxInfo = new NuxInfoLambda(context, userSession, str, showToast, 8);
        NuxInfoLambda onNuxInfoError = new NuxInfoLambda(context, userSession, str, showToast, 9);
        // With this flag on, loading is skipped and the error lambda runs. Otherwise, the other
        // flag passes null info straight to onNuxInfo, a cache entry for the current user is
        // reused, or the query runs.
        if (!CommonHelpers.isConfigEnabled(MobileConfigs.get(userSession, false), 36315374419252553L)) {
            if (CommonHelpers.isConfigEnabled(MobileConfigs.get(userSession, false), 36324831934958695L)) {
                onNuxInfo.invoke(null);
                return;
            }
            CachedNuxInfo cached = NuxInfoCache.cached;
            if (cached != null) {
                Object value = cached.value;
                if (SessionUtils.isCurrentUser(userSession, cached.userKey)) {
                    onNuxInfo.invoke(value);
                    return;
                }
                // A cache entry belonging to another user is discarded before querying.
                NuxInfoCache.cached = null;
            }
            GraphQLClient client = GraphQLClients.forSession(userSession);
            QueryParams queryParams = ObjectHelpers.newQueryParams();
            QueryParams queryParams1 = ObjectHelpers.newQueryParams();
            QueryConfig queryConfig = QueryConfigs.create();
            TreeMap map = CommonHelpers.toTreeMap(queryParams);
            TreeMap map1 = CommonHelpers.toTreeMap(queryParams1);
            ConsentStatusModel model = ConsentStatusModel.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequests.create(queryConfig, "GenAINuxConsentStatusQuery",
                    "xfb_messenger_gen_ai_nux_consent_status_query", CommonHelpers.createDefaultArgs(), map, map1, model);
            QuerySuccessLambda onSuccess = new QuerySuccessLambda(5, onNuxInfo, userSession);
            // Success goes to onNuxInfo and failure to onNuxInfoError, so the toast decision is
            // made in the same place whichever way the query ends.
            QueryExecutor.execute(new QueryErrorLambda(onNuxInfoError, 14), onSuccess, client, request, userSession);
            return;
        }
        onNuxInfoError.invoke(Exceptions.create("Nux info loading is disabled for testing"));
    }

    public ConsentNuxHelper2(int i) {}

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the unchecked generic
     * cast is erased at runtime. The RuntimeException return type lets the caller write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
