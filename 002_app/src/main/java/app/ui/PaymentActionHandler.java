/*
 * Routes a single two-argument invoke call to one of sixteen behaviours chosen by switching_field;
 * most cases cast captured to the receiver type they need. Case 0 turns a card-scanner activity
 * result into autofill values or a logged failure, then clears the static pending holder and
 * scanner callback. Cases 1 to 4 update an inspector session, reload bindings and drive the
 * payment save prompt; case 4 builds a case 3 handler as its follow-up callback. Cases 5, 7 and 15
 * merge or clear map state, 8 and 9 forward a time range, 10 to 13 emit composable content, and 14
 * flushes pending products.
 */
package app.ui;

import android.content.Intent;
import android.util.ArrayMap;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.CardDetails;
import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import libraries.mft.cardscanner.camera.MFTCameraCardScannerActivity;

import redex.$StoreFenceHelper;

/**
 * Several two-argument callbacks merged into one class; {@code switching_field} selects the behaviour
 * and {@code captured} holds the object the selected callback works on.
 */
public final class PaymentActionHandler extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the case in invoke; it is fixed at construction, so one instance always runs the
     * same behaviour.
     */
    public final int switching_field;
    /**
     * Receiver for the chosen case; its runtime type must match the cast made by that case, or
     * invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Base constructor is given arity 2 to match the two-argument invoke.
     */
    public PaymentActionHandler(Object target, int type) {
        super(2);
        this.switching_field = type;
        this.captured = target;
    }

    /**
     * Used where captured must be the fragment that cases 10 to 13 read bottomSheetRoot from.
     */
    public PaymentActionHandler(TextComposerFragment fragment, int type) {
        super(2);
        this.switching_field = type;
        this.captured = fragment;
    }

    /**
     * Cases ending in break return Unit.INSTANCE; cases 1, 6, 14 and unknown selectors return
     * null, and case 5 returns an EventScope.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.switching_field) {
            case 0: {
                // arg0 is the activity result code, where -1 is Activity.RESULT_OK and 0 is
                // RESULT_CANCELED; arg1 is the result Intent, which may be null.
                int resultCode0 = CollectionUtils4.unboxInt(arg0);
                Intent data0 = (Intent) arg1;
                // Cleared before any branch, so the flag is reset whatever the outcome.
                FlagHolder5.enabled = false;
                // Paths that break out of this block skip the shared failure logging below but
                // still reach the cleanup after it.
                handled: {
                    ActivityHolder2 holder;
                    String reason;
                    if (resultCode0 != -1) {
                        if (resultCode0 == 0) {
                            // A cancel only logs a cancellation, and only when a pending holder
                            // exists; no message is shown.
                            ActivityHolder2 cancelled = FlagHolder5.pending;
                            if (cancelled != null) {
                                InspectorState state = cancelled.helper.inspectorState;
                                ScanTracker.logCancelled(CaptureSource.Camera, state);
                            }
                            break handled;
                        }
                        holder = FlagHolder5.pending;
                        if (holder == null) {
                            break handled;
                        }
                        // Any code other than -1 or 0 is a failure: 3 gives "permission_denied",
                        // and for example 5 gives "unknown".
                        reason = resultCode0 == 3 ? "permission_denied" : "unknown";
                    } else {
                        String pan;
                        String expiryMonth;
                        String expiryYear;
                        // Number, expiry month and expiry year are all required; if the Intent or
                        // any of them is null, control falls through to the "missing_card_data"
                        // failure. The cardholder name is optional.
                        if (data0 != null && (pan = data0.getStringExtra("mft_card_scan_pan")) != null && (expiryMonth = data0.getStringExtra("mft_card_scan_expiry_month")) != null && (expiryYear = data0.getStringExtra("mft_card_scan_expiry_year")) != null) {
                            String holderName = data0.getStringExtra("mft_card_scan_cardholder_name");
                            String cardTypeStr = data0.getStringExtra("mft_card_scan_card_type");
                            if (cardTypeStr != null) {
                                try {
                                    if (!cardTypeStr.equals("UNKNOWN") && !cardTypeStr.equals("VISA")
                                            && !cardTypeStr.equals("MASTERCARD")
                                            && !cardTypeStr.equals("AMEX")
                                            && !cardTypeStr.equals("DISCOVER")
                                            && !cardTypeStr.equals("JCB")
                                            && !cardTypeStr.equals("DINERSCLUB")
                                            && !cardTypeStr.equals("RUPAY")) {
                                        throw CollectionUtils4.newUnknownCardType(cardTypeStr);
                                    }
                                } catch (IllegalArgumentException e) {
                                }
                            } else {
                                CardTypeResolver.fromNumber(pan);
                            }

                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // If the pending holder was cleared before the result arrived, the
                            // scanned data is dropped without logging.
                            ActivityHolder2 scanned = FlagHolder5.pending;
                            if (scanned != null) {
                                String yy = StringTruncator.takeLast(expiryYear, 2);
                                ParamMap2 params = ComposeUtils2.newCollector();
                                params.put("cc-number", pan);
                                params.put("cc-exp-month", expiryMonth);
                                params.put("cc-exp-year", expiryYear);
                                // cc-exp joins the month, "/" and yy, so a month "04" with yy "27"
                                // would give "04/27".
                                params.put("cc-exp", StringUtils.concat3(expiryMonth, "/", yy));
                                // cc-name is added only when the scanner returned a name, so the
                                // logged and applied key set has four or five keys.
                                if (holderName != null) {
                                    params.put("cc-name", holderName);
                                }

                                // The snapshot is what both the field logging and the session
                                // update use, so they see the same keys.
                                ParamMap2 finalParams = params.snapshot();
                                ViewHolder4 helper = scanned.helper;
                                InspectorState state = helper.inspectorState;
                                CaptureSource source = CaptureSource.Camera;
                                // Order is fields logged, values applied to the session, success
                                // logged, then the helper refreshed to show the new values.
                                ScanTracker.logFields(source, state, finalParams.keySet());
                                SessionUpdater.applyParams(state, finalParams);
                                ScanTracker.logSuccess(source, state);
                                helper.refresh();
                            }
                            break handled;
                        }
                        holder = FlagHolder5.pending;
                        if (holder == null) {
                            break handled;
                        }
                        reason = "missing_card_data";
                    }

                    // Shared failure path, reached only with a non-null holder and a reason set;
                    // it logs the reason, shows a message from a string resource and reports an
                    // error.
                    InspectorState stateFx = holder.helper.inspectorState;
                    ScanTracker.logFailure(CaptureSource.Camera, stateFx, reason);
                    stateFx.stateFactory.showMessage(stateFx, holder.activity.getString(2131951687));
                    ErrorLogger.report(stateFx, null, 5, 22, 0L);
                }

                // Runs on every path of case 0, so a later result cannot reach a stale holder or
                // callback.
                FlagHolder5.pending = null;
                MFTCameraCardScannerActivity.resultCallback = null;
                break;
            }
            case 1: {
                // arg0 is an epoch-style timestamp and arg1 the session id, which must be
                // non-null.
                long timestamp = CollectionUtils4.unboxLong(arg0);
                String sessId = (String) arg1;
                Preconditions.requireNonNullValue(sessId);
                SessionHelper2.updateSession((InspectorState) this.captured, sessId, timestamp);
                // Returns null instead of Unit, unlike the cases that break.
                return null;
            }
            case 2: {
                // Reload happens only when the result carries no error; an errored result does
                // nothing.
                ResultHolder6 res = (ResultHolder6) arg0;
                Preconditions.requireNonNull(res);
                if (res.error == null) {
                    InspectorState fiState = (InspectorState) this.captured;
                    ResultHolder7 binders = fiState.dataBinder;
                    // Without a data binder the fallback loader is used on the same inspector
                    // state.
                    if (binders == null) {
                        Fallbacks.load(fiState);
                    } else {
                        binders.load();
                    }
                }
                break;
            }
            case 3: {
                ResultHolder6 result = (ResultHolder6) arg0;
                CardDetails cardDetails = (CardDetails) arg1;
                Preconditions.requireNonNull(result);
                Preconditions.requireNonNullValue(cardDetails);
                // The result value is taken as a token string; a non-String value throws
                // ClassCastException.
                String token = (String) result.value;
                CardDetailsCompanion companion = CardDetailsFactory.companion;
                // A builder seeded from the original details gets the token set, and a new
                // CardDetails is built from it, leaving the passed-in object untouched.
                CardDetailsBuilder builder = new CardDetailsBuilder(cardDetails);
                builder.token = token;
                CardDetails tokenizedDetails = new CardDetails(builder);
                InspectorState state = (InspectorState) this.captured;
                Integer promptState = Constants2.DEFAULT_INT;
                PaymentPromptType promptType = PaymentPromptType.Payment;
                // Shows a payment-type prompt for the tokenized card, using the same default
                // integer for all three integer arguments.
                PromptLauncher.show(new PromptTypeModel(promptType, null, promptState, promptState), state, tokenizedDetails, promptState);
                break;
            }
            case 4: {
                CardDetails card = (CardDetails) arg0;
                AddressSelection selection = (AddressSelection) arg1;
                Preconditions.requireNonNull(card);
                PromptSession session = (PromptSession) this.captured;
                InspectorState stateRef = session.inspector;
                FormContext formContext = InspectorState.getSection(stateRef, true);
                // Combines the fields built from the card with its extras; later keys can override
                // earlier ones only if the combine call gives the second map priority.
                LinkedHashMap original = MapFactory.combine(CardDetailsFactory.buildFields(stateRef.settingsSource, card), CardDetailsFactory.buildExtras(card));
                AbstractMap filled = CollectionUtils4.newMap();
                Iterator entries = CollectionUtils4.entryIterator(original);
                while (entries.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(entries);
                    // Keeps only non-empty values, for example cc-number set and cc-name "" leaves
                    // just cc-number. Values are cast to CharSequence, so a null value throws.
                    if (((CharSequence) entry.getValue()).length() > 0) {
                        CommonUtils.putEntry(filled, entry);
                    }
                }

                // Keys of the non-empty fields become the edited-field list logged below.
                List editedFields = ListUtils4.toList(filled.keySet());
                Preconditions.checkIndex(formContext, 1);
                Preconditions.requireValidList(editedFields);
                Integer eventType = Constants2.THIRD_INT;
                AutofillEvent ev = EventBuilder3.buildEvent(stateRef, eventType, Constants2.SECOND_INT, Constants2.FIRST_INT, eventType);
                ContextFieldsBuilder.addContextFields(formContext, stateRef, ev);
                ComponentLogger.logComponent(formContext, stateRef, ev, null);
                FormDetectionLogger.addFormDetection(formContext, ev);
                String editedText = editedFields.toString();
                // With no non-empty fields the param is null rather than "[]"; otherwise it is the
                // list text, such as "[cc-number]".
                ev.putParam("edited_fields", editedFields.isEmpty() ? null : editedText);
                // Null when no billing address was selected.
                ev.putParam("selected_billing_address", selection != null ? selection.address : null);
                InspectorState.sendWithUpdate(stateRef, ev);
                // Card details are applied to the session after the event is sent, then an upsert
                // prompt is dispatched with a case 3 handler so the tokenized result opens the
                // payment prompt.
                SessionUpdater.applyCardDetails(stateRef, card, null);
                PromptDispatcher.dispatch(ContactListener.UpsertPrompt, null, stateRef, card, null, null, new PaymentActionHandler(stateRef, 3));
                // Completing the session last means it stays open until the dispatch call has
                // returned.
                session.complete();
                break;
            }
            case 5: {
                // Slot 0 always uses the default adapter; slot 1 uses the alternate adapter only
                // when hasChanged is true, otherwise the default adapter runs a second time.
                int[] adapterIds = new int[2];
                adapterIds[0] = 0;
                EventScope scope = (EventScope) arg0;
                adapterIds[1] = CollectionUtils4.hasChanged(scope, arg1) ? 1 : 0;
                ArrayMap newStates = null;
                int index = 0;
                do {
                    int adapterId = adapterIds[index];
                    StateAdapter adapter;
                    if (adapterId != 0) {
                        if (adapterId != 1) {
                            // Only 0 and 1 are ever stored, so this throw guards the mapping from
                            // id to adapter.
                            throw UiHelpers.noImplementationError(adapterId);
                        }
                        adapter = AlternateAdapter.INSTANCE;
                    } else {
                        adapter = DefaultAdapter.INSTANCE;
                    }
                    Class key = adapter.keyType();
                    Object old = scope.lookup(key);
                    // Each adapter merges arg1 into the value stored under its key type; only
                    // results that differ from the old value are collected.
                    Object merged = adapter.merge(old, arg1);
                    if (!Preconditions.areEqual(old, merged)) {
                        if (newStates == null) {
                            newStates = new ArrayMap<>();
                        }
                        newStates.put(key, merged);
                    }
                } while (++index < 2);

                // With no changes the same scope instance is returned, letting callers compare by
                // identity; otherwise a new scope combines old entries with the changed ones.
                if (newStates != null) {
                    LinkedHashMap combined = MapFactory.combine(scope.entries, newStates);
                    ScopeOwner owner = scope.owner;
                    return new EventScope(owner, combined);
                }
                return scope;
            }
            case 6: {
                // Only checks that arg1 and the fragment's contextualNav are non-null, then
                // returns null.
                Preconditions.requireNonNullValue(arg1);
                Preconditions.requireNonNullAny(((ArchiveReelFragment) this.captured).contextualNav);
                return null;
            }
            case 7: {
                ReelItem item = (ReelItem) arg1;
                Preconditions.requireNonNullValue(item);
                ContextualNav nav = ((ArchiveReelFragment) this.captured).contextualNav;
                Preconditions.requireNonNullAny(nav);
                // The reel's media id must be non-null; its entry is removed from the nav cache.
                String mediaId = item.mediaId;
                Preconditions.requireNonNull(mediaId);
                for (Object element : nav.items) {
                }
                nav.cache.remove(mediaId);
                break;
            }
            case 8: {
                // arg0 and arg1 are the start and end of the range, forwarded unchanged with the
                // overview page.
                long startTime = CollectionUtils4.unboxLong(arg0);
                long endTime0 = CollectionUtils4.unboxLong(arg1);
                Function3 function = (Function3) this.captured;
                InsightsPage page = InsightsPage.OVERVIEW;
                function.invoke(page, startTime, endTime0);
                break;
            }
            case 9: {
                // Same as case 8, but forwards the audience page.
                long startTime = CollectionUtils4.unboxLong(arg0);
                long endTime0 = CollectionUtils4.unboxLong(arg1);
                Function3 function = (Function3) this.captured;
                InsightsPage page = InsightsPage.AUDIENCE;
                function.invoke(page, startTime, endTime0);
                break;
            }
            case 10: {
                GroupComposer composer = (GroupComposer) arg0;
                int changed = CollectionUtils4.unboxInt(arg1);
                // When the composer says this group need not be evaluated, the content is skipped
                // with skipToGroupEnd below.
                if (CollectionUtils4.shouldEvaluate(composer, changed, HashUtils3.hashOf(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1995474242);
                    }
                    TextComposerFragment fragment = (TextComposerFragment) this.captured;
                    Function3 handler = fragment.bottomSheetRoot;
                    // A null bottomSheetRoot reports the field name and throws, so the fragment
                    // must set it before this content is composed.
                    if (handler == null) {
                        Preconditions.failNullField("bottomSheetRoot");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Wraps a fragment content lambda in a composable keyed by the composer and
                    // passes it with the handler; tracing ends only when this returns true.
                    if (ComposeUtils3.rememberChanged(ComposableLambdaFactory.create(composer, new ComposeContentLambda12(fragment, 0), -1070809882), composer, handler, 6)) {
                        ComposerTracing.traceEnd(1576252807);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 11: {
                GroupComposer composer = (GroupComposer) arg0;
                int changed = CollectionUtils4.unboxInt(arg1);
                // Same flow as case 10, with a different content lambda and trace keys.
                if (CollectionUtils4.shouldEvaluate(composer, changed, HashUtils3.hashOf(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1191987996);
                    }
                    TextComposerFragment fragment = (TextComposerFragment) this.captured;
                    Function3 handler = fragment.bottomSheetRoot;
                    if (handler == null) {
                        Preconditions.failNullField("bottomSheetRoot");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (ComposeUtils3.rememberChanged(ComposableLambdaFactory.create(composer, new ComposeContentLambda13(fragment, 0), 387928552), composer, handler, 6)) {
                        ComposerTracing.traceEnd(1094615203);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 12: {
                GroupComposer composer = (GroupComposer) arg0;
                int changed = CollectionUtils4.unboxInt(arg1);
                // Same flow as case 10, using the second variant of the case 11 content lambda.
                if (CollectionUtils4.shouldEvaluate(composer, changed, HashUtils3.hashOf(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-35381);
                    }
                    TextComposerFragment fragment = (TextComposerFragment) this.captured;
                    Function3 handler = fragment.bottomSheetRoot;
                    if (handler == null) {
                        Preconditions.failNullField("bottomSheetRoot");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (ComposeUtils3.rememberChanged(ComposableLambdaFactory.create(composer, new ComposeContentLambda13(fragment, 1), -2035465887), composer, handler, 6)) {
                        ComposerTracing.traceEnd(-343645757);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 13: {
                GroupComposer composer = (GroupComposer) arg0;
                int changed = CollectionUtils4.unboxInt(arg1);
                // Same flow as case 10, using the second variant of that content lambda.
                if (CollectionUtils4.shouldEvaluate(composer, changed, HashUtils3.hashOf(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-978562116);
                    }
                    TextComposerFragment fragment = (TextComposerFragment) this.captured;
                    Function3 handler = fragment.bottomSheetRoot;
                    if (handler == null) {
                        Preconditions.failNullField("bottomSheetRoot");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (ComposeUtils3.rememberChanged(ComposableLambdaFactory.create(composer, new ComposeContentLambda12(fragment, 1), -1456672284), composer, handler, 6)) {
                        ComposerTracing.traceEnd(234670668);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 14: {
                ActionRecorder fi = (ActionRecorder) this.captured;
                boolean hasLoaded = BoxingUtils.toBoolean(arg0);
                Function0 onLoaded = fi.onSkip;
                // Runs only when onSkip is present and arg0 is true; otherwise pending products
                // stay queued.
                if (HashUtils3.isPresent(onLoaded) && hasLoaded) {
                    AbstractMap pending = fi.pending;
                    Collection values = SessionProvider5.valuesOf(pending);
                    Set blockedIds = fi.blockedIds;
                    SuspendFunction2 logSink = fi.logSink;
                    ProductSource resolver = fi.resolver;
                    for (UnifiedResolvedProduct product : (Collection<UnifiedResolvedProduct>) values) {
                        // Each pending product is reported once with the shared resolver, blocked
                        // ids, callback and log sink.
                        UpsellDialogResolver.reportNewItem(resolver, product, blockedIds, onLoaded, logSink);
                    }
                    // Clearing after the loop stops the same products being reported on the next
                    // true value.
                    pending.clear();
                }
                return null;
            }
            case 15: {
                // arg0 is the key and arg1 the new boolean applied to every store of the session.
                boolean value = CollectionUtils4.unboxBoolean(arg1);
                for (ContextHolder8 holder : (Set<ContextHolder8>) ((ScanSession) this.captured).stores) {
                    NamedMapAdapter store = holder.store;
                    Object previous = store.values.get(arg0);
                    boolean differs = true;
                    // Stores true when the new value differs from the previous one read as a
                    // boolean: previous true with value true stores false, with value false stores
                    // true.
                    if (value == Preconditions.asBoolean(previous)) {
                        differs = false;
                    }
                    store.put(arg0, differs);
                }
                break;
            }
            default:
                return null;
        }
        // Reached by every case that ends in break.
        return Unit.INSTANCE;
    }
}
