/*
 * Routes one-argument callbacks from many screens through a single Function1 whose behavior is
 * picked by kind. Owner, extra, target and label carry whatever objects that branch casts them to.
 * invoke runs the chosen branch and leaves by one of three exits: done returns Unit at once, post
 * first hands a newly built Runnable to a Handler, and resolve reports a built result to a
 * Readiness and closes the optional marker session. Kind 14 and the default branch return a
 * formatted label instead, and kind 5 returns a fixed constant. Kinds 15 and 16 end by calling the
 * Function0 held in extra.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.caa.shared.passkey.PasskeyService;
import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Composer;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$PrivateReplyCollectionHeld;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptLyrics;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptPhrase;
import com.dalnera.common.session.UserSession;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingCallback3 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Each constructor call must pair it with objects of the types
     * that branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    /**
     * Extra, owner, label and target have no fixed meaning. For example, extra is a MarkerSession
     * for kinds 2 and 3 but a PasskeyService for kind 4.
     */
    public final Object extra;
    public final Object owner;
    public final String label;
    public final Object target;

    /**
     * The argument order (owner, extra, target, label, kind) differs from the field order, so
     * match arguments by position when constructing.
     */
    public DispatchingCallback3(Object owner, Object extra, Object target, String label, int kind) {
        super(1);
        this.kind = kind;
        this.extra = extra;
        this.owner = owner;
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Labeled blocks stand in for separate return paths. break done skips to return Unit,
        // break post falls through to handler.post(runnable) first, and break resolve falls
        // through to the result-reporting steps. Each branch must assign the locals its exit reads
        // before breaking.
        done: {
            Handler handler;
            Runnable runnable;
            post: {
                MarkerSession marker;
                Readiness readiness;
                Result6 result;
                resolve: {
                    int index;
                    LabelFormatter provider;
                    Object invoked;
                    Object response;
                    Object receiver;
                    Function0 function;
                    switch (kind) {
                        case 0:
                            {
                                TouchEventHolder touchEvent = (TouchEventHolder) input;
                                Preconditions.requireNonNull(touchEvent);
                                CardFormState state = (CardFormState) target;
                                // The raw input is stored before matching, so cardInput reflects
                                // every touch event even when the card does not match.
                                state.cardInput.update(touchEvent.getInput());
                                boolean enabled = CardDetailsFactory.matchesCard((CardDetails) owner, touchEvent.getInput());
                                state.cardMatches.update(ViewMathUtils.negate(enabled));
                                // A runnable is posted only when the input matches and label is
                                // empty. For example, a match with label "x" ends at done and
                                // posts nothing.
                                if (enabled && label.length() == 0) {
                                    // Kind 0 posts to the handler from
                                    // StringResolver2.getHandler(), while kind 17 posts to the
                                    // share holder's own handler.
                                    handler = StringResolver2.getHandler();
                                    BuildContext buildContext = (BuildContext) extra;
                                    runnable = new CardFormRunnable(state, buildContext);
                                    break post;
                                }
                                break done;
                            }
                        case 1:
                            {
                                ActionResult result1 = (ActionResult) input;
                                Preconditions.requireNonNull(result1);
                                // A value result goes straight to onValue with the label and the
                                // value string. Every other subtype falls through to the single
                                // reportFailure call below with its own code and message.
                                if (result1 instanceof ActionValueResult) {
                                    ActionContext2 actionContext = (ActionContext2) target;
                                    String text = label;
                                    String text1 = ((ActionValueResult) result1).value;
                                    ActionContext2.onValue((Readiness) owner, actionContext, text, text1, (Function0) extra);
                                    break done;
                                }
                                ActionContext2 actionContext;
                                String text;
                                Readiness reporter;
                                String message;
                                ErrorCode2 errorKind;
                                // Each failure branch only picks the reporter, error code and
                                // message. The report itself is made once, after the chain.
                                if (result1 instanceof ActionErrorResult) {
                                    actionContext = (ActionContext2) target;
                                    text = label;
                                    reporter = (Readiness) owner;
                                    message = StringTable.getString(1770);
                                    errorKind = ErrorCode2.ACTION_ERROR;
                                } else if (result1 instanceof ActionTimeoutResult) {
                                    actionContext = (ActionContext2) target;
                                    text = label;
                                    // The timeout branch also logs an automation event carrying
                                    // the context's awaitTimeout as text before reporting, because
                                    // the failure message does not include that value.
                                    String valueText = String.valueOf(actionContext.awaitTimeout);
                                    ActionContext2.logEvent(actionContext, text, "atc_automation_await_timeout", null, MapFactory2.singletonMap(StringTable.getString(693), valueText));
                                    reporter = (Readiness) owner;
                                    message = "Timed out waiting for clickable ATC button";
                                    errorKind = ErrorCode2.TIMEOUT;
                                } else {
                                    // An ActionResult subtype not listed here throws rather than
                                    // being ignored, so a new subtype needs its own branch.
                                    if (!(result1 instanceof ActionFailureResult)) {
                                        throw CollectionUtils4.unmatchedBranch();
                                    }
                                    actionContext = (ActionContext2) target;
                                    text = label;
                                    reporter = (Readiness) owner;
                                    message = StringTable.getString(227);
                                    errorKind = ErrorCode2.ACTION_FAILURE;
                                }
                                ActionContext2.reportFailure(reporter, errorKind, actionContext, text, message);
                                break done;
                            }
                        case 2:
                            {
                                String fillJson = (String) input;
                                marker = (MarkerSession) extra;
                                // The marker is optional. A null marker skips every marker call
                                // here and on the resolve path.
                                if (marker != null) {
                                    // markLookupEvent runs before the response is parsed, so it is
                                    // recorded even when parsing fails.
                                    marker.markLookupEvent();
                                }
                                FillHandler holder = (FillHandler) target;
                                String name = label;
                                parseFill: {
                                    // A null response yields a FillResult with no fields, the same
                                    // result that unparsable JSON gives.
                                    if (fillJson != null) {
                                        JSONObject object;
                                        try {
                                            if (false) {
                                                throw (JSONException) null;
                                            }
                                            object = ObjectHelpers.parseJsonObject(fillJson);
                                        } catch (JSONException e) {
                                            ViewUtils.logError("Failed to parse fill response JSON: ", fillJson, "FillHandler", e);
                                            result = new FillResult(name, null, null);
                                            break parseFill;
                                        }
                                        // Order matters here. An error object wins even if it also
                                        // carries foundElements, and a missing foundElements key
                                        // counts as false, which gives an ELEMENT_NOT_FOUND
                                        // failure.
                                        if (FailureResult2.isError(object)) {
                                            result = FailureResult2.fromJson(name, null, object);
                                        } else if (!object.optBoolean("foundElements", false)) {
                                            ErrorCode2 code = ErrorCode2.ELEMENT_NOT_FOUND;
                                            result = new FailureResult2(code, name, "Element not found");
                                        } else {
                                            MediaRef5 mediaRef = holder.fieldResolver;
                                            ClickEventField clickField = ClickEventField.FOUND_ELEMENTS;
                                            // Only FOUND_ELEMENTS is requested. The map carries
                                            // that flag only when the resolver reports it matched,
                                            // and is null otherwise.
                                            FieldResolution dg = mediaRef.resolve(Collections.singleton(clickField));
                                            java.util.Map map = dg.matchedFields.contains(clickField)
                                                    ? MapFactory2.singletonMap("foundElements", CollectionUtils4.trueValue())
                                                    : null;
                                            java.util.Set set = dg.extraFields;
                                            // An empty extraFields set is passed as null, so users
                                            // of this result see null rather than an empty set.
                                            java.util.Set set1 = set.isEmpty() ? null : set;
                                            result = new FillResult(name, map, set1);
                                        }
                                    } else {
                                        result = new FillResult(name, null, null);
                                    }
                                }
                                // Owner supplies the Readiness that receives the result at
                                // resolve.
                                readiness = (Readiness) owner;
                                break resolve;
                            }
                        case 3:
                            {
                                String clickJson = (String) input;
                                marker = (MarkerSession) extra;
                                if (marker != null) {
                                    marker.markLookupEvent();
                                }
                                ItemFetchCoordinator coordinator = (ItemFetchCoordinator) target;
                                String name = label;
                                readiness = (Readiness) owner;
                                // clickFound records whether readiness was already ready before
                                // parsing. It only chooses how much a parse failure logs.
                                int clickFound = 0;
                                if (readiness.isReady()) {
                                    clickFound = 1;
                                }
                                java.util.Map map = null;
                                parseClick: {
                                    if (clickJson != null) {
                                        JSONObject object;
                                        try {
                                            if (false) {
                                                throw (JSONException) null;
                                            }
                                            object = ObjectHelpers.parseJsonObject(clickJson);
                                        } catch (JSONException e) {
                                            // When ready, a parse failure logs a short warning
                                            // without the JSON. Otherwise the full error with the
                                            // raw JSON is logged. Both fall through to the empty
                                            // FillResult below.
                                            if (clickFound != 0) {
                                                Logger9.warn("ClickHandler", "Failed to parse click response JSON");
                                                break parseClick;
                                            }
                                            ViewUtils.logError("Failed to parse click response JSON: ", clickJson, "ClickHandler", e);
                                            break parseClick;
                                        }
                                        // An error object yields a FailureResult2 built from the
                                        // JSON, and a missing or false foundElements yields
                                        // ELEMENT_NOT_FOUND. Both go straight to resolve.
                                        if (FailureResult2.isError(object)) {
                                            result = FailureResult2.fromJson(name, null, object);
                                            break resolve;
                                        }
                                        if (!object.optBoolean("foundElements", false)) {
                                            ErrorCode2 code = ErrorCode2.ELEMENT_NOT_FOUND;
                                            result = new FailureResult2(code, name, "Element not found");
                                            break resolve;
                                        }
                                        MediaRef5 mediaRef = coordinator.fetcher;
                                        ClickEventField clickField = ClickEventField.FOUND_ELEMENTS;
                                        FieldResolution dg = mediaRef.resolve(Collections.singleton(clickField));
                                        // Unlike the fill branch, this one passes extraFields on
                                        // even when empty. When the flag is absent it reuses map,
                                        // which is still null.
                                        java.util.Map map1 = dg.matchedFields.contains(clickField)
                                                ? MapFactory2.singletonMap("foundElements", Boolean.valueOf(true))
                                                : map;
                                        java.util.Set set = dg.extraFields;
                                        result = new FillResult(name, map1, set);
                                        break resolve;
                                    }
                                }
                                // Reached for a null response or a parse failure. The result then
                                // carries no fields.
                                result = new FillResult(name, null, null);
                                break resolve;
                            }
                        case 4:
                            {
                                String text = (String) input;
                                // The final false goes to handleResult unchanged. Whatever
                                // handleResult returns is forwarded to target through
                                // ObjectHelpers.invokeFunction1.
                                invoked = ((PasskeyService) extra).handleResult((Context) owner, label, text, false);
                                receiver = target;
                                ObjectHelpers.invokeFunction1(receiver, invoked);
                                break done;
                            }
                        case 5:
                            {
                                // The input is only null-checked. Target's launch context and
                                // completion callback are replaced, and the branch returns a fixed
                                // constant from ComposerHelpers instead of Unit.
                                Preconditions.requireNonNull(input);
                                SearchQueryViewModel viewModel = (SearchQueryViewModel) target;
                                String text = label;
                                viewModel.setLaunchContext((GifPickerLaunchContext) extra, text);
                                viewModel.setOnComplete((Function0) owner);
                                return ComposerHelpers.getConstant(121);
                            }
                        case 6:
                            {
                                FeedItemDetails details = (FeedItemDetails) input;
                                Preconditions.requireNonNull(details);
                                SearchQueryViewModel viewModel = (SearchQueryViewModel) target;
                                String text = label;
                                viewModel.setLaunchContext((GifPickerLaunchContext) extra, text);
                                Function0 function1 = (Function0) owner;
                                // Unlike kind 5, the completion callback in owner must be non-null
                                // here.
                                Preconditions.requireNonNullValue(function1);
                                viewModel.setOnComplete(function1);
                                GifPickerLaunchContext context = viewModel.launchContext;
                                // Impressions are logged only for Composer and Host contexts.
                                // PrivateReplyCollectionHeld and GifsDisabled end quietly, and any
                                // other context throws.
                                if (!(context instanceof GifPickerLaunchContext$Composer)
                                        && !(context instanceof GifPickerLaunchContext$Host)) {
                                    if (!(context instanceof GifPickerLaunchContext$PrivateReplyCollectionHeld)
                                            && !Preconditions.areEqual(
                                                    context, GifPickerLaunchContext$GifsDisabled.INSTANCE)) {
                                        throw CollectionUtils4.unmatchedBranch();
                                    }
                                    break done;
                                }
                                SectionLogger k = SearchQueryViewModel.sectionLogger(
                                        viewModel, "search_results".equals(details.primaryText));
                                if (k != null) {
                                    java.util.Set set = viewModel.loggedSectionIds;
                                    String caption = details.caption;
                                    // Set.add returns false for a caption already present, so each
                                    // caption is logged once per loggedSectionIds. A null caption
                                    // is stored as the empty string, so all null captions share
                                    // one slot.
                                    if (set.add(caption == null ? "" : caption)) {
                                        SearchQueryViewModel.logSection(
                                                viewModel, details, k, LogEventType.SECTION_IMPRESSION);
                                    }
                                }
                                break done;
                            }
                        case 7:
                            {
                                // The input is the phrase index into extra's phrases. The
                                // controller is prepared lazily, before the lookup and seek.
                                int phraseIndex = CollectionUtils4.unboxInt(input);
                                AudioController controller = (AudioController) target;
                                if (!controller.isPrepared()) {
                                    controller.prepare();
                                }
                                AudioTranscriptPhrase phrase = (AudioTranscriptPhrase)
                                        ((AudioTranscriptLyrics) extra).phrases.get(phraseIndex);
                                ItemSink sink = (ItemSink) owner;
                                // Seeking happens even during playback, so choosing a phrase
                                // mid-play jumps to it. play with label is called only when the
                                // sink is not already in Play.
                                sink.seekTo(phrase.startTime);
                                if (sink.getState() != PlayState.Play) {
                                    sink.play(label);
                                }
                                break done;
                            }
                        case 8:
                        case 9:
                            {
                                String direction;
                                // The direction comes from the sign of the packed offset's y
                                // value. y = -12.0 gives swipe_up, while 0.0 or 8.0 gives
                                // swipe_down.
                                if (HashUtils3.getY(((OffsetValue) input).packedValue) < 0.0F) {
                                    direction = "swipe_up";
                                } else {
                                    direction = "swipe_down";
                                }
                                // The direction is written to owner's mutable state before the
                                // swipe is logged, and a trailing 0 is passed to logSwipe.
                                ComposeUtils2.setMutableState(owner, direction);
                                UserSession session = (UserSession) target;
                                String text = label;
                                EventLogger11.logSwipe(session, (ActionBarConfigurable) extra, text, direction, 0);
                                break done;
                            }
                        case 10:
                            {
                                AudienceBreakdown mode = (AudienceBreakdown) input;
                                // The mode is also kept as response, so the same object goes to
                                // extra after logging.
                                response = mode;
                                Preconditions.requireNonNull(response);
                                UserSession session = (UserSession) target;
                                AnalyticsLogger10 logger = (AnalyticsLogger10) owner;
                                int ordinal = mode.ordinal();
                                String text;
                                // Ordinals 0 to 3 map to four breakdown names; for example,
                                // ordinal 2 gives DEMOGRAPHICS_AGE. Any higher ordinal throws, so
                                // a new AudienceBreakdown constant needs a name here.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                throw CollectionUtils4.unmatchedBranch();
                                            }
                                            text = "DEMOGRAPHICS_GENDER";
                                        } else {
                                            text = "DEMOGRAPHICS_AGE";
                                        }
                                    } else {
                                        text = "LOCATION_CITY";
                                    }
                                } else {
                                    text = "LOCATION_COUNTRY_OR_REGION";
                                }
                                // The selection is logged before extra receives the mode, so the
                                // log entry is written even if that callback fails.
                                AnalyticsLogger7.logSelection(logger, session, text, label);
                                receiver = extra;
                                ObjectHelpers.invokeFunction1(receiver, response);
                                break done;
                            }
                        case 14:
                            // The input is an index. The element of extra at that index is passed
                            // to owner together with the index. The String owner returns is
                            // formatted with label and index by target's labelFormatter and
                            // returned in place of Unit.
                            index = CollectionUtils4.unboxInt(input);
                            provider = ((SearchHolder) target).labelFormatter;
                            invoked = ((IndexedFunction) owner).invoke(index, ComposeUtils2.elementAt(extra, index));
                            return provider.format((String) invoked, label, index);
                        case 15:
                            {
                                ComposeBadgeHolder badge = (ComposeBadgeHolder) input;
                                // The badge goes through Preconditions.checkIndex(badge, 0) before
                                // the type dispatch. Extra is taken as the Function0 that runs
                                // after whichever state update below completes.
                                Preconditions.checkIndex(badge, 0);
                                ConditionalQuestionViewModel viewModel = (ConditionalQuestionViewModel) target;
                                DeliveryChannel channel = (DeliveryChannel) owner;
                                String text = label;
                                function = (Function0) extra;
                                java.util.Set set = ConditionalQuestionViewModel.KEYS;
                                // Three badge types are handled and any other throws. Each one
                                // logs when FeatureGate allows, sets or clears the error, then
                                // swaps in a new uiState in which only the channel changes.
                                if (badge instanceof ChannelChange) {
                                    boolean flag = viewModel.loggingEnabled;
                                    // Picks between the two channel loggers by the channel in
                                    // owner. smsLogger is used for every channel except the one
                                    // tested.
                                    if (FeatureGate.isEnabled(viewModel.settings, flag)) {
                                        (channel == DeliveryChannel.WHATSAPP ? viewModel.whatsAppLogger : viewModel.smsLogger).log(text);
                                    }
                                    // A channel change clears the error through setError(null,
                                    // viewModel, false) before switching channel.
                                    ConditionalQuestionViewModel.setError(null, viewModel, false);
                                    StateHolder flow = viewModel.uiState;
                                    Object previous;
                                    OtpUiState current;
                                    DeliveryChannel next;
                                    boolean flag1;
                                    boolean flag2;
                                    // Compare-and-set loop: it re-reads uiState and retries until
                                    // no other writer has changed it in between. This way contact,
                                    // sending, canResend and error are copied from the latest
                                    // value, not a stale one.
                                    do {
                                        Object value;
                                        previous = value = flow.getValue();
                                        current = (OtpUiState) value;
                                        next = ((ChannelChange) badge).channel;
                                        flag1 = current.sending;
                                        flag2 = current.canResend;
                                    } while (!flow.compareAndSet(previous,
                                            OtpUiState.create(next, current.contact, flag1, flag2, current.error)));
                                    // break leaves the whole switch, not just the if, so control
                                    // goes on to function.invoke() below.
                                    break;
                                }
                                if (badge instanceof ComponentState) {
                                    boolean flag = viewModel.loggingEnabled;
                                    if (FeatureGate.isEnabled(viewModel.settings, flag)) {
                                        // A ComponentState logs delivery with -1L, sets its
                                        // primaryHandle as the error with true, and moves to its
                                        // secondaryHandle channel.
                                        ConditionalQuestionViewModel.logDelivery(channel, viewModel, text, -1L);
                                    }
                                    ComponentState component = (ComponentState) badge;
                                    ConditionalQuestionViewModel.setError(component.primaryHandle, viewModel, true);
                                    StateHolder flow = viewModel.uiState;
                                    Object previous;
                                    OtpUiState current;
                                    DeliveryChannel next;
                                    boolean flag1;
                                    boolean flag2;
                                    do {
                                        Object value;
                                        previous = value = flow.getValue();
                                        current = (OtpUiState) value;
                                        next = component.secondaryHandle;
                                        flag1 = current.sending;
                                        flag2 = current.canResend;
                                    } while (!flow.compareAndSet(previous,
                                            OtpUiState.create(next, current.contact, flag1, flag2, current.error)));
                                    break;
                                }
                                // SmsFallback sets its details as the error with false and forces
                                // the SMS channel.
                                if (!(badge instanceof SmsFallback)) {
                                    throw CollectionUtils4.unmatchedBranch();
                                }
                                boolean flag = viewModel.loggingEnabled;
                                if (FeatureGate.isEnabled(viewModel.settings, flag)) {
                                    (channel == DeliveryChannel.WHATSAPP ? viewModel.whatsAppLogger : viewModel.smsLogger).log(text);
                                }
                                ConditionalQuestionViewModel.setError(((SmsFallback) badge).details, viewModel, false);
                                StateHolder flow = viewModel.uiState;
                                Object previous;
                                OtpUiState current;
                                DeliveryChannel next;
                                boolean flag1;
                                boolean flag2;
                                do {
                                    Object value;
                                    previous = value = flow.getValue();
                                    current = (OtpUiState) value;
                                    next = DeliveryChannel.SMS;
                                    flag1 = current.sending;
                                    flag2 = current.canResend;
                                } while (!flow.compareAndSet(previous,
                                        OtpUiState.create(next, current.contact, flag1, flag2, current.error)));
                                break;
                            }
                        case 16:
                            {
                                ComposeBadgeHolder badge = (ComposeBadgeHolder) input;
                                Preconditions.checkIndex(badge, 0);
                                OtpVerificationViewModel viewModel = (OtpVerificationViewModel) target;
                                DeliveryChannel channel = (DeliveryChannel) owner;
                                String text = label;
                                function = (Function0) extra;
                                PrewarmTask2 prewarm = OtpVerificationViewModel.DEFAULTS;
                                if (badge instanceof ChannelChange) {
                                    // Logging here depends only on loggingEnabled, without the
                                    // FeatureGate check used in kind 15.
                                    if (viewModel.loggingEnabled) {
                                        (channel == DeliveryChannel.WHATSAPP ? viewModel.whatsAppLogger : viewModel.smsLogger).log(text);
                                    }
                                    OtpVerificationViewModel.setError(null, viewModel, false);
                                    StateHolder flow = viewModel.uiState;
                                    Object previous;
                                    ShareSheetState2 shareState;
                                    // Same retry pattern as kind 15, but the state is
                                    // ShareSheetState2. Extras and shareEnabled are kept, and only
                                    // the channel is replaced.
                                    do {
                                        Object value;
                                        previous = value = flow.getValue();
                                        shareState = (ShareSheetState2) value;
                                    } while (!flow.compareAndSet(previous, ShareSheetState2.create(
                                            ((ChannelChange) badge).channel, shareState.extras, shareState.shareEnabled)));
                                    break;
                                }
                                if (badge instanceof ComponentState) {
                                    if (viewModel.loggingEnabled) {
                                        // logDelivery takes no label here, unlike in kind 15.
                                        OtpVerificationViewModel.logDelivery(channel, viewModel, -1L);
                                    }
                                    ComponentState component = (ComponentState) badge;
                                    OtpVerificationViewModel.setError(component.primaryHandle, viewModel, true);
                                    StateHolder flow = viewModel.uiState;
                                    Object previous;
                                    ShareSheetState2 shareState;
                                    do {
                                        Object value;
                                        previous = value = flow.getValue();
                                        shareState = (ShareSheetState2) value;
                                    } while (!flow.compareAndSet(previous, ShareSheetState2.create(
                                            component.secondaryHandle, shareState.extras,
                                            shareState.shareEnabled)));
                                    break;
                                }
                                if (!(badge instanceof SmsFallback)) {
                                    throw CollectionUtils4.unmatchedBranch();
                                }
                                if (viewModel.loggingEnabled) {
                                    (channel == DeliveryChannel.WHATSAPP ? viewModel.whatsAppLogger : viewModel.smsLogger).log(text);
                                }
                                OtpVerificationViewModel.setError(((SmsFallback) badge).details, viewModel, false);
                                StateHolder flow = viewModel.uiState;
                                Object previous;
                                ShareSheetState2 shareState;
                                do {
                                    Object value;
                                    previous = value = flow.getValue();
                                    shareState = (ShareSheetState2) value;
                                } while (!flow.compareAndSet(previous, ShareSheetState2.create(
                                        DeliveryChannel.SMS, shareState.extras, shareState.shareEnabled)));
                                break;
                            }
                        case 17:
                            {
                                ShareEvent event = (ShareEvent) input;
                                Preconditions.requireNonNull(event);
                                ShareHolder share = (ShareHolder) target;
                                handler = share.handler;
                                FlagHolder20 flagHolder = (FlagHolder20) owner;
                                String text = label;
                                Function1 callback = (Function1) extra;
                                // The share event is not handled inline. A runnable carrying it
                                // with the label, the callback from extra and the flags from owner
                                // is posted to the share holder's handler.
                                runnable = new ShareEventRunnable(share, event, text, callback, flagHolder);
                                break post;
                            }
                        default:
                            // Same as kind 14, but owner is a plain Function1 that receives only
                            // the element, not the index. This branch covers every kind without
                            // its own case.
                            index = CollectionUtils4.unboxInt(input);
                            provider = ((SearchHolder) target).labelFormatter;
                            invoked = ((Function1) owner).invoke(ComposeUtils2.elementAt(extra, index));
                            return provider.format((String) invoked, label, index);
                    }
                    // Reached only by kinds 15 and 16, which break out of the switch. Every other
                    // case leaves through a labeled break or a return, so function is always
                    // assigned on this path.
                    function.invoke();
                    break done;
                }
                // markCallbackInvoked runs before the Readiness gets the result. The marker is
                // then closed with end for a FillResult and with complete for any other result,
                // such as a FailureResult2.
                if (marker != null) {
                    marker.markCallbackInvoked();
                }
                // The Readiness from owner receives the result whether it reports success or
                // failure.
                readiness.addObserver(result);
                if (result instanceof FillResult) {
                    if (marker != null) {
                        marker.end();
                    }
                    break done;
                }
                if (marker != null) {
                    marker.complete();
                }
                break done;
            }
            // Posting queues the runnable on the handler instead of running its work inside
            // invoke.
            handler.post(runnable);
        }
        return Unit.INSTANCE;
    }
}
