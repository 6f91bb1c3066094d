/*
 * Connects an in-app browser's page and lifecycle callbacks to one shared AutofillState. When a
 * frame is created, it wires JavaScript bridge handlers, per-frame variants, listener references
 * and prompt views. On each page load it checks a per-domain opt-out answer before injecting the
 * autofill script. A page start first logs the previous page's prompt decisions, system autofill
 * outcomes and detections, then resets the per-page fields on the default variant and on the
 * active variant alike. Intent actions deliver opt-out answers and the exit-time prompt, saveState
 * and restoreState carry four keys across recreation, and destroy and webViewPopped undo what
 * newWebViewCreated registered.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.extensions.autofill.base.AutofillOptOutCallbackHandler;
import com.facebook.browser.lite.extensions.autofill.base.model.ActionTrackingModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.browser.lite.ipc.BrowserLiteCallback;
import com.facebook.litho.LithoView;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.dalnera.barcelona.R;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

/**
 * Every callback reads and writes the single AutofillState held in state. Most per-page values
 * exist twice, on defaultVariant and on the variant returned for the active or given frame, and
 * the code writes both one after the other so they stay in step; resetting only one would leave
 * the other holding the previous page's value.
 */
public final class AutofillController extends WebViewClientBase implements WebViewCallbacks, WebClientListener, SessionCallbacks, StatefulKey, PageEventListener {
    /**
     * Created once by onExtensionCreated when a SearchSource service exists, and unbound and
     * dropped by destroy; while it is non-null, onExtensionCreated does not bind a second
     * observer.
     */
    public LifecycleHolder lifecycleHolder;
    /**
     * Holds per-frame script handles and the set of injected frames. newWebViewCreated adds a
     * payment script only for a frame with no frameScripts entry, while webViewPopped and destroy
     * remove entries and their handles.
     */
    public PaymentAutofillInjector allFramesInjector;
    /**
     * Shared session state read by every callback here; saveState and restoreState move the
     * opt-out map, accepted domains, page URL and action tracking across recreation.
     */
    public AutofillState state;
    /**
     * Queried in onExtensionCreated for the SearchSource that the lifecycle binding needs.
     */
    public ServiceRegistry serviceLocator;
    /**
     * The DeepLinkHandler bound through lifecycleHolder; destroy nulls it together with the
     * holder.
     */
    public FeedCallbacks lifecycleObserver;

    /**
     * Decides on each load whether to inject the autofill script, from a cached opt-out answer for
     * the frame's domain or, with no answer yet, by asking the host process through the IPC
     * callback. onDomLoaded, onPageFinished and onPageInteractive all call it, so one load may
     * pass through here several times; injectAutofillScript returns early once the variant it
     * checks already has isActive set.
     */
    public void checkOptOut(WebViewRef webViewRef) {
        AutofillState autofillState = state;
        Preconditions.checkIndex(autofillState.settingsSource, 0);
        MarkerTracker markerTracker = autofillState.selectionState;
        // The performance marker opened here is closed at the end of the inner branch, after
        // either the cached or the remote path has run.
        Integer startMarker = markerTracker.startMarker(772803659, 0);
        // The top-level URL comes from getOriginalUrl and the frame URL from getUrl; both are
        // reduced to domains, and either one being null or empty ends the check.
        String topUrl = UrlHelpers.normalizeDomain(webViewRef.getOriginalUrl());
        String frameUrl = UrlHelpers.normalizeDomain(webViewRef.getUrl());
        if (topUrl != null && topUrl.length() != 0 && frameUrl != null && frameUrl.length() != 0) {
            OptOutCache cache = autofillState.sessionState.optOutCache;
            Set pendingDomains = cache.pendingDomains;
            // A domain listed in pendingDomains, as either the top or the frame domain, skips the
            // whole decision for this call.
            if (!pendingDomains.contains(topUrl) && !pendingDomains.contains(frameUrl)) {
                PromptFlags promptFlags = autofillState.defaultVariant.promptFlags;
                boolean isAutofillDebuggable = false;
                // isRestored is cleared on the default variant and on this frame's session variant
                // before any decision is made.
                promptFlags.isRestored = false;
                AutofillVariant variant2 = autofillState.getSessionVariant(webViewRef);
                if (variant2 != null) {
                    variant2.promptFlags.isRestored = false;
                }
                Intent intent = super.intent;
                if (intent != null) {
                    // Debug mode comes only from the launch intent's boolean extra and is false
                    // without an intent or extra; it drives the toast below and is handed to the
                    // remote handler.
                    isAutofillDebuggable = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_AUTOFILL_DEBUG_KEY", false);
                }
                Map cacheState = cache.optOutDomains;
                // The cache is keyed by the frame domain only; the top domain matters just for the
                // pendingDomains check above. A null entry means no answer has arrived yet.
                Boolean cacheValue = (Boolean) cacheState.get(frameUrl);
                if (cacheValue != null) {
                    if (isAutofillDebuggable) {
                        Context context = autofillState.context;
                        if (context != null) {
                            Toast.makeText(context, StringConcat.withBoolean("Autofill Opt Out: ", cacheValue.booleanValue()), 0).show();
                        }
                    }
                    // A cached true means the domain opted out, so injection happens only for a
                    // cached false.
                    if (!cacheValue) {
                        injectAutofillScript(this, webViewRef);
                    }
                } else {
                    // With no cached answer the request goes to the host. Without a context or a
                    // registered callback nothing is sent, and the frame stays without injection
                    // until a later call finds an answer stored by handleIntentAction.
                    Context context2 = autofillState.context;
                    if (context2 != null) {
                        OptOutCallback callback = new OptOutCallback(this, 0);
                        AutofillOptOutCallbackHandler handler = new AutofillOptOutCallbackHandler();
                        int traceId = TraceHelper.begin(-511897140);
                        // The handler receives the context, the frame, the opt-out map, the debug
                        // flag and an OptOutCallback bound to this controller.
                        handler.A00 = context2;
                        handler.A01 = webViewRef;
                        handler.A02 = cacheState;
                        handler.A04 = isAutofillDebuggable;
                        handler.A03 = callback;
                        TraceHelper.end(264151962, traceId);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        BrowserLiteCallback callback2 = EventSession.getInstance().callback;
                        if (callback2 != null) {
                            try {
                                // The frame domain is the value sent; a RemoteException is logged
                                // and swallowed, leaving the cache unchanged.
                                callback2.Dhp(handler, frameUrl);
                            } catch (RemoteException e) {
                                Logger9.logError("BrowserLiteCallbacker", "Error in onAutofillOptOutCall", e);
                            }
                        }
                    }
                }
                markerTracker.endMarker(startMarker, 772803659, (short) 2);
            }
        }
    }

    /**
     * Points tracking at the current top frame and invalidates the tracked state of the frame
     * starting a load. The top frame is the navigation target when there is one, else
     * session.topWebView. When webViewRef is null, as from the URL-only onPageStart, that top
     * frame is used, and failing that the tracker's currentTarget.
     */
    private void clearPageState(WebViewRef webViewRef) {
        Object relevantTarget = webViewRef;
        AutofillState autofillState = state;
        PaymentState session = autofillState.sessionState;
        TrackedState tracking = session.tracked;
        NavigationBuilder navigation = autofillState.navigation;
        WebViewRef topWebView;
        // The assignments inside the condition always leave topWebView set: to the navigation
        // target when that is non-null, otherwise to session.topWebView, which may itself be null.
        if (navigation != null && (topWebView = navigation.getNavigationTarget()) != null || (topWebView = session.topWebView) != null) {
            tracking.switchTarget(topWebView);
        }
        if (webViewRef == null) {
            webViewRef = topWebView;
            relevantTarget = webViewRef;
        }
        // When both the given and the top frame are null, relevantTarget falls back to
        // currentTarget, so the counter bump applies to whichever frame tracking last pointed at.
        if (webViewRef != null || (relevantTarget = tracking.currentTarget) != null) {
            AbstractMap observers = tracking.observers;
            synchronized (observers) {
                // The per-target counter is read and rewritten under the observers lock, so
                // concurrent bumps are not lost. An absent entry counts as 0: the first load of a
                // frame stores 1, and the third stores 3.
                Number count = (Long) observers.get(relevantTarget);
                CollectionHelpers.putCount(relevantTarget, observers, (count != null ? count.longValue() : 0L) + 1L);
            }
        }
        tracking.savedStates.remove(relevantTarget);
        // Identity comparison: the active flags and the tag and key sets are cleared only when the
        // loading frame is the one tracking points at; loads in other frames leave them untouched.
        if (tracking.currentTarget == relevantTarget) {
            tracking.isActive = false;
            tracking.wasActive = false;
            tracking.activeTags.clear();
            tracking.activeKeys.clear();
        }
    }

    /**
     * Loads the autofill script for a frame at most once per page, choosing between a contact
     * script and an autofocus script from config gates, then registers a ScriptCallback that
     * carries the chosen handler, the state and the frame. It does nothing without the
     * controller's intent or context.
     */
    public static void injectAutofillScript(AutofillController controller, WebViewRef webViewRef) {
        if (controller.intent != null) {
            AutofillState autofillState = controller.state;
            // The isActive flag read here is set on the default and frame variants just below, so
            // a second call on the same page returns without loading; startPage clears it again
            // when the next page starts.
            boolean isActive = autofillState.syncVariants(true).flags.isActive;
            if (autofillState.context != null && !isActive) {
                autofillState.defaultVariant.flags.isActive = true;
                AutofillVariant activeVariant = autofillState.getSessionVariant(webViewRef);
                if (activeVariant != null) {
                    activeVariant.flags.isActive = true;
                }
                String override = StringResolver2.resolveString(autofillState.listState.prefs, AutofillOverrideKeys.overrideKey, AutofillOverrideKeys.overrideTags, 0);
                // With no override preference the address is the empty string. With an override,
                // "beta" in any case selects BETA_CHANNEL and any other value PROD_CHANNEL; when
                // that constant's value is not 3 the address is formatted from the override's
                // environment subdomain, otherwise the fixed beta address is used.
                String scriptURL = override != null && override.length() != 0
                        ? (override.equalsIgnoreCase("beta") ? Constants2.BETA_CHANNEL : Constants2.PROD_CHANNEL).intValue() != 3
                        ? String.format("https://connect.%s.od.cdn.example/en_US/iab.autofill.enhanced.js", StringResolver2.envSubdomain(override))
                        : "https://connect.cdn.example/en_US/iab.autofill.beta.enhanced.js" : "";
                Context context = controller.context;
                if (context != null) {
                    FormState3 settingsSource = autofillState.settingsSource;
                    // When the USE_APP_CONTEXT gate is on, the injector is keyed by the
                    // application context instead of the controller's context; a null application
                    // context abandons injection.
                    if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, AutofillFieldKey.USE_APP_CONTEXT, true)) {
                        context = context.getApplicationContext();
                        if (context == null) {
                            return;
                        }
                    }
                    SessionMobileConfigParams params = (SessionMobileConfigParams) settingsSource;
                    String scriptName;
                    BrowserLiteCallbackStub browserLiteCallbackStub;
                    // The contact script is chosen only when both the autofocus gate and
                    // enabledFlag are off, and then a suppressed FieldValidator result abandons
                    // injection. Any other combination loads the autofocus script with its own
                    // handler.
                    if (!SessionMobileConfigParams.readGatedBool(params, AutofillFieldKey.AUTOFOCUS_ENABLED, true) && !params.enabledFlag) {
                        if (FieldValidator.isSuppressed(settingsSource, false)) {
                            return;
                        }
                        scriptName = "autofill_contact_enhanced";
                        SwitchBuilder switchBuilder = new SwitchBuilder();
                        browserLiteCallbackStub = switchBuilder;
                        switchBuilder.context = context;
                        switchBuilder.controller = new Controller2();
                    } else {
                        scriptName = "autofill_autofocus";
                        AutofocusScriptHandler autofocusHandler = new AutofocusScriptHandler();
                        browserLiteCallbackStub = autofocusHandler;
                        autofocusHandler.context = context;
                        autofocusHandler.controller = new Controller2();
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ScriptInjectorFactory factory = ScriptInjector.injector;
                    // The script is loaded before its callback is registered; both calls use the
                    // injector for the same context and the same script name.
                    factory.injectorFor(context).loadScript(scriptName, scriptURL);
                    factory.injectorFor(context).registerCallback(new ScriptCallback(browserLiteCallbackStub, autofillState, webViewRef, null), scriptName);
                }
            }
        }
    }

    /**
     * Finishes the previous page and prepares state for the page at str, in a fixed order. It
     * first evaluates prompts for what was collected, then turns recorded input events and
     * detections into log events, then resets the per-page fields. The logging reads variant
     * fields that the reset clears, so moving the reset earlier would log empty data. Both
     * onPageStart overloads call it right after clearPageState.
     */
    private void startPage(String str) {
        AutofillState autofillState = state;
        // The session token is rotated only when one exists, so a null token stays null; the
        // pending handle is dropped together with the old token.
        if (autofillState.sessionToken != null) {
            autofillState.sessionToken = ObjectHelpers.newSessionToken();
            autofillState.pendingHandle = null;
        }
        Analytics2.logState(autofillState);
        ScrollController scrollController = autofillState.scrollController;
        if (scrollController != null) {
            Integer cancelToken = Constants2.CANCEL_TOKEN;
            // The dwell tracker is finished with CANCEL_TOKEN through the UI executor rather than
            // synchronously on this thread.
            UiExecutor.post(new DwellFinishRunnable(scrollController, cancelToken));
        }
        AutofillVariant defaultVariant = autofillState.defaultVariant;
        PageInfo pageInfo = defaultVariant.pageInfo;
        // The new URL is written before the PageStart event is populated; when a navigation is
        // present it is overwritten further down with the navigation's A0w value.
        pageInfo.url = str;
        AutofillVariant activeVariant = autofillState.getActiveOrDefaultVariant();
        if (activeVariant != null) {
            activeVariant.pageInfo.url = str;
        }
        Integer primaryStage = Constants2.PRIMARY_STAGE;
        FormContext formContext = new FormContext(AutofillEventType.PageStart, primaryStage);
        EventContextPopulator.populateEventContext(formContext, autofillState);
        EventPayloadBinder.populateEventPayload(formContext, autofillState);
        // These are the flags injectAutofillScript reads and sets, so clearing them lets injection
        // happen again on the new page.
        defaultVariant.flags.isActive = false;
        AutofillVariant activeVariant2 = autofillState.getActiveOrDefaultVariant();
        if (activeVariant2 != null) {
            activeVariant2.flags.isActive = false;
        }
        AutofillVariant activeVariant3 = autofillState.getActiveOrDefaultVariant();
        if (activeVariant3 != null) {
            activeVariant3.flags.isPaused = false;
        }
        NavigationBuilder navigation = autofillState.navigation;
        if (navigation != null) {
            pageInfo.url = ((BrowserLiteFragment) navigation).A0w;
            AutofillVariant activeVariant4 = autofillState.getActiveOrDefaultVariant();
            if (activeVariant4 != null) {
                activeVariant4.pageInfo.url = ((BrowserLiteFragment) navigation).A0w;
            }
        }
        // The save prompt is evaluated against the current contact. A disabled decision is bound
        // into the event payload only when its reason, which defaults to DEFAULT_STAGE when null,
        // is not the PRIMARY_STAGE object.
        PromptDecision eval = AutofillSaveController.savePaymentPrompt(formContext, ContactLookup.currentContact(autofillState), autofillState);
        if (!eval.enabled) {
            Integer defaultStage = Constants2.DEFAULT_STAGE;
            Integer reason = eval.reason;
            if ((reason == null ? defaultStage : reason) != primaryStage) {
                EventPayloadBinder.bindPromptResult(formContext, autofillState, reason == null ? defaultStage : reason);
            }
        }
        PaymentRequestState paymentRequest = autofillState.syncVariants(true).paymentRequest;
        // The navigation event is logged only when the payment request holds both a card reference
        // and an end time.
        if (paymentRequest.cardRefA != null && paymentRequest.endTimeMs != null) {
            AutofillVariant defaultVariant2 = autofillState.defaultVariant;
            PaymentMethod paymentMethod = PaymentFieldFilter.evaluate(autofillState.settingsSource, defaultVariant2);
            String pageAndTagA = AutofillVariant.stateKeyOf(defaultVariant2);
            NoEntriesMap emptyMap = NoEntriesMap.INSTANCE;
            AutofillLogger.logEvent(new AutofillLogEvent(null, null, null, null, null, null, null, pageAndTagA, null, null, emptyMap, false), null, autofillState,
                    "AUTOFILL_PAGE_NAVIGATION", paymentMethod.label);
        }
        // Pending log events are flushed before the outcome events below are written.
        AutofillLogger.flush(autofillState);
        // Turns the recorded input events into system autofill outcomes.
        List events = autofillState.syncVariants(true).inputEvents.events;
        // Outcomes collected in order. A LinkedList is used so a trailing DECLINED can be popped
        // when an ACCEPTED follows it.
        LinkedList linkedList = new LinkedList<>();
        // During each iteration, previous holds the event just before the current one and
        // beforePrevious the one before that. last is written at the bottom of the loop, even for
        // events that record nothing.
        AutofillInputEvent previous = null;
        AutofillInputEvent last = null;
        AutofillInputEvent beforePrevious = null;
        for (AutofillInputEvent event : (List<AutofillInputEvent>) events) {
            if (previous != null) {
                beforePrevious = previous;
            }
            skipEvent: {
                AutofillSystemState formResult;
                classified: {
                    byOrdinal: {
                        noPair: {
                            // Checked in this order: AUTOFILL after HIDDEN after SHOWN gives
                            // ACCEPTED; HIDDEN right after SHOWN gives DECLINED; AUTOFILL right
                            // after SHOWN gives ACCEPTED. Anything else, including the first
                            // event, falls through to the ordinal mapping below, and a null event
                            // records nothing.
                            if (last != null) {
                                previous = last;
                            } else if (previous == null) {
                                break noPair;
                            }
                            if (beforePrevious == null || event != AutofillInputEvent.AUTOFILL || previous != AutofillInputEvent.EVENT_INPUT_HIDDEN
                                    || beforePrevious != AutofillInputEvent.EVENT_INPUT_SHOWN) {
                                if (event == AutofillInputEvent.EVENT_INPUT_HIDDEN && previous == AutofillInputEvent.EVENT_INPUT_SHOWN) {
                                    formResult = AutofillSystemState.DECLINED_SYSTEM_AUTOFILL;
                                    break classified;
                                }
                                if (event != AutofillInputEvent.AUTOFILL) {
                                    break noPair;
                                }
                                if (previous != AutofillInputEvent.EVENT_INPUT_SHOWN) {
                                    break byOrdinal;
                                }
                            }
                            formResult = AutofillSystemState.ACCEPTED_SYSTEM_AUTOFILL;
                            break classified;
                        }
                        if (event == null) {
                            break skipEvent;
                        }
                    }
                    // Fallback by enum position: ordinal 0 records PROMPTED and ordinal 2 records
                    // NOT_PROMPTED; every other unpaired event records nothing.
                    int ordinal = event.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            break skipEvent;
                        }
                        formResult = AutofillSystemState.NOT_PROMPTED_SYSTEM_AUTOFILL;
                    } else {
                        formResult = AutofillSystemState.PROMPTED_SYSTEM_AUTOFILL;
                    }
                }
                // Example: SHOWN, HIDDEN, AUTOFILL. HIDDEN adds DECLINED, then AUTOFILL matches
                // the three-event rule and yields ACCEPTED, which pops that DECLINED. The list
                // ends with ACCEPTED in its place, after whatever SHOWN itself recorded.
                if (!linkedList.isEmpty() && formResult == AutofillSystemState.ACCEPTED_SYSTEM_AUTOFILL
                        && linkedList.peekLast() == AutofillSystemState.DECLINED_SYSTEM_AUTOFILL) {
                    linkedList.pollLast();
                }
                linkedList.add(formResult);
            }
            last = event;
        }
        Context context = autofillState.context;
        DetectionState detections = autofillState.syncVariants(true).inputEvents.detections;
        Map logPayload;
        // Detection data is attached only when a context exists and at least one detection was
        // recorded; otherwise every outcome event carries an empty payload.
        if (context != null && !detections.detections.isEmpty()) {
            List detectionList = detections.detections;
            // Detections are grouped by key, and the groups keep first-seen key order.
            LinkedHashMap byKey = CollectionUtils4.newLinkedHashMap();
            for (Object item : detectionList) {
                ((List) MapHelpers.getOrPutList(((Detection) item).key, byKey)).add(item);
            }
            ArrayList largest = ListHelpers.sizedListFor(byKey);
            Iterator groups = CollectionUtils4.groupIterator(byKey);
            while (groups.hasNext()) {
                // Keeps the detection with the most fields in each group.
                Iterator members = ((Iterable) IteratorHelpers.nextGroup(groups)).iterator();
                if (!members.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Ties keep the earlier member because the comparison is strict. Example: members
                // with 3, 5 and 5 fields select the first detection with 5 fields.
                Object best = members.next();
                if (members.hasNext()) {
                    int bestSize = ((Detection) best).fields.size();
                    do {
                        Object candidate = members.next();
                        int candidateSize = ((Detection) candidate).fields.size();
                        if (bestSize < candidateSize) {
                            best = candidate;
                            bestSize = candidateSize;
                        }
                    } while (members.hasNext());
                }
                largest.add(best);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ArrayList logEntries = SizedLists.sameSizeAs(largest);
            for (Detection detection : (ArrayList<Detection>) largest) {
                detection.fields.toString();
                // One DETECTION_TIMESTAMP pair is added for each kept detection, so the list has
                // one entry per key group.
                LogPairs.addPair("DETECTION_TIMESTAMP", String.valueOf(detection.timestamp), logEntries);
            }
            // Reads the device's current autofill service from AutofillManager; an absent
            // component or a null short name becomes an empty string.
            ComponentName autofillServiceComponentName = context.getSystemService(AutofillManager.class)
                    .getAutofillServiceComponentName();
            String serviceName;
            if (autofillServiceComponentName == null
                    || (serviceName = autofillServiceComponentName.flattenToShortString()) == null) {
                serviceName = "";
            }
            KeyValuePair servicePair = CollectionUtils4.pairOf("SERVICE_NAME", serviceName);
            logPayload = MapBuilders.mapOf("DETECTIONS", logEntries.toString(), servicePair);
        } else {
            logPayload = NoEntriesMap.INSTANCE;
        }
        // Each recorded outcome becomes one log event named after its enum constant, and all of
        // them share the same payload. The label is LOGIN_AUTOFILL while the payment request is
        // active, else the evaluated payment method label.
        Iterator it2 = linkedList.iterator();
        while (it2.hasNext()) {
            String systemStateName = ((AutofillSystemState) it2.next()).name();
            String paymentMethodLabel;
            if (autofillState.syncVariants(true).paymentRequest.isActive) {
                paymentMethodLabel = "LOGIN_AUTOFILL";
            } else {
                AutofillVariant variant = autofillState.syncVariants(true);
                paymentMethodLabel = PaymentFieldFilter.evaluate(autofillState.settingsSource, variant).label;
            }
            AutofillLogger.logEvent(new AutofillLogEvent(null, null, null, null, null, null, null, null, null, null, logPayload, false), null, autofillState,
                    systemStateName, paymentMethodLabel);
        }
        autofillState.iterActiveOrMassRun(new GroupKeyFunction(6));
        AutofillState state2 = state;
        Preconditions.checkIndex(state2, 0);
        state2.iterActiveOrMassRun(new ItemAction2(1));
        AutofillVariant defaultVariant3 = state2.defaultVariant;
        // From here each per-page field is reset first on the default variant and then on the
        // active variant, so the next page starts from the same values in both.
        defaultVariant3.paymentRequest.startTimeMs = null;
        AutofillVariant activeVariant5 = state2.getActiveOrDefaultVariant();
        if (activeVariant5 != null) {
            activeVariant5.paymentRequest.startTimeMs = null;
        }
        defaultVariant3.paymentRequest.endTimeMs = null;
        AutofillVariant activeVariant6 = state2.getActiveOrDefaultVariant();
        if (activeVariant6 != null) {
            activeVariant6.paymentRequest.endTimeMs = null;
        }
        PromptFlags promptFlags = defaultVariant3.promptFlags;
        promptFlags.isRestored = false;
        AutofillVariant activeVariant7 = state2.getActiveOrDefaultVariant();
        if (activeVariant7 != null) {
            activeVariant7.promptFlags.isRestored = false;
        }
        promptFlags.isHidden = false;
        AutofillVariant activeVariant8 = state2.getActiveOrDefaultVariant();
        if (activeVariant8 != null) {
            activeVariant8.promptFlags.isHidden = false;
        }
        promptFlags.isFlagged = false;
        AutofillVariant activeVariant9 = state2.getActiveOrDefaultVariant();
        if (activeVariant9 != null) {
            activeVariant9.promptFlags.isFlagged = false;
        }
        SectionFlags sectionFlags = defaultVariant3.sectionFlags;
        sectionFlags.isDirty = false;
        AutofillVariant activeVariant10 = state2.getActiveOrDefaultVariant();
        if (activeVariant10 != null) {
            activeVariant10.sectionFlags.isDirty = false;
        }
        AutofillState.setFlagOn(sectionFlags, state2, 0);
        sectionFlags.isBusy = false;
        AutofillVariant activeVariant11 = state2.getActiveOrDefaultVariant();
        if (activeVariant11 != null) {
            activeVariant11.sectionFlags.isBusy = false;
        }
        // New maps and sets are assigned instead of calling clear(), so any holder of the old
        // object keeps its contents.
        sectionFlags.pendingValues = CollectionHelpers.newHashMap();
        AutofillVariant activeVariant12 = state2.getActiveOrDefaultVariant();
        if (activeVariant12 != null) {
            activeVariant12.sectionFlags.pendingValues = CollectionHelpers.newHashMap();
        }
        sectionFlags.preselection = null;
        AutofillVariant activeVariant13 = state2.getActiveOrDefaultVariant();
        if (activeVariant13 != null) {
            activeVariant13.sectionFlags.preselection = null;
        }
        sectionFlags.pendingHighlight = null;
        AutofillVariant activeVariant14 = state2.getActiveOrDefaultVariant();
        if (activeVariant14 != null) {
            activeVariant14.sectionFlags.pendingHighlight = null;
        }
        sectionFlags.activeContainer = null;
        AutofillVariant activeVariant15 = state2.getActiveOrDefaultVariant();
        if (activeVariant15 != null) {
            activeVariant15.sectionFlags.activeContainer = null;
        }
        sectionFlags.statePool = null;
        AutofillVariant activeVariant16 = state2.getActiveOrDefaultVariant();
        if (activeVariant16 != null) {
            activeVariant16.sectionFlags.statePool = null;
        }
        sectionFlags.busyLock = null;
        AutofillVariant activeVariant17 = state2.getActiveOrDefaultVariant();
        if (activeVariant17 != null) {
            activeVariant17.sectionFlags.busyLock = null;
        }
        sectionFlags.pendingFocus = null;
        AutofillVariant activeVariant18 = state2.getActiveOrDefaultVariant();
        if (activeVariant18 != null) {
            activeVariant18.sectionFlags.pendingFocus = null;
        }
        AutofillVariant activeVariant19 = state2.getActiveOrDefaultVariant();
        defaultVariant3.repeatKey = null;
        if (activeVariant19 != null) {
            activeVariant19.repeatKey = null;
        }
        defaultVariant3.fieldMaps.byId = CollectionHelpers.newHashMap();
        AutofillVariant activeVariant20 = state2.getActiveOrDefaultVariant();
        if (activeVariant20 != null) {
            activeVariant20.fieldMaps.byId = CollectionHelpers.newHashMap();
        }
        // Selected visible fields survive the page change while fieldMaps is frozen.
        if (!state2.syncVariants(true).fieldMaps.frozen) {
            defaultVariant3.visibleFields.selected = ObjectHelpers.newHashSet();
            AutofillVariant activeVariant21 = state2.getActiveOrDefaultVariant();
            if (activeVariant21 != null) {
                activeVariant21.visibleFields.selected = ObjectHelpers.newHashSet();
            }
        }
        PaymentState sessionState = state2.sessionState;
        // seenFields lives on the session rather than on a variant, so it is reset once.
        sessionState.info.seenFields = ObjectHelpers.newHashSet();
        PageInfo pageInfo2 = defaultVariant3.pageInfo;
        pageInfo2.isSubActivity = false;
        AutofillVariant activeVariant22 = state2.getActiveOrDefaultVariant();
        if (activeVariant22 != null) {
            activeVariant22.pageInfo.isSubActivity = false;
        }
        pageInfo2.lastAction = null;
        AutofillVariant activeVariant23 = state2.getActiveOrDefaultVariant();
        if (activeVariant23 != null) {
            activeVariant23.pageInfo.lastAction = null;
        }
        CacheTracker caches = sessionState.cacheTracker;
        // The first page start only switches tracking on and keeps the current maps; later page
        // starts replace active and pending with one new shared map.
        if (caches.isTracking) {
            caches.pending = caches.active = CollectionHelpers.newHashMap();
        } else {
            caches.isTracking = true;
        }
        // These are static fields, so a page start in any controller instance clears the focus
        // cache for all of them.
        FocusCache.lastFocused = null;
        FocusCache.lastField = null;
        // Only the action list recorded under the new URL is cleared from the A02 map; entries for
        // other URLs stay until doUpdateVisitedHistory clears the whole map.
        List list = ActionHelpers.getList(str, defaultVariant.tracking.A02);
        if (list != null) {
            list.clear();
        }
        AutofillVariant activeVariant24 = autofillState.getActiveOrDefaultVariant();
        if (activeVariant24 != null) {
            List list2 = ActionHelpers.getList(str, activeVariant24.tracking.A02);
            if (list2 != null) {
                list2.clear();
            }
        }
        String newRandomId = ViewUtils.newRandomId();
        // A fresh random id is applied to the variants through iterActiveOrMassRun.
        autofillState.iterActiveOrMassRun(new StringBoundFunction(newRandomId, 2));
        // The clock is read separately for each variant, so the two start times may differ by the
        // time between the calls; onPageInteractive later overwrites both with one shared value.
        pageInfo.startTime = SystemClock.elapsedRealtime();
        AutofillVariant activeVariant25 = autofillState.getActiveOrDefaultVariant();
        if (activeVariant25 != null) {
            activeVariant25.pageInfo.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z, long j) {
        // The timestamp j is not forwarded to the dispatcher.
        BrowserEventDispatch.dispatchUpdateVisitedHistory(this, webViewRef, str, z);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2, long j) {
        // The timestamp is dropped and the arguments are passed in a different order than
        // received.
        BrowserEventDispatch.dispatchShouldOverrideUrlLoading(this, webViewRef, bool, bool2, str);
    }

    @Override
    public void onPageStart(String str, long j) {
        // Only the URL is forwarded; the timestamp is dropped.
        BrowserEventDispatch.dispatchPageStart(this, str);
    }

    @Override
    public String getKey() {
        return "autofill_controller";
    }

    @Override
    public boolean handleIntentAction(Intent intent, String action) {
        // Handles two host intent actions. It returns true only when the exit prompt was consumed,
        // either by saving a pending contact or payment prompt or by showing the dwell-time sheet.
        // The exit branch is skipped once tracked.isFailed is set, which happens after the sheet
        // is shown, so the sheet appears at most once while that flag stays set. The opt-out
        // action stores a domain's answer for checkOptOut and returns false.
        Preconditions.checkIndex(intent, 1);
        boolean isExitPrompt = action.equals("ACTION_PROMPT_IAB_AUTOFILL_ON_EXIT_BROWSER");
        if (!isExitPrompt || !state.sessionState.tracked.isFailed) {
            if (isExitPrompt) {
                AutofillState autofillState = state;
                PaymentFormKey formKey = autofillState.sessionState.formKey;
                FormState3 settingsSource = autofillState.settingsSource;
                Preconditions.checkIndex(formKey, 0);
                Preconditions.checkIndex(settingsSource, 1);
                promptHandled: {
                    // A pending prompt or save for the session's form key is resolved first. With
                    // no prompt type recorded, a cache-miss event is logged and control moves on
                    // to the dwell-time prompt.
                    if (FieldValidator.hasPendingPrompt(settingsSource, formKey, false) || FieldValidator.hasPendingSave(settingsSource, formKey, false)) {
                        PaymentRegistry paymentRegistry = autofillState.syncVariants(true).paymentState;
                        PaymentPromptType activePromptTarget = PaymentLookup.typeOf(paymentRegistry);
                        if (activePromptTarget != null) {
                            // The session is marked dismissed and DismissAction runs on the
                            // variants before any save is attempted, even when the save ends up
                            // disabled.
                            autofillState.sessionState.info.isDismissed = true;
                            autofillState.iterActiveOrMassRun(new DismissAction(0));
                            ContactEntryModel newContact = PaymentLookup.contactOf(paymentRegistry);
                            // The contact is kept only for Contact and Hybrid prompts; for any
                            // other type it becomes null before the saves below.
                            if (newContact == null || activePromptTarget != PaymentPromptType.Contact && activePromptTarget != PaymentPromptType.Hybrid) {
                                newContact = null;
                            }
                            // Dispatch by enum position: 1 and 3 take the payment path and 0 the
                            // contact path. 2 and 4 leave promptHandled without saving, and any
                            // other value throws IllegalStateException.
                            int ordinal = activePromptTarget.ordinal();
                            if (ordinal != 3 && ordinal != 1) {
                                if (ordinal != 0) {
                                    if (ordinal != 2 && ordinal != 4) {
                                        throw CollectionUtils4.newIllegalState();
                                    }
                                    break promptHandled;
                                }
                                FormContext formContext = new FormContext(AutofillEventType.IabClose, Constants2.DEFAULT_STAGE);
                                EventPayloadBinder.populateEventPayload(formContext, autofillState);
                                if (newContact == null) {
                                    break promptHandled;
                                }
                                AutofillSaveController.saveContactPrompt(formContext, newContact, autofillState);
                            } else {
                                // The Hybrid entry is preferred over the Payment entry. Its
                                // request becomes the default variant's request as the same
                                // instance, while the active variant gets a new object filled
                                // field by field; that copy still shares the extras and options
                                // maps and the card references.
                                PaymentEntry paymentData = (PaymentEntry) paymentRegistry.entries.get(PaymentPromptType.Hybrid);
                                if (paymentData != null || (paymentData = (PaymentEntry) paymentRegistry.entries.get(PaymentPromptType.Payment)) != null) {
                                    PaymentRequestState paymentRequestState = paymentData.request;
                                    if (paymentRequestState != null) {
                                        autofillState.defaultVariant.paymentRequest = paymentRequestState;
                                        AutofillVariant activeVariant = autofillState.getActiveOrDefaultVariant();
                                        if (activeVariant != null) {
                                            String sessionKey = paymentRequestState.sessionKey;
                                            String appId = paymentRequestState.appId;
                                            CardRef cardRefA = paymentRequestState.cardRefA;
                                            CardRef cardRefB = paymentRequestState.cardRefB;
                                            CardRef cardRefC = paymentRequestState.cardRefC;
                                            ContactValuesModel contactValues = paymentRequestState.contactValues;
                                            Map extras = paymentRequestState.extras;
                                            Long startTimeMs = paymentRequestState.startTimeMs;
                                            Long endTimeMs = paymentRequestState.endTimeMs;
                                            Map options = paymentRequestState.options;
                                            boolean isActive = paymentRequestState.isActive;
                                            Preconditions.checkIndex(sessionKey, 0);
                                            Preconditions.checkNotNullValue(extras);
                                            Preconditions.checkNotNullResult(options);
                                            PaymentRequestState paymentRequestState2 = new PaymentRequestState(0);
                                            paymentRequestState2.sessionKey = sessionKey;
                                            paymentRequestState2.appId = appId;
                                            paymentRequestState2.cardRefA = cardRefA;
                                            paymentRequestState2.cardRefB = cardRefB;
                                            paymentRequestState2.cardRefC = cardRefC;
                                            paymentRequestState2.contactValues = contactValues;
                                            paymentRequestState2.extras = extras;
                                            paymentRequestState2.startTimeMs = startTimeMs;
                                            paymentRequestState2.endTimeMs = endTimeMs;
                                            paymentRequestState2.options = options;
                                            paymentRequestState2.isActive = isActive;
                                            activeVariant.paymentRequest = paymentRequestState2;
                                        }
                                    }
                                }
                                Integer primaryStage = Constants2.PRIMARY_STAGE;
                                FormContext formContext2 = new FormContext(AutofillEventType.IabClose, primaryStage);
                                EventPayloadBinder.populateEventPayload(formContext2, autofillState);
                                // A disabled payment decision binds its reason, defaulting to
                                // DEFAULT_STAGE, and falls through to the dwell-time prompt; an
                                // enabled one continues to the return true below.
                                PromptDecision eval = AutofillSaveController.savePaymentPrompt(formContext2, newContact, autofillState);
                                if (!eval.enabled) {
                                    Integer defaultStage = Constants2.DEFAULT_STAGE;
                                    Integer reason = eval.reason;
                                    EventPayloadBinder.bindPromptResult(formContext2, autofillState, reason == null ? defaultStage : reason);
                                    break promptHandled;
                                }
                            }
                            // Reached after a contact save or an enabled payment decision. Dwell
                            // time defaults to 0 when the extra is missing, and it is logged as
                            // suppressed_save only when tracking has ended and is not muted.
                            Long extrasValue = intent.getLongExtra("BrowserLiteIntent.EXTRA_BROWSER_DWELL_TIME_MS", 0L);
                            TrackedState tracking = autofillState.sessionState.tracked;
                            if (tracking.hasEnded && !tracking.isMuted) {
                                DwellTimeLogger.logDwell(autofillState, extrasValue, "suppressed_save");
                            }
                            return true;
                        }
                        AutofillVariant defaultVariant = autofillState.defaultVariant;
                        PaymentMethod paymentMethod = PaymentFieldFilter.evaluate(autofillState.settingsSource, defaultVariant);
                        NoEntriesMap emptyMap = NoEntriesMap.INSTANCE;
                        AutofillLogger.logEvent(new AutofillLogEvent(null, null, null, null, null, null, null, null, null, null, emptyMap, false), null, autofillState,
                                "NUX_PERSONALIZATION_CACHE_MISSED", paymentMethod.label);
                    }
                }
                // Dwell-time prompt: shown only when tracking has ended, logDwell returns null and
                // an event is pending, and only for an existing navigation target.
                long dwellTimeMs = intent.getLongExtra("BrowserLiteIntent.EXTRA_BROWSER_DWELL_TIME_MS", 0L);
                AutofillState promptState = state;
                Preconditions.checkIndex(promptState, 0);
                Long extrasValue = dwellTimeMs;
                TrackedState tracking2 = promptState.sessionState.tracked;
                if (tracking2.hasEnded && DwellTimeLogger.logDwell(promptState, extrasValue, null) == null && tracking2.hasPendingEvent) {
                    PaymentState session = promptState.sessionState;
                    NavigationBuilder navigation = promptState.navigation;
                    if (navigation != null) {
                        WebViewRef webViewRef = navigation.getNavigationTarget();
                        if (webViewRef != null) {
                            PromptSheet activePrompt = promptState.scanResult;
                            // An already showing sheet is left in place, and the action is
                            // reported as not consumed.
                            if (activePrompt != null && ((ScanState) activePrompt).isShowing) {
                                return false;
                            }
                            Preconditions.requireNonNull(webViewRef);
                            ActionFunction acceptAction = new ActionFunction(1, promptState, webViewRef, session);
                            SwitchingFactory switchingFactory = ActionHelpers.newSwitch(50);
                            PromptActionDispatcher dispatcher = new PromptActionDispatcher(0, session, acceptAction);
                            ActionFunction declineAction = new ActionFunction(0, promptState, webViewRef, session);
                            DismissTask dismissTask = new DismissTask(promptState, 0);
                            PromptCloseAction closeAction = new PromptCloseAction(promptState, 2);
                            // ActionGate gathers the accept, decline, dismiss and close handlers;
                            // tokens built from it with 3 and 4 become the sheet's first and
                            // second actions.
                            ActionGate ccuVar = new ActionGate();
                            ccuVar.layout = promptState;
                            ccuVar.onStop = switchingFactory;
                            ccuVar.onStart = acceptAction;
                            ccuVar.onComplete = dispatcher;
                            ccuVar.onCancel = declineAction;
                            ccuVar.onError = dismissTask;
                            ccuVar.onMessage = closeAction;
                            PromptAction firstAction = ActionHelpers.newToken(ccuVar, 3);
                            PromptAction secondAction = ActionHelpers.newToken(ccuVar, 4);
                            PromptCallbacks callbacks = new PromptCallbacks();
                            callbacks.state = promptState;
                            callbacks.firstAction = firstAction;
                            callbacks.secondAction = secondAction;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ccuVar.style = callbacks;
                            // scanResult is set before show so that onHandleBackButtonPress,
                            // onTopWebViewChanged and destroy can reach the sheet. If show leaves
                            // it not showing, the reference stays but false is returned.
                            ScanState start = PromptFactory.create(promptState, ccuVar);
                            if (start != null) {
                                try {
                                    View rootView = promptState.rootView;
                                    KeyboardUtils.hideKeyboard(promptState.context, rootView);
                                    promptState.scanResult = start;
                                    ((PromptSheet) start).scanner.start();
                                    start.show();
                                    if (!start.isShowing) {
                                        return false;
                                    }
                                } catch (IllegalStateException e) {
                                    // An IllegalStateException from show cancels the sheet and
                                    // clears scanResult if it still points at this sheet; the
                                    // result is false either way.
                                    start.cancel();
                                    if (promptState.scanResult == start) {
                                        promptState.scanResult = null;
                                        return false;
                                    }
                                    return false;
                                }
                                // Setting isFailed blocks the exit branch on later intents and
                                // makes onBrowserClose evaluate skipped saves.
                                tracking2.isFailed = true;
                                return true;
                            }
                        }
                    }
                }
            } else if (action.equals("ACTION_IAB_AUTOFILL_OPTOUT_FETCHED")) {
                // A missing or empty domain is ignored. A missing opt-out extra counts as opted
                // out, because its default is true.
                String ownerKey = intent.getStringExtra("BrowserLiteIntent.EXTRA_AUTOFILL_OPTOUT_INFO_BUNDLE_DOMAIN_KEY");
                boolean isOptOut = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_AUTOFILL_OPTOUT_INFO_BUNDLE_IS_OPTOUT_KEY",
                        true);
                if (ownerKey != null && ownerKey.length() != 0) {
                    // This is the map that checkOptOut reads by frame domain and that saveState
                    // persists.
                    BooleanMaps.put(ownerKey, state.sessionState.optOutCache.optOutDomains, isOptOut);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void newWebViewCreated(WebViewRef webViewRef) {
        Preconditions.checkIndex(webViewRef, 0);
        Intent intent = super.intent;
        AutofillState autofillState = state;
        IngestionConfig ingestionConfig = autofillState.ingestionConfig;
        Preconditions.checkIndex(ingestionConfig, 2);
        FromageIngestor ingestor = new FromageIngestor();
        ingestor.frame = webViewRef;
        ingestor.intent = intent;
        ingestor.config = ingestionConfig;
        ingestor.session = autofillState;
        // When FieldValidator reports suppression, both the contact bridge and
        // FromageIngestor.FACTORY are listed; otherwise only the contact bridge. destroy passes
        // this same list to unregister.
        ingestor.expressionTypes = !FieldValidator.isSuppressed(autofillState.settingsSource, false) ? Collections.singletonList(SwitchBuilder.CONTACT_BRIDGE)
                : Collections.unmodifiableList(Arrays.asList(new BridgeType[]{SwitchBuilder.CONTACT_BRIDGE, FromageIngestor.FACTORY}));
        ingestor.callListeners = CollectionUtils4.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ResourceCache resourceCache = ResourceCache.getInstance();
        // Eleven bridge handlers with indexes 0 to 10, each bound to one JavaScript-facing name;
        // destroy unregisters exactly these names when the ingestor has no call listeners.
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 2), resourceCache, ingestor, "initializeCallbackHandler");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 3), resourceCache, ingestor, "notifyAutofillFocusoutEventV2");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 4), resourceCache, ingestor, "autofillAppliedStatusesV2");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 5), resourceCache, ingestor, "formSubmitted");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 6), resourceCache, ingestor, "onFromageEvent");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 7), resourceCache, ingestor, "proactivePromptsContactAutofillCallback");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 8), resourceCache, ingestor, "requestAutoFill");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 9), resourceCache, ingestor, "selectedContactFieldTag");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 10), resourceCache, ingestor, "saveAutofillData");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 0), resourceCache, ingestor, "onFormsCreated");
        FromageIngestor.register(new AutofillJsBridgeHandler(ingestor, 1), resourceCache, ingestor, "onFormUpdated");
        FormState3 settings = autofillState.settingsSource;
        SessionMobileConfigParams autofillSettings = (SessionMobileConfigParams) settings;
        ExperimentParam inPageParam = AutofillLifecycleKeys.IN_PAGE_PROMPT;
        // Per-frame variants are created only when IN_PAGE_PROMPT is on. Callers elsewhere
        // null-check the frame variant and otherwise write only the default variant.
        if (SessionMobileConfigParams.readGatedBool(autofillSettings, inPageParam, true)) {
            AutofillVariant variant = new AutofillVariant(ingestor, webViewRef, 1048572);
            autofillState.variants.put(webViewRef, variant);
        }
        PreferenceSource prefs = autofillState.listState.prefs;
        ConfigKey overrideKey = AutofillOverrideKeys.overrideKey;
        ConfigTag[] overrideTags = AutofillOverrideKeys.overrideTags;
        String resolveString = StringResolver2.resolveString(prefs, overrideKey, overrideTags, 0);
        // A non-empty override shows a toast and, unless it is beta in any case, sets the frame's
        // cache mode to 2.
        if (resolveString != null && resolveString.length() != 0) {
            Context context = autofillState.context;
            if (context != null) {
                Toast.makeText(context, StringConcat.concat("Internal Autofill JS OD Override: ", resolveString), 0).show();
            }
            if (!resolveString.equalsIgnoreCase("beta")) {
                webViewRef.getSettings().setCacheMode(2);
            }
        }
        autofillState.activeWebView = webViewRef;
        // Registers itemsRef under each of its keys as a weak reference, so the registry does not
        // keep it alive. Dead references are pruned first, and an existing reference to the same
        // object prevents a duplicate. The shared ints buffer is reset and refilled under its own
        // lock before the keys are read.
        ListenerTarget itemsRef = (ListenerTarget) autofillState.itemsB.getValue();
        ListenerRegistry registry = (ListenerRegistry) ViewUtils.getHolder(itemsRef.key);
        IntBuffer2 ints = registry.ints;
        synchronized (ints) {
            ints.count = 0;
            itemsRef.fillKeys(ints);
            int count = ints.count;
            for (int index = 0; index < count; index++) {
                int key = ints.values[index];
                SparseArray array = registry.byKey;
                synchronized (array) {
                    ArrayList list = (ArrayList) array.get(key);
                    if (list == null) {
                        AbstractCollection collection = CollectionUtils4.newArrayList();
                        collection.add(ObjectHelpers.newWeakReference(itemsRef));
                        array.put(key, collection);
                    } else {
                        ListenerRegistry.pruneDead(list);
                        boolean exists = false;
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (ReferenceIterators.nextReferent(it) == itemsRef) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            list.add(ObjectHelpers.newWeakReference(itemsRef));
                        }
                    }
                }
            }
        }
        // Frame callbacks reach this controller through the adapter; destroy nulls it for every
        // frame in sectionMap.
        webViewRef.clientListener = new WebViewCallbackAdapter(this, webViewRef);
        // Prefetch runs on a new thread only when tracking is on and the in-page prompt is off.
        if (SessionMobileConfigParams.readGatedBool(autofillSettings, TrackingConfigKeys.TRACKING_ENABLED, true)
                && !SessionMobileConfigParams.readGatedBool(autofillSettings, inPageParam, true)) {
            Context context = webViewRef.getContext();
            PrefetchRunnable prefetch = new PrefetchRunnable(context, this);
            new Thread(prefetch).start();
        }
        // destroy walks the keys of sectionMap to detach listeners and unregister bridges for each
        // frame.
        autofillState.sectionMap.put(webViewRef, ingestor);
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState.settingsSource, inPageParam, true)) {
            AutofillVariant variant3 = (AutofillVariant) autofillState.variants.get(webViewRef);
            if (variant3 != null) {
                variant3.ingestor = ingestor;
            }
        }
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState.settingsSource, AutofillFieldKey.FORCE_ENHANCED, false)) {
            ConfigStore listState = autofillState.listState;
            ForceEnhancedCallback forceEnhancedCallback = new ForceEnhancedCallback(this);
            new BackgroundTask(1, forceEnhancedCallback, listState).execute(new Void[0]);
        }
        View base2 = super.view;
        attachViews: {
            if (base2 != null) {
                ParentFragmentManager parentFragmentManager;
                // The parent fragment manager is read on the main thread: directly when already on
                // it, otherwise by posting a FutureTask and blocking on get(). Any exception,
                // including interruption, is reported and view attachment is skipped, as it also
                // is when no host or manager is found.
                try {
                    Handler mainThreadHandler = StringResolver2.mainThreadHandler();
                    if (Thread.currentThread().equals(mainThreadHandler.getLooper().getThread())) {
                        HostCallbacks host = autofillState.navigationSource;
                        if (host == null) {
                            break attachViews;
                        }
                        parentFragmentManager = ((BrowserLiteFragment) host).getParentFragmentManager();
                    } else {
                        FragmentManagerCallable callable = new FragmentManagerCallable(autofillState, 1);
                        FutureTask future = new FutureTask<>(callable);
                        StringResolver2.mainThreadHandler().post(future);
                        parentFragmentManager = (ParentFragmentManager) future.get();
                    }
                    if (parentFragmentManager == null) {
                        break attachViews;
                    }
                } catch (Exception e) {
                    ErrorReporter4.reportError(autofillState.animator, "parentFragmentManager was unable to be detected");
                    break attachViews;
                }
                // The bottom bar, keyboard prompt, anchor and inset runnables are posted to the UI
                // executor, while the scan-bar holder is built and stored on the state
                // synchronously.
                PromptViewBinder recyclerDataBinder = autofillState.mediaProvider;
                webViewRef.getContext();
                UiExecutor.post(new BarAttachRunnable(base2, parentFragmentManager, autofillState, recyclerDataBinder));
                Context webViewContext = webViewRef.getContext();
                UiExecutor.post(new ContactSoftKeyboardGarvoriaRunnable(webViewContext, base2, parentFragmentManager, autofillState, recyclerDataBinder));
                webViewRef.getContext();
                TaskInvoker sdcVar = new TaskInvoker(0, autofillState, recyclerDataBinder);
                ViewHolder4 jdcVar = new ViewHolder4();
                jdcVar.anchorView = base2;
                jdcVar.state = autofillState;
                jdcVar.scanBarId = R.id.iab_autofill_camera_scan_bar;
                jdcVar.iconRes = R.drawable.fb_ic_camera_filled_20;
                jdcVar.altIconRes = R.drawable.instagram_payments_outline_24;
                jdcVar.invoker = sdcVar;
                jdcVar.visibleSet = ObjectHelpers.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                autofillState.scanBar = jdcVar;
                webViewRef.getContext();
                UiExecutor.post(new AnchorViewRunnable(base2, autofillState));
                webViewRef.getContext();
                UiExecutor.post(new AnchorInsetsRunnable(base2, autofillState));
            }
        }
        PaymentAutofillInjector injector = allFramesInjector;
        Context context = super.context;
        // At most one payment script per frame, since a frame with a frameScripts entry is
        // skipped. It requires the autofocus gate and enabledFlag both off and
        // isSuppressed(config, true) true, whereas injectAutofillScript abandons its contact
        // script when isSuppressed(config, false) holds.
        if (injector.frameScripts.get(webViewRef) == null) {
            FormState3 injectorConfig = autofillState.settingsSource;
            SessionMobileConfigParams injectorParams = (SessionMobileConfigParams) injectorConfig;
            if (!SessionMobileConfigParams.readGatedBool(injectorParams, AutofillFieldKey.AUTOFOCUS_ENABLED, false) && !injectorParams.enabledFlag
                    && FieldValidator.isSuppressed(injectorConfig, true) && context != null) {
                if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) injectorConfig, AutofillFieldKey.USE_APP_CONTEXT, true)) {
                    context = context.getApplicationContext();
                }
                ScriptInjectorFactory factory = ScriptInjector.injector;
                Preconditions.requireNonNullContext(context);
                ScriptInjector injector2 = factory.injectorFor(context);
                String override = StringResolver2.resolveString(autofillState.listState.prefs, overrideKey, overrideTags, 0);
                // The address follows the same override rules as in injectAutofillScript.
                injector2.loadScript("autofill_payment_enhanced_v2",
                        override != null && override.length() != 0
                        ? (override.equalsIgnoreCase("beta") ? Constants2.BETA_CHANNEL : Constants2.PROD_CHANNEL).intValue() != 3
                        ? String.format("https://connect.%s.od.cdn.example/en_US/iab.autofill.enhanced.js",
                        StringResolver2.envSubdomain(override)) : "https://connect.cdn.example/en_US/iab.autofill.beta.enhanced.js" : "");
                ScriptInjector injector3 = factory.injectorFor(context);
                SheetBuilder sheetBuilder = new SheetBuilder();
                sheetBuilder.context = context;
                sheetBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ScriptInjectedCallback injectedCallback = new ScriptInjectedCallback(injector, 2);
                injector3.registerCallback(new ScriptCallback(sheetBuilder, autofillState, webViewRef, injectedCallback), "autofill_payment_enhanced_v2");
            }
        }
        autofillState.listState.subscribe(new ContactSettingsCallback(autofillState, 4));
        // Both threads are started again for every created frame.
        WarmupRunnable warmup = new WarmupRunnable(this);
        new Thread(warmup).start();
        ConfigRefreshRunnable configRefresh = new ConfigRefreshRunnable(this);
        new Thread(configRefresh).start();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onBrowserClose() {
        AutofillState autofillState = state;
        Long valueOf = null;
        autofillState.sessionToken = null;
        autofillState.pendingHandle = null;
        if (autofillState.sessionState.tracked.isFailed) {
            HostCallbacks host = autofillState.navigationSource;
            if (host != null) {
                Intent intent = host.getIntent();
                if (intent != null) {
                    valueOf = intent.getLongExtra("BrowserLiteIntent.EXTRA_BROWSER_DWELL_TIME_MS", 0L);
                }
            }
            PaymentState session = autofillState.sessionState;
            TrackedState tracked = session.tracked;
            // Dwell time stays null when there is no host or intent.
            tracked.startTime = valueOf;
            // isLooping is set once later_exit is logged, so a second close does not log it again.
            if (!tracked.isLooping) {
                AbstractCollection list = CollectionUtils4.newArrayList();
                AutofillVariant variant = autofillState.syncVariants(false);
                PaymentRegistry paymentRegistry = variant.paymentState;
                PaymentPromptType promptType = PaymentLookup.typeOf(paymentRegistry);
                noSuppressedSave: {
                    // Whether a save was suppressed depends on the prompt type's position: 0
                    // evaluates the contact, 1 and 3 evaluate the Hybrid or else Payment request,
                    // and any other type records nothing.
                    if (promptType != null) {
                        int ordinal = promptType.ordinal();
                        suppressedSave: {
                            PromptDecision decision;
                            checkDecision: {
                                if (ordinal != 1) {
                                    if (ordinal == 0) {
                                        ContactEntryModel contact = PaymentLookup.contactOf(paymentRegistry);
                                        if (contact != null) {
                                            ContactEntryModel suppressedContact = ProfileUserMapper.copyContactEntry(contact, ContactValuesMapper.toValues(contact.A00));
                                            PaymentEligibility eligibility = PaymentEligibility.INSTANCE;
                                            Integer defaultStage = Constants2.DEFAULT_STAGE;
                                            // Eligibility is computed on a copy of the contact
                                            // rebuilt from its values, at DEFAULT_STAGE.
                                            decision = eligibility.evaluateContact(new FormContext(AutofillEventType.IabClose, defaultStage), suppressedContact, autofillState, variant, true, false);
                                            Integer specialReason = decision.reason;
                                            int isSuppressed;
                                            // A reason equal to ALT_STAGE_A or ALT_STAGE_B counts
                                            // as suppressed.
                                            if (specialReason != Constants2.ALT_STAGE_A) {
                                                Integer altStageB = Constants2.ALT_STAGE_B;
                                                isSuppressed = 0;
                                                if (specialReason == altStageB) {
                                                    isSuppressed = 1;
                                                }
                                            } else {
                                                isSuppressed = 1;
                                            }
                                            boolean switchEligible = decision.enabled;
                                            // An enabled contact, or a suppressed one while
                                            // prompts are not suppressed, then consults the
                                            // payment decision. An enabled payment decision
                                            // records the save. A disabled one records it only
                                            // when the contact was enabled, the result is not
                                            // accepted and its reason is not PRIMARY_STAGE. A null
                                            // payment decision falls back to the contact
                                            // decision's enabled flag.
                                            if (switchEligible || isSuppressed != 0 && !AutofillState.isPromptSuppressed(autofillState)) {
                                                PromptDecision formResult = PaymentLookup.decide(variant.paymentRequest, autofillState, variant);
                                                if (formResult != null) {
                                                    if (!formResult.enabled) {
                                                        if (switchEligible && !PaymentEligibility.isAccepted(formResult)) {
                                                            Integer reason = formResult.reason;
                                                            if ((reason == null ? defaultStage : reason) != Constants2.PRIMARY_STAGE) {
                                                                break suppressedSave;
                                                            }
                                                        }
                                                        break noSuppressedSave;
                                                    }
                                                    break suppressedSave;
                                                }
                                                break checkDecision;
                                            }
                                        }
                                        break noSuppressedSave;
                                    }
                                    if (ordinal != 3) {
                                        break noSuppressedSave;
                                    }
                                }
                                PaymentEntry qoVar = (PaymentEntry) paymentRegistry.entries.get(PaymentPromptType.Hybrid);
                                if (qoVar == null) {
                                    qoVar = (PaymentEntry) paymentRegistry.entries.get(PaymentPromptType.Payment);
                                    if (qoVar == null) {
                                        break noSuppressedSave;
                                    }
                                }
                                PaymentRequestState request = qoVar.request;
                                if (request == null) {
                                    break noSuppressedSave;
                                }
                                decision = PaymentLookup.decide(request, autofillState, variant);
                                if (decision == null) {
                                    break noSuppressedSave;
                                }
                            }
                            if (!decision.enabled) {
                                break noSuppressedSave;
                            }
                        }
                        PaymentFormKey formKey = session.formKey;
                        FormState3 settings = autofillState.settingsSource;
                        Preconditions.checkIndex(formKey, 0);
                        Preconditions.checkIndex(settings, 1);
                        // Even a suppressed decision is recorded only while a prompt or save is
                        // still pending for the form key.
                        if (FieldValidator.hasPendingPrompt(settings, formKey, false) || FieldValidator.hasPendingSave(settings, formKey, false)) {
                            list.add("suppressed_save");
                        }
                    }
                }
                if (!list.isEmpty()) {
                    tracked.isLooping = true;
                    Integer num2 = Constants2.LOG_STAGE;
                    Integer num3 = Constants2.DEFAULT_STAGE;
                    Integer num4 = Constants2.BETA_CHANNEL;
                    // Example: one skipped save logs skipped_prompts as the JSON text
                    // ["suppressed_save"].
                    List flattenedFlags = ListUtils5.toList(list);
                    FeedEventLogger.logExit(autofillState, num2, num3, num4, "later_exit",
                            SingleEntryMaps.of("skipped_prompts", new JSONArray(flattenedFlags).toString()));
                }
            }
        }
        Analytics2.logState(autofillState);
        // The flush, IAB_CLOSE and marker end depend on the tracking gate; the analytics state
        // above is logged regardless.
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState.settingsSource, TrackingConfigKeys.TRACKING_ENABLED, true)) {
            AutofillLogger.flush(autofillState);
            AutofillEventBuilder.logEvent(autofillState, "IAB_CLOSE");
            MarkerTracker dVar = autofillState.selectionState;
            if (dVar.markerConfig.isEnabled(true)) {
                dVar.markerLogger.endAllInstancesOfMarker(772805755, (short) 615);
            }
        }
    }

    @Override
    public void onDomLoaded(WebViewRef webViewRef) {
        // Checks opt-out for the frame, then records its current URL on the default and frame
        // variants.
        Preconditions.requireNonNull(webViewRef);
        checkOptOut(webViewRef);
        AutofillState autofillState = state;
        autofillState.defaultVariant.pageInfo.url = webViewRef.getUrl();
        AutofillVariant variant = autofillState.getSessionVariant(webViewRef);
        if (variant != null) {
            variant.pageInfo.url = webViewRef.getUrl();
        }
    }

    @Override
    public void onExtensionCreated(Context context, Intent intent, View view, HostCallbacks base, NavigationBuilder navigationBuilder, ViewCallbacks c2c) {
        ObjectHelpers2.init(context, intent, view, base);
        Preconditions.requireNonNullSheet(navigationBuilder);
        if (navigationBuilder instanceof BrowserLifecycleOwner) {
            state.lifecycleOwner = (BrowserLifecycleOwner) navigationBuilder;
        }
        AutofillState autofillState = state;
        autofillState.rootView = view;
        autofillState.navigationSource = base;
        autofillState.navigation = navigationBuilder;
        ServiceRegistry locator = serviceLocator;
        locator.getService(ExtensionServiceA.class);
        locator.getService(ExtensionServiceB.class);
        if (lifecycleHolder == null) {
            Object searchSource = locator.getService(SearchSource.class);
            if (searchSource != null) {
                LifecycleHolder holder = new LifecycleHolder(0);
                lifecycleHolder = holder;
                DeepLinkHandler observer = new DeepLinkHandler(this);
                lifecycleObserver = observer;
                // Binding runs in two rounds. First any previous observer is unbound with the old
                // onUnbind, the observer is set and the old onBind is called. Then the current
                // observer is unbound again with the old onUnbind, ServiceBinder actions 5 and 6
                // are installed, and the observer is bound with the new bind action. The observer
                // ends up bound through ServiceBinder 5, with 6 left for destroy to call.
                Object previous = holder.current;
                if (previous != null) {
                    Function1 onUnbind = holder.onUnbind;
                    if (onUnbind != null) {
                        onUnbind.invoke(previous);
                    }
                }
                holder.current = observer;
                Function1 onBind = holder.onBind;
                if (onBind != null) {
                    onBind.invoke(observer);
                }
                ServiceBinder bindAction = new ServiceBinder(searchSource, 5);
                ServiceBinder unbindAction = new ServiceBinder(searchSource, 6);
                Object bound = holder.current;
                if (bound != null) {
                    Function1 currentUnbind = holder.onUnbind;
                    if (currentUnbind != null) {
                        currentUnbind.invoke(bound);
                    }
                }
                holder.onBind = bindAction;
                holder.onUnbind = unbindAction;
                Object current = holder.current;
                if (current != null) {
                    bindAction.invoke(current);
                }
            }
        }
        // The base implementation runs after the state fields above are populated.
        super.onExtensionCreated(context, intent, view, base, navigationBuilder, c2c);
    }

    @Override
    public void onExternalUrlRequested(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        // Back is consumed only when a prompt sheet is showing, its DialogSheet is open and the
        // sheet handles the press; otherwise false lets the browser handle it.
        PromptSheet activePrompt = state.scanResult;
        if (activePrompt != null) {
            ScanState scanState = (ScanState) activePrompt;
            if (scanState.isShowing) {
                DialogSheet sheet = scanState.sheet;
                if (sheet != null && ((SheetHost) sheet).isOpen && sheet.onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageCommitVisible(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageFinished(WebViewRef webViewRef, String str) {
        // Runs the opt-out check again at page finish, so an answer cached after DOM load can
        // still lead to injection.
        Preconditions.requireNonNull(webViewRef);
        checkOptOut(webViewRef);
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPageInteractive(WebViewRef webViewRef, long j) {
        // Also resets the page start time to the interactive moment, overwriting the values
        // startPage set, with one timestamp shared by the default and frame variants.
        Preconditions.requireNonNull(webViewRef);
        checkOptOut(webViewRef);
        long now = SystemClock.elapsedRealtime();
        AutofillState autofillState = state;
        autofillState.defaultVariant.pageInfo.startTime = now;
        AutofillVariant active = autofillState.getSessionVariant(webViewRef);
        if (active != null) {
            active.pageInfo.startTime = now;
        }
    }

    @Override
    public void onPageStart(WebViewRef webViewRef, String str, long j) {
        // clearPageState runs first so tracking points at the top frame before startPage logs and
        // resets.
        Preconditions.requireNonNull(webViewRef);
        Preconditions.checkNotNullArgument(str);
        clearPageState(webViewRef);
        startPage(str);
    }

    @Override
    public void onPause(boolean z) {
        // IAB_PAUSE is logged only under the tracking gate; the argument is ignored.
        AutofillState autofillState = state;
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState.settingsSource, TrackingConfigKeys.TRACKING_ENABLED, true)) {
            AutofillEventBuilder.logEvent(autofillState, "IAB_PAUSE");
        }
    }

    @Override
    public void onPageStart(String str) {
        // With no frame given, clearPageState falls back to the top frame or the tracker's current
        // target.
        Preconditions.requireNonNull(str);
        clearPageState(null);
        startPage(str);
    }

    @Override
    public void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onSetChromeTitle(String str) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {
        // Keyboard and orientation changes are handled after the configured timeout on the main
        // thread; only the first two flags reach KeyboardRunnable.
        StringResolver2.mainThreadHandler().postDelayed(new KeyboardRunnable(this, z, z2), state.settingsSource.getTimeout());
    }

    @Override
    public void onTopWebViewChanged(WebViewRef webViewRef) {
        AutofillState autofillState = state;
        PaymentState session = autofillState.sessionState;
        session.tracked.switchTarget(webViewRef);
        if (AutofillState.isMultiWebViewEnabled(autofillState)) {
            WebViewRef previousTop = session.topWebView;
            session.topWebView = webViewRef;
            if (!Preconditions.areEqual(previousTop, webViewRef)) {
                if (autofillState.sessionToken != null) {
                    autofillState.sessionToken = ObjectHelpers.newSessionToken();
                    autofillState.pendingHandle = null;
                }
                PromptSheet activePrompt = autofillState.scanResult;
                if (activePrompt != null && ((ScanState) activePrompt).isShowing) {
                    activePrompt.cancel();
                }
                autofillState.scanResult = null;
                session.pendingWebView = null;
                // pendingFlag is set to DEFAULT_STAGE on both the default and the active variant.
                Integer num = autofillState.defaultVariant.sectionFlags.pendingFlag = Constants2.DEFAULT_STAGE;
                AutofillVariant active = autofillState.getActiveOrDefaultVariant();
                if (active != null) {
                    active.sectionFlags.pendingFlag = num;
                }
                PromptAnalytics.hide(autofillState);
                UiExecutor.post(new HidePromptsRunnable(autofillState));
                KeyboardPromptState bdvVar = autofillState.keyboardContainer;
                if (bdvVar != null) {
                    bdvVar.dismiss();
                }
                ViewHolder4 jdcVar = autofillState.scanBar;
                if (jdcVar != null) {
                    jdcVar.hide();
                }
                CardDetailsController sgrVar = autofillState.cardDetails;
                if (sgrVar != null) {
                    sgrVar.hide();
                }
            }
        }
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
        // The argument check result is reused as the flag passed to Preconditions.checkIndex and
        // FieldValidator.isSuppressed. Touches that are not suppressed forward only the action
        // code as a WebViewTouch event.
        int isTag = CollectionUtils4.checkTouchArguments(view, motionEvent) ? 1 : 0;
        AutofillState autofillState = state;
        FormState3 formState = autofillState.settingsSource;
        Preconditions.checkIndex(formState, isTag);
        if (!FieldValidator.isSuppressed(formState, isTag != 0)) {
            int action = motionEvent.getAction();
            FormTouchHandler.onTouch(AutofillEventType.WebViewTouch, autofillState, null, action);
        }
    }

    @Override
    public void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    @Override
    public void onUrlMayChange(String str) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsSnapshot xa) {
        Preconditions.checkIndex(xa, 0);
        try {
            AutofillState autofillState = state;
            ViewHolder4 jdc = autofillState.scanBar;
            if (jdc != null) {
                View view = jdc.barView;
                if (view != null && view.getVisibility() == 0) {
                    view.setPadding(0, 0, 0, InsetCalculator.getBottomInset(ViewUtils.getViewContext(jdc.anchorView), xa));
                }
            }
            BottomBarHolder zVar = autofillState.payment;
            if (zVar != null) {
                View view = zVar.view;
                if (view != null && view.getVisibility() == 0) {
                    AutofillState barState = zVar.state;
                    if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) barState.settingsSource, AutofillFieldKey.BAR_PADDING_ENABLED, true)) {
                        Context context = barState.context;
                        if (context != null) {
                            int inset2 = InsetCalculator.getBottomInset(context, xa);
                            if (inset2 != view.getPaddingBottom()) {
                                view.setPadding(0, 0, 0, inset2);
                            }
                        }
                    }
                }
            }
            ContactAutofillPrompt ctgVar = autofillState.contactPrompt;
            if (ctgVar != null) {
                View view2 = ctgVar.keyboardContainer;
                if (view2 != null && view2.getVisibility() == 0) {
                    AutofillState autofillState2 = ctgVar.primaryController;
                    if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState2.settingsSource, AutofillFieldKey.PAYMENT_PADDING_ENABLED, true)) {
                        Context context2 = autofillState2.context;
                        if (context2 != null) {
                            int inset3 = InsetCalculator.getBottomInset(context2, xa);
                            if (inset3 != view2.getPaddingBottom()) {
                                view2.setPadding(0, 0, 0, inset3);
                            }
                        }
                    }
                }
            }
            KeyboardPromptState bdvVar = autofillState.keyboardContainer;
            if (bdvVar != null) {
                bdvVar.onInsetsChanged(xa);
            }
            CardDetailsController sgrVar = autofillState.cardDetails;
            if (sgrVar != null) {
                LithoView vvc = sgrVar.container;
                if (vvc != null && vvc.getVisibility() == 0) {
                    AutofillState autofillState3 = sgrVar.state;
                    W3CCardDetail creditCard = CardStateReader.readDetail(autofillState3);
                    if (creditCard != null) {
                        ContentHolder6 ozfVar = CardStateReader.readHolder(autofillState3);
                        if (ozfVar != null) {
                            Context context3 = autofillState3.context;
                            if (context3 != null) {
                                int inset4 = InsetCalculator.getBottomInset(context3, xa);
                                if (inset4 != sgrVar.lastInset) {
                                    CardDetailsController.updateLayout(sgrVar, ozfVar, vvc, creditCard.A00, inset4);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger9.logSoftError("AutofillControllerBase", "onWindowInsetsChanged failed", e);
        }
    }

    @Override
    public void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle.containsKey("mOptOutDomains")) {
            Serializable domains;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                domains = bundle.getSerializable("mOptOutDomains", ConcurrentHashMap.class);
            } else {
                domains = bundle.getSerializable("mOptOutDomains");
            }
            if (domains instanceof ConcurrentHashMap) {
                ConcurrentHashMap optOutDomains = (ConcurrentHashMap) domains;
                if (optOutDomains != null) {
                    // Merged into the existing opt-out map with putAll, so answers already fetched
                    // this session are kept unless the bundle overwrites them.
                    state.sessionState.optOutCache.optOutDomains.putAll(optOutDomains);
                }
            }
        }
        if (bundle.containsKey("mDomainAcceptedAutofill")) {
            Serializable acceptedDomains;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                acceptedDomains = bundle.getSerializable("mDomainAcceptedAutofill", HashMap.class);
            } else {
                acceptedDomains = bundle.getSerializable("mDomainAcceptedAutofill");
            }
            if ((acceptedDomains instanceof HashMap) && acceptedDomains != null) {
                AutofillState autofillState = state;
                Preconditions.requireNonNull(autofillState);
                // Accepted domains are applied to the variants through AcceptedDomainsRestore.
                autofillState.iterActiveOrMassRun(new AcceptedDomainsRestore(acceptedDomains, 4));
            }
        }
        if (bundle.containsKey("mPageUrl")) {
            CharSequence url = bundle.getCharSequence("mPageUrl");
            AutofillState autofillState = state;
            // A missing or null CharSequence clears the URL on both variants.
            autofillState.defaultVariant.pageInfo.url = url != null ? url.toString() : null;
            AutofillVariant active = autofillState.getActiveOrDefaultVariant();
            if (active != null) {
                active.pageInfo.url = url != null ? url.toString() : null;
            }
        }
        if (bundle.containsKey("mActionTracking")) {
            ActionTrackingModel actionTracking = (ActionTrackingModel) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? bundle.getParcelable("mActionTracking", ActionTrackingModel.class)
                    : bundle.getParcelable("mActionTracking"));
            if (actionTracking != null) {
                AutofillState autofillState = state;
                // The default variant takes the restored model itself. The active variant gets a
                // copy whose per-key lists are new, so later changes to one variant's lists do not
                // appear in the other; LinkedHashMap keeps the key order.
                autofillState.defaultVariant.tracking = actionTracking;
                Map byAction = actionTracking.A01;
                AbstractMap map = BooleanHelper.createLinkedHashMapForMap(byAction);
                Iterator it = CollectionUtils4.entryIterator(byAction);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(it);
                    map.put(entry.getKey(), ListUtils5.copyList((Collection) entry.getValue()));
                }
                LinkedHashMap localScope = new LinkedHashMap<>(map);
                Map byField = actionTracking.A02;
                AbstractMap map2 = BooleanHelper.createLinkedHashMapForMap(byField);
                Iterator it2 = CollectionUtils4.entryIterator(byField);
                while (it2.hasNext()) {
                    Map.Entry entry2 = CollectionUtils4.nextEntry(it2);
                    map2.put(entry2.getKey(), ListUtils5.copyList((Collection) entry2.getValue()));
                }
                LinkedHashMap fieldScope = new LinkedHashMap<>(map2);
                List actions = ListUtils5.copyOf(actionTracking.A00);
                ActionTrackingModel model = new ActionTrackingModel(actions, localScope, fieldScope);
                AutofillVariant active = autofillState.getActiveOrDefaultVariant();
                if (active != null) {
                    active.tracking = model;
                }
            }
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = ObjectHelpers.newBundle();
        AutofillState autofillState = state;
        Map domains = autofillState.sessionState.optOutCache.optOutDomains;
        bundle.putSerializable("mOptOutDomains", new ConcurrentHashMap<>(domains));
        bundle.putSerializable("mDomainAcceptedAutofill", ErrorFactory.copyToHashMap(autofillState.getSessionState().promptFlags.acceptedDomains));
        bundle.putCharSequence("mPageUrl", autofillState.getSessionState().pageInfo.url);
        bundle.putParcelable("mActionTracking", autofillState.getSessionState().tracking);
        return bundle;
    }

    @Override
    public String getUrl() {
        // This extension supplies no URL, either here or for the initial load.
        return null;
    }

    @Override
    public String getUrlForInitialLoad(String str) {
        return null;
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z) {
        // For tracked frames, closes the payment request. Under the tracking gate it also sends
        // crowdsourced field predictions, evaluates the save prompt, logs a pending card save and
        // clears per-field action tracking. The checkArguments result is passed on as the flag for
        // syncVariants and readGatedBool.
        boolean checked = CollectionUtils4.checkArguments(webViewRef, str);
        FormContext formContext = new FormContext(AutofillEventType.UpdateVisitedHistory, Constants2.PRIMARY_STAGE);
        AutofillState autofillState = state;
        EventContextPopulator.populateEventContext(formContext, autofillState);
        if (FieldValidator.isTrackedWebView(autofillState, webViewRef)) {
            AutofillVariant defaultVariant = autofillState.defaultVariant;
            defaultVariant.paymentRequest.isActive = false;
            AutofillVariant variant = autofillState.getSessionVariant(webViewRef);
            if (variant != null) {
                variant.paymentRequest.isActive = false;
            }
            FormState3 settings = autofillState.settingsSource;
            if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settings, TrackingConfigKeys.TRACKING_ENABLED, checked)) {
                if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settings, TrackingConfigKeys.CROWDSOURCING_ENABLED, false)) {
                    Map predictions = autofillState.syncVariants(checked).visibleFields.predictions;
                    if (predictions != null && !predictions.isEmpty()) {
                        PaymentState session = autofillState.sessionState;
                        SessionInfo info = session.info;
                        String sessionId = info.sessionId;
                        Preconditions.checkIndex(sessionId, 0);
                        String pageUrl = null;
                        String bucketCode = null;
                        String requestId = ViewUtils.newRandomId();
                        // bucketCode stays null when no bucket is set; otherwise one of two fixed
                        // codes is chosen by whether the bucket equals 1.
                        Number bucket = session.variantInfo.bucket;
                        if (bucket != null) {
                            if (bucket.intValue() != 1) {
                                bucketCode = "1234";
                            } else {
                                bucketCode = "5678";
                            }
                        }
                        if (autofillState.navigation != null) {
                            pageUrl = autofillState.syncVariants(checked).pageInfo.url;
                        }
                        String stateKey = AutofillVariant.stateKeyOf(autofillState.syncVariants(checked));
                        String paymentLabel = PaymentFieldFilter.evaluate(settings, autofillState.syncVariants(checked)).label;
                        String surface = info.surface;
                        if (!predictions.isEmpty()) {
                            ArrayList values = ObjectHelpers.copyToList(predictions.values());
                            if (values.isEmpty() != checked) {
                                // An existing crowdsourcingExtras bundle receives the new entries
                                // and is the one sent; without it, a new bundle is built and sent
                                // but not stored on the state.
                                Bundle bundle = state.crowdsourcingExtras;
                                if (bundle != null) {
                                    bundle.putAll(CrowdsourcingBundle.create(surface, paymentLabel, pageUrl, requestId, sessionId, bucketCode, stateKey, values));
                                } else {
                                    bundle = CrowdsourcingBundle.create(surface, paymentLabel, pageUrl, requestId, sessionId, bucketCode, stateKey, values);
                                }
                                EventSession eventSession = EventSession.getInstance();
                                AbstractMap extras = CollectionHelpers.newHashMap();
                                extras.put("action", "BrowserLiteIntent.IAB_AUTOFILL_CROWDSOURCING_PREDICTIONS");
                                EventSession.dispatch(new IntentDispatchRunnable(bundle, eventSession, extras, 2), eventSession, false);
                            }
                        }
                        // Predictions are cleared whether or not a bundle was dispatched.
                        defaultVariant.visibleFields.predictions = null;
                        AutofillVariant variant2 = autofillState.getSessionVariant(webViewRef);
                        if (variant2 != null) {
                            variant2.visibleFields.predictions = null;
                        }
                    }
                }
                EventPayloadBinder.populateEventPayload(formContext, autofillState);
                PromptDecision eval = AutofillSaveController.savePaymentPrompt(formContext, null, autofillState);
                if (!eval.enabled) {
                    Integer defaultStage = Constants2.DEFAULT_STAGE;
                    Integer reason = eval.reason;
                    EventPayloadBinder.bindPromptResult(formContext, autofillState, reason == null ? defaultStage : reason);
                }
                PaymentRequestState pendingRequest = autofillState.syncVariants(checked).pendingCardRequest;
                if (pendingRequest != null) {
                    CardRef cardRef = pendingRequest.cardRefA;
                    // A pending card is logged as saved on navigation only when the payment
                    // request has an end time; it is then cleared from both the default and the
                    // active variant.
                    if (cardRef != null && autofillState.syncVariants(checked).paymentRequest.endTimeMs != null) {
                        CardDetails details = CardDetailsMapper.toCardDetails(null, cardRef, null);
                        PaymentSaveLogger.logCardSave(cardRef, autofillState, autofillState.getActiveOrDefaultVariant(), details, "ALL_NAVIGATION");
                        autofillState.defaultVariant.pendingCardRequest = null;
                        AutofillVariant active = autofillState.getActiveOrDefaultVariant();
                        if (active != null) {
                            active.pendingCardRequest = null;
                        }
                    }
                }
                // The whole per-field A02 map is cleared here, unlike startPage, which clears only
                // the entry for the new URL.
                defaultVariant.tracking.A02.clear();
                AutofillVariant variant3 = autofillState.getSessionVariant(webViewRef);
                if (variant3 != null) {
                    variant3.tracking.A02.clear();
                }
            }
        }
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
    }

    @Override
    public void destroy() {
        AutofillState autofillState = state;
        PromptSheet activePrompt = autofillState.scanResult;
        if (activePrompt != null) {
            ScanState scanState = (ScanState) activePrompt;
            DialogSheet sheet = scanState.sheet;
            if (sheet != null && ((SheetHost) sheet).isOpen) {
                scanState.cancel();
            }
        }
        autofillState.sessionToken = null;
        autofillState.pendingHandle = null;
        LifecycleHolder holder = lifecycleHolder;
        if (holder != null) {
            Object current = holder.current;
            if (current != null) {
                // The observer is unbound with the installed unbind action before the holder's
                // slots are nulled.
                Function1 onUnbind = holder.onUnbind;
                if (onUnbind != null) {
                    onUnbind.invoke(current);
                }
            }
            holder.current = null;
            holder.onBind = null;
            holder.onUnbind = null;
        }
        lifecycleHolder = null;
        lifecycleObserver = null;
        // Mirrors the registration in newWebViewCreated: references to itemsRef are cleared and
        // dead references pruned, and a key whose list becomes empty is removed from the array.
        ListenerTarget itemsRef = (ListenerTarget) autofillState.itemsB.getValue();
        ListenerRegistry registry = (ListenerRegistry) ViewUtils.getHolder(itemsRef.key);
        IntBuffer2 ints = registry.ints;
        synchronized (ints) {
            ints.count = 0;
            itemsRef.fillKeys(ints);
            int count = ints.count;
            for (int index = 0; index < count; index++) {
                int key = ints.values[index];
                SparseArray array = registry.byKey;
                synchronized (array) {
                    ArrayList list = (ArrayList) array.get(key);
                    if (list != null) {
                        Iterator it = ViewUtils.iteratorOf(list);
                        while (it.hasNext()) {
                            Reference reference = (Reference) ViewUtils.nextOf(it);
                            if (reference.get() == itemsRef) {
                                reference.clear();
                            }
                        }
                        ListenerRegistry.pruneDead(list);
                        if (list.isEmpty()) {
                            array.remove(key);
                        }
                    }
                }
            }
        }
        PaymentAutofillInjector injector = allFramesInjector;
        injector.injectedFrames.clear();
        injector.scriptRemover.invoke(null);
        injector.currentScript = null;
        Map frameScripts = injector.frameScripts;
        // Handles are copied out and the map is cleared before removal. A failure removing one
        // handle is logged and the remaining handles are still removed.
        List handles = ListUtils5.valuesOf(frameScripts);
        frameScripts.clear();
        for (ScriptHandle scriptHandle : (List<ScriptHandle>) handles) {
            if (scriptHandle != null) {
                try {
                    scriptHandle.remove();
                } catch (Exception e) {
                    Logger9.logWarning("AutofillAllFramesInjector", e, "Failed to remove all-frames autofill script");
                }
            }
        }
        PaymentState session = autofillState.sessionState;
        session.frameHandle = null;
        ScrollController scrollController = autofillState.scrollController;
        if (scrollController != null) {
            Integer num = Constants2.CANCEL_TOKEN;
            UiExecutor.post(new DwellFinishRunnable(scrollController, num));
        }
        Iterator webViewRefIt = MapIterators.keysOf(autofillState.sectionMap);
        while (webViewRefIt.hasNext()) {
            WebViewRef webViewRef = (WebViewRef) webViewRefIt.next();
            webViewRef.clientListener = null;
            FromageIngestor helper = (FromageIngestor) autofillState.sectionMap.get(webViewRef);
            if (helper != null) {
                List callListeners = helper.callListeners;
                // Bridges that have call listeners are removed through them. Otherwise the eleven
                // names registered in newWebViewCreated are unregistered from the shared
                // ResourceCache with the same expression types.
                if (!callListeners.isEmpty()) {
                    for (CallListener callListener : (List<CallListener>) callListeners) {
                        callListener.remove();
                    }
                    callListeners.clear();
                } else {
                    ResourceCache resourceCache = ResourceCache.getInstance();
                    List expressionTypes = helper.expressionTypes;
                    resourceCache.unregister("initializeCallbackHandler", expressionTypes);
                    resourceCache.unregister("notifyAutofillFocusoutEventV2", expressionTypes);
                    resourceCache.unregister("autofillAppliedStatusesV2", expressionTypes);
                    resourceCache.unregister("formSubmitted", expressionTypes);
                    resourceCache.unregister("onFromageEvent", expressionTypes);
                    resourceCache.unregister("proactivePromptsContactAutofillCallback", expressionTypes);
                    resourceCache.unregister("requestAutoFill", expressionTypes);
                    resourceCache.unregister("selectedContactFieldTag", expressionTypes);
                    resourceCache.unregister("saveAutofillData", expressionTypes);
                    resourceCache.unregister("onFormsCreated", expressionTypes);
                    resourceCache.unregister("onFormUpdated", expressionTypes);
                }
            }
            Map map = PendingRegistry.entries;
            synchronized (map) {
                map.get(webViewRef);
            }
        }
        autofillState.sectionMap = CollectionHelpers.newHashMap();
        autofillState.variants.clear();
        // References are dropped only when RESET_ON_DESTROY is on; otherwise the state keeps its
        // context, views and frames.
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) autofillState.settingsSource, AutofillLifecycleKeys.RESET_ON_DESTROY, true)) {
            autofillState.context = null;
            autofillState.navigationSource = null;
            autofillState.lifecycleOwner = null;
            autofillState.navigation = null;
            autofillState.extensionParams = null;
            autofillState.rootView = null;
            autofillState.activeWebView = null;
            session.topWebView = null;
            session.pendingWebView = null;
        }
        // The token and handle are cleared again after the teardown steps above.
        autofillState.sessionToken = null;
        autofillState.pendingHandle = null;
        ObserverSlot lifecycleRef = autofillState.feedCallbacksRef;
        if (lifecycleRef != null) {
            Object feedRef = autofillState.stateMap.getValue();
            Preconditions.checkIndex(feedRef, 0);
            // The shared slot is cleared only while it still holds this state's stateMap value, so
            // a slot that another owner has taken over is left intact.
            if (lifecycleRef.current == feedRef) {
                lifecycleRef.current = null;
            }
        }
        super.destroy();
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
        return false;
    }

    @Override
    public void webViewPopped(WebViewRef webViewRef) {
        // Removes one frame's registrations: its sectionMap entry, injected-frame mark and script
        // handle. The session token rotates only when a token exists and the popped frame is the
        // active or top frame. The frame's variant is removed only in multi-webview mode.
        Preconditions.requireNonNull(webViewRef);
        AutofillState autofillState = state;
        if (autofillState.sessionToken != null && (autofillState.activeWebView == webViewRef || autofillState.sessionState.topWebView == webViewRef)) {
            autofillState.sessionToken = ObjectHelpers.newSessionToken();
            autofillState.pendingHandle = null;
        }
        autofillState.sectionMap.remove(webViewRef);
        PaymentAutofillInjector injector = allFramesInjector;
        injector.injectedFrames.remove(webViewRef);
        Map frameScripts = injector.frameScripts;
        if (frameScripts.containsKey(webViewRef)) {
            ScriptHandle scriptHandle = (ScriptHandle) frameScripts.remove(webViewRef);
            if (scriptHandle != null) {
                try {
                    scriptHandle.remove();
                } catch (Exception e) {
                    Logger9.logWarning("AutofillAllFramesInjector", e, "Failed to remove all-frames autofill script");
                }
            }
        }
        Map map = PendingRegistry.entries;
        synchronized (map) {
            map.get(webViewRef);
        }
        if (AutofillState.isMultiWebViewEnabled(autofillState)) {
            autofillState.variants.remove(webViewRef);
        }
    }

    @Override
    public void restoreWebViewStack(WebViewRef webViewRef) {
    }
}
