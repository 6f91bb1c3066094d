/*
 * Drives one autofill run inside an embedded browser. It takes the requested field values and
 * waits for the page DOM. It maps the values to field types, fills the fields one at a time in the
 * page's inner frame, and submits the form once every required group is covered. Browser callbacks
 * supply the current web view, held weakly, and the DOM-ready signal, and request interception
 * turns tracking-pixel conversion events into tasks posted to the main thread. A fill sequence
 * number, bumped by each accepted request and captured by submit and callbacks, works with the
 * started, finished, awaitingFill and destroyed flags to guard progress. Stall, retry and submit
 * timers share one Handler, and finish delivers at most one result per run to the event sink's
 * listener.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AutofillSession extends BrowserCallbackBase implements FormFillListener, FormEventListener, WebViewLifecycleListener {
    /**
     * Lower-case event names that count as conversions; the intercepted ev query value is
     * lower-cased before lookup, so Lead matches.
     */
    public static final java.util.Set CONVERSION_EVENTS = SetBuilders.setOf(new String[]{"lead", "completeregistration", "submitapplication",
            "contact", "schedule"});
    /**
     * Maps lower-case field keys, as produced by normalizeFields, to field types; request keys
     * outside its ten entries get no value, and a required key none of whose normalized keys
     * appear here stops planFill.
     */
    public static final java.util.Map FIELD_TYPE_MAP;
    /**
     * Splits a trimmed full name into first and last parts.
     */
    public static final TextRegex WHITESPACE_PATTERN;
    /**
     * If a required key maps to any of these three name types, its group is widened to all three,
     * so filling any one name field satisfies it.
     */
    public static final java.util.Set NAME_FIELD_TYPES;
    /**
     * Bumped by each accepted autofill request; submit and callbacks capture it so work from an
     * older request can be told apart.
     */
    public int fillSequence;
    /**
     * Runs the stall, retry and submit timers; finish and destroy remove everything queued on it.
     */
    public Handler handler;
    public AutofillResultCallback eventSink;
    /**
     * Plan built by planFill just before startFill; reset to null at each new request.
     */
    public FillPlan pendingFill;
    public AutofillController controller;
    /**
     * Fill sequence captured when submit begins; recordSubmitSignal acts only while it equals
     * fillSequence, and resetState clears it.
     */
    public Integer expectedSequence;
    /**
     * Posted 5 seconds after submit begins.
     */
    public Runnable submitTimeoutRunnable;
    public Runnable pendingRunnable;
    /**
     * Posted 250 ms after a failed frame lookup or fill pass; it is removed before each post, so
     * at most one is queued.
     */
    public Runnable retryRunnable;
    /**
     * Posted 15 seconds after a request starts and removed when submit begins.
     */
    public Runnable stallTimeoutRunnable;
    public String formSelector;
    /**
     * Reason from the last failed fill pass: required_field_not_filled or fill_exception.
     */
    public String fillError;
    /**
     * Why the last startFill could not reach the frame; each request starts it as
     * page_not_responding.
     */
    public String navigationError;
    /**
     * Page URL captured when submit begins.
     */
    public String currentUrl;
    /**
     * Weak reference so this session does not keep the browser view alive; it may be null or
     * cleared, and the readers here check both.
     */
    public WeakReference webViewRef;
    /**
     * Per-field results keyed by field type, logged by finish and cleared on each new request.
     */
    public LinkedHashMap fillResults;
    /**
     * Log-formatted keys of the required groups left unmet by the last fill pass.
     */
    public List unfilledFields;
    /**
     * Request fields parked until onDomLoaded when the page was not ready.
     */
    public java.util.Map pendingFields;
    /**
     * First signal and value pair seen after submit began while isSubmitting was false;
     * recordSubmitSignal keeps only the first one.
     */
    public ValuePair pendingEntry;
    /**
     * When true, the next matching signal confirms the submit, and destroy logs the submit as
     * unconfirmed.
     */
    public boolean isSubmitting;
    /**
     * Set once submit begins; from then canProceed is false, and destroy reports a submit failure
     * rather than a fill failure.
     */
    public boolean awaitingFill;
    /**
     * Set by destroy; it also makes finish report no fallback.
     */
    public boolean destroyed;
    /**
     * Guards finish so a run delivers at most one result; each new request clears it.
     */
    public boolean finished;
    /**
     * Set by onDomLoaded; a request that arrives earlier parks its fields in pendingFields.
     */
    public boolean domLoaded;
    /**
     * Set by the first request; together with finished it tells whether a run is in flight.
     */
    public boolean started;

    static {
        // Keys here must be lower-case because normalizeFields lower-cases request keys before
        // they are looked up.
        ValuePair[] pairs = new ValuePair[10];
        pairs[0] = CollectionShortcuts.pairOf("email", FieldType.EMAIL);
        pairs[1] = CollectionShortcuts.pairOf("phone", FieldType.PHONE);
        FieldType fullName = FieldType.FULL_NAME;
        pairs[2] = CollectionShortcuts.pairOf("full_name", fullName);
        FieldType firstName = FieldType.FIRST_NAME;
        pairs[3] = CollectionShortcuts.pairOf("first_name", firstName);
        FieldType lastName = FieldType.LAST_NAME;
        pairs[4] = CollectionShortcuts.pairOf("last_name", lastName);
        pairs[5] = CollectionShortcuts.pairOf("zip", FieldType.ZIP);
        pairs[6] = CollectionShortcuts.pairOf("street_address", FieldType.STREET_ADDRESS);
        pairs[7] = CollectionShortcuts.pairOf("city", FieldType.CITY);
        pairs[8] = CollectionShortcuts.pairOf("state", FieldType.STATE);
        pairs[9] = CollectionShortcuts.pairOf("country", FieldType.COUNTRY);
        FIELD_TYPE_MAP = MapBuilders.mapOf(pairs);
        WHITESPACE_PATTERN = StdlibHelpers.compileRegex("\\s+");
        NAME_FIELD_TYPES = SetBuilders.setOf(new FieldType[]{fullName, firstName, lastName});
    }

    /**
     * Ignores the timestamp and defers to the shared default handling.
     */
    @Override
    public final void doUpdateVisitedHistory(BrowserWebView webView, String url, boolean isReload, long timestamp) {
        BrowserCallbackDefaults.doUpdateVisitedHistory(this, webView, url, isReload);
    }

    @Override
    public final void onPageStart(String url) {}

    @Override
    public final void shouldOverrideUrlLoading(BrowserWebView webView, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
        BrowserCallbackDefaults.shouldOverrideUrlLoading(this, webView, isRedirect, hasGesture, url);
    }

    /**
     * Ignores the timestamp and defers to the shared default handling.
     */
    @Override
    public final void onPageStart(String url, long timestamp) {
        BrowserCallbackDefaults.onPageStart(this, url);
    }

    // Lower-cases the keys and derives first/last name from the full name, or the full name from first/last name.
    public static final LinkedHashMap normalizeFields(java.util.Map fields) {
        // Insertion order follows the input; if two keys differ only by case, the later value wins
        // but stays at the first key's position.
        LinkedHashMap normalized = CollectionShortcuts.newLinkedHashMap();
        Iterator iterator = CollectionShortcuts.entryIterator(fields);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionShortcuts.nextEntry(iterator);
            normalized.put(StdlibHelpers.toLowerCase(StdlibHelpers.keyString(entry)), entry.getValue());
        }
        // A full name takes precedence: first and last names are derived from it, and full_name is
        // built from the parts only when it is absent.
        String fullName = StdlibHelpers.getString("full_name", normalized);
        Object firstName = normalized.get("first_name");
        if (fullName != null) {
            String trimmed = StringHelpers.trim(fullName);
            // Example: " Ada  Lovelace King " trims to "Ada  Lovelace King", and splitting with
            // limit 2 gives "Ada" and "Lovelace King".
            List parts = WHITESPACE_PATTERN.split(trimmed, 2);
            ArrayList nameParts = CollectionShortcuts.newArrayList();
            Iterator partIterator = parts.iterator();
            while (partIterator.hasNext()) {
                IteratorHelpers.addNextPart(nameParts, partIterator);
            }
            // zip stops at the shorter list, so a one-word name yields only first_name; existing
            // first_name or last_name values are never overwritten.
            Iterator pairIterator = ListHelpers.zip(Arrays.asList(new String[]{"first_name", "last_name"}), nameParts).iterator();
            while (pairIterator.hasNext()) {
                ValuePair pair = StdlibHelpers.nextPair(pairIterator);
                Object key = pair.first;
                Object value = pair.second;
                if (!normalized.containsKey(key)) {
                    normalized.put(key, value);
                }
            }
        } else if (firstName != null) {
            // Joins the non-null parts with one space: first "Ada" with no last name gives "Ada",
            // and with last name "King" it gives "Ada King".
            normalized.put("full_name", JoinHelpers.joinToString(" ", CollectionOps.listOfNotNull((String) firstName, StdlibHelpers.getString("last_name", normalized))));
        }
        return normalized;
    }

    // Fills the next remaining field; once none is left, submits the form if every required group is covered.
    public static final void fillNextField(FillPlan plan, AutofillSession session, BrowserWebView webView, List remaining, java.util.Set filledTypes) {
        // Takes the head of remaining; when the list is empty or the inner frame is gone, control
        // falls through to the required-group check, which uses whatever types were filled so far.
        FieldType fieldType = (FieldType) ListHelpers.firstOrNull(remaining);
        FrameController frame = webView.innerFrame;
        if (fieldType != null && frame != null) {
            int sequence = session.fillSequence;
            java.util.Map hints = plan.fieldHints;
            String hint = (String) MapOps.getValue(fieldType, hints);
            FormSelector selector = new FormSelector(hint);
            java.util.Map values = plan.fieldValues;
            String value = (String) MapOps.getValue(fieldType, values);
            frame.fillField(new FieldFillCallback(fieldType, plan, session, webView, remaining, filledTypes, sequence), selector, value);
            return;
        }
        AbstractMap unmet;
        String reason;
        // A null filled set is treated as a failed fill pass, not as an incomplete one.
        if (filledTypes != null) {
            java.util.Map requiredFields = plan.requiredFields;
            unmet = CollectionShortcuts.newLinkedHashMap();
            Iterator iterator = CollectionShortcuts.entryIterator(requiredFields);
            // A group is met when any one of its option types was filled; an empty option set
            // never matches and is always reported as unmet. Example: the group {FULL_NAME,
            // FIRST_NAME, LAST_NAME} is met when only FIRST_NAME was filled.
            entries: while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionShortcuts.nextEntry(iterator);
                java.util.Set options = (java.util.Set) entry.getValue();
                if (!(options instanceof Collection) || !options.isEmpty()) {
                    for (Object option : options) {
                        if (filledTypes.contains(option)) {
                            continue entries;
                        }
                    }
                }
                CollectionOps.putEntry(unmet, entry);
            }
            // With every group met, including the case of no required groups at all, the form is
            // submitted.
            if (unmet.isEmpty()) {
                AutofillLogger logger = AutofillController.logger;
                if (logger != null) {
                    logger.logFillComplete();
                }
                FrameController submitFrame = webView.innerFrame;
                if (submitFrame == null) {
                    AutofillLogger frameLogger = AutofillController.logger;
                    if (frameLogger != null) {
                        frameLogger.logSubmitFailure("inner_frame_not_found", EmptyMapHolder.INSTANCE);
                    }
                    finish(session, false);
                    return;
                }
                // From here canProceed returns false, so startFill does nothing until a new
                // request clears this flag.
                session.awaitingFill = true;
                Handler handler = session.handler;
                // The stall and retry timers give way to the 5-second submit timeout.
                handler.removeCallbacks(session.stallTimeoutRunnable);
                handler.removeCallbacks(session.retryRunnable);
                handler.postDelayed(session.submitTimeoutRunnable, 5000L);
                AutofillLogger submitLogger = AutofillController.logger;
                if (submitLogger != null) {
                    submitLogger.logSubmitStarted();
                }
                int sequence = session.fillSequence;
                // Tags the submit with the current sequence; recordSubmitSignal matches it only
                // while fillSequence is unchanged.
                session.expectedSequence = sequence;
                session.currentUrl = webView.getCurrentUrl();
                // Submit starts with no recorded signal, so only signals that arrive after this
                // point can be kept.
                session.pendingEntry = null;
                String formSelector = session.formSelector;
                FormSelector selector = new FormSelector(formSelector);
                submitFrame.submitForm(new SubmitCallback(session, sequence), selector);
                return;
            }
            reason = "required_field_not_filled";
        } else {
            unmet = null;
            reason = "fill_exception";
        }
        // Failure path: record the reason, list the unmet keys for logging, and retry in 250 ms
        // instead of finishing.
        session.fillError = reason;
        java.util.Set unmetKeys;
        List unfilled;
        // unmet is null only on the fill_exception path, which leaves unfilledFields empty.
        if (unmet != null && (unmetKeys = unmet.keySet()) != null) {
            ArrayList names = ListFactory.newSizedArrayList(unmetKeys);
            unfilled = names;
            Iterator iterator = unmetKeys.iterator();
            while (iterator.hasNext()) {
                names.add(StdlibHelpers.formatForLog(CollectionShortcuts.nextString(iterator)));
            }
        } else {
            unfilled = EmptyListHolder.INSTANCE;
        }
        session.unfilledFields = unfilled;
        Handler handler = session.handler;
        Runnable runnable = session.retryRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 250L);
    }

    /**
     * Starts each fill attempt by making sure the web view and its inner frame still exist, then
     * checks that the form is not covered before any field is touched. A null or collected
     * reference records page_not_responding, and a missing frame records inner_frame_not_found;
     * either one retries in 250 ms.
     */
    public static final void startFill(AutofillSession session) {
        if (canProceed(session)) {
            Reference reference = session.webViewRef;
            String reason;
            if (reference != null) {
                BrowserWebView webView = (BrowserWebView) reference.get();
                if (webView != null) {
                    FrameController frame = webView.innerFrame;
                    if (frame != null) {
                        int sequence = session.fillSequence;
                        String formSelector = session.formSelector;
                        FormSelector selector = new FormSelector(formSelector);
                        java.util.Set checks = Collections.singleton(VisibilityIssue.COVERED);
                        frame.checkVisibility(new VisibilityCallback(session, webView, sequence), selector, checks);
                        return;
                    }
                    reason = "inner_frame_not_found";
                } else {
                    reason = "page_not_responding";
                }
            } else {
                reason = "page_not_responding";
            }
            session.navigationError = reason;
            Handler handler = session.handler;
            Runnable runnable = session.retryRunnable;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 250L);
        }
    }

    /**
     * Clears submit tracking and cancels pendingRunnable; it leaves the sequence, the run flags
     * and the plan alone, so it can be called at the start, end or teardown of a run.
     */
    public static final void resetState(AutofillSession session) {
        session.handler.removeCallbacks(session.pendingRunnable);
        session.expectedSequence = null;
        session.currentUrl = null;
        session.pendingEntry = null;
        session.isSubmitting = false;
    }

    // Confirms a submit that is in progress, or keeps the first signal seen for the current fill.
    public static final void recordSubmitSignal(AutofillSession session, String signal, String value) {
        // Example: after a submit tagged 3 with fillSequence still 3, the first signal while
        // isSubmitting is false is stored and later ones are ignored; with isSubmitting true, the
        // signal is logged as confirmed and all submit tracking is cleared. Any other sequence, or
        // no submit at all, drops the signal.
        Number expected = session.expectedSequence;
        int sequence = session.fillSequence;
        if (expected != null && expected.intValue() == sequence) {
            if (session.isSubmitting) {
                AutofillLogger logger = AutofillController.logger;
                if (logger != null) {
                    logger.logSubmitConfirmed(signal, value);
                }
                resetState(session);
                return;
            }
            if (session.pendingEntry == null) {
                session.pendingEntry = CollectionShortcuts.pairOf(signal, value);
            }
        }
    }

    /**
     * Ends the current run once: it cancels every queued timer, logs each per-field result, clears
     * submit tracking on failure and hands the outcome to the event sink's listener. Later calls
     * do nothing until onAutofillRequested clears finished.
     */
    public static final void finish(AutofillSession session, boolean success) {
        if (!session.finished) {
            boolean allowFallback = true;
            session.finished = true;
            session.handler.removeCallbacksAndMessages(null);
            // Each fillResults entry becomes one fill_fallback log event with its type, outcome
            // and optional error.
            Iterator iterator = CollectionShortcuts.linkedEntryIterator(session.fillResults);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionShortcuts.nextEntry(iterator);
                FieldType fieldType = (FieldType) entry.getKey();
                FillResult fillResult = (FillResult) entry.getValue();
                AutofillLogger logger = AutofillController.logger;
                if (logger != null) {
                    String typeName = fieldType.name();
                    boolean succeeded = fillResult.success;
                    String error = fillResult.error;
                    LogParams params = LogParamsFactory.newParams();
                    params.put("field_type", typeName);
                    params.put("result", succeeded ? "success" : "failure");
                    if (error != null) {
                        params.put("fill_error", error);
                    }
                    AutofillLogger.logEvent(logger, "fill_fallback", null, null, params.build());
                }
            }
            if (!success) {
                resetState(session);
            }
            AutofillResultCallback callback = session.eventSink;
            // Fallback is offered only for a failure while the session is alive: success gives
            // false, failure after destroy gives false, and any other failure gives true.
            boolean showFallback = success || session.destroyed ? false : allowFallback;
            AutofillResult outcome = new AutofillResult();
            outcome.success = success;
            outcome.showFallback = showFallback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            callback.host.listener.deliver(outcome);
            return;
        }
    }

    /**
     * Keeps the first live web view; a new one is stored only when none is held or the old one was
     * collected, while onDomLoaded replaces it unconditionally.
     */
    private final void rememberWebView(BrowserWebView webView) {
        Reference reference = webViewRef;
        if (reference == null || reference.get() == null) {
            webViewRef = StdlibHelpers.newWeakReference(webView);
        }
    }

    // Maps the requested fields to field types and starts filling, or logs why nothing can be filled.
    private final void planFill(java.util.Map fields) {
        // A missing required-key set is treated as empty, so no groups are built and the check
        // before submit has nothing to verify.
        java.util.Set requiredKeys = AutofillController.requiredFieldKeys;
        if (requiredKeys == null) {
            requiredKeys = EmptySetHolder.INSTANCE;
        }
        AbstractMap requiredGroups = CollectionShortcuts.newLinkedHashMap();
        Iterator iterator = CollectionShortcuts.entryIterator(fields);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionShortcuts.nextEntry(iterator);
            String key = StdlibHelpers.keyString(entry);
            String value = StdlibHelpers.valueString(entry);
            // Required keys are matched against the raw request key, not the lower-cased one.
            if (!requiredKeys.contains(key)) {
                continue;
            }
            // Normalizing one entry expands name keys: first_name "Ada" yields {first_name,
            // full_name} and so {FIRST_NAME, FULL_NAME}.
            java.util.Set normalizedKeys = normalizeFields(MapOps.singletonMap(key, value)).keySet();
            LinkedHashSet fieldTypes = StdlibHelpers.newLinkedHashSet();
            for (Object normalizedKey : normalizedKeys) {
                MappingHelpers.addMapped(normalizedKey, fieldTypes, FIELD_TYPE_MAP);
            }
            // A single required key that maps to no type aborts the whole plan.
            if (fieldTypes.isEmpty()) {
                requiredGroups = null;
                break;
            }
            // If any type in the group is a name type, the group becomes its union with all three
            // name types; otherwise it stays as mapped.
            nameFields: {
                if (!(fieldTypes instanceof Collection) || !fieldTypes.isEmpty()) {
                    Iterator typeIterator = fieldTypes.iterator();
                    Object fieldType;
                    java.util.Set nameTypes;
                    do {
                        if (!typeIterator.hasNext()) {
                            break nameFields;
                        }
                        fieldType = typeIterator.next();
                        nameTypes = NAME_FIELD_TYPES;
                    } while (!nameTypes.contains(fieldType));
                    fieldTypes = SetOps.merge(nameTypes, fieldTypes);
                }
            }
            requiredGroups.put(key, fieldTypes);
        }
        // Aborted plan: work out again which required keys mapped to nothing, log them, then
        // finish with failure.
        if (requiredGroups == null) {
            AutofillLogger logger = AutofillController.logger;
            if (logger != null) {
                LinkedHashMap unmapped = CollectionShortcuts.newLinkedHashMap();
                Iterator unmappedIterator = CollectionShortcuts.entryIterator(fields);
                while (unmappedIterator.hasNext()) {
                    java.util.Map.Entry entry = CollectionShortcuts.nextEntry(unmappedIterator);
                    String key = StdlibHelpers.keyString(entry);
                    String value = StdlibHelpers.valueString(entry);
                    if (requiredKeys.contains(key)) {
                        java.util.Set normalizedKeys = normalizeFields(MapOps.singletonMap(key, value)).keySet();
                        LinkedHashSet fieldTypes = StdlibHelpers.newLinkedHashSet();
                        for (Object normalizedKey : normalizedKeys) {
                            MappingHelpers.addMapped(normalizedKey, fieldTypes, FIELD_TYPE_MAP);
                        }
                        if (fieldTypes.isEmpty()) {
                            CollectionOps.putEntry(unmapped, entry);
                        }
                    }
                }
                ArrayList names = MapListFactory.newArrayListFor(unmapped);
                Iterator nameIterator = CollectionShortcuts.linkedEntryIterator(unmapped);
                while (nameIterator.hasNext()) {
                    names.add(StdlibHelpers.formatForLog(StdlibHelpers.keyString(CollectionShortcuts.nextEntry(nameIterator))));
                }
                logger.logFillFailure("required_field_not_mapped", names);
            }
        } else {
            // Values and hints are keyed by field type; hint keys are lower-cased so they line up
            // with the normalized request keys.
            AbstractMap fieldValues = CollectionShortcuts.newLinkedHashMap();
            AbstractMap fieldHints = CollectionShortcuts.newLinkedHashMap();
            java.util.Map controllerHints = AutofillController.fieldHints;
            AbstractMap normalizedHints = MapFactory.newLinkedHashMapFor(controllerHints);
            Iterator hintIterator = CollectionShortcuts.entryIterator(controllerHints);
            while (hintIterator.hasNext()) {
                java.util.Map.Entry entry = CollectionShortcuts.nextEntry(hintIterator);
                normalizedHints.put(StdlibHelpers.toLowerCase(StdlibHelpers.keyString(entry)), entry.getValue());
            }
            // Walks the fully normalized request, so derived name parts also get values; keys
            // missing from FIELD_TYPE_MAP are dropped.
            Iterator valueIterator = CollectionShortcuts.linkedEntryIterator(normalizeFields(fields));
            while (valueIterator.hasNext()) {
                java.util.Map.Entry entry = CollectionShortcuts.nextEntry(valueIterator);
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object fieldType = FIELD_TYPE_MAP.get(key);
                if (fieldType != null) {
                    fieldValues.put(fieldType, value);
                    Object hint = normalizedHints.get(key);
                    if (hint != null) {
                        fieldHints.put(fieldType, hint);
                    }
                }
            }
            // At least one value mapped, so the plan is stored and the visibility check starts.
            if (!fieldValues.isEmpty()) {
                FillPlan plan = new FillPlan();
                plan.fieldValues = fieldValues;
                plan.requiredFields = requiredGroups;
                plan.fieldHints = fieldHints;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pendingFill = plan;
                startFill(this);
                return;
            }
            // Nothing mapped, so every request key is logged and the run finishes with failure.
            AutofillLogger logger = AutofillController.logger;
            if (logger != null) {
                java.util.Set keys = fields.keySet();
                ArrayList names = ListFactory.newSizedArrayList(keys);
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    names.add(StdlibHelpers.formatForLog(CollectionShortcuts.nextString(keyIterator)));
                }
                logger.logFillFailure("no_field_matched", names);
            }
        }
        // Reached by both failure paths; the success path has already returned after startFill.
        finish(this, false);
    }

    /**
     * False once the run has finished, its submit has begun, or the session was destroyed.
     */
    public static final boolean canProceed(AutofillSession session) {
        return !session.finished && !session.awaitingFill && !session.destroyed;
    }

    @Override
    public final void onAutofillReady() {}

    /**
     * Ignores a request while another is running. Otherwise it bumps fillSequence, resets all run
     * state and arms the 15-second stall timer, then plans the fill at once if the DOM is loaded
     * and the web view is alive, or parks the fields for onDomLoaded.
     */
    @Override
    public final void onAutofillRequested(java.util.Map fields, java.util.Map extras) {
        if (started && !finished) {
            return;
        }
        // Any callback or submit tagged with the old sequence no longer matches after this.
        fillSequence++;
        resetState(this);
        awaitingFill = false;
        finished = false;
        pendingFill = null;
        pendingFields = null;
        navigationError = "page_not_responding";
        fillError = null;
        unfilledFields = EmptyListHolder.INSTANCE;
        fillResults.clear();
        started = true;
        handler.postDelayed(stallTimeoutRunnable, 15000L);
        if (domLoaded) {
            Reference reference = webViewRef;
            if (reference != null && reference.get() != null) {
                planFill(fields);
                return;
            }
        }
        pendingFields = fields;
    }

    @Override
    public final void onAutofillUpdated(java.util.Map fields, java.util.Map extras, java.util.Map hints) {}

    @Override
    public final void onAutofillFieldsReceived(java.util.Map fields, java.util.Map extras, java.util.Map hints, java.util.Set keys) {}

    @Override
    public final void onAutofillStepChanged(int step) {}

    @Override
    public final void onAutofillCancelled() {}

    /**
     * Tears the session down. It logs an unconfirmed submit if one was pending and marks the
     * session destroyed before finishing, so no fallback is offered. It ends a running fill with a
     * stage-specific failure log, releases the controller's active-session slot, cancels all
     * timers and posts cleanup for the hosting activity.
     */
    @Override
    public final void destroy() {
        if (isSubmitting) {
            AutofillLogger logger = AutofillController.logger;
            if (logger != null) {
                AutofillLogger.logEvent(logger, "submit_unconfirmed", "hidden_browser_dismissed", null, EmptyMapHolder.INSTANCE);
            }
        }
        resetState(this);
        // Set before finish so showFallback comes out false.
        destroyed = true;
        // A run in progress is reported as a submit failure if submit had begun, otherwise as a
        // fill failure.
        if (started && !finished) {
            boolean wasAwaiting = awaitingFill;
            AutofillLogger logger = AutofillController.logger;
            if (wasAwaiting) {
                if (logger != null) {
                    logger.logSubmitFailure("hidden_browser_dismissed", EmptyMapHolder.INSTANCE);
                }
            } else if (logger != null) {
                logger.logFillFailure("hidden_browser_dismissed", EmptyListHolder.INSTANCE);
            }
            finish(this, false);
        }
        if (AutofillController.activeSession == this) {
            AutofillController.activeSession = null;
        }
        handler.removeCallbacksAndMessages(null);
        Reference reference = webViewRef;
        BaseWebView baseWebView;
        Context context;
        // Prefers the web view's host context and falls back to the base class's context when the
        // view is gone.
        if (reference != null && (baseWebView = (BaseWebView) reference.get()) != null) {
            context = baseWebView.getHostContext();
        } else {
            context = super.context;
        }
        // Walk the context wrappers up to the hosting activity.
        for (; context != null; context = ((ContextWrapper) context).getBaseContext()) {
            // The cast in the update step runs only after the ContextWrapper check below passes;
            // the walk stops at the first FragmentActivity, at a non-wrapper, or at a null base
            // context.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                MainThread.post(new ActivityCleanupTask(activity));
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
        }
    }

    @Override
    public final void doUpdateVisitedHistory(BrowserWebView webView, String url, boolean isReload) {
        // Defers the visited-history handling to a task posted to the main thread.
        MainThread.post(new VisitedHistoryTask(this, url));
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public final void newWebViewCreated(BrowserWebView webView) {
        rememberWebView(webView);
    }

    /**
     * Marks the page ready and always replaces the stored view. It logs the browser_ready
     * milestone once per logger, since Set.add returns false on a repeat, then runs any request
     * that arrived before the DOM.
     */
    @Override
    public final void onDomLoaded(BrowserWebView webView) {
        webViewRef = StdlibHelpers.newWeakReference(webView);
        domLoaded = true;
        AutofillLogger logger = AutofillController.logger;
        if (logger != null && logger.loggedMilestones.add("browser_ready")) {
            AutofillLogger.logMilestone(logger, "browser_ready");
        }
        java.util.Map fields = pendingFields;
        if (fields != null) {
            // Cleared before planFill so the parked request runs only once.
            pendingFields = null;
            planFill(fields);
        }
    }

    @Override
    public final void onExternalUrlRequested(BrowserWebView webView, String url) {}

    @Override
    public final void onFirstContentfulPaint(BrowserWebView webView, long timestamp) {}

    @Override
    public final void onLargestContentfulPaint(BrowserWebView webView, long timestamp) {}

    @Override
    public final void onLoadExternalUrl(BrowserWebView webView, String url) {}

    @Override
    public final void onPageCommitVisible(BrowserWebView webView, String url) {}

    @Override
    public final void onPageFinished(BrowserWebView webView, String url) {}

    @Override
    public final void onPageFirstTouch() {}

    @Override
    public final void onPageInteractive(BrowserWebView webView, long timestamp) {}

    /**
     * Records the view if none is held, then defers page-start handling to the main thread.
     */
    @Override
    public final void onPageStart(BrowserWebView webView, String url, long timestamp) {
        rememberWebView(webView);
        MainThread.post(new PageStartTask(this, url));
    }

    @Override
    public final void onReceivedError(BrowserWebView webView, WebResourceRequest request, WebResourceError error) {}

    @Override
    public final void onReceivedHttpError(BrowserWebView webView, WebResourceRequest request, WebResourceResponse response) {}

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {}

    @Override
    public final void onTopWebViewChanged(BrowserWebView webView) {
        // A null top view leaves the current reference untouched.
        if (webView != null) {
            rememberWebView(webView);
        }
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent event) {}

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String url, boolean isUserInitiated, boolean isRedirect) {}

    @Override
    public final void onUrlMayChange(String url) {}

    @Override
    public final void pushNewWebView(BrowserWebView oldWebView, BrowserWebView newWebView) {}

    @Override
    public final void restoreWebViewStack(BrowserWebView webView) {}

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserWebView webView, String url) {
        return false;
    }

    // Watches tracking pixel requests for conversion events.
    @Override
    public final void shouldInterceptRequestInternal(BrowserWebView webView, WebResourceRequest request) {
        android.net.Uri url = request.getUrl();
        String host = url.getHost();
        String missingPath = null;
        // The host must equal the table entry or end with the subdomain suffix checked here, and
        // the path must read /tr once trailing slashes are trimmed: "/tr/" matches, and a null
        // path never does.
        if (host != null && (host.equals(StringTable.get(544)) || host.endsWith(".facebook.com"))) {
            String path = url.getPath();
            if ("/tr".equals(path != null ? TextTrim.trimEnd(path, '/') : missingPath)) {
                String event = url.getQueryParameter("ev");
                // The event name is lower-cased only for the lookup, and the task gets it as sent:
                // ev=Lead matches "lead" and posts "Lead".
                if (event != null && CONVERSION_EVENTS.contains(StdlibHelpers.toLowerCase(event))) {
                    MainThread.post(new ConversionEventTask(this, event));
                    return;
                }
            }
        }
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(BrowserWebView webView, String url, Boolean isRedirect, Boolean hasGesture) {
        return false;
    }

    @Override
    public final void shouldOverrideUrlLoading(BrowserWebView webView, String url, Boolean isRedirect, Boolean hasGesture) {}

    @Override
    public final void webViewPopped(BrowserWebView webView) {}
}
