/*
 * Runs an in-app browser page as a BrowserLiteFragment subclass and layers session tracking, an
 * extension summary query, footer construction, an exit prompt and view-mode reactions on top of
 * the base browser. Lifecycle callbacks drive the setup. onAttach and onCreateView hand the launch
 * intent to an IntentSessionViewModel. onCreate builds loaders, loggers, ad plugins and event-bus
 * subscriptions, and onActivityCreated sets up the session tracker, the scaling log and the exit
 * checker. setUpBrowserChrome builds the footer. The summary provider feeds both footer and exit
 * checker, and the tracker is shared with a static bus and the host activity. onDestroyView and
 * onDestroy undo these registrations.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig;
import com.facebook.browser.common.viewmode.IABViewabilityConfig;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkDataExtension;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPillDataExtension;
import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.facebook.browser.lite.extensions.igleadformextension.IGLeadFormExtensionModel;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABLaunchEvent;
import com.dalnera.common.session.UserSession;
import com.dalnera.inappbrowser.footerextension.incentivepromo.model.IgIncentivePromoModel;
import com.dalnera.inappbrowser.fragments.BrowserLiteInMainProcessIGActivity;
import com.dalnera.inappbrowser.iabscreenshotpreviewfragment.BrowserLauncherIabScreenshotPreviewDataParcelable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Besides browser callbacks, it answers MediaPlaybackConfig queries for its own content. Most of
 * those getters forward to contentDelegate when one is set and fall back to fixed defaults
 * otherwise, so their answers change as soon as contentDelegate is assigned or cleared.
 */
public final class ReelsController extends BrowserLiteFragment implements BrowserFragmentCallbacks, AnalyticsLogger10, AnalyticsModuleProvider, ViewModelHolder11, BackPressHandler, MediaPlaybackConfig {
    public static final String __redex_internal_original_name = "IgBrowserLiteFragment";
    /**
     * Exit reason codes that mark the session tracker as closed by the user in onExitRequested.
     * Codes 1 and 2 are the values this class itself passes from onBackPressed and canDismiss.
     */
    public static final java.util.Set exitReasonCodes = CollectionHelpers.setOf(new Integer[]{1, 2, 5, 6, 18});
    public Pipeline preExitHandler;
    /**
     * Built in onActivityCreated only when its config flag is on, no DeferredLoadExtension plugin
     * is registered and a lifecycle owner exists. While it is null, handleExitRequest returns
     * false without any prompt.
     */
    public ExitChecker exitChecker;
    /**
     * When set, onResume re-checks its content provider, and onDestroy detaches its interceptor
     * listeners and cancels its pending loading tasks.
     */
    public PreviewRowController screenshotHelper;
    /**
     * Created at most once by loadExtensionSummary. It stays null when the summary flag is off, no
     * fetcher is found or no view exists yet, and in each of those cases a later
     * loadExtensionSummary call tries again.
     */
    public IABExtensionSummaryProvider extensionSummaryProvider;
    public LaunchParamsBuilder launchParams;
    public InAppBrowserLaunchParams lifecycleHelper;
    /**
     * Unregistered from the EventRegistry of its own context and dropped in onDestroy.
     */
    public DataCache dataCache;
    public FragmentListener listener;
    /**
     * Kept from registerServices so the registry this fragment filled is reachable, and cleared in
     * onDestroy.
     */
    public ServiceRegistry serviceRegistry;
    /**
     * Removed from mediaHostRegistry in onDestroy so the registry holds no host of a destroyed
     * fragment.
     */
    public MediaHost mediaHost;
    /**
     * Ad model looked up from the deeplink extras in setUpBrowserChrome. onResume publishes a
     * supplier of it into the per-account ScreenshotAdState, and onStop clears that supplier
     * again.
     */
    public MediaModel4 bridgeHandle;
    /**
     * Present only when the launch intent carried a decoration bundle with a provenance entry, and
     * destroyed and dropped in onDestroy.
     */
    public DecorationLoader decorationLoader;
    /**
     * Created lazily by getScreenshotItem or installed by ScreenshotObserver.install.
     * onDestroyView clears it, so the next view gets a fresh observer bound to the new root view.
     */
    public ScreenshotObserver screenshotObserver;
    /**
     * Assigned in onCreate. onActivityCreated and onSaveInstanceState throw an
     * uninitialized-property error if it is still null, so onCreate must run before either of
     * them.
     */
    public AccessibilityScalingLogger accessibilityScalingLogger;
    /**
     * Exists only for main-process hosts with ad signals and a non-direct entry point, as decided
     * in onActivityCreated. Page callbacks, pause and resume update it, and onDestroy reports and
     * unpublishes it.
     */
    public SessionTracker sessionTracker;
    public EventRegistry eventRegistry;
    public ScreenEventListener eventListener;
    /**
     * Supplies the sheet type, autoplay and back-press answers used by onBackPressed and
     * canDismiss, and the values the forwarding getters return when it is set.
     */
    public MediaPlaybackConfig contentDelegate;
    /**
     * Dynamic proxy registered with the activity in onResume. It is kept so the exact same object
     * can be passed to the unregister call.
     */
    public Object screenCaptureCallback;
    /**
     * Read in onCreate from the activity intent nested in the fragment arguments, and null when
     * either is missing.
     */
    public String httpErrorRedirectUrl;
    /**
     * True only while consentListener is subscribed to EventHub, so onDestroy unsubscribes exactly
     * when onCreate subscribed.
     */
    public boolean pluginRegistered;
    /**
     * Starts true and is returned by isLooping.
     */
    public boolean backgroundAllowed;
    /**
     * One-shot guard for createWebViewIfReady. It also decides whether logLaunchEvent may log for
     * a manual launch.
     */
    public boolean webViewCreated;
    /**
     * Paired with screenCaptureCallback so registration happens once per start and unregistration
     * only after a successful registration.
     */
    public boolean screenCaptureRegistered;
    /**
     * Resolves to the IntentSessionViewModel that tracks whether this fragment owns the intent
     * session. Lifecycle methods call handleIntent and endSession on it.
     */
    public final LazyValue3 fragmentScopeLazy;
    /**
     * Resolves to the SessionConfig that onActivityCreated and onCreate cast to read accessibility
     * and config sources.
     */
    public final LazyValue3 fragmentScope;
    /**
     * Session lazy from which getUserSession, getAccountInfo and getExperimentGroup derive their
     * values throughout the class.
     */
    public final LazyValue3 sessionProvider;
    public final PopupStack popupStack;
    /**
     * Attached to the root view in onCreateView and handed to the footer state as its animator.
     */
    public final AnimatorCoordinator dispatcher;
    /**
     * Pairs this fragment, as lifecycle owner, with an observer. onCreateView adds that observer
     * and onDestroyView removes it.
     */
    public final DataSourceHolder lifecycleObserver;
    /**
     * The four listeners are built once here so that the unsubscribe calls in onDestroy pass the
     * same instances that onCreate subscribed.
     */
    public final BusSubscriber screenshotListener;
    public final BusSubscriber viewModeListener;
    public final BusSubscriber consentListener;
    public final BusSubscriber loadingListener;
    /**
     * Registered as the IabLogger service in registerServices and given context extras in
     * onWebViewCreated.
     */
    public final IabLogger iabLogger;
    /**
     * Analytics module returned by getComponent, which also supplies getModuleName.
     */
    public final AnalyticsLogger10 moduleTracker;
    /**
     * Snapshot of launchUrl as the constructor sees it. getUrl returns this value even if
     * launchUrl changes later.
     */
    public final String url;

    /**
     * Only builds holders and listeners and reads no arguments or intent, so it runs before the
     * fragment is attached. The view model, session and scope are resolved later through getValue.
     */
    public ReelsController() {
        FactoryProducer factoryProducer = new FactoryProducer(59);
        LazyValue3 ownerLazy = StringResolver2.lazyOwner(new MusicSearchFactory(this, 67), 883);
        ClassKeyFactory viewModelClass = ObjectHelpers.kotlinClassOf(IntentSessionViewModel.class);
        // View-model lazy for IntentSessionViewModel, keyed by the owner lazy built just above and
        // created through the given factory producer.
        fragmentScopeLazy = StringResolver2.viewModelLazy(ownerLazy, new ViewModelFactoryLambda(ownerLazy, 161), factoryProducer, viewModelClass, 162);
        backgroundAllowed = true;
        sessionProvider = ViewModelFactory2.sessionLazy(this);
        fragmentScope = LazyFactory.lazy(new AsyncCallbackA(this, 39));
        popupStack = new PopupStack();
        dispatcher = ComponentFactory8.create(null, ComponentFactory8.defaultConfig());
        DataSourceHolder holder = new DataSourceHolder();
        holder.owner = this;
        holder.observer = new SourceHandle(holder, 5);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lifecycleObserver = holder;
        screenshotListener = new ActionHandler6(this, 17);
        viewModeListener = TaggedConsumer2.create(this, 32);
        consentListener = TaggedConsumer2.create(this, 31);
        loadingListener = TaggedConsumer2.create(this, 33);
        // Logger created once per fragment and shared through the service registry.
        iabLogger = ConfigProvider.INSTANCE.createLogger(19791876, 0);
        moduleTracker = ObjectHelpers.newAnalyticsModule("in_app_browser_v2");
        String initialUrl = launchUrl;
        url = initialUrl;
    }

    /**
     * Gathers context, intent, extras, session config, current display mode, session, the optional
     * launch extras and both URLs into one launch bundle. onActivityCreated calls it with no
     * extras and false, setUpBrowserChrome with the ad extras and true, and loadExtensionSummary
     * with the summary flag.
     */
    public static final Bundle buildLaunchBundle(ReelsController fragment, LaunchExtras launchExtras, boolean summaryEnabled) {
        Intent intent = ((BrowserLiteFragment) fragment).launchIntent;
        // Without a launch intent an empty bundle comes back, so callers never get null.
        if (intent == null) {
            return ObjectHelpers.newBundle();
        }
        Context context = ((BrowserLiteFragment) fragment).hostContext;
        UserSession session = ObjectHelpers.getUserSession(fragment.sessionProvider);
        PromptDisplayMode displayMode = ((IABViewModeLaunchConfig) fragment.getLaunchState().viewModeConfig).displayMode;
        SessionConfig sessionConfig = fragment.getSessionConfig();
        return LaunchBundleFactory.create(
                context,
                intent,
                ((BrowserLiteFragment) fragment).intentExtras,
                sessionConfig,
                displayMode,
                session,
                launchExtras,
                ((BrowserLiteFragment) fragment).initialUri.toString(),
                fragment.launchUrl,
                summaryEnabled);
    }

    /**
     * Returns the view lifecycle owner, or null when the fragment is not added, or when
     * requireView is set and there is no view yet. Every caller skips its observer setup on null.
     */
    public static final LifecycleOwner getLifecycleOwnerSafe(ReelsController fragment, boolean requireView) {
        // With requireView false it still asks for the owner without a view. The catch below turns
        // the resulting IllegalStateException into a warning and a null result.
        if (fragment.isAdded() && (!requireView || fragment.mView != null)) {
            try {
                return fragment.getViewLifecycleOwner();
            } catch (IllegalStateException e) {
                Logger7.warn("IgBrowserLiteFragment", "IAB extension lifecycle owner unavailable", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Lazily builds and caches the screenshot observer and returns its item. It returns null
     * without caching anything while there is no root view, so a later call after view creation
     * succeeds.
     */
    public static final ReelsItem getScreenshotItem(ReelsController fragment) {
        ScreenshotObserver observer = fragment.screenshotObserver;
        if (observer == null) {
            Intent intent = fragment.getIntent();
            View rootView = ((BrowserLiteFragment) fragment).rootView;
            if (rootView == null) {
                return null;
            }
            SessionConfig sessionConfig = fragment.getSessionConfig();
            observer = new ScreenshotObserver();
            observer.sessionConfig = sessionConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            observer.attach(intent, rootView);
            fragment.screenshotObserver = observer;
        }
        return observer.item;
    }

    /**
     * Reads the session from the session holder inside this fragment's session config and returns
     * the config reader for it. onChanged calls it once per flag it tests.
     */
    public static ConfigReader getConfigScope(BrowserLiteFragment fragment) {
        UserSession session = ((SessionHolder) ((SessionStateProvider) fragment.getSessionConfig()).sessionHolder.getValue()).session;
        return ConfigReaders.forSession(session, false);
    }

    /**
     * Builds a fragment and stores its launch parameters. The viewability config uses the default
     * visibility for both values, the source is empty and the params start enabled.
     */
    public static final ReelsController newInstance(android.net.Uri uri, IABViewModeLaunchConfig viewModeConfig, IabCommonTrait trait, long launchTimeMs) {
        ReelsController fragment = new ReelsController();
        Integer visibility = Constants2.DEFAULT_VISIBILITY;
        IABViewabilityConfig viewabilityConfig = new IABViewabilityConfig(visibility, visibility);
        LaunchParamsBuilder params = new LaunchParamsBuilder();
        params.uri = uri;
        params.viewModeConfig = viewModeConfig;
        params.trait = trait;
        params.launchTimeMs = launchTimeMs;
        params.viewabilityConfig = viewabilityConfig;
        params.enabled = true;
        params.source = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fragment.launchParams = params;
        return fragment;
    }

    /**
     * Prefers the scheme stored directly in the deeplink extras. Only when that is null does it
     * look up the ad model in the session's AdsCache and read the scheme field from its tree, and
     * it returns null when no ad model is found.
     */
    public static final String resolveDeeplinkScheme(ReelsController fragment, DeeplinkData deeplinkData) {
        Bundle extras = deeplinkData.extras;
        String scheme = ObjectHelpers.getDeeplinkScheme(extras);
        if (scheme == null) {
            MediaModel4 adModel = CommonUtils.findAdModel(extras, AdsCache.get(ObjectHelpers.getUserSession(fragment.sessionProvider)));
            if (adModel == null) {
                return null;
            }
            scheme = (String) GraphQlHelpers.getField(adModel.getTree(799874987, "ig4a-instagram-schema"), ObjectHelpers.getStringConstant(159), 1728267650);
        }
        return scheme;
    }

    /**
     * Loads the first page only for a manual launch and only once. After the first call, whether
     * the load succeeded or not, later calls, including retryWebView and retryWebViewOnError, do
     * nothing.
     */
    private final void createWebViewIfReady() {
        if (!webViewCreated && isManualLaunch(this)) {
            // Leaving the labeled block through break skips showErrorView. A missing intent or a
            // thrown exception falls through to it instead.
            created: {
                if (super.launchIntent == null) {
                    Logger7.error("BrowserLiteFragment", "Invalid parameters");
                } else {
                    try {
                        BrowserWebView webView = getWebView();
                        if (webView != null) {
                            android.net.Uri uri = super.initialUri;
                            HashMap headers = BrowserLiteFragment.getExtraHeaders(this);
                            loadUrl(uri, webView, BrowserLiteFragment.getLoadOptions(this), headers);
                        }
                        break created;
                    } catch (Exception exception) {
                        Logger7.softError("BrowserLiteFragment", "Exception while creating WebView.", exception);
                        long launchTime = eventLogger.launchTimeMs;
                        // Maps launchTimeMs to its sign relative to 1. For example, 0 gives -1, 1
                        // gives 0 and 5000 gives 1, and that value is passed to
                        // handleWebViewException with the exception.
                        handleWebViewException(exception, GraphQlCallBuilder.fromComparison(launchTime < 1L ? -1 : launchTime == 1L ? 0 : 1));
                    }
                }
                showErrorView(null);
            }
            // Set before logging because the logLaunchEvent override drops manual-launch events
            // until this flag is true.
            webViewCreated = true;
            IABEvent event = eventLogger.getEvent(getLaunchState().launchEventId);
            // The launch event also goes to the plugin manager, but only when it is an
            // IABLaunchEvent and the session config flag is on.
            if (event instanceof IABLaunchEvent && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(SessionConfig.from(this).configSource, false), 36324793280318505L)) {
                IABLaunchEvent launchEvent = (IABLaunchEvent) event;
                LaunchEventRecord record = buildLaunchEvent(super.intentExtras, launchEvent);
                super.pluginManager.logEvent(record, false);
            }
            // This is the deferred launch log for manual launches. It now passes the override's
            // guard because webViewCreated was just set.
            logLaunchEvent(super.intentExtras, event, false);
            setProgress(0);
        }
    }

    /**
     * Only for API 34 and above, and only after onResume registered a callback, so it is a no-op
     * otherwise. onStop and onDestroy both call it.
     */
    private final void unregisterScreenCaptureCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && screenCaptureRegistered) {
            Object callback = screenCaptureCallback;
            if (callback != null) {
                // The screen capture API is reached through reflection.
                try {
                    Class callbackClass = Class.forName("android.app.Activity$ScreenCaptureCallback");
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Method method = activity.getClass().getMethod("unregisterScreenCaptureCallback", callbackClass);
                        if (method != null) {
                            method.invoke(getActivity(), callback);
                        }
                    }
                } catch (Throwable th) {
                    ResultUtils.report(th);
                }
                // Both fields are cleared even when the reflective call throws, so a failed
                // unregister is not retried.
                screenCaptureCallback = null;
                screenCaptureRegistered = false;
            }
        }
    }

    /**
     * Creates the extension summary provider and starts its single query the first time a view
     * lifecycle owner exists. The query results arrive through the response and error handlers,
     * which write the provider's state flows. The footer and exit checker observe those flows.
     */
    public static final void loadExtensionSummary(ReelsController fragment) {
        LazyValue3 sessionLazy = fragment.sessionProvider;
        sessionLazy.getValue();
        fragment.getEventSource();
        fragment.getSessionId();
        resolveDeeplinkScheme(fragment, DeeplinkData.from(((BrowserLiteFragment) fragment).intentExtras));
        ThreadChecks.verify();
        // Acts only while no provider is stored, so setUpBrowserChrome and onActivityCreated can
        // both call it and at most one provider is kept.
        if (fragment.extensionSummaryProvider == null) {
            ParamsMap extraParams = null;
            // Requires an actual view, because the provider's coroutine scope comes from the view
            // lifecycle owner.
            LifecycleOwner owner = getLifecycleOwnerSafe(fragment, true);
            if (owner != null) {
                // This flag controls whether a provider is made at all, and buildLaunchBundle
                // receives the same value.
                boolean summaryEnabled = GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(((SessionSearchIndex) ViewUtils.getSessionState(fragment).summaryConfig.getValue()).config, false), 36328276498604068L);
                ExperimentGroup experimentGroup = ObjectHelpers.getExperimentGroup(sessionLazy);
                LifecycleScope scope = LifecycleScopeProvider.from(owner);
                String sessionId = fragment.getEventSource().sessionId;
                String adId = fragment.getSessionId();
                String trackingToken = resolveDeeplinkScheme(fragment, DeeplinkData.from(((BrowserLiteFragment) fragment).intentExtras));
                Bundle launchBundle = buildLaunchBundle(fragment, null, summaryEnabled);
                SummaryParams summaryParams = new SummaryParams();
                summaryParams.sessionId = sessionId;
                summaryParams.adId = adId;
                summaryParams.trackingToken = trackingToken;
                summaryParams.launchBundle = launchBundle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                IABExtensionSummaryProvider provider = null;
                // The provider exists only when the flag is on and the experiment group yields a
                // fetcher. Otherwise null is stored below and the next call tries again.
                if (summaryEnabled) {
                    ComponentWrapperC fetcher = (ComponentWrapperC) ComponentLookup.lookup(experimentGroup, 1414).get();
                    if (fetcher != null) {
                        provider = new IABExtensionSummaryProvider();
                        provider.fetcher = fetcher;
                        provider.scope = scope;
                        provider.enabled = true;
                        provider.started = ObjectHelpers.newAtomicBoolean(false);
                        UiState initialState = StateDefaults.INITIAL;
                        // Each of the eight UI states starts at the same initial value. The
                        // mutable flow is kept on the provider for writes, and the read-only view
                        // is exposed for observers.
                        provider.headerState = ObjectHelpers.asStateFlow(provider.mutableHeaderState = ObjectHelpers.newStateFlow(initialState));
                        provider.footerState = ObjectHelpers.asStateFlow(provider.mutableFooterState = ObjectHelpers.newStateFlow(initialState));
                        provider.bannerState = ObjectHelpers.asStateFlow(provider.mutableBannerState = ObjectHelpers.newStateFlow(initialState));
                        provider.promoState = ObjectHelpers.asStateFlow(provider.mutablePromoState = ObjectHelpers.newStateFlow(initialState));
                        provider.errorState = ObjectHelpers.asStateFlow(provider.mutableErrorState = ObjectHelpers.newStateFlow(initialState));
                        provider.loadingState = ObjectHelpers.asStateFlow(provider.mutableLoadingState = ObjectHelpers.newStateFlow(initialState));
                        provider.offerState = ObjectHelpers.asStateFlow(provider.mutableOfferState = ObjectHelpers.newStateFlow(initialState));
                        provider.bookmarkState = ObjectHelpers.asStateFlow(provider.mutableBookmarkState = ObjectHelpers.newStateFlow(initialState));
                        provider.failed = ObjectHelpers.newStateFlow(false);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // compareAndSet on started ensures the query is launched once per
                        // provider, even if this path were reached twice.
                        if (provider.enabled && provider.started.compareAndSet(false, true)) {
                            System.currentTimeMillis();
                            ComponentWrapperC summaryFetcher = provider.fetcher;
                            AnalyticsTracker.markPoint(summaryFetcher.marker, Constants2.LOAD_STARTED, null);
                            try {
                                SummaryResponseHandler onResponse = new SummaryResponseHandler(0, summaryParams, provider);
                                SummaryErrorHandler onError = new SummaryErrorHandler(provider, 0);
                                ThreadChecks.verify();
                                String iabSessionId = summaryParams.sessionId;
                                BaseBundle paramsBundle = summaryParams.launchBundle;
                                // When the launch bundle marks handoff as supported, the handoff
                                // is prepared for this session id before the query is sent.
                                boolean museHandoffSupported = paramsBundle != null && paramsBundle.getBoolean("is_muse_handoff_supported", false);
                                if (museHandoffSupported) {
                                    MuseHandoff.prepare(iabSessionId);
                                }
                                // The query input carries a params object with the session id, ad
                                // id and tracking token, plus a separate versioning params object
                                // under "garvoria_params".
                                ParamsBuilder queryParams = ObjectHelpers.newParamsBuilder();
                                ParamsBuilder queryVariables = ObjectHelpers.newParamsBuilder();
                                String sessionIdParam = summaryParams.sessionId;
                                CallInputFactory inputFactory = GraphQlCallInput.factory;
                                CallInputParams sessionParams = ViewUtils.newParams(inputFactory, sessionIdParam, "iab_session_id");
                                CallInputParams.put(sessionParams, summaryParams.adId, "ad_id");
                                CallInputParams.put(sessionParams, summaryParams.trackingToken, "tracking_token");
                                GraphQlCallInput input = queryParams.input;
                                ViewUtils.setParams(sessionParams, input, "params");
                                CallInputParams garvoriaParams = ViewUtils.newParams(inputFactory, GarvoriaVersioning.getVersioningId(), "garvoria_versioning_id");
                                CommonUtils.addGarvoriaVersion(garvoriaParams);
                                ViewUtils.setParams(garvoriaParams, input, "garvoria_params");
                                Bundle launchExtras = summaryParams.launchBundle;
                                // extra_params is filled only from a non-null launch bundle, which
                                // copies the listed boolean and string keys. Without a bundle,
                                // extra_params is put as null.
                                if (launchExtras != null) {
                                    extraParams = new ParamsMap(52);
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_fm_splitscreen");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_wa_installed");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_watch_and_browse_v2");
                                    ViewUtils.copyString(launchExtras, extraParams, "landing_page_domain");
                                    ViewUtils.copyString(launchExtras, extraParams, "offer_id");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "should_show_browser_history_tooltip");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "should_suppress_promo_ads_bottom_sheet");
                                    ProductEmptyDefaults.copyExtras(launchExtras, extraParams);
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_iab_afi_eligible");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_messenger_installed");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_facebook_installed");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_fb_lite_installed");
                                    CommonUtils.copyBoolean(launchExtras, extraParams, "is_muse_handoff_supported");
                                    ViewUtils.copyString(launchExtras, extraParams, "clicked_product_item_id");
                                    ViewUtils.copyString(launchExtras, extraParams, "ctd_iab_entry_point");
                                }
                                queryParams.putExtra(extraParams, "extra_params");
                                QueryEnvironment environment = QueryEnvironments.current();
                                TreeMap paramsMap = input.toTreeMap();
                                TreeMap variablesMap = GraphQlCallBuilder.toTreeMap(queryVariables);
                                DefaultCachePolicy cachePolicy = DefaultCachePolicy.INSTANCE;
                                // Built as an IABIGExtensionSummaryQuery with a maximum tolerated
                                // cache age of 0 ms and executed on the fetcher's executor.
                                QueryRequest request = ((QueryRequest) QueryRequests.create(environment, "IABIGExtensionSummaryQuery",
                                        "xfb_iab_ig_extension_summary", GraphQlCallBuilder.newArrayList(), paramsMap, variablesMap, cachePolicy))
                                        .setMaxToleratedCacheAgeMs(0L);
                                QueryExecutor executor = CommonUtils.getQueryExecutor(summaryFetcher.environment);
                                QueryCallback callback = new QueryCallback(8, onError, onResponse);
                                // Results arrive later through onResponse and onError. Nothing in
                                // this method waits for them.
                                executor.execute(new QueryErrorCallback(onError, 18), callback, request, summaryFetcher.executor);
                            } catch (Throwable th) {
                                // Any throwable while building or sending the query puts the error
                                // state into the error flow, sets the failed flag and reports it
                                // to the fetcher, so observers see a failure rather than a stuck
                                // loading state.
                                provider.mutableErrorState.update(ArrayUtils.INSTANCE);
                                ViewUtils.setFlowValue(provider.failed, true);
                                summaryFetcher.onError(th);
                                System.currentTimeMillis();
                            }
                        }
                    }
                }
                // Stores null when no provider was built, which lets a later call try again.
                fragment.extensionSummaryProvider = provider;
            }
        }
    }

    /**
     * A launch is manual only when the intent carries the preview parcelable and its preview data
     * holds the MANUAL mode. A missing intent, parcelable or preview data gives false.
     */
    public static final boolean isManualLaunch(ReelsController fragment) {
        Intent intent = ((BrowserLiteFragment) fragment).launchIntent;
        ContentItem previewData = null;
        if (intent != null) {
            BrowserLauncherIabScreenshotPreviewDataParcelable parcelable = (BrowserLauncherIabScreenshotPreviewDataParcelable) IntentUtils.getParcelableExtra(intent,
                    BrowserLauncherIabScreenshotPreviewDataParcelable.class, StringLookup4.get(113));
            if (parcelable != null) {
                previewData = parcelable.previewData;
            }
        }
        // Unknown or unset mode values read as UNSET_OR_UNRECOGNIZED_ENUM_VALUE and so count as
        // not manual.
        return previewData != null && previewData.tree.getEnum(ManualLaunchMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -874131647) == ManualLaunchMode.MANUAL;
    }

    @Override
    public final void logLaunchEvent(Bundle bundle, IABEvent event, boolean z) {
        // For a manual launch the event is dropped until createWebViewIfReady has set
        // webViewCreated. Non-manual launches log immediately.
        if (!isManualLaunch(this) || webViewCreated) {
            ViewUtils.getSessionState(this).launchLogger.getValue();
            super.logLaunchEvent(bundle, event, z);
        }
    }

    /**
     * Builds the footer controller before the base chrome setup when either expandable-footer
     * intent flag is set. With no launch intent, nothing runs, not even the base setup.
     */
    @Override
    public final void setUpBrowserChrome(View view, boolean showToolbar, boolean showFooter) {
        Intent intent = super.launchIntent;
        if (intent != null) {
            // Called first so the summary provider, if one can be made, exists before the footer
            // subscribes to it below.
            loadExtensionSummary(this);
            LazyValue3 sessionLazy = sessionProvider;
            sessionLazy.getValue();
            getEventSource();
            getSessionId();
            resolveDeeplinkScheme(this, DeeplinkData.from(super.intentExtras));
            ArrayUtils initialResult = ArrayUtils.INSTANCE;
            ThreadChecks.verify();
            // Without either flag the footer field is left as it was and only the base setup runs.
            if (intent.getBooleanExtra(StringTable.get(771), false)
                    || intent.getBooleanExtra("BrowserLiteIntent.IAB_IG_BOTTOM_SHEET_EXPANDABLE_FOOTER_ENABLED", false)) {
                DeeplinkData deeplinkData = DeeplinkData.from(super.intentExtras);
                String deeplinkScheme = resolveDeeplinkScheme(this, deeplinkData);
                AdsCache adsCache = AdsCache.get(ObjectHelpers.getUserSession(sessionLazy));
                // Stored on the field because onResume later publishes this ad model for
                // screenshot handling.
                bridgeHandle = CommonUtils.findAdModel(deeplinkData.extras, adsCache);
                FragmentActivity activity = getActivity();
                LaunchExtras launchExtras = null;
                FooterControllerImpl footerController = null;
                // If the activity, root view or launch intent is missing, footerController stays
                // null and the footer is set to null below.
                if (activity != null) {
                    View rootView = super.rootView;
                    if (rootView != null) {
                        String pageUrl = launchUrl;
                        String adId = getSessionId();
                        Intent activityIntent = super.launchIntent;
                        if (activityIntent != null) {
                            IGLeadFormExtensionModel leadFormModel = (IGLeadFormExtensionModel) IntentUtils.getParcelableExtra(activityIntent,
                                    IGLeadFormExtensionModel.class, StringLookup4.get(112));
                            IgIncentivePromoModel incentivePromoModel = (IgIncentivePromoModel) IntentUtils.getParcelableExtra(activityIntent,
                                    IgIncentivePromoModel.class, StringLookup4.get(114));
                            IABAdsContext adsContext = AdsContextReader.getAdsContext(activityIntent);
                            java.util.Map experiences;
                            IabExperience bookmarkExperience;
                            // The bookmark and bookmark-pill extensions are taken from the ads
                            // context experiences map. Each is null unless its entry has the exact
                            // extension type.
                            if (adsContext != null && (experiences = adsContext.experiences) != null) {
                                bookmarkExperience = ObjectHelpers.getExperience(ExperienceKeys.BOOKMARK, experiences);
                            } else {
                                bookmarkExperience = null;
                            }
                            IABBookmarkDataExtension bookmarkExtension;
                            if (bookmarkExperience instanceof IABBookmarkDataExtension) {
                                bookmarkExtension = (IABBookmarkDataExtension) bookmarkExperience;
                            } else {
                                bookmarkExtension = null;
                            }
                            java.util.Map pillExperiences;
                            IabExperience bookmarkPillExperience;
                            if (adsContext != null && (pillExperiences = adsContext.experiences) != null) {
                                bookmarkPillExperience = ObjectHelpers.getExperience(ExperienceKeys.BOOKMARK_PILL, pillExperiences);
                            } else {
                                bookmarkPillExperience = null;
                            }
                            IABBookmarkPillDataExtension bookmarkPillExtension;
                            if (bookmarkPillExperience instanceof IABBookmarkPillDataExtension) {
                                bookmarkPillExtension = (IABBookmarkPillDataExtension) bookmarkPillExperience;
                            } else {
                                bookmarkPillExtension = null;
                            }
                            // Installs an observer only if none exists, so an earlier
                            // getScreenshotItem call is reused.
                            if (screenshotObserver == null) {
                                ScreenshotObserver.install(activityIntent, rootView, this);
                            }
                            ScreenshotObserver observer = screenshotObserver;
                            ReelsItem reelsItem;
                            // An existing screenshot item gets the current event session id and is
                            // refreshed, so its content matches this session.
                            if (observer != null) {
                                reelsItem = observer.item;
                                if (reelsItem != null) {
                                    reelsItem.sessionId = getEventSource().sessionId;
                                    ReelsItem.refresh(reelsItem);
                                }
                            } else {
                                reelsItem = null;
                            }
                            QplMarkers.mark(213026);
                            String eventSessionId = getEventSource().sessionId;
                            boolean footerEligible = FooterEligibility.isEligible(AdsContextReader.getAdsFlags(activityIntent), ObjectHelpers.getExperimentGroup(sessionLazy));
                            MediaModel4 adModel = bridgeHandle;
                            UserSession session = ObjectHelpers.getUserSession(sessionLazy);
                            AnimatorCoordinator animator = dispatcher;
                            String entryPoint = deeplinkData.getEntryPoint();
                            MediaModel4 currentAdModel = bridgeHandle;
                            // Launch extras come from the ad model tree, keyed by the same name
                            // and id used in the query key. They are null without an ad model, and
                            // that null is passed on to buildLaunchBundle.
                            if (currentAdModel != null) {
                                GraphQLData data = currentAdModel.getTree(-1264500000, "itas-android");
                                QueryKey queryKey = GraphQlCallBuilder.newQueryKey("itas-android", -1264500000);
                                launchExtras = new LaunchExtras(queryKey, data);
                            }
                            Bundle launchBundle = buildLaunchBundle(this, launchExtras, true);
                            FragmentActivity hostActivity = getActivity();
                            BottomSheetBase bottomSheet;
                            if (hostActivity != null) {
                                bottomSheet = BottomSheetBase.from(hostActivity);
                            } else {
                                bottomSheet = null;
                            }
                            SessionConfig sessionConfig = getSessionConfig();
                            MultiActionCallback dismissCallback = new MultiActionCallback(this, 20);
                            FooterController controller;
                            // Two footer implementations share most fields. The presenter-based
                            // one is used only when the session config and its summary config
                            // exist and its flag is on. Every other case, including a null session
                            // config, uses the FooterState path after the block.
                            buildFooter: {
                                if (sessionConfig != null) {
                                    SessionStateProvider stateProvider = (SessionStateProvider) sessionConfig;
                                    LazyValue3 summaryConfigLazy = stateProvider.summaryConfig;
                                    SessionSearchIndex summaryConfig = (SessionSearchIndex) summaryConfigLazy.getValue();
                                    // Leaving the labeled block with break skips the FooterState
                                    // construction below.
                                    if (summaryConfig != null && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(summaryConfig.config, false), 36315352943760688L)) {
                                        FooterStateV2 state = new FooterStateV2();
                                        state.pageUrl = pageUrl;
                                        state.eventSessionId = eventSessionId;
                                        state.adId = adId;
                                        state.footerEligible = footerEligible;
                                        state.deeplinkScheme = deeplinkScheme;
                                        state.adModel = adModel;
                                        state.session = session;
                                        state.activity = activity;
                                        state.fragment = this;
                                        state.animator = animator;
                                        state.entryPoint = entryPoint;
                                        state.rootView = rootView;
                                        state.launchBundle = launchBundle;
                                        state.leadFormModel = leadFormModel;
                                        state.incentivePromoModel = incentivePromoModel;
                                        state.host = this;
                                        state.bottomSheet = bottomSheet;
                                        state.sessionConfig = sessionConfig;
                                        state.bookmarkExtension = bookmarkExtension;
                                        state.bookmarkPillExtension = bookmarkPillExtension;
                                        state.dismissCallback = dismissCallback;
                                        state.screenshotItem = reelsItem;
                                        // The summary config is read again through the lazy to
                                        // decide summaryEnabled. This uses the same flag that
                                        // loadExtensionSummary tests.
                                        SessionSearchIndex currentSummaryConfig = (SessionSearchIndex) summaryConfigLazy.getValue();
                                        state.summaryEnabled = currentSummaryConfig != null
                                                && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(currentSummaryConfig.config, false), 36328276498604068L);
                                        ExperimentConfig experimentConfig = (ExperimentConfig) stateProvider.experimentConfig.getValue();
                                        state.experimentConfig = experimentConfig;
                                        state.navigationStack = new Stack<>();
                                        state.compactModeEnabled = experimentConfig != null
                                                && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(experimentConfig.config, false), 36315352942581028L);
                                        state.initialResult = initialResult;
                                        EventBus6 eventBus = EventBus6.forSession(session);
                                        ComposeLambda17r shownSubscriber = new ComposeLambda17r(state, 28);
                                        ComposeLambda17r hiddenSubscriber = new ComposeLambda17r(state, 29);
                                        state.eventSubscription = new FooterEventSubscription(eventBus, shownSubscriber, hiddenSubscriber);
                                        state.footerService = ServiceLocator5.getForSession(session, 65637);
                                        state.resourceRef = new ResourceRef(65568);
                                        state.binder = new FooterBinderV2(state);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        FooterPresenter presenter = new FooterPresenter();
                                        presenter.state = state;
                                        presenter.stateMap = GraphQlCallBuilder.newHashMap();
                                        presenter.observableItems = new ObservableList<>();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Expand, collapse, refresh and close actions are bound to
                                        // the presenter, so footer UI actions go through it rather
                                        // than through the state.
                                        state.expandAction = new SwitchLambdaFunction(presenter, 81);
                                        state.collapseAction = new FooterActionLambda(presenter, 44);
                                        state.refreshAction = new MultiTask(presenter, 15);
                                        state.closeAction = new SwitchLambdaFunction(presenter, 82);
                                        FooterControllerV2 controllerV2 = new FooterControllerV2();
                                        controller = controllerV2;
                                        controllerV2.presenter = presenter;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // In this branch the wrapper holds the presenter and a
                                        // null footerState, which is the reverse of the other
                                        // branch. onDestroyView uses that difference to choose its
                                        // teardown.
                                        footerController = new FooterControllerImpl();
                                        footerController.footerState = null;
                                        footerController.presenter = presenter;
                                        break buildFooter;
                                    }
                                }
                                // FooterState serves both as the footer state and as the
                                // controller. It also gets the animation flag and the show and
                                // hide actions that the other branch does not set.
                                FooterState state = new FooterState();
                                controller = state;
                                state.pageUrl = pageUrl;
                                state.eventSessionId = eventSessionId;
                                state.adId = adId;
                                state.footerEligible = footerEligible;
                                state.deeplinkScheme = deeplinkScheme;
                                state.adModel = adModel;
                                state.session = session;
                                state.activity = activity;
                                state.fragment = this;
                                state.animator = animator;
                                state.entryPoint = entryPoint;
                                state.rootView = rootView;
                                state.launchBundle = launchBundle;
                                state.leadFormModel = leadFormModel;
                                state.incentivePromoModel = incentivePromoModel;
                                state.host = this;
                                state.bottomSheet = bottomSheet;
                                state.sessionConfig = sessionConfig;
                                state.bookmarkExtension = bookmarkExtension;
                                state.bookmarkPillExtension = bookmarkPillExtension;
                                state.dismissCallback = dismissCallback;
                                state.screenshotItem = reelsItem;
                                state.originalUrl = pageUrl;
                                state.stateMap = GraphQlCallBuilder.newHashMap();
                                state.footerVisible = true;
                                boolean summaryEnabled;
                                if (sessionConfig != null) {
                                    SessionSearchIndex summaryConfig = (SessionSearchIndex) ((SessionStateProvider) sessionConfig).summaryConfig.getValue();
                                    summaryEnabled = summaryConfig != null
                                            && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(summaryConfig.config, false), 36328276498604068L);
                                } else {
                                    summaryEnabled = false;
                                }
                                state.summaryEnabled = summaryEnabled;
                                ExperimentConfig experimentConfig;
                                if (sessionConfig != null) {
                                    experimentConfig = (ExperimentConfig) ((SessionStateProvider) sessionConfig).experimentConfig.getValue();
                                } else {
                                    experimentConfig = null;
                                }
                                state.experimentConfig = experimentConfig;
                                state.navigationStack = new Stack<>();
                                state.animationsEnabled = experimentConfig != null
                                        && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(experimentConfig.config, false), 36315352942384418L);
                                state.compactModeEnabled = experimentConfig != null
                                        && GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(experimentConfig.config, false), 36315352942581028L);
                                // Show and hide actions are bound back to the same object that
                                // holds the state.
                                state.showAction = ConfigKey2.bind(controller, 57);
                                state.hideAction = ConfigKey2.bind(controller, 56);
                                state.initialResult = initialResult;
                                EventBus6 eventBus = EventBus6.forSession(session);
                                ComposeLambda17r shownSubscriber = new ComposeLambda17r(controller, 30);
                                ComposeLambda17r hiddenSubscriber = new ComposeLambda17r(controller, 31);
                                state.eventSubscription = new FooterEventSubscription(eventBus, shownSubscriber, hiddenSubscriber);
                                state.footerService = ServiceLocator5.getForSession(session, 65637);
                                state.resourceRef = new ResourceRef(65568);
                                state.binder = new FooterBinder(state);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Holds the state and leaves presenter null, which sends
                                // onDestroyView to the manual reset path.
                                footerController = new FooterControllerImpl();
                                footerController.footerState = state;
                                footerController.presenter = null;
                            }
                            footerController.controller = controller;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The base fragment's controller list gets only a weak reference to
                            // the footer wrapper. The strong reference lives in the footer field
                            // set below.
                            ControllerListBuilder listBuilder = new ControllerListBuilder(0);
                            listBuilder.controllerRef = ObjectHelpers.newWeakReference(footerController);
                            ControllerList controllers = listBuilder.controllers;
                            if (controllers == null) {
                                controllers = new ControllerList(listBuilder);
                            }
                            listBuilder.controllers = controllers;
                            super.footerControllers = controllers;
                            footer = footerController;
                            // Summary updates are collected into the footer on the view lifecycle
                            // scope. The provider may still be null if it could not be made yet.
                            LifecycleOwner owner = getLifecycleOwnerSafe(this, false);
                            if (owner != null) {
                                IABExtensionSummaryProvider provider = extensionSummaryProvider;
                                LifecycleScope scope = LifecycleScopeProvider.from(owner);
                                ExtensionSummaryCollector collector = new ExtensionSummaryCollector(null, footerController, 17);
                                SummaryObservers.observe(provider, ObjectHelpers.createCallback(52), collector, scope);
                            }
                        }
                    }
                }
                // Reached on every path inside the flag check, so a failed build leaves footer
                // null rather than a footer from earlier.
                footer = footerController;
            }
            // The base setup runs after the footer field is set, so it can use the new footer.
            super.setUpBrowserChrome(view, showToolbar, showFooter);
        }
    }

    /**
     * The base services are registered first, then this fragment's logger, action handlers,
     * session helper and options. The registry is kept until onDestroy.
     */
    @Override
    public final void registerServices(ServiceRegistry registry) {
        super.registerServices(registry);
        serviceRegistry = registry;
        registry.register(IabLogger.class, iabLogger);
        registry.register(ThreadRecord.class, new ThreadRecord(0));
        registry.register(ActionHandlerSingle.class, new ActionHandlerSingle(this));
        UserSession session = ObjectHelpers.getUserSession(sessionProvider);
        registry.register(SessionHelperRef.class, new SessionHelperRef(session, new IgOffsiteMcqTapTransferModule()));
        UriOptions uriOptions = new UriOptions(0);
        OptionsValue optionsValue = new OptionsValue(0);
        optionsValue.uriOptions = uriOptions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.register(OptionsKey.class, optionsValue);
        registry.register(ActionHandlerPair.class, new ActionHandlerPair(new ActionRunner5(this, 25), new TextEffectLambda(this, 5)));
        registry.register(ActionHandlerExtra.class, new ActionHandlerExtra(new ActionRunner5(this, 26)));
        registry.register(ActionHandlerOther.class, new ActionHandlerOther(new ActionRunner5(this, 27)));
    }

    @Override
    public final void onWebViewCreated(BrowserWebView webView) {
        // After the base setup, the launch context and the initial view-mode config are attached
        // to the logger, along with the process state id when one exists.
        super.onWebViewCreated(webView);
        IabLogger logger = iabLogger;
        logger.putExtra("iab_context", getLaunchState().iabContext.toString());
        logger.putExtra("init_launch_view_mode_config", getLaunchState().viewModeConfig.toString());
        String currentId = ProcessState.INSTANCE.getCurrentId();
        if (currentId != null) {
            logger.putExtra(KeyStrings.get(191), currentId);
        }
    }

    /**
     * Sets tracker state 2 when a page finishes and state 1 on a load error, each before the base
     * handling runs.
     */
    @Override
    public final void onPageFinished(BrowserWebView webView) {
        SessionTracker tracker = sessionTracker;
        if (tracker != null) {
            tracker.updateState(2);
        }
        super.onPageFinished(webView);
    }

    @Override
    public final void onPageLoadError(BrowserWebView webView, int errorCode) {
        SessionTracker tracker = sessionTracker;
        if (tracker != null) {
            tracker.updateState(1);
        }
        super.onPageLoadError(webView, errorCode);
    }

    @Override
    public final void onUrlChanged(String str, boolean z) {
        super.onUrlChanged(str, z);
    }

    /**
     * Returns true when the base class handles the exit or when an exit prompt was shown. It
     * returns false when there is no checker, no prompt is needed, or the checks throw. On each
     * true result the tracker, if present, is marked as not closed by the user.
     */
    @Override
    public final boolean handleExitRequest() {
        if (!super.handleExitRequest()) {
            try {
                ExitChecker checker = exitChecker;
                // A null checker means onActivityCreated did not build one, for example while its
                // flag is off.
                if (checker == null) {
                    return false;
                }
                // prepare runs before shouldShowPrompt, and that order is kept for every call.
                checker.prepare();
                if (!checker.shouldShowPrompt()) {
                    return false;
                }
                // Showing the exit prompt is best effort.
                try {
                    ExitPrompt prompt = checker.prompt;
                    if (prompt != null) {
                        PromptHolder holder = prompt.holder;
                        PromptView promptView = holder.view;
                        if (promptView != null) {
                            PromptAnchor anchor = (PromptAnchor) holder.anchorRef.get();
                            if (anchor != null) {
                                PromptPresenter.show(promptView, anchor);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Exception e) {
                Logger7.warn("IgBrowserLiteFragment", "Error while running pre-exit handler exit checks", e);
                return false;
            }
        }
        // Reached after the base class handled the exit, or after a prompt attempt. The tracker
        // then records that the user did not close the browser this time.
        SessionTracker tracker = sessionTracker;
        if (tracker != null) {
            tracker.closedByUser = false;
            return true;
        }
        return true;
    }

    /**
     * A pending user gesture is consumed once: that window request is forwarded as user-initiated
     * and the flag is reset, so later requests pass their own value.
     */
    @Override
    public final boolean onCreateWindow(Message message, BrowserWebView webView, boolean z) {
        WindowRequestState state = WindowRequestState.current;
        if (state != null && state.pendingUserGesture) {
            state.pendingUserGesture = false;
            return super.onCreateWindow(message, webView, true);
        }
        return super.onCreateWindow(message, webView, z);
    }

    /**
     * Resets the progress to 0 when the launch intent carries the screenshot hide-progress extra.
     */
    public final void hideProgressBarIfScreenshot() {
        if (getIntent().getBooleanExtra(
                "BrowserLiteIntent.InstagramExtras.EXTRA_IG_IAB_SCREENSHOT_HIDE_PROGRESS_BAR_WHEN_SCREENSHOT_SHOWS",
                false)) {
            setProgress(0);
        }
    }

    /**
     * Both retry entry points call createWebViewIfReady and share its one-shot guard.
     */
    public final void retryWebView() {
        createWebViewIfReady();
    }

    public final void retryWebViewOnError() {
        createWebViewIfReady();
    }

    public final void setListener(FragmentListener fragmentListener) {
        listener = fragmentListener;
    }

    public final boolean isManualLaunchState() {
        return isManualLaunch(this);
    }

    /**
     * As its own content config this fragment reports NO_SHEET. onBackPressed and canDismiss
     * compare a delegate's value against that same constant.
     */
    @Override
    public final Integer getRetryCount() {
        return Constants2.NO_SHEET;
    }

    /**
     * First marks the tracker as closed by the user for codes in exitReasonCodes. The base exit
     * then runs, codes 1 and 2 are annotated as a cross-out exit, and the session-ended point is
     * marked for every code.
     */
    @Override
    public final void onExitRequested(int i, String str) {
        if (exitReasonCodes.contains(i)) {
            SessionTracker tracker = sessionTracker;
            if (tracker != null) {
                tracker.closedByUser = true;
            }
        }
        super.onExitRequested(i, str);
        if (i == 1 || i == 2) {
            PerfMarker marker = IabMarkers.SESSION;
            AnalyticsTracker.annotate(MarkerAnnotation.IAB_EXTENSIONS_EXIT_TYPE, marker, "cross_out");
        }
        AnalyticsTracker.markPoint(IabMarkers.SESSION, Constants2.SESSION_ENDED, null);
    }

    /**
     * Acts only when a delegate exists, does not handle back presses itself, and reports a
     * non-null sheet type. Without a delegate, or with a null sheet type, the call does nothing
     * and the base handler is not invoked.
     */
    @Override
    public final void onBackPressed(String str) {
        MediaPlaybackConfig delegate = contentDelegate;
        if (delegate == null || !delegate.handlesBackPress()) {
            MediaPlaybackConfig currentDelegate = contentDelegate;
            if (currentDelegate != null) {
                Integer sheetType = currentDelegate.getRetryCount();
                if (sheetType != null) {
                    // For a real sheet with autoplay, the base back handling runs and the bottom
                    // sheet gets the press. A consumed press ends here, and every other case falls
                    // through to exit code 1.
                    if (sheetType != Constants2.NO_SHEET && currentDelegate.isAutoplay()) {
                        super.onBackPressed(str);
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            BottomSheetBase bottomSheet = BottomSheetBase.from(activity);
                            if (bottomSheet != null && bottomSheet.handleBackPress(AutoMode.BACK_BUTTON_PRESS, sheetType)) {
                                return;
                            }
                        }
                    }
                    onExitRequested(1, str);
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    @Override
    public final void addListener(BottomSheetHost5 bottomSheetHost5) {
    }

    /**
     * Each forwarding getter answers from contentDelegate when it is set and otherwise from a
     * fixed default: false for booleans, 0 for ints, 0.5 for the two ratio and scale doubles, 0.0
     * for the double offset, and 3500.0f for both floats.
     */
    @Override
    public final boolean isFeatureOneEnabled() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.isFeatureOneEnabled();
        }
        return false;
    }

    @Override
    public final boolean isFeatureTwoEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureThreeEnabled() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.isFeatureThreeEnabled();
        }
        return false;
    }

    @Override
    public final boolean isFeatureFourEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureFiveEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureSixEnabled() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.isFeatureSixEnabled();
        }
        return false;
    }

    @Override
    public final int getFeatureLimit() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureLimit();
        }
        return 0;
    }

    @Override
    public final AnalyticsLogger10 getComponent() {
        return moduleTracker;
    }

    @Override
    public final double getFeatureRatio() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureRatio();
        }
        return 0.5;
    }

    /**
     * Adds the toolbar height to the delegate's count when the delegate enables feature seventeen.
     * For example, a count of 100 with a 56-pixel toolbar gives 156, and a missing toolbar adds 0.
     */
    @Override
    public final int getFeatureCount() {
        UploadExperimentFlags flags = contentDelegate;
        int count;
        if (flags != null) {
            count = flags.getFeatureCount();
        } else {
            count = 0;
        }
        UploadExperimentFlags currentFlags = contentDelegate;
        if (currentFlags != null && currentFlags.isFeatureSeventeenEnabled()) {
            View toolbar = super.toolbarView;
            count += toolbar != null ? toolbar.getHeight() : 0;
        }
        return count;
    }

    @Override
    public final double getFeatureScaleDouble() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureScaleDouble();
        }
        return 0.5;
    }

    @Override
    public final float getFeatureScaleFloat() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureScaleFloat();
        }
        return 3500.0f;
    }

    @Override
    public final double getFeatureOffsetDouble() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureOffsetDouble();
        }
        return 0.0;
    }

    @Override
    public final float getFeatureOffsetFloat() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.getFeatureOffsetFloat();
        }
        return 3500.0f;
    }

    @Override
    public final boolean isFeatureSeventeenEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean isFeatureEighteenEnabled() {
        return true;
    }

    @Override
    public final boolean isLooping() {
        return backgroundAllowed;
    }

    @Override
    public final boolean isFeatureNineteenEnabled() {
        UploadExperimentFlags flags = contentDelegate;
        if (flags != null) {
            return flags.isFeatureNineteenEnabled();
        }
        return false;
    }

    /**
     * Returns true when dismissal is handled here, such as back navigation inside the page or a
     * sheet consuming the press. It returns false otherwise, after requesting exit code 2 in the
     * fall-through case.
     */
    @Override
    public final boolean canDismiss() {
        // In browser state 1 it always returns false. The state is reset to 0 only when both
        // intent extras are true, so the next call proceeds normally.
        if (super.browserState == 1) {
            if (getIntent().getBooleanExtra(StringTable.get(135), false) && getIntent().getBooleanExtra(StringTable.get(773), false)) {
                super.browserState = 0;
            }
            return false;
        }
        // Page back navigation comes first. Only when it does nothing are the extras, the sheet
        // and the exit checked.
        if (!handleBackNavigation(true)) {
            if (getIntent().getBooleanExtra(StringTable.get(135), false) && getIntent().getBooleanExtra(StringTable.get(773), false)) {
                return false;
            }
            // A delegate with a real sheet type lets the bottom sheet take the system back press.
            // The result is tested with isTrue and true as its second argument, and a true outcome
            // returns true.
            MediaPlaybackConfig delegate = contentDelegate;
            if (delegate != null) {
                Integer sheetType = delegate.getRetryCount();
                if (sheetType != null && sheetType != Constants2.NO_SHEET) {
                    FragmentActivity activity = getActivity();
                    BottomSheetBase bottomSheet;
                    Boolean handled;
                    if (activity != null && (bottomSheet = BottomSheetBase.from(activity)) != null) {
                        handled = bottomSheet.handleBackPress(AutoMode.SYSTEM_BACK_PRESS, sheetType);
                    } else {
                        handled = null;
                    }
                    if (GraphQlCallBuilder.isTrue(handled, true)) {
                        return true;
                    }
                }
            }
            // The exit is reported with the launch URL and code 2, and false is returned for the
            // base class to continue.
            onExitRequested(2, launchUrl);
            return false;
        }
        return true;
    }

    @Override
    public final void resetPlayer() {
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
    }

    @Override
    public final void onItemSelected(SheetEvent event) {
        SheetEvents.dispatch(this, event);
    }

    /**
     * Reacts to a new display mode. Each part below is gated by its own config flag, read through
     * getConfigScope, and in-sheet behaviour follows whether the page is now at full height.
     */
    @Override
    public final void onChanged(PromptDisplayMode displayMode) {
        boolean fullHeight;
        // Only FULL_SCREEN and FULL_SHEET count as full height. Every other mode gives false.
        if (displayMode != PromptDisplayMode.FULL_SCREEN) {
            fullHeight = displayMode == PromptDisplayMode.FULL_SHEET;
        } else {
            fullHeight = true;
        }
        // Either the intent extra or the flag enables this, and external redirects are then
        // allowed only at full height.
        if (getIntent()
                .getBooleanExtra("IgBrowserLiteFragment.EXTRA_DEFER_EXTERNAL_APP_REDIRECT_UNTIL_FULL_HEIGHT", false)
                || GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167144574L)) {
            externalRedirectAllowed = fullHeight;
        }
        // The inverse link: redirects are deferred while below full height.
        if (GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167079037L)) {
            redirectsDeferred = !fullHeight;
        }
        Intent intent = super.launchIntent;
        // The footer follows the height only when the expandable-footer extra is off, because in
        // that mode the footer is built to expand on its own.
        if ((intent == null
                || !intent.getBooleanExtra("BrowserLiteIntent.IAB_IG_BOTTOM_SHEET_EXPANDABLE_FOOTER_ENABLED", false))
                && GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167275648L)) {
            FooterController currentFooter = footer;
            if (currentFooter != null) {
                currentFooter.setExpanded(fullHeight);
            }
        }
        if (GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167210111L)) {
            boolean showMinimizeButton = getIntent()
                    .getBooleanExtra("BrowserLiteIntent.EXTRA_SHOULD_SHOW_MINIMIZE_BUTTON_ON_FULL_SCREEN", false);
            int visibility;
            // The visibility values are View constants, with 0 as VISIBLE and 8 as GONE. Below
            // full height the minimize button is always GONE. At full height it is VISIBLE only
            // when EXTRA_SHOULD_SHOW_MINIMIZE_BUTTON_ON_FULL_SCREEN is true.
            if (fullHeight) {
                visibility = showMinimizeButton ? 0 : 8;
            } else {
                visibility = 8;
            }
            BrowserChromeView chrome = chromeView;
            if (chrome != null) {
                chrome.setMinimizeButtonVisibility(visibility, fullHeight);
                // Reaching full height from browser state 11 resets it to 0, but only when the
                // launch intent carries the extra read here.
                if (fullHeight && super.browserState == 11) {
                    Intent launch = super.launchIntent;
                    if (launch != null && launch.getBooleanExtra(StringTable.get(213), false)) {
                        super.browserState = 0;
                    }
                }
            }
        }
        // Every Action3 plugin gets the new display mode. Work is triggered only on a change from
        // not expanded to expanded, and the loop is timed as a perf section.
        if (GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167341185L)) {
            AbstractCollection plugins = PluginRegistry.getInstance().getPlugins(Action3.class);
            PerfSections sections = perfLogger;
            StringBuilder builder = ObjectHelpers.newStringBuilder();
            Function0 section = PerfSections.begin(sections, "BLF.plugins.onViewModeChange", builder);
            for (Action3 plugin : (AbstractCollection<Action3>) plugins) {
                InspectorState inspectorState = plugin.inspectorState;
                PromptConfig promptConfig = inspectorState.promptState.promptConfig;
                // The expanded state is read before the mode is overwritten, so a plugin that was
                // already expanded does nothing here.
                boolean wasExpanded = GkrStateCheck.isExpanded(promptConfig.displayMode);
                promptConfig.displayMode = displayMode;
                if (!wasExpanded && GkrStateCheck.isExpanded(displayMode)) {
                    PromptState promptState = inspectorState.promptState;
                    LoadFlags loadFlags = promptState.loadFlags;
                    Function0 pendingAction = inspectorState.pendingAction;
                    // Before the page has loaded, a plugin still waiting for its callback with no
                    // pending action is skipped. Otherwise it needs a non-empty page URL, a view
                    // structure, a web view and the open gate.
                    if (!loadFlags.loaded) {
                        if (loadFlags.awaitingCallback && pendingAction == null) {
                            continue;
                        }
                        String pageUrl = promptState.promptConfig.pageUrl;
                        if (pageUrl != null && pageUrl.length() != 0) {
                            ViewStructure structure = inspectorState.viewStructure;
                            if (structure != null) {
                                BrowserWebView webView = inspectorState.webView;
                                if (webView != null && FeatureGate.isEnabled((FeatureGate) inspectorState.gateSource, GateKeys.VIEW_MODE_PLUGIN, true)) {
                                    // A stored pending action is cleared before it runs, so it
                                    // runs at most once. Without one, the override-URL callback is
                                    // dispatched directly.
                                    if (pendingAction != null) {
                                        inspectorState.pendingAction = null;
                                        pendingAction.invoke();
                                        continue;
                                    }
                                    ShouldOverrideUrlCallback.dispatch(structure, inspectorState, webView, false);
                                }
                            }
                        }
                        continue;
                    }
                    // Once loaded, any stored pending action is discarded rather than run.
                    if (pendingAction != null) {
                        inspectorState.pendingAction = null;
                    }
                }
            }
            IabLogger.endSection("BLF.plugins.onViewModeChange", builder, section);
        }
        // The chrome client's autofill state always learns the new height. A fill is requested
        // only at full height on a loaded page with autofill enabled.
        if (GraphQlCallBuilder.isEnabled(getConfigScope(this), 36317977167406722L)) {
            BrowserWebView webView = getWebView();
            if (webView != null) {
                BrowserLiteWebChromeClient client = webView.getChromeClient();
                if (client != null) {
                    client.autofillState.fullHeight = fullHeight;
                }
            }
            if (fullHeight) {
                BrowserWebView currentWebView = getWebView();
                if (currentWebView != null && currentWebView.isPageLoaded) {
                    BrowserLiteWebChromeClient client = currentWebView.chromeClient;
                    if (client != null && client.autofillState.enabled) {
                        // Uses the committed URL when present. Otherwise the current URL is used,
                        // and lastUrl is updated when it differs, so the cache matches what is
                        // requested.
                        String pageUrl = currentWebView.committedUrl;
                        if (pageUrl == null) {
                            String currentUrl = currentWebView.getCurrentUrl();
                            pageUrl = currentWebView.lastUrl;
                            if (pageUrl == null || !pageUrl.equals(currentUrl)) {
                                currentWebView.lastUrl = currentUrl;
                                pageUrl = currentUrl;
                            }
                        }
                        if (pageUrl != null) {
                            FillCallback callback = new FillCallback();
                            client.autofillState.requestFill(pageUrl, callback);
                        }
                    }
                }
            }
        }
        // The loading shimmer applies only when one of the two launch extras enables it and a
        // ShimmerHolder plugin is registered.
        Intent launch = super.launchIntent;
        if (launch != null && (launch.getBooleanExtra(StringTable.get(768), false)
                || launch.getBooleanExtra("BrowserLiteIntent.EXTRA_USE_LOADING_SHIMMER_UNTIL_FULLY_LOADED", false))) {
            ShimmerHolder shimmer = (ShimmerHolder) StringResolver2.findPlugin(PluginRegistry.getInstance(), ShimmerHolder.class);
            if (shimmer != null) {
                // When expanded, a running timeout is cancelled and the shimmer dismissed. Below
                // that, only the chrome client's progress is hidden with visibility 8.
                if (displayMode.isExpanded()) {
                    if (shimmer.active) {
                        ShimmerHolder.cancelTimeout(shimmer);
                    }
                    ShimmerHolder.dismiss(shimmer);
                } else {
                    BrowserLiteWebChromeClient client = shimmer.chromeClient;
                    if (client != null) {
                        client.setProgressVisibility(8);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final boolean handlesBackPress() {
        return false;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return moduleTracker.getModuleName();
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * After the base setup, this decides whether to track the session, logs text-scaling data
     * once, and starts the summary query and exit checker. Every return path exits the trace
     * section opened here.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        int traceToken = TraceUtils.enter(-836680794);
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        boolean inMainProcess = activity instanceof BrowserLiteInMainProcessIGActivity;
        String adSignals;
        // Ad signals are collected only in the main-process activity with the flag on. They are a
        // comma-joined list of the present identifiers, for example "intent_ad_id" when only the
        // intent ad id is non-empty, and an empty string otherwise.
        if (inMainProcess) {
            ConfigReader configReader = ProductEmptyDefaults.getConfigReader(sessionProvider);
            if (ObjectHelpers.isConfigEnabled(ConfigScope.DEFAULT, configReader, 36332545696232308L)) {
                String adId = getSessionId();
                DeeplinkSource deeplinkSource = DeeplinkData.from(super.intentExtras);
                boolean hasAdsContext = GraphQlCallBuilder.isNotNull(AdsContextReader.getAdsContext(super.launchIntent));
                boolean adIdEmpty = adId == null || adId.length() == 0;
                String intentAdSignal = !adIdEmpty ? "intent_ad_id" : null;
                String trackingAdId = ObjectHelpers.getTrackingAdId(deeplinkSource.extras);
                String[] signals = {intentAdSignal, trackingAdId != null && trackingAdId.length() != 0 ? "tracking_ad_id" : null, hasAdsContext ? StringTable.get(1897) : null};
                ArrayList list = GraphQlCallBuilder.newArrayList();
                CollectionHelpers.addAllNonNull(list, signals);
                adSignals = StringUtils.join(",", list);
            } else {
                adSignals = "";
            }
        } else {
            adSignals = "";
        }
        // A tracker is created only for a non-empty signal list in the main process. Sessions
        // opened from a thread or an end-to-end encrypted thread, and entry points "direct" or
        // starting with "direct_", are excluded.
        if (adSignals.length() > 0 && inMainProcess) {
            String entryPoint = DeeplinkData.from(super.intentExtras).getEntryPoint();
            Intent intent = super.launchIntent;
            boolean fromOpenThread = intent != null && intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_OPEN_THREAD", false);
            Intent launch = super.launchIntent;
            boolean fromE2eeThread = launch != null && launch.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
            if (!fromOpenThread && !fromE2eeThread && !"direct".equals(entryPoint) && !entryPoint.startsWith("direct_")) {
                String sessionId = getEventSource().sessionId;
                ObjectHelpers.getUserSession(sessionProvider);
                SessionTracker tracker = new SessionTracker();
                tracker.sessionId = sessionId;
                tracker.activityRef = ObjectHelpers.newWeakReference(activity);
                tracker.outcome = "none";
                tracker.state = new AtomicInteger();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BrowserLiteInMainProcessIGActivity igActivity = (BrowserLiteInMainProcessIGActivity) activity;
                tracker.isProtected = igActivity.protectedMode;
                SessionTracker previous = EventBus7.currentTracker;
                // A previous tracker with the same session id, as after recreation, is merged:
                // flags are OR-ed, return data, counts and state are copied, and its outcome
                // replaces "none".
                if (previous != null && sessionId.equals(previous.sessionId)) {
                    tracker.isProtected = tracker.isProtected || previous.isProtected;
                    tracker.hasReturned = tracker.hasReturned || previous.hasReturned;
                    tracker.returnSource = previous.returnSource;
                    tracker.updateState(previous.state.get());
                    tracker.hadInteraction = tracker.hadInteraction || previous.hadInteraction;
                    tracker.returnTimeMs = previous.returnTimeMs;
                    tracker.touchCount = previous.touchCount;
                    tracker.touchCountAtReturn = previous.touchCountAtReturn;
                    if ("none".equals(tracker.outcome)) {
                        tracker.outcome = previous.outcome;
                    }
                }
                // The close callback holds the fragment weakly, so the tracker does not keep a
                // destroyed fragment alive.
                WeakReference fragmentRef = ObjectHelpers.newWeakReference(this);
                tracker.closeCallback = new MultiCaseLambda3(fragmentRef, 14);
                // The tracker is published in three places: the bus, this fragment and the host
                // activity. onDestroy clears each one.
                EventBus7.currentTracker = tracker;
                sessionTracker = tracker;
                igActivity.sessionTracker = tracker;
                AbstractCollection records = super.sessionRecords;
                SessionRecord record = new SessionRecord();
                record.sessionId = sessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                records.add(record);
            }
        }
        Context hostActivity = getActivity();
        if (hostActivity != null) {
            WebViewHost webViewHost = getWebView();
            if (webViewHost != null) {
                Configuration configuration = ViewUtils.getConfiguration(hostActivity.getApplicationContext());
                AccessibilityScalingLogger scalingLogger = accessibilityScalingLogger;
                // onCreate must have run, or this throws the uninitialized-property error before
                // anything is logged.
                if (scalingLogger == null) {
                    Preconditions.throwUninitializedPropertyAccess("accessibilityScalingLogger");
                    throw ThrowHelper.createAndThrow();
                }
                AccessibilityConfig accessibilityConfig = (AccessibilityConfig) ((SessionStateProvider) (SessionConfig) fragmentScope.getValue()).accessibilityConfig.getValue();
                Configuration uncappedConfiguration;
                if (hostActivity instanceof BrowserLiteInMainProcessIGActivity) {
                    uncappedConfiguration = ((BrowserLiteInMainProcessIGActivity) hostActivity).getUncappedConfiguration();
                } else {
                    uncappedConfiguration = configuration;
                }
                Configuration activityConfiguration = ViewUtils.getConfiguration(hostActivity);
                float fontScale = configuration.fontScale;
                int textZoom = webViewHost.getSettings().getTextZoom();
                // Logs at most once per session. onCreate presets the logged flag from saved state
                // when the saved session id matches.
                if (!scalingLogger.logged) {
                    scalingLogger.logged = true;
                    boolean fontCapEnabled = accessibilityConfig.isFontCapEnabled();
                    boolean textZoomCapEnabled = accessibilityConfig.isTextZoomCapEnabled();
                    int maxFontScalePercent = accessibilityConfig.getMaxFontScalePercent();
                    int maxDisplayScalePercent = accessibilityConfig.getMaxDisplayScalePercent();
                    int maxTextZoomPercent = accessibilityConfig.getMaxTextZoomPercent();
                    // Scales are logged as rounded percentages. For example, an uncapped font
                    // scale of 1.3 becomes 130.
                    int uncappedFontScalePercent = AnalyticsUtils2.roundToInt(uncappedConfiguration.fontScale * 100.0F);
                    DisplayScaleCapper capper = DisplayScaleCapper.INSTANCE;
                    int stableDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;
                    // Display scale is densityDpi relative to the stable density. For example, 480
                    // over 420 gives 114.28, rounded to 114, and a non-positive stable density
                    // gives 0.
                    int uncappedDisplayScalePercent = stableDensity > 0 ? AnalyticsUtils2.roundToInt(uncappedConfiguration.densityDpi * 100.0F / stableDensity) : 0;
                    // A non-null capped configuration marks the activity cap as needed. It counts
                    // as applied only when font capping is enabled and the activity's font scale
                    // and density equal the capped values.
                    Configuration cappedConfiguration = capper.cap(uncappedConfiguration, maxFontScalePercent, maxDisplayScalePercent);
                    boolean activityCapNeeded = false;
                    boolean capMatchesActivity;
                    if (cappedConfiguration != null) {
                        activityCapNeeded = true;
                        capMatchesActivity = cappedConfiguration.fontScale == activityConfiguration.fontScale
                                && cappedConfiguration.densityDpi == activityConfiguration.densityDpi;
                    } else {
                        capMatchesActivity = false;
                    }
                    boolean activityCapApplied = fontCapEnabled && capMatchesActivity;
                    // Uses the application configuration's font scale. For example, a scale of 1.5
                    // gives 150, so a maximum text zoom of 130 means the cap is needed. It counts
                    // as applied only when enabled and the web view's text zoom equals 130.
                    boolean textZoomCapNeeded = maxTextZoomPercent < (int) (fontScale * 100.0F);
                    boolean textZoomCapApplied = textZoomCapEnabled && textZoomCapNeeded && textZoom == maxTextZoomPercent;
                    EventLogger eventSink = (EventLogger) scalingLogger.lazyLogger.getValue();
                    String loggedSessionId = scalingLogger.sessionId;
                    // The experiment group is "control" when both caps are off and "test"
                    // otherwise. treatment_applied is true when either cap took effect.
                    eventSink.log(new EventContext(null, loggedSessionId, "iab_main_page", "font_size_standardization", "page_zoom", null),
                            "dynamic_type_page_zoom",
                            ImmutableMaps.mapOf(GraphQlCallBuilder.pair("experiment_group", !fontCapEnabled && !textZoomCapEnabled ? "control" : "test"),
                            GraphQlCallBuilder.pair("max_font_scale_percent", String.valueOf(maxFontScalePercent)),
                            GraphQlCallBuilder.pair("max_display_scale_percent", String.valueOf(maxDisplayScalePercent)),
                            GraphQlCallBuilder.pair("max_webview_text_zoom_percent", String.valueOf(maxTextZoomPercent)),
                            GraphQlCallBuilder.pair("uncapped_font_scale_percent", String.valueOf(uncappedFontScalePercent)),
                            GraphQlCallBuilder.pair("uncapped_display_scale_percent", String.valueOf(uncappedDisplayScalePercent)),
                            GraphQlCallBuilder.pair("activity_cap_needed", String.valueOf(activityCapNeeded)),
                            GraphQlCallBuilder.pair("activity_cap_applied", String.valueOf(activityCapApplied)),
                            GraphQlCallBuilder.pair("webview_text_zoom_cap_needed", String.valueOf(textZoomCapNeeded)),
                            GraphQlCallBuilder.pair("webview_text_zoom_cap_applied", String.valueOf(textZoomCapApplied)),
                            GraphQlCallBuilder.pair("treatment_applied", String.valueOf(activityCapApplied || textZoomCapApplied))));
                }
            }
        }
        // Called again because the view may not have existed during earlier calls. The provider is
        // only made once.
        loadExtensionSummary(this);
        String deeplinkScheme = resolveDeeplinkScheme(this, DeeplinkData.from(super.intentExtras));
        LazyValue3 sessionLazy = sessionProvider;
        if (GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(ObjectHelpers.getAccountInfo(sessionLazy), false), 36311715108553946L)) {
            AbstractCollection plugins = PluginRegistry.getInstance().plugins;
            pluginCheck: {
                // A registered DeferredLoadExtension plugin ends the method early, after closing
                // the trace section, so no exit checker is built.
                if (!(plugins instanceof Collection) || !plugins.isEmpty()) {
                    Iterator iterator = plugins.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break pluginCheck;
                        }
                    } while (!(iterator.next() instanceof DeferredLoadExtension));
                    TraceUtils.exit(1628054570, traceToken);
                    return;
                }
            }
            // Does not require a view, because the owner only supplies the scope for observing the
            // summary provider.
            LifecycleOwner owner = getLifecycleOwnerSafe(this, false);
            if (owner != null && getActivity() != null) {
                Intent intent = getIntent();
                View rootView = super.rootView;
                if (screenshotObserver == null && rootView != null) {
                    ScreenshotObserver.install(intent, rootView, this);
                }
                Context context = super.hostContext;
                String sessionId = getEventSource().sessionId;
                String adId = getSessionId();
                Bundle launchBundle = buildLaunchBundle(this, null, false);
                ExitCheckParams params = new ExitCheckParams();
                params.context = context;
                params.sessionId = sessionId;
                params.adId = adId;
                params.deeplinkScheme = deeplinkScheme;
                params.launchBundle = launchBundle;
                params.extras = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ExperimentGroup experimentGroup = ObjectHelpers.getExperimentGroup(sessionLazy);
                PluginManager plugins2 = super.pluginManager;
                // The checker receives context, ids, deeplink scheme and launch bundle. It then
                // observes summary updates and is kept for handleExitRequest.
                ExitChecker checker = new ExitChecker(params, plugins2, experimentGroup);
                IABExtensionSummaryProvider provider = extensionSummaryProvider;
                LifecycleScope scope = LifecycleScopeProvider.from(owner);
                ExtensionSummaryCollector collector = new ExtensionSummaryCollector(null, checker, 18);
                SummaryObservers.observe(provider, new CleanupFunction(checker, 44), collector, scope);
                exitChecker = checker;
            }
        }
        TraceUtils.exit(1628054570, traceToken);
    }

    /**
     * Sets the framework class loader on arguments and intent extras, then hands the intent to the
     * session view model before the base attach, which reads them.
     */
    @Override
    public final void onAttach(Context context) {
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            // Bundles need the class loader that knows this package's Parcelable classes before
            // their contents are read.
            arguments.setClassLoader(BrowserLiteFragment.class.getClassLoader());
        }
        Intent intent = getIntent();
        intent.setExtrasClassLoader(BrowserLiteFragment.class.getClassLoader());
        IntentSessionViewModel intentSessionViewModel = (IntentSessionViewModel) fragmentScopeLazy.getValue();
        // handleIntent reports whether this call took the intent session. If the base attach
        // throws, only a session taken here is ended before rethrowing.
        boolean consumeIntent = intentSessionViewModel.handleIntent(intent);
        try {
            super.onAttach(context);
        } catch (Throwable th) {
            if (consumeIntent) {
                intentSessionViewModel.endSession();
            }
            throw th;
        }
    }

    /**
     * Sets up the per-fragment helpers that depend on the intent and saved state, registers
     * plugins and bus listeners, and starts the session perf marker.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int traceToken = TraceUtils.enter(-744423896);
        super.onCreate(bundle);
        Intent intent = getIntent();
        LaunchArgs launchArgs = null;
        if (intent != null) {
            // Launch args exist only when the decoration bundle holds a provenance parcelable. The
            // results bundle falls back to an empty one when missing.
            Bundle bundleExtra = intent.getBundleExtra("ig_ad_link_ddv2_decoration");
            if (bundleExtra != null) {
                Provenance provenance = (Provenance) BundleReader.readParcelable(bundleExtra, Provenance.class, "provenance");
                if (provenance != null) {
                    launchArgs = new LaunchArgs();
                    launchArgs.provenance = provenance;
                    launchArgs.results = ObjectHelpers.newBundle();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    launchArgs.initialUrl = bundleExtra.getString("initial_url");
                    Bundle results = bundleExtra.getBundle("results");
                    launchArgs.results = results == null ? ObjectHelpers.newBundle() : results;
                }
            }
        }
        String redirectUrl = null;
        DecorationLoader loader;
        // A loader is created only for launch args. It is also published as
        // activeDecorationLoader, which onDestroy clears first.
        if (launchArgs != null) {
            UserSession session = ObjectHelpers.getUserSession(sessionProvider);
            ComposeLambda17r callback = new ComposeLambda17r(this, 32);
            loader = new DecorationLoader();
            loader.args = launchArgs;
            loader.session = session;
            loader.callback = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activeDecorationLoader = loader;
        } else {
            loader = null;
        }
        decorationLoader = loader;
        String sessionId = getEventSource().sessionId;
        LazyValue3 sessionLazy = sessionProvider;
        Object sessionValue = sessionLazy.getValue();
        // True when the saved state recorded this same session id, which keeps a recreated
        // fragment from logging scaling data a second time.
        boolean alreadyLogged = Preconditions.areEqual(bundle != null ? bundle.getString("state_accessibility_logged_session_id")
                : null, sessionId);
        AsyncCallbackA loggerFactory = new AsyncCallbackA(sessionValue, 38);
        AccessibilityScalingLogger scalingLogger = new AccessibilityScalingLogger();
        scalingLogger.sessionId = sessionId;
        scalingLogger.lazyLogger = LazyFactory.unsafeLazy(loggerFactory);
        scalingLogger.logged = alreadyLogged;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        accessibilityScalingLogger = scalingLogger;
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            // The redirect URL comes from the activity intent stored in the arguments, not from
            // getIntent. It is null without arguments, without that intent, or without the extra.
            Intent activityIntent = (Intent) BundleReader.readTypedParcelable(arguments, Intent.class, "BrowserLiteIntent.ACTIVITY_INTENT");
            if (activityIntent != null) {
                redirectUrl = activityIntent.getStringExtra("extra_http_error_redirect_url");
            }
        }
        httpErrorRedirectUrl = redirectUrl;
        // When plugin logging is enabled, click, impression, data-store and analytics plugins are
        // appended to the plugin manager in that order.
        if (ConfigHelper.isPluginLoggingEnabled(this)) {
            PluginManager clickPlugins = super.pluginManager;
            UserSession clickSession = ViewModelFactory2.getSession(this);
            Bundle clickExtras = super.intentExtras;
            EventSink clickSink = new EventSink(clickSession);
            ClickTracker clickTracker = new ClickTracker();
            ClockProvider clock = ClockProvider.INSTANCE;
            AdClickPlugin clickPlugin = new AdClickPlugin();
            clickPlugin.session = clickSession;
            clickPlugin.sink = clickSink;
            clickPlugin.tracker = clickTracker;
            clickPlugin.clock = clock;
            // The click plugin gets a copy of the extras bundle, while the other plugins below
            // keep a reference to the fragment's own bundle.
            clickPlugin.extras = clickExtras != null ? new Bundle(clickExtras) : null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            clickPlugins.plugins.add(clickPlugin);
            PluginManager impressionPlugins = super.pluginManager;
            UserSession impressionSession = ViewModelFactory2.getSession(this);
            Bundle impressionExtras = super.intentExtras;
            EventSink impressionSink = new EventSink(impressionSession);
            AdImpressionPlugin impressionPlugin = new AdImpressionPlugin();
            impressionPlugin.session = impressionSession;
            impressionPlugin.extras = impressionExtras;
            impressionPlugin.sink = impressionSink;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            impressionPlugins.plugins.add(impressionPlugin);
            PluginManager storePlugins = super.pluginManager;
            UserSession storeSession = ViewModelFactory2.getSession(this);
            Bundle storeExtras = super.intentExtras;
            AdsDataStore dataStore = AdsDataStore.forSession(storeSession);
            AdsDataStorePlugin storePlugin = new AdsDataStorePlugin();
            storePlugin.extras = storeExtras;
            storePlugin.store = dataStore;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            storePlugins.plugins.add(storePlugin);
            SessionValue currentSession = (SessionValue) ViewModelFactory2.sessionLazy(this).getValue();
            Bundle analyticsExtras = super.intentExtras;
            UserSession analyticsSession = (UserSession) currentSession;
            LoggingService loggingService = (LoggingService) ServiceLocator5.getService(currentSession, 65607);
            SessionConfig sessionConfig = StringResolver2.getSessionConfig(currentSession);
            AnalyticsPlugin analyticsPlugin = new AnalyticsPlugin();
            analyticsPlugin.session = analyticsSession;
            analyticsPlugin.loggingService = loggingService;
            analyticsPlugin.sessionConfig = sessionConfig;
            analyticsPlugin.logger = AnalyticsFactory2.create(new ExtrasSupplier(analyticsExtras), AnalyticsLoggerFactory.IAB, analyticsSession);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            super.pluginManager.plugins.add(analyticsPlugin);
        }
        BaseBundle hideTabArguments = this.mArguments;
        if (hideTabArguments != null) {
            hideTabArguments.getBoolean("arg_should_hide_tab_widget");
        }
        // These subscriptions are undone in onDestroy with the same listener instances.
        EventBus6.forSession(ObjectHelpers.getAccountInfo(sessionLazy)).subscribe(screenshotListener, ScreenshotTakenEvent.class);
        EventBus6.forSession(ObjectHelpers.getAccountInfo(sessionLazy)).subscribe(viewModeListener, ViewModeChangedEvent.class);
        EventBus6.forSession(ObjectHelpers.getAccountInfo(sessionLazy)).subscribe(loadingListener, LoadingStateEvent.class);
        // Consent events are subscribed only under this flag. pluginRegistered records it for
        // onDestroy.
        if (GraphQlCallBuilder.isEnabled(GraphQlCallBuilder.getConfig(SessionStateProvider.from((SessionConfig) fragmentScope.getValue()).configSource, false), 36320970765056200L)) {
            EventHub.INSTANCE.subscribe(consentListener, ConsentEvent.class);
            pluginRegistered = true;
        }
        PerfMarker sessionMarker = IabMarkers.SESSION;
        ModuleInfo eventSource = getEventSource();
        PerfMarker marker = IabMarkers.SESSION;
        // Starts the session marker and annotates it with the session id. onExitRequested marks
        // points on it and onDestroy ends it.
        marker.getLogger().markerStartWithCancelPolicy(19804153, false, 0, System.nanoTime(), TimeUnit.NANOSECONDS);
        AnalyticsTracker.annotate(MarkerAnnotation.IAB_SESSION_ID, marker, eventSource.sessionId);
        Context context = getContext();
        MultiActionCallback startupCallback = new MultiActionCallback(this, 22);
        // The startup action runs immediately unless the context is a BrowserHostContext.
        if (!(context instanceof BrowserHostContext)) {
            startupCallback.invoke(new StartupAction(this));
        }
        TraceUtils.exit(-1475541678, traceToken);
    }

    /**
     * Follows the onAttach pattern. The intent is handed to the session view model first, and a
     * failure in the base view creation ends a session taken here before rethrowing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int traceToken = TraceUtils.enter(1544252383);
        IntentSessionViewModel intentSessionViewModel = (IntentSessionViewModel) fragmentScopeLazy.getValue();
        boolean consumeIntent = intentSessionViewModel.handleIntent(getIntent());
        View view;
        try {
            super.onCreateView(inflater, group, bundle);
            DataSourceHolder holder = lifecycleObserver;
            // The lifecycle observer is added only after the base created the root view, and the
            // dispatcher is attached to that view.
            holder.owner.getLifecycle().addObserver(holder.observer);
            dispatcher.attach(super.rootView, holder);
            view = super.rootView;
        } catch (Throwable th) {
            if (consumeIntent) {
                intentSessionViewModel.endSession();
            }
            TraceUtils.exit(-2024765321, traceToken);
            throw th;
        }
        TraceUtils.exit(-1676751693, traceToken);
        return view;
    }

    /**
     * Undoes this fragment's registrations in the reverse roles to setup. It ends the intent
     * session unless the activity is changing configuration, on the normal path and after a
     * failure alike.
     */
    @Override
    public final void onDestroy() {
        int traceToken = TraceUtils.enter(1149653351);
        IntentSessionViewModel intentSessionViewModel = (IntentSessionViewModel) fragmentScopeLazy.getValue();
        try {
            // The static loader reference is dropped before the loader itself is destroyed.
            activeDecorationLoader = null;
            ProviderHandle handle = decorationLoader;
            if (handle != null) {
                handle.destroy();
            }
            decorationLoader = null;
            SessionTracker tracker = sessionTracker;
            if (tracker != null) {
                Activity activity = getActivity();
                // The close report and the tracker unpublishing are skipped during a configuration
                // change, because the fragment will be recreated with the same session.
                if (activity == null || !activity.isChangingConfigurations()) {
                    if (tracker.hasReturned) {
                        CloseCallback closeCallback = tracker.closeCallback;
                        if (closeCallback != null) {
                            CloseEvent closeEvent = CloseEvent.CLOSE;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long returnTime = tracker.returnTimeMs;
                            // A positive return time means the user came back. Otherwise -1 is
                            // reported for both the milliseconds and the touches since return.
                            boolean returned = NumberChecks.isPositive(returnTime < 0L ? -1 : returnTime == 0L ? 0 : 1);
                            String closedBy = tracker.closedByUser ? "user" : "other";
                            long msSinceReturn;
                            int touchesSinceReturn;
                            // For example, at elapsedRealtime 50000 with a return at 42000,
                            // ms_since_return is 8000. With touch counts of 12 now and 9 at
                            // return, touches_since_return is 3.
                            if (returned) {
                                msSinceReturn = elapsedRealtime - returnTime;
                                touchesSinceReturn = tracker.touchCount - tracker.touchCountAtReturn;
                            } else {
                                msSinceReturn = -1L;
                                touchesSinceReturn = -1;
                            }
                            int protectedFlag = tracker.isProtected ? 1 : 0;
                            // The report combines the outcome, who closed it, the two since-return
                            // values and protected as 1 or 0.
                            closeCallback.invoke(closeEvent,
                                    CommonUtils.buildString(";outcome=", tracker.outcome,
                                    GraphQlCallBuilder.newStringBuilder("closed_by=", closedBy).append(";ms_since_return=").append(msSinceReturn)
                                    .append(";touches_since_return=").append(touchesSinceReturn).append(";protected=").append(protectedFlag)));
                        }
                        String trackerSessionId = tracker.sessionId;
                        EventBus7 bus = EventBus7.INSTANCE;
                        // Only a session the user returned to is added to the closed set.
                        EventBus7.closedSessionIds.add(trackerSessionId);
                    }
                    tracker.closeCallback = null;
                    FragmentActivity hostActivity = getActivity();
                    if (hostActivity instanceof BrowserLiteInMainProcessIGActivity) {
                        BrowserLiteInMainProcessIGActivity igActivity = (BrowserLiteInMainProcessIGActivity) hostActivity;
                        // The activity's reference is cleared only if it still points to this
                        // tracker, so a newer tracker is left alone.
                        if (igActivity != null && igActivity.sessionTracker == tracker) {
                            igActivity.sessionTracker = null;
                        }
                    }
                }
            }
            if (pluginRegistered) {
                EventHub.INSTANCE.unsubscribe(consentListener, ConsentEvent.class);
                pluginRegistered = false;
            }
            super.onDestroy();
            Activity finishingActivity = getActivity();
            // Session cleanup runs only when the fragment is being removed or its activity is
            // finishing, and needs both a tracker and a session resolved from the launch extras.
            if (mRemoving || (finishingActivity != null && finishingActivity.isFinishing())) {
                SessionTracker currentTracker = sessionTracker;
                if (currentTracker != null) {
                    SessionExperimentReader reader = ExperimentReaderRef.READER;
                    Intent intent = super.launchIntent;
                    UserSession session = reader.getSession(intent != null ? intent.getExtras() : null);
                    if (session != null) {
                        SessionCleanup.onSessionEnded(session, currentTracker.sessionId);
                    }
                }
                SessionExperimentReader reader = ExperimentReaderRef.READER;
                Intent intent = super.launchIntent;
                reader.getSession(intent != null ? intent.getExtras() : null);
                getEventSource();
                ThreadChecks.verify();
            }
            EventBus7 bus = EventBus7.INSTANCE;
            ModuleInfo eventSource = getEventSource();
            Activity configActivity = getActivity();
            boolean changingConfigurations = configActivity != null && configActivity.isChangingConfigurations();
            // The active source and entry point are cleared only if they still belong to this
            // fragment, so a fragment resumed since then keeps its own values.
            if (Preconditions.areEqual(EventBus7.activeEventSource, eventSource)) {
                EventBus7.activeEventSource = null;
                EventBus7.entryPoint = null;
            }
            // The bus tracker is cleared only outside a configuration change and only when its
            // session id matches this fragment's session.
            if (!changingConfigurations) {
                SessionTracker current = EventBus7.currentTracker;
                if (Preconditions.areEqual(current != null ? current.sessionId : null, eventSource.sessionId)) {
                    EventBus7.currentTracker = null;
                }
            }
            // Each listener is removed from its dispatcher, if both exist, before the reference is
            // nulled. Then every pending loading task is cancelled and dropped.
            PreviewRowController helper = screenshotHelper;
            if (helper != null) {
                WebViewInterceptor interceptor = helper.interceptor;
                PageLoadListener pageLoadListener = interceptor.pageLoadListener;
                if (pageLoadListener != null) {
                    PageLoadSource pageLoadSource = WebViewInterceptor.getPageLoadSource();
                    if (pageLoadSource != null) {
                        ((PageLoadDispatcher) pageLoadSource).listeners.remove(pageLoadListener);
                    }
                }
                ErrorListener errorListener = interceptor.errorListener;
                if (errorListener != null) {
                    ErrorSource errorSource = WebViewInterceptor.getErrorSource();
                    if (errorSource != null) {
                        ((ErrorDispatcher) errorSource).listeners.remove(errorListener);
                    }
                }
                HttpResponseListener httpResponseListener = interceptor.httpResponseListener;
                if (httpResponseListener != null) {
                    HttpResponseDispatcher responseDispatcher = WebViewInterceptor.getHttpResponseDispatcher();
                    if (responseDispatcher != null) {
                        responseDispatcher.listeners.remove(httpResponseListener);
                    }
                }
                interceptor.pageLoadListener = null;
                interceptor.errorListener = null;
                interceptor.httpResponseListener = null;
                LoadingTracker loadingTracker = helper.loadingTracker;
                CancellableTask loadTask = loadingTracker.loadTask;
                if (loadTask != null) {
                    loadTask.cancel(null);
                }
                CancellableTask errorTask = loadingTracker.errorTask;
                if (errorTask != null) {
                    errorTask.cancel(null);
                }
                CancellableTask visibilityTask = loadingTracker.visibilityTask;
                if (visibilityTask != null) {
                    visibilityTask.cancel(null);
                }
                CancellableTask timeoutTask = loadingTracker.timeoutTask;
                if (timeoutTask != null) {
                    timeoutTask.cancel(null);
                }
                CancellableTask startTask = loadingTracker.startTask;
                if (startTask != null) {
                    startTask.cancel(null);
                }
                CancellableTask progressTask = loadingTracker.progressTask;
                if (progressTask != null) {
                    progressTask.cancel(null);
                }
                loadingTracker.loadTask = null;
                loadingTracker.errorTask = null;
                loadingTracker.visibilityTask = null;
                loadingTracker.timeoutTask = null;
                loadingTracker.startTask = null;
                loadingTracker.progressTask = null;
            }
            // The registry drop happens before mediaHost is nulled, because removal needs the host
            // instance.
            MediaHost host = mediaHost;
            if (host != null) {
                MediaHostRegistry registry = mediaHostRegistry;
                if (registry != null) {
                    registry.hosts.remove(host);
                }
            }
            mediaHost = null;
            ScreenEventListener screenEventListener = eventListener;
            if (screenEventListener != null) {
                EventRegistry registry = eventRegistry;
                if (registry != null) {
                    registry.unregister(screenEventListener);
                }
            }
            preExitHandler = null;
            eventListener = null;
            eventRegistry = null;
            AnalyticsTracker.endMarker(IabMarkers.SESSION);
            DataCache cache = dataCache;
            if (cache != null) {
                EventRegistry.forContext(cache.context).unregister(cache);
                dataCache = null;
            }
            serviceRegistry = null;
            // Listeners are removed, the screen capture callback is unregistered, and the bus
            // subscriptions from onCreate are undone before the final release.
            unregisterScreenCaptureCallback();
            LazyValue3 sessionLazy = sessionProvider;
            EventBus6.forSession(ObjectHelpers.getUserSession(sessionLazy)).unsubscribe(screenshotListener, ScreenshotTakenEvent.class);
            EventBus6.forSession(ObjectHelpers.getUserSession(sessionLazy)).unsubscribe(viewModeListener, ViewModeChangedEvent.class);
            EventBus6.forSession(ObjectHelpers.getUserSession(sessionLazy)).unsubscribe(loadingListener, LoadingStateEvent.class);
            FragmentCleanup.release(this, CleanupReason.INSTANCE);
        } catch (Throwable th) {
            Activity activity = getActivity();
            if (activity == null || !activity.isChangingConfigurations()) {
                intentSessionViewModel.endSession();
            }
            TraceUtils.exit(-1006034562, traceToken);
            throw th;
        }
        // The intent session ends only outside a configuration change, so the view model's session
        // survives recreation.
        Activity activity = getActivity();
        if (activity == null || !activity.isChangingConfigurations()) {
            intentSessionViewModel.endSession();
        }
        TraceUtils.exit(-1778654464, traceToken);
    }

    /**
     * Tears down the footer and screenshot observer while the views still exist, removes the
     * lifecycle observer, then runs the base destroy. The session ends only when ownsIntentSession
     * is set.
     */
    @Override
    public final void onDestroyView() {
        int traceToken = TraceUtils.enter(-1496731826);
        IntentSessionViewModel intentSessionViewModel = (IntentSessionViewModel) fragmentScopeLazy.getValue();
        try {
            // A non-null presenter means the presenter-based footer, which releases itself.
            // Otherwise the FooterState is reset field by field.
            FooterController currentFooter = footer;
            if (currentFooter != null && currentFooter instanceof FooterControllerImpl) {
                FooterControllerImpl footerController = (FooterControllerImpl) currentFooter;
                FooterPresenter presenter = footerController.presenter;
                if (presenter != null) {
                    presenter.release();
                } else {
                    FooterState state = footerController.footerState;
                    if (state != null) {
                        FooterEventSubscription subscription = state.eventSubscription;
                        // Unsubscribes the shown and hidden listeners only while subscribed, so a
                        // second teardown does nothing.
                        if (subscription.subscribed) {
                            subscription.subscribed = false;
                            EventBus6 eventBus = subscription.eventBus;
                            eventBus.unsubscribe(subscription.shownSubscriber, FooterShownEvent.class);
                            eventBus.unsubscribe(subscription.hiddenSubscriber, FooterHiddenEvent.class);
                        }
                        // A temporarily hidden footer is marked visible again before the other
                        // flags reset.
                        if (state.hiddenTemporarily) {
                            state.hiddenTemporarily = false;
                            state.footerVisible = true;
                        }
                        state.animating = false;
                        state.pendingUrl = null;
                        state.expanded = false;
                        state.activeSheet = null;
                        state.pillShown = false;
                        state.tooltipShown = false;
                        state.bookmarked = false;
                        FooterStateListener stateListener = state.stateListener;
                        if (stateListener != null) {
                            stateListener.detach();
                        }
                        state.stateListener = null;
                        FooterState.resetViews(state);
                        state.navigationStack.clear();
                    }
                }
            }
            // Text and view references on the screenshot item are cleared so it holds no views of
            // the destroyed layout.
            ScreenshotObserver observer = screenshotObserver;
            if (observer != null) {
                ReelsItem reelsItem = observer.item;
                if (reelsItem != null) {
                    reelsItem.textBuffer.setLength(0);
                    TextView titleView = reelsItem.titleView;
                    if (titleView != null) {
                        titleView.setText("");
                    }
                    TextView subtitleView = reelsItem.subtitleView;
                    if (subtitleView != null) {
                        subtitleView.setText("");
                    }
                    reelsItem.titleView = null;
                    reelsItem.subtitleView = null;
                    reelsItem.clickListener = null;
                }
                // With the item, view reference and observer all nulled, the next view creation
                // builds a new observer.
                observer.item = null;
                Reference viewRef = observer.viewRef;
                if (viewRef != null) {
                    viewRef.clear();
                }
                observer.viewRef = null;
            }
            screenshotObserver = null;
            DataSourceHolder holder = lifecycleObserver;
            // Removes the observer that onCreateView added, before the base destroys the view.
            holder.owner.getLifecycle().removeObserver(holder.observer);
            super.onDestroyView();
        } catch (Throwable th) {
            if (ownsIntentSession) {
                intentSessionViewModel.endSession();
            }
            TraceUtils.exit(-1201199586, traceToken);
            throw th;
        }
        // Unlike onDestroy, this ends the session only when ownsIntentSession is set.
        if (ownsIntentSession) {
            intentSessionViewModel.endSession();
        }
        TraceUtils.exit(-624707666, traceToken);
    }

    /**
     * A theme name in the arguments selects a themed context wrapper: one for the value from the
     * string table and one for IG_THEME_DARK_MODE. Any other value, or no arguments, uses the
     * default inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        BaseBundle arguments = this.mArguments;
        String theme;
        if (arguments != null) {
            theme = arguments.getString(StringTable.get(772));
        } else {
            theme = null;
        }
        Context context;
        LayoutInflater inflater;
        if (StringTable.get(384).equals(theme)) {
            context = ThemeContexts.INSTANCE.wrapWithTheme(requireContext());
            inflater = LayoutInflater.from(context);
        } else if (!"IG_THEME_DARK_MODE".equals(theme)) {
            inflater = getLayoutInflater(bundle);
        } else {
            context = ThemeContexts.wrapDarkMode(requireContext());
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    /**
     * Adds the time since the later of resume and return to the tracker's foreground total, then
     * resets the resume time.
     */
    @Override
    public final void onPause() {
        int traceToken = TraceUtils.enter(-936137227);
        super.onPause();
        SessionTracker tracker = sessionTracker;
        if (tracker != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long foregroundDuration = tracker.foregroundDurationMs;
            long resumedAt = tracker.resumedAtMs;
            long returnedAt;
            long max;
            // Counts time only when both timestamps are set. For example, with resume at 10000,
            // return at 12000 and now 15000, 3000 ms is added, and if either timestamp is 0
            // nothing is added.
            if (resumedAt != 0L && (returnedAt = tracker.returnedAtMs) != 0L) {
                max = Math.max(0L, elapsedRealtime - Math.max(resumedAt, returnedAt));
            } else {
                max = 0L;
            }
            tracker.foregroundDurationMs = foregroundDuration + max;
            // Resetting to 0 means a second pause without a resume adds nothing.
            tracker.resumedAtMs = 0L;
        }
        TraceUtils.exit(-524441111, traceToken);
    }

    /**
     * Makes this fragment the bus's active source, with a welcome-message entry point when the ads
     * context matches. It also stamps the resume time and registers screen capture when allowed.
     */
    @Override
    public final void onResume() {
        int traceToken = TraceUtils.enter(-1562967825);
        super.onResume();
        EventBus7 bus = EventBus7.INSTANCE;
        ModuleInfo eventSource = getEventSource();
        IABAdsContext adsContext = AdsContextReader.getAdsContext(super.launchIntent);
        String entryType = adsContext != null ? adsContext.entryType : null;
        String entryPoint = GraphQlCallBuilder.matches(AdTapSource.WELCOME_MESSAGE_CTA, entryType) ? "ctd_wm_cta_on_feed_sheet" : null;
        // onDestroy clears these only if they still name this fragment's source.
        EventBus7.activeEventSource = eventSource;
        EventBus7.entryPoint = entryPoint;
        SessionTracker tracker = sessionTracker;
        if (tracker != null) {
            tracker.resumedAtMs = SystemClock.elapsedRealtime();
        }
        PreviewRowController helper = screenshotHelper;
        // When enabled, the helper is told whether its content provider now returns something
        // other than the empty default.
        if (helper != null && helper.resumeCheckEnabled) {
            Function0 contentProvider = helper.contentProvider;
            if (contentProvider != null) {
                helper.setContentChanged(!Preconditions.areEqual(contentProvider.invoke(), ValueDefaults.empty()));
            }
        }
        Context activity = getActivity();
        if (activity != null) {
            String adId = getSessionId();
            // Registration needs a non-empty ad id, the flag, API 34 or later and no current
            // registration. onStop unregisters, so each start registers at most once.
            if (adId != null && adId.length() != 0 && GraphQlCallBuilder.isEnabled(ProductEmptyDefaults.getConfigReader(ViewModelFactory2.sessionLazy(this)), 36326902109198703L)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !screenCaptureRegistered) {
                // The screen capture API is reached through reflection.
                try {
                    Class callbackClass = Class.forName("android.app.Activity$ScreenCaptureCallback");
                    ClassLoader classLoader = callbackClass.getClassLoader();
                    Object callback = Proxy.newProxyInstance(classLoader, new Class[]{callbackClass}, new ScreenCaptureHandler(this));
                    // The proxy implements the framework callback interface, and it is registered
                    // with the activity's main executor, so callbacks arrive on the main thread.
                    Method method = activity.getClass().getMethod("registerScreenCaptureCallback", Executor.class, callbackClass);
                    method.invoke(activity, activity.getMainExecutor(), callback);
                    screenCaptureCallback = callback;
                    screenCaptureRegistered = true;
                } catch (Throwable th) {
                    ResultUtils.report(th);
                }
            }
        }
        // The stored ad model is published to the account-scoped screenshot state while the
        // fragment is started. onStop resets it to null.
        MediaModel4 adModel = bridgeHandle;
        if (adModel != null) {
            AccountInfo account = ObjectHelpers.getAccountInfo(sessionProvider);
            ((ScreenshotAdState) GraphQlCallBuilder.getOrCreate(account, ScreenshotAdState.class, new ObjectScopeHolder(account, 24))).adModelSupplier = new SwitchSupplier(adModel, 14);
        }
        TraceUtils.exit(-930681964, traceToken);
    }

    /**
     * Saves the logged session id only after logging happened and a session can be read from the
     * launch extras, for onCreate to compare on recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            AccessibilityScalingLogger scalingLogger = accessibilityScalingLogger;
            Bundle noExtras = null;
            if (scalingLogger == null) {
                Preconditions.throwUninitializedPropertyAccess("accessibilityScalingLogger");
                throw ThrowHelper.createAndThrow();
            }
            // An IllegalStateException from here or from the base save is swallowed, so saving
            // state never throws that exception to the caller.
            if (scalingLogger.logged) {
                SessionExperimentReader reader = ExperimentReaderRef.READER;
                Intent intent = super.launchIntent;
                if (reader.getSession(intent != null ? intent.getExtras() : noExtras) != null) {
                    bundle.putString("state_accessibility_logged_session_id", getEventSource().sessionId);
                }
            }
            super.onSaveInstanceState(bundle);
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Mirrors onResume: screen capture is unregistered and the account's ad model supplier is
     * cleared after the base stop.
     */
    @Override
    public final void onStop() {
        int traceToken = TraceUtils.enter(-1968348790);
        super.onStop();
        unregisterScreenCaptureCallback();
        AccountInfo account = ObjectHelpers.getAccountInfo(sessionProvider);
        ((ScreenshotAdState) GraphQlCallBuilder.getOrCreate(account, ScreenshotAdState.class, new ObjectScopeHolder(account, 24))).adModelSupplier = null;
        TraceUtils.exit(1273957168, traceToken);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
