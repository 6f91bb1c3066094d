/*
 * Packs many small UI actions into one no-argument function. Each instance holds an integer kind,
 * two untyped payloads and one string, and invoke() switches on the kind, casts the payloads and
 * runs the matching action. Most kinds log an analytics event and then navigate, set a
 * MutableState or pass the string to a callback. A few kinds instead return a computed value: a
 * Binding, a Boolean, an offset or a combined attachment. Constructors only decide which argument
 * lands in first and which in second, so every branch of invoke depends on the payload order its
 * constructor used; the two static factories build an instance and hand it to
 * CompositionScope.rememberValue.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorManageAccountsSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorSearchScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey;
import com.meta.hatch.ui.settings.wallet.preapprovals.PreapprovedPurchaseInstructionsSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All four fields are final, so invoke reads the same payload references on every call; the class
 * keeps no other state.
 */
public final class ActionTask3
extends LambdaBase
implements Function0 {
    /**
     * Selects the branch in invoke: 1 to 49 have their own cases, 0 runs the list-removal code
     * after the switch, and any other value makes invoke return null.
     */
    public final int kind;
    /**
     * First untyped payload; its runtime type depends on kind, and a mismatch only shows up as a
     * ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * Second untyped payload, cast by invoke according to kind just like first.
     */
    public final Object second;
    /**
     * String argument of the action: a provider, section, session id, key or callback value,
     * depending on kind.
     */
    public final String text;

    /**
     * Always stores logger in first and navigationController in second; the switch below only
     * changes the order of the remaining two assignments, so every kind ends with the same field
     * values.
     */
    public ActionTask3(AnalyticsLogger6 logger, NavigationController navigationController, String text, int kind) {
        super(0);
        this.kind = kind;
        this.first = logger;
        // Kinds 26, 31, 32, 34, 36, 37 and 39 all read first as an AnalyticsLogger6 and hand
        // second to navigation code in invoke.
        switch (kind) {
            case 26: 
            case 31: 
            case 32: 
            case 34: 
            case 36: 
            case 37: 
            case 39: {
                this.text = text;
                this.second = navigationController;
                return;
            }
        }
        this.second = navigationController;
        this.text = text;
    }

    /**
     * Puts logger in first and callback in second for every kind; the test on 29 only reorders the
     * writes. Kind 29 logs through first and then calls second with text.
     */
    public ActionTask3(AnalyticsLogger6 logger, String text, Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        this.first = logger;
        if (kind != 29) {
            this.text = text;
            this.second = callback;
            return;
        }
        this.second = callback;
        this.text = text;
    }

    /**
     * Here kind really decides the slots: kind 27 stores logger in first and state in second,
     * because its branch logs through first and clears second; any other kind keeps state in first
     * and logger in second, the layout kind 47 expects.
     */
    public ActionTask3(MutableState state, AnalyticsLogger6 logger, String text, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 27) {
            this.second = logger;
            this.text = text;
            this.first = state;
            return;
        }
        this.first = logger;
        this.text = text;
        this.second = state;
    }

    /**
     * Stores the payloads exactly as given, so the caller must pass them in the order the chosen
     * kind's branch casts them.
     */
    public ActionTask3(Object first, Object second, String text, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = text;
    }

    /**
     * function0 always lands in first and function1 in second; the check on 1 and 25 only reorders
     * the writes. Both of those kinds pass first to consumeObject and text to second, and only 25
     * tolerates a null second.
     */
    public ActionTask3(String text, Function0 function0, Function1 function1, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 1 && kind != 25) {
            this.second = function1;
            this.text = text;
            this.first = function0;
            return;
        }
        this.first = function0;
        this.second = function1;
        this.text = text;
    }

    /**
     * Builds an instance with the logger-and-navigation constructor and registers it through
     * scope.rememberValue before returning that same instance; the action itself is not run here.
     */
    public static ActionTask3 createAndSchedule(CompositionScope scope, AnalyticsLogger6 logger, NavigationController navigationController, String text, int kind) {
        ActionTask3 actionTask3 = new ActionTask3(logger, navigationController, text, kind);
        scope.rememberValue(actionTask3);
        return actionTask3;
    }

    /**
     * Same as createAndSchedule, but uses the generic constructor, so the caller fixes which
     * payload is first and which is second.
     */
    public static ActionTask3 createWithPayloads(CompositionScope scope, Object first, Object second, String text, int kind) {
        ActionTask3 actionTask3 = new ActionTask3(first, second, text, kind);
        scope.rememberValue(actionTask3);
        return actionTask3;
    }

    /**
     * Action branches return Unit.INSTANCE; kinds 3, 9, 48 and 49 return a computed value or null,
     * and unknown kinds return null, so a caller that uses the result must know which kind it
     * built.
     */
    @Override
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            default: {
                return null;
            }
            // Answers whether the holder's current prefetch trigger still matches this instance.
            // It returns false when there is no trigger, when its target is a different object
            // than first (a reference comparison), when its request key differs from text, or when
            // HashUtils3.isValid rejects activeCheck.
            case 49: {
                PrefetchTrigger prefetchTrigger = ((HolderOwner) this.second).prefetchTrigger;
                if (prefetchTrigger == null) {
                    return false;
                }
                if (prefetchTrigger.target != this.first) return false;
                if (!Preconditions.areEqual(prefetchTrigger.request.key, this.text)) return false;
                if (!HashUtils3.isValid(prefetchTrigger.activeCheck)) return false;
                return true;
            }
            // Builds a Binding for the name in text. It looks the name up in the loader's
            // provider, wraps the result with ComposeLambdaFactory, resolves that with
            // StringResolver2 and marks the binding enabled; the callback is a SwitchFunction4
            // built from first and 116.
            case 48: {
                DataLoader dataLoader = (DataLoader) this.second;
                String name = this.text;
                SwitchFunction4 callback = new SwitchFunction4(this.first, 116);
                Binding binding = new Binding();
                binding.source = dataLoader;
                binding.name = name;
                binding.callback = callback;
                binding.wrapped = ComposeLambdaFactory.wrapValue(dataLoader.provider.lookup(name));
                binding.resolved = StringResolver2.resolve(binding.wrapped);
                binding.enabled = true;
                // The volatile write comes after every Binding field is set, so under the Java
                // memory model those writes are ordered before it; the same pattern follows the
                // key setup in kinds 26, 34, 44 and 45.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return binding;
            }
            // Logs a settings-section tap and attaches a section param only when text is non-null;
            // otherwise it passes null params. It then sets the MutableState in first to true.
            case 47: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.second;
                String section = this.text;
                logger.logWithOptionalParams(AnalyticsEventName.SETTINGS_SECTION_TAP, section != null ? MapFactory2.mapOf("section", section) : null);
                MutableState mutableState = (MutableState) this.first;
                long colorValue = PageComponentsKt.highlightColor;
                CollectionUtils4.setStateValue(mutableState, true);
                return Unit.INSTANCE;
            }
            // Logs a status-provider tap using the providerId of the ProviderInfo in second and
            // text as the provider param; nothing else changes.
            case 46: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                logger.logDetailed(AnalyticsEventName.STATUS_PROVIDER_TAP, Action4.STATUS_PAGE, Audience3.STATUS_ITEM, Source3.STATUS, ((ProviderInfo) this.second).providerId, null, MapFactory2.mapOf("provider", this.text));
                return Unit.INSTANCE;
            }
            // Records the preapproved-purchases permission tap, then opens the instructions sheet
            // for the provider in text, passing false to navigate.
            case 45: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                PermissionKeys.record(AnalyticsEventName.SETTINGS_SECTION_TAP, logger, ParamMaps.mapOf("permission_key", "preapproved_purchases"));
                NavigationController navigationController = (NavigationController) this.second;
                PreapprovedPurchaseInstructionsSheetKey preapprovedPurchaseInstructionsSheetKey = new PreapprovedPurchaseInstructionsSheetKey();
                preapprovedPurchaseInstructionsSheetKey.provider = this.text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigate(preapprovedPurchaseInstructionsSheetKey, false);
                return Unit.INSTANCE;
            }
            // Logs a bug-report tap and opens a bug-report screen whose id is text; this is the
            // only branch that passes true to navigate.
            case 44: {
                ((AnalyticsLogger6) this.first).logEvent(AnalyticsEventName.BUG_REPORT_TAP);
                NavigationController navigationController = (NavigationController) this.second;
                HatchBugReportScreenKey hatchBugReportScreenKey = new HatchBugReportScreenKey(0);
                hatchBugReportScreenKey.id = this.text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigate(hatchBugReportScreenKey, true);
                return Unit.INSTANCE;
            }
            // Tracks a connector item tap for text, then calls the Function1 in second with null
            // rather than with text.
            case 43: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                EventTracker.track(AnalyticsEventName.CONNECTOR_ITEM_TAP, logger, this.text);
                ((Function1) this.second).invoke(null);
                return Unit.INSTANCE;
            }
            // Kinds 40 to 42 all pass CollectionUtils4.isKeyValid(text) as the third sendEvent
            // argument. This cancel sends no params and then hands second to consumeObject.
            case 42: {
                CustomConnectorDeleteViewModel viewModel = (CustomConnectorDeleteViewModel) this.first;
                boolean keyValid = CollectionUtils4.isKeyValid(this.text);
                viewModel.sendEvent(AnalyticsEventName.CANCEL_TAP, null, keyValid);
                CollectionUtils4.consumeObject(this.second);
                return Unit.INSTANCE;
            }
            // Flips a visibility flag: showing is the negation of the current state, logged as a
            // string and then written back. For example, a state reading false logs is_showing
            // "true" and becomes true.
            case 41: {
                CustomConnectorDeleteViewModel viewModel = (CustomConnectorDeleteViewModel) this.first;
                boolean keyValid = CollectionUtils4.isKeyValid(this.text);
                MutableState mutableState = (MutableState) this.second;
                boolean showing = !HashUtils3.isTrue(mutableState);
                viewModel.sendEvent(AnalyticsEventName.VISIBILITY_TOGGLE, MapFactory2.mapOf("is_showing", String.valueOf(showing)), keyValid);
                CollectionUtils4.setStateValue(mutableState, !HashUtils3.isTrue(mutableState));
                return Unit.INSTANCE;
            }
            // Close tap: same event shape as the cancel in kind 42, then second goes to
            // consumeObject.
            case 40: {
                ((CustomConnectorDeleteViewModel) this.first).sendEvent(AnalyticsEventName.CLOSE_TAP, null, CollectionUtils4.isKeyValid(this.text));
                CollectionUtils4.consumeObject(this.second);
                return Unit.INSTANCE;
            }
            // Kinds 31, 32, 37 and 39 share one shape: log a single event with the provider in
            // text, then pass second to NavigationController.showProviderScreen. Only the event
            // name differs.
            case 39: {
                ((AnalyticsLogger6) this.first).logWithMap(AnalyticsEventName.CANCEL_TAP, MapFactory2.mapOf("provider", this.text));
                NavigationController.showProviderScreen(this.second);
                return Unit.INSTANCE;
            }
            // Logs a catalog search tap, reads the current ConnectorParams from the view model's
            // stateFlow, and starts a search only when those params report isValid; otherwise the
            // tap is just logged.
            case 38: {
                ((AnalyticsLogger6) this.first).logWithMap(AnalyticsEventName.CATALOG_SEARCH_TAP, MapFactory2.mapOf("provider", this.text));
                ConnectorCatalogViewModel connectorCatalogViewModel = (ConnectorCatalogViewModel) this.second;
                ConnectorParams connectorParams = (ConnectorParams) connectorCatalogViewModel.stateFlow.getValue();
                if (!connectorParams.isValid()) return Unit.INSTANCE;
                ConnectorCatalogViewModel.searchConnectors(connectorCatalogViewModel, null, new HatchTaskCoroutine(connectorParams, connectorCatalogViewModel, null, 30));
                return Unit.INSTANCE;
            }
            case 37: 
            // Kinds 32 and 37 log CLOSE_TAP and return to the provider screen the same way kind 39
            // does.
            case 32: {
                ((AnalyticsLogger6) this.first).logWithMap(AnalyticsEventName.CLOSE_TAP, MapFactory2.mapOf("provider", this.text));
                NavigationController.showProviderScreen(this.second);
                return Unit.INSTANCE;
            }
            // Logs a reconnect tap and asks ConnectorKeyLookup for a screen for the provider. When
            // that returns null, it falls back to a connect sheet for the provider with source
            // SETTINGS and boolean flags that differ from kind 33.
            case 36: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                String provider = this.text;
                logger.logWithMap(AnalyticsEventName.RECONNECT_TAP, MapFactory2.mapOf("provider", provider));
                NavigationController navigationController = (NavigationController) this.second;
                ScreenKey screenKey = ConnectorKeyLookup.resolve(provider, null);
                navigationController.navigate(screenKey == null
                        ? new HatchConnectorConnectSheetKey(null, provider, null, null, "SETTINGS", false, true, false)
                        : screenKey, false);
                return Unit.INSTANCE;
            }
            // Here second is the logger and first the settings controller, the reverse of the
            // nearby kinds; after logging, the controller opens the accounts center.
            case 35: {
                ((AnalyticsLogger6) this.second).logWithMap(AnalyticsEventName.ACCOUNTS_CENTER_TAP, MapFactory2.mapOf("provider", this.text));
                ((ConnectorSettingsController) this.first).openAccountsCenter();
                return Unit.INSTANCE;
            }
            // Logs a manage-accounts tap and opens the manage-accounts sheet for the provider in
            // text.
            case 34: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                String provider = this.text;
                logger.logWithMap(AnalyticsEventName.MANAGE_ACCOUNTS_TAP, MapFactory2.mapOf("provider", provider));
                NavigationController navigationController = (NavigationController) this.second;
                HatchConnectorManageAccountsSheetKey hatchConnectorManageAccountsSheetKey = new HatchConnectorManageAccountsSheetKey();
                hatchConnectorManageAccountsSheetKey.provider = provider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigate(hatchConnectorManageAccountsSheetKey, false);
                return Unit.INSTANCE;
            }
            // Logs a connect tap with fixed action and audience values and always opens a new
            // connect sheet for the provider in text; unlike kind 36 it never consults
            // ConnectorKeyLookup.
            case 33: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                logger.logAudience(AnalyticsEventName.CONNECT_TAP, Action4.CONNECTORS_SETTINGS, Audience3.CONNECTOR_LIST);
                NavigationController navigationController = (NavigationController) this.second;
                HatchConnectorConnectSheetKey hatchConnectorConnectSheetKey = new HatchConnectorConnectSheetKey(null, this.text, null, null, "SETTINGS", true, false, false);
                navigationController.navigate(hatchConnectorConnectSheetKey, false);
                return Unit.INSTANCE;
            }
            // Confirm variant of the shared log-then-showProviderScreen shape.
            case 31: {
                ((AnalyticsLogger6) this.first).logWithMap(AnalyticsEventName.CONFIRM_TAP, MapFactory2.mapOf("provider", this.text));
                NavigationController.showProviderScreen(this.second);
                return Unit.INSTANCE;
            }
            // Logs a connector search tap and opens the search screen for text through the static
            // navigateTo, which takes the key before the controller.
            case 30: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                logger.logAudience(AnalyticsEventName.CONNECTOR_SEARCH_TAP, Action4.CONNECTORS_SETTINGS, Audience3.CONNECTOR_LIST);
                NavigationController navigationController = (NavigationController) this.second;
                HatchConnectorSearchScreenKey hatchConnectorSearchScreenKey = new HatchConnectorSearchScreenKey(0);
                hatchConnectorSearchScreenKey.provider = this.text;
                NavigationController.navigateTo(hatchConnectorSearchScreenKey, navigationController);
                return Unit.INSTANCE;
            }
            // Logs an onboarding tap with fixed fields, then passes text to the callback in
            // second.
            case 29: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                logger.logFull(AnalyticsEventName.ONBOARDING_TAP, Action4.ONBOARDING_FLOW, Audience3.ONBOARDING_STEP, Source3.ONBOARDING);
                ((Function1) this.second).invoke(this.text);
                return Unit.INSTANCE;
            }
            // Here second is called with the event name instead of logging directly; then the
            // LibraryCallbacks callback in first receives text.
            case 28: {
                ((Function1) this.second).invoke(AnalyticsEventName.LIBRARY_ITEM_TAP);
                function1 = ((LibraryCallbacks) this.first).callback;
                function1.invoke(this.text);
                return Unit.INSTANCE;
            }
            // Logs a cancel with an idea card key built from text, then sets the state in second
            // to null; the payload order comes from the kind-27 swap in the third constructor.
            case 27: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                logger.logWithDetails(AnalyticsEventName.CANCEL_TAP, Action4.IDEAS_FEED, null, Source3.IDEAS, null, IdeaCardKeyFactory.create(null, this.text));
                ComposeUtils2.setMutableState(this.second, null);
                return Unit.INSTANCE;
            }
            // Logs an upcoming tap for the session id in text, publishes a TimedEvent to the
            // shared StaticSession state, then opens the upcoming screen. System.nanoTime() is
            // only a relative clock, so the timestamp can be compared with other nanoTime readings
            // but not read as wall time.
            case 26: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.first;
                String sessionId = this.text;
                logger.logDetailed(AnalyticsEventName.UPCOMING_TAP, Action4.CHAT_THREAD, Audience3.UPCOMING_BUTTON, Source3.CHAT, sessionId, null, ThreadParams.threadParams);
                SessionExecutor executor = StaticSession.executor;
                ObservableState sessionState = StaticSession.sessionState;
                long nanoTime = System.nanoTime();
                TimedEvent timedEvent = new TimedEvent();
                timedEvent.sessionId = sessionId;
                timedEvent.timestampNanos = nanoTime;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sessionState.publish(timedEvent);
                ((NavigationController) this.second).navigate(HatchUpcomingScreenKey.INSTANCE, false);
                return Unit.INSTANCE;
            }
            // Unlike kind 1, a null callback in second is allowed and simply skipped after first
            // has been consumed.
            case 25: {
                CollectionUtils4.consumeObject(this.first);
                function1 = (Function1) this.second;
                if (function1 == null) return Unit.INSTANCE;
                function1.invoke(this.text);
                return Unit.INSTANCE;
            }
            // Logs that a chat option was shown and registers a ChatSessionEntry for text in
            // first; kind 21 makes the same registration after logging a tap instead.
            case 24: {
                ((AnalyticsLogger6) this.second).logWithExtras(AnalyticsEventName.CHAT_OPTION_SHOWN, ThreadParams.threadParams);
                ((SessionRegistry2) this.first).register(new ChatSessionEntry(this.text));
                return Unit.INSTANCE;
            }
            // Consumes second, then opens a legal web page built from a fixed address plus text.
            case 23: {
                CollectionUtils4.consumeObject(this.second);
                NavigationController navigationController = (NavigationController) this.first;
                navigationController.navigate(new HatchLegalWebPageScreenKey("https://help.example/subscriptions/terms/", this.text), false);
                return Unit.INSTANCE;
            }
            // Sets result code 6 on the ActivityHolder before passing text to the callback in
            // second.
            case 22: {
                ((ActivityHolder) this.first).setResultCode(6);
                ((Function1) this.second).invoke(this.text);
                return Unit.INSTANCE;
            }
            case 21: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.second;
                logger.logFull(AnalyticsEventName.CHAT_OPTION_TAP, Action4.CHAT_THREAD, Audience3.CHAT_MENU, Source3.CHAT);
                ((SessionRegistry2) this.first).register(new ChatSessionEntry(this.text));
                return Unit.INSTANCE;
            }
            // Logs a shopping action using the action, content id and extras carried by the
            // ActionParams in first, then hands text to its onComplete callback.
            case 20: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.second;
                ActionParams actionParams = (ActionParams) this.first;
                logger.logDetailed(AnalyticsEventName.SHOPPING_ACTION_TAP, actionParams.action, null, Source3.SHOPPING, actionParams.contentId, null, actionParams.extras);
                function1 = actionParams.onComplete;
                function1.invoke(this.text);
                return Unit.INSTANCE;
            }
            // Registers an attachment entry built from the file in second and text; no event is
            // logged.
            case 19: {
                SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.first;
                HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) this.second;
                AttachmentEntry attachmentEntry = new AttachmentEntry(hatchAttachmentFile, null, this.text);
                sessionRegistry2.register(attachmentEntry);
                return Unit.INSTANCE;
            }
            // Logs a shopping item tap, then lets the router in first dispatch text.
            case 18: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.second;
                logger.logWithSourceOnly(AnalyticsEventName.SHOPPING_ITEM_TAP, Action4.SHOPPING_CARD, Source3.SHOPPING);
                ((ChatActionRouter) this.first).dispatch(this.text);
                return Unit.INSTANCE;
            }
            // After logging the browser task tap, the branch stops when the pending URL is blank.
            // A pending load is flushed and the branch ends there. Otherwise it also stops when
            // isControllerReady is true or navigation is blocked; past those checks it resets
            // retryCount to 0 and hides the progress view.
            case 17: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) this.second;
                logger.logWithParams(AnalyticsEventName.BROWSER_TASK_TAP, Action4.BROWSER, MapFactory2.mapOf("browser_task_id", this.text));
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.first;
                if (ComposeUtils3.isBlankText(hatchBrowserController.pendingUrl)) return Unit.INSTANCE;
                if (hatchBrowserController.hasPendingLoad) {
                    hatchBrowserController.flushPending();
                    return Unit.INSTANCE;
                }
                if (ComposeUtils2.isControllerReady(hatchBrowserController)) return Unit.INSTANCE;
                if (hatchBrowserController.navigationState.blocked) return Unit.INSTANCE;
                hatchBrowserController.retryCount = 0;
                ViewUtils.setVisible(hatchBrowserController.progressView, false);
                // With no pending callback, attemptCount is raised by one (for example 2 becomes
                // 3); otherwise a BrowserLoadTask for the controller is posted to its handler, so
                // the load runs later rather than inside this call.
                if (hatchBrowserController.pendingCallback == null) {
                    ObservableState attemptCount = hatchBrowserController.attemptCount;
                    attemptCount.publish(CollectionUtils4.toIntValue(attemptCount.getValue()) + 1);
                    return Unit.INSTANCE;
                }
                hatchBrowserController.handler.post(new BrowserLoadTask(hatchBrowserController));
                return Unit.INSTANCE;
            }
            case 16: {
                AnalyticsLogger6 logger = ((MapContext2) this.first).logger;
                logger.logWithSource(AnalyticsEventName.CLOSE_TAP, Action4.CHAT_INPUT, null, Source3.CHAT, this.text);
                CollectionUtils4.consumeObject(this.second);
                return Unit.INSTANCE;
            }
            // Casts the Context in first to a FragmentActivity, so any other context type fails
            // here. It resolves a route for the collaborators bottom sheet and tracks the open. It
            // then builds an async request whose one param maps the key from
            // StringLookup4.lookupString(78) to text; the listener launches through the
            // LoaderActionHandler, and Dispatcher9.attach ties the request to the activity's
            // LoaderManager.
            case 15: {
                Context context = (Context) this.first;
                FragmentActivity activity = (FragmentActivity) context;
                AnalyticsLogger9 logger = (AnalyticsLogger9) this.second;
                String value = this.text;
                SearchLogName searchLogName = RouteLookup.resolveRoute(null, activity.getClass(), "insights_collaborators_bottom_sheet");
                CollectionUtils4.trackOpen(logger, activity, searchLogName);
                LoaderActionHandler loaderActionHandler = LoaderActionHandler.create(null, activity, searchLogName, logger, null);
                AnalyticsLogger4 request = GarvoriaRequestBuilder.createRequest(logger, null, "com.garvoria.www.ig.insights.collaborators_bottom_sheet.async", MapFactory2.mapOf(StringLookup4.lookupString(78), value));
                request.setListener(new GarvoriaActionLauncher(loaderActionHandler, 5));
                Dispatcher9.attach(activity, LoaderManager.getInstance(activity), request);
                return Unit.INSTANCE;
            }
            // Kinds 13 and 14 differ only in the reaction. The guidance event for text is sent
            // only when HashUtils3.isDifferent returns true for that reaction and the callback in
            // second; otherwise nothing happens.
            case 14: {
                Function1 function12 = (Function1) this.second;
                Context context = (Context) this.first;
                String string = this.text;
                AIGuidanceReaction aIGuidanceReaction = AIGuidanceReaction.DISLIKE;
                if (!HashUtils3.isDifferent(aIGuidanceReaction, function12)) return Unit.INSTANCE;
                AiGuidanceViews.sendGuidanceEvent(context, string);
                return Unit.INSTANCE;
            }
            // Like kind 14 but with the LIKE reaction.
            case 13: {
                Function1 function12 = (Function1) this.second;
                Context context = (Context) this.first;
                String string = this.text;
                AIGuidanceReaction aIGuidanceReaction = AIGuidanceReaction.LIKE;
                if (!HashUtils3.isDifferent(aIGuidanceReaction, function12)) return Unit.INSTANCE;
                AiGuidanceViews.sendGuidanceEvent(context, string);
                return Unit.INSTANCE;
            }
            // Calls ComposeUtils.observeFlag with true and the callback in second before passing
            // text to first.
            case 12: {
                ComposeUtils.observeFlag(true, (Function1) this.second);
                ((Function1) this.first).invoke(this.text);
                return Unit.INSTANCE;
            }
            // first may be null; the feedback is reset only when present, and second still
            // receives text either way.
            case 11: {
                FindReplaceFeedback findReplaceFeedback = (FindReplaceFeedback) this.first;
                if (findReplaceFeedback != null) {
                    findReplaceFeedback.reset();
                }
                ((Function1) this.second).invoke(this.text);
                return Unit.INSTANCE;
            }
            // Reads the current value of the state in second and passes combine(text, value) to
            // the callback in first, with text as the first argument.
            case 10: {
                Function1 callback = (Function1) this.first;
                Object current = ChangeTracker2.readValue((MutableState) this.second);
                callback.invoke(CollectionUtils4.combine(this.text, current));
                return Unit.INSTANCE;
            }
            // Both attachments are fetched before any null check, so first is always invoked. The
            // result is null when either is missing or when current.intersect(stored) does not
            // equal stored; only otherwise does it return combine(stored, current).
            case 9: {
                Attachment2 stored = (Attachment2) ((ChatSession3) this.second).get(this.text);
                Attachment2 current = (Attachment2) ((Function0) this.first).invoke();
                if (stored == null) return null;
                if (current == null) return null;
                if (current.intersect(stored).equals(stored)) return CollectionUtils4.combine(stored, current);
                return null;
            }
            // Closes the session held in second before passing text to the callback in first.
            case 8: {
                SessionHelpers.closeSession(this.second);
                ((Function1) this.first).invoke(this.text);
                return Unit.INSTANCE;
            }
            // The reverse order of kind 1: text goes to the callback in second first, and only
            // then is first consumed.
            case 7: {
                ((Function1) this.second).invoke(this.text);
                CollectionUtils4.consumeObject(this.first);
                return Unit.INSTANCE;
            }
            // Logs a delete cancel only when the state is currently true and a logger exists; the
            // state is then forced to false either way, so a repeated call logs nothing.
            case 6: {
                MutableState mutableState = (MutableState) this.first;
                if (HashUtils3.isTrue(mutableState)) {
                    ItemActionLogger actionLogger = (ItemActionLogger) this.second;
                    if (actionLogger != null) {
                        actionLogger.log(ItemAction.DELETE_CANCEL, this.text);
                    }
                }
                CollectionUtils4.setStateValue(mutableState, false);
                return Unit.INSTANCE;
            }
            // The logger in second is optional; the state in first is set to true whether or not
            // anything was logged.
            case 5: {
                ItemActionLogger actionLogger = (ItemActionLogger) this.second;
                if (actionLogger != null) {
                    actionLogger.log(ItemAction.CONTROLS_OPEN, this.text);
                }
                CollectionUtils4.setStateValue((MutableState) this.first, true);
                return Unit.INSTANCE;
            }
            // Logs a sheet back tap when a logger is present in first, then consumes second.
            case 4: {
                ItemActionLogger actionLogger = (ItemActionLogger) this.first;
                if (actionLogger != null) {
                    actionLogger.log(ItemAction.SHEET_BACK_TAP, this.text);
                }
                CollectionUtils4.consumeObject(this.second);
                return Unit.INSTANCE;
            }
            // Returns null unless first passes HashUtils3.isValid. It then looks up the view
            // registered under text in the popup state's layoutHolder and computes an offset from
            // it using the stored offset and visibility; it returns null when no view is
            // registered.
            case 3: {
                if (!HashUtils3.isValid((Function0) this.first)) return null;
                OffsetParams offsetParams = (OffsetParams) this.second;
                PopupOffsetState popupOffsetState = offsetParams.popupState;
                String key = this.text;
                boolean visible = offsetParams.visible;
                float offset = offsetParams.offset;
                AttachableView attachableView = (AttachableView) popupOffsetState.layoutHolder.get(key);
                if (attachableView != null) return PopupOffsetState.calculateOffset(attachableView, popupOffsetState, offset, visible);
                return null;
            }
            // Passes text to the callback in first, then sets the state in second to true.
            case 2: {
                ((Function1) this.first).invoke(this.text);
                MutableState mutableState = (MutableState) this.second;
                float defaultValue = PollRenderer.defaultValue;
                CollectionUtils4.setStateValue(mutableState, true);
                return Unit.INSTANCE;
            }
            // Consumes first, then passes text to second without a null check.
            case 1: {
                CollectionUtils4.consumeObject(this.first);
                ((Function1) this.second).invoke(this.text);
                return Unit.INSTANCE;
            }
            // Kind 0 has no body and drops out of the switch into the code below; every other case
            // returns, so only kind 0 gets there.
            case 0: 
        }
        // Removes text from the SnapshotStateList stored under key first in the footer's
        // listsByKey, and does nothing when there is no list or the string is absent. indexOf
        // finds the first equal entry, so only one copy of a duplicate is removed.
        Object key = this.first;
        String string = this.text;
        FooterAction footerAction = (FooterAction) this.second;
        ChatSession3 listsByKey = footerAction.listsByKey;
        SnapshotStateList snapshotStateList = (SnapshotStateList) listsByKey.get(key);
        if (snapshotStateList == null) return Unit.INSTANCE;
        int index = snapshotStateList.indexOf(string);
        if (index == -1) return Unit.INSTANCE;
        snapshotStateList.remove(index);
        ChatSession3 currentByKey = footerAction.currentByKey;
        // The rest runs only when the removed string was the current entry for this key; removing
        // a non-current entry leaves current, tooltips and the maps untouched.
        if (!Preconditions.areEqual(currentByKey.get(key), string)) return Unit.INSTANCE;
        PromoTooltipManager promoTooltipManager = footerAction.tooltips;
        ChatSession3 tooltipStates = promoTooltipManager.tooltipStates;
        TooltipState tooltipState = (TooltipState) tooltipStates.get(key);
        // The anchor is cleared only while the state still shows that same anchor object (compared
        // by reference), so an anchor replaced in the meantime is left alone.
        if (tooltipState != null) {
            CommunityPickerTarget anchor = tooltipState.anchor;
            if (anchor != null) {
                MutableState anchorState = tooltipState.anchorState;
                if (anchor == anchorState.getValue()) {
                    anchorState.setValue(null);
                    tooltipState.anchor = null;
                }
            }
        }
        // The list's last element becomes the new current entry. For example, removing the current
        // "b" from ["a","b"] leaves ["a"], so "a" becomes current. Removing it from ["b"] leaves
        // an empty list, so the key is dropped from the lists, current and tooltip maps, and any
        // tooltip target still shown for it is cleared first.
        Object last = ListUtils4.lastOrNull(snapshotStateList);
        if (last == null) {
            listsByKey.remove(key);
            currentByKey.remove(key);
            TooltipState remainingState = (TooltipState) tooltipStates.get(key);
            if (remainingState != null) {
                CommunityPickerTarget shownTarget = (CommunityPickerTarget) remainingState.anchorState.getValue();
                if (shownTarget != null) {
                    promoTooltipManager.clearActiveTooltip(shownTarget);
                }
            }
            tooltipStates.remove(key);
            return Unit.INSTANCE;
        }
        currentByKey.put(key, last);
        return Unit.INSTANCE;
    }
}
