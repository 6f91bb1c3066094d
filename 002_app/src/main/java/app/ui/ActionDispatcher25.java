/*
 * Runs one of seven unrelated one-argument callbacks, chosen by the branch value fixed at
 * construction, with target cast to the type that callback expects. The callbacks are: filling a
 * diagnostic map for a lazy list, showing a sheet of daily-limit time extensions, working out
 * lead-form prefills, submitting and logging an overflow bubble, logging a repost note impression,
 * loading null-state prompt data into a suggestions service, and opening a map attribution dialog.
 * Each arm reads input and target, then changes target state, shows UI or logs events. Every arm
 * returns Unit except branch 2, which returns a SurveyResult. The arms share no state, and a
 * target of the wrong type for its branch fails at the cast.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfoImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;
import com.meta.maps.display.logging.MapEventLoggerPlugin;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The pair of target and branch is fixed when the object is built, so one instance can be invoked
 * any number of times as a listener and always runs the same arm against the same receiver.
 */
public final class ActionDispatcher25 extends LambdaBase implements Function1 {
    /**
     * Selects the switch arm in invoke: 0 to 5 pick the numbered cases, and any other value falls
     * through to default.
     */
    public final int branch;
    /**
     * Receiver for the chosen arm; its runtime type must match the cast in that arm, for example a
     * LazyListHelper for branch 0 or a MapLayoutView for branch 1.
     */
    public final Object target;

    /**
     * Passes 1 to the base class, matching the single parameter of invoke.
     */
    public ActionDispatcher25(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    /**
     * Every path returns Unit.INSTANCE, including the early returns inside arms, except branch 2,
     * which returns its SurveyResult directly.
     */
    @Override
    public final Object invoke(Object input) {
        Object localObj;
        switch (branch) {
            // Fills a key/value map with a description of the list helper's current state: the
            // first item's layer name, the log tag, the item count and both wrap-content flags.
            case 0: {
                Map map = (Map) input;
                Preconditions.requireNonNull(map);
                LazyListHelper helper = (LazyListHelper) target;
                // The first item's layer name is read while holding the map's monitor, so another
                // thread that synchronizes on the same map is kept out during the lookup; the puts
                // that follow run outside the lock.
                synchronized (map) {
                    LazyItem first = (LazyItem) ListUtils4.firstOf(helper.items);
                    LayerView layer = first != null ? first.getLayer() : null;
                    // firstItem is null when items is empty or the first item has no layer.
                    localObj = layer != null ? layer.getName() : null;
                }
                map.put("firstItem", localObj);
                ComponentContext ctx = helper.componentContext;
                // logTag is null when the helper has no component context.
                map.put("logTag", ctx != null ? ctx.componentInfo.logContext.tag : null);
                // items records the adapter's item count at the moment of the call, not a cached
                // value.
                ComposeModifierHelpers.putIntInMap("items", map, helper.adapter.getItemCount());
                CanvasFactory2.putBoolean("mainAxisWrapContent", map, helper.mainAxisWrapContent);
                CanvasFactory2.putBoolean("crossAxisWrapContent", map, helper.crossAxisWrapContent);
                break;
            }
            // Though written second, default handles every branch value other than 0 to 5; here
            // input is the tapped footer view and target is the footer state.
            default: {
                View view = (View) input;
                Preconditions.checkNotNullParameter(view, 0);
                DailyLimitFooterState footer = (DailyLimitFooterState) target;
                // No extension sheet is offered once the footer is dismissed or the limit has
                // already been reached.
                if (footer.isDismissed || footer.limitState.isLimitReached()) {
                    return Unit.INSTANCE;
                }
                Context context = view.getContext();
                Object host;
                // A failed fragment lookup is captured as a failure result instead of being
                // thrown, so the tap never crashes. The error is logged, the fragment becomes null
                // and the arm returns.
                try {
                    host = (IgFragment) FragmentManagerCompat.findFragmentForView(view);
                } catch (Throwable t) {
                    host = ObjectHelpers.newWrappedError(t);
                }
                Throwable err = Result4.getErrorOrNull(host);
                if (err != null) {
                    Logger9.logError("DailyLimitBlockingScreen", "Could not resolve host fragment from footer view", err);
                }
                IgFragment fragment = host instanceof ResultFailure ? null : (IgFragment) host;
                // A lookup that succeeds but finds no fragment also ends the arm quietly.
                if (fragment == null) {
                    return Unit.INSTANCE;
                }
                UserSession us = footer.userSession;
                // The experiment parameter is read as a comma-separated list of extension lengths
                // in seconds. Each entry is parsed, and entries that are not numbers are dropped:
                // "900, x, 90000" yields [900, 90000].
                String raw = StringResolver2.getStringParam(ExperimentGate3.getExperiment(us, false), 36878633607954983L);
                List parts = CollectionUtils4.splitToList(raw, ",", 0);
                ArrayList seconds = CollectionUtils4.newArrayList();
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Long val = NumberParser.parseLongOrNull(CommonUtils.nextTrimmedString(it));
                    if (val != null) {
                        seconds.add(val);
                    }
                }
                // With no usable durations, no sheet is shown.
                if (seconds.isEmpty()) {
                    return Unit.INSTANCE;
                }
                Preconditions.requireNonNullArg(context);
                // The builder is tagged with the screen name, so the actions added below belong to
                // this screen's sheet.
                ActionSheetBuilder builder = new ActionSheetBuilder(context, us, "DailyLimitBlockingScreen");
                Iterator it2 = seconds.iterator();
                while (it2.hasNext()) {
                    long sec = CollectionUtils4.asLong(it2.next());
                    String label;
                    // A full day or more gets its own label; shorter extensions are shown in minutes.
                    if (sec >= 86400L) {
                        label = context.getString(2131973063);
                    } else {
                        // Rounds up so a partial minute is never shown as less: 900 s gives 15
                        // minutes, and 61 s gives ceil(1.02) = 2.
                        int mins = (int) Math.ceil((double) sec / 60.0);
                        label = ViewHelpers2.getQuantityText(context.getResources(), mins, R.plurals.tt_daily_limit_request_more_time_minutes);
                        Preconditions.requireNonNullArg(label);
                    }
                    // Each option's listener carries the exact seconds, so rounding the label
                    // never changes the amount of time requested.
                    builder.addAction(label, new DailyLimitClickListener(fragment, footer, sec));
                }
                // The sheet lists the options in the same order as the durations in the experiment
                // parameter.
                new ActionSheet(builder).show(context);
                break;
            }
            // Input is the list of reported field statuses and target supplies the form questions.
            // The result records which keyed questions were prefilled, how many reports were
            // passed over, and which required questions are still open.
            case 2: {
                List reports = (List) input;
                Preconditions.requireNonNull(reports);
                ConditionalQuestionViewModel vm = (ConditionalQuestionViewModel) target;
                List allQuestions = ConditionalQuestionViewModel.getQuestions(vm);
                ArrayList unsupported = CollectionUtils4.newArrayList();
                // Only required custom questions that are visible, editable, have a non-empty
                // field key and have no conditional answers are candidates for prefill.
                for (Object obj : allQuestions) {
                    LeadGenFormBaseQuestion q = (LeadGenFormBaseQuestion) obj;
                    if (q.questionType == QuestionType.CUSTOM && !StringUtils2.isNullOrEmpty(q.fieldKey)
                            && q.required && !q.hidden && !q.readOnly && q.conditionalAnswers.isEmpty()) {
                        unsupported.add(obj);
                    }
                }
                AbstractMap byName = CollectionUtils4.newHashMap();
                Iterator it3 = unsupported.iterator();
                while (it3.hasNext()) {
                    Object val = it3.next();
                    ((List) MapUtils.getOrCreateList(((LeadGenFormBaseQuestion) val).fieldKey, byName)).add(val);
                }
                // Counts how many reported fields share each key.
                AbstractMap counts = CollectionUtils4.newHashMap();
                Iterator rit = reports.iterator();
                while (rit.hasNext()) {
                    Object o = rit.next();
                    FieldStatus fs = (FieldStatus) o;
                    String key = fs.fieldKey;
                    Object existing = counts.get(key);
                    // containsKey guards against a key mapped to null. Each new key gets a fresh
                    // counter starting at 0, so two reports with key "city" end at a count of 2.
                    if (existing == null && !counts.containsKey(key)) {
                        existing = new ActionDispatcher37(0);
                    }
                    ActionDispatcher37 holder = (ActionDispatcher37) existing;
                    holder.count++;
                    counts.put(key, holder);
                }
                // Each entry's counter is replaced by its plain int count, so frozenCounts maps
                // keys to numbers that mapGetNumber can read.
                Iterator entryIt = CollectionUtils4.entryIterator(counts);
                while (entryIt.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextMapEntry(entryIt);
                    Preconditions.requireNonNullWithMessage(entry, StringTable.getString(1334));
                    ListChecks.wrapEntry(entry).setValue(((ActionDispatcher37) entry.getValue()).count);
                }
                Map frozenCounts = ListChecks.wrapMap(counts);
                LinkedHashSet missing = ObjectHelpers.newLinkedHashSet();
                int skipped = 0;
                Iterator sit = reports.iterator();
                while (sit.hasNext()) {
                    FieldStatus fs = (FieldStatus) sit.next();
                    // Only reports whose status is Constants2.ZERO are examined; all other reports
                    // neither prefill anything nor count as skipped.
                    if (fs.status == Constants2.ZERO) {
                        String key = fs.fieldKey;
                        List groupList = CanvasFactory2.getList(key, byName);
                        List questions = groupList != null ? groupList : EmptyList2.EMPTY;
                        LeadGenFormBaseQuestion matching = (LeadGenFormBaseQuestion) ListUtils4.firstOf(questions);
                        Number count = ComposeModifierHelpers.mapGetNumber(key, frozenCounts);
                        // A key is used only when exactly one report names it. A key reported
                        // twice is ambiguous, so it falls through and is counted as skipped.
                        boolean isUnique = count != null && count.intValue() == 1;
                        if (isUnique && matching != null) {
                            String answer = fs.value;
                            if (!StringUtils2.isNullOrEmpty(answer) && ExperimentReader.isQuestionEnabled(matching)) {
                                boolean valid;
                                List options = matching.options;
                                // Without fixed options, the answer is checked through
                                // QuestionOptionMatcher with the question's input format and
                                // accepted when findMatch returns null. With options, the answer
                                // must equal one of them exactly.
                                if (options.isEmpty()) {
                                    valid = QuestionOptionMatcher.INSTANCE.findMatch(answer, matching.inputFormat, true) == null;
                                } else {
                                    valid = options.contains(answer);
                                }
                                if (valid) {
                                    // Every question in the key's group receives the answer as its
                                    // prefillValue. The key is added to missing, and continue
                                    // moves on so the skip counter is not touched.
                                    Iterator qit = questions.iterator();
                                    while (qit.hasNext()) {
                                        LeadGenFormBaseQuestion q = ExperimentReader.nextQuestion(qit);
                                        String prefill = fs.value;
                                        Preconditions.requireNonNull(prefill);
                                        q.prefillValue = prefill;
                                    }
                                    missing.add(key);
                                    continue;
                                }
                            }
                        }
                        // Reached for a ZERO-status report whose key is not unique, has no grouped
                        // question, has an empty answer, belongs to a disabled question or fails
                        // validation.
                        skipped++;
                    }
                }
                // Scans the full question list, not only the grouped candidates, for required,
                // unanswered, enabled questions; the field key of each is added to toCopy.
                ArrayList required = CollectionUtils4.newArrayList();
                for (Object obj : allQuestions) {
                    LeadGenFormBaseQuestion q = (LeadGenFormBaseQuestion) obj;
                    if (q.required && !q.answered && ExperimentReader.isQuestionEnabled(q)) {
                        required.add(obj);
                    }
                }
                AbstractCollection toCopy = ListFactory2.copyToCollection(required);
                Iterator fit = required.iterator();
                while (fit.hasNext()) {
                    toCopy.add(ExperimentReader.nextQuestion(fit).fieldKey);
                }
                List finalList = ListUtils4.copyToList(toCopy);
                // questionCount is the number of distinct keys among the grouped candidates, not
                // the number of questions.
                int count = byName.size();
                Preconditions.requireNonNullList(finalList);
                SurveyResult result = new SurveyResult();
                result.missingIds = missing;
                result.skippedCount = skipped;
                result.questions = finalList;
                result.questionCount = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Input only has to be non-null, and target holds the overflow state, callbacks and
            // session. The facepile is submitted when overflow items exist, then two impression
            // events are built and logged independently.
            case 3: {
                Preconditions.requireNonNull(input);
                OverflowMenuModel menuModel = (OverflowMenuModel) target;
                OverflowState overflowState = menuModel.overflowState;
                if (overflowState.hasOverflowItems) {
                    BubbleCallbacks callbacks = menuModel.bubbleCallbacks;
                    List facepile = overflowState.section.items;
                    ArrayList userIds = CollectionUtils4.newArrayList();
                    Iterator fpIt = facepile.iterator();
                    while (fpIt.hasNext()) {
                        // User ids are taken from the section items one at a time, in list order.
                        UserIdHelpers.addNextId(userIds, fpIt);
                    }
                    // The submission carries the literal source "overflow", no extra payload, the
                    // collected ids and the bubble position.
                    callbacks.onSubmit("overflow", null, userIds, overflowState.bubblePosition);
                }
                UserSession session = menuModel.userSession;
                String module = menuModel.moduleProvider.getModuleName();
                String source = overflowState.inventorySource;
                String rankingToken = overflowState.rankingInfoToken;
                String mediaId = overflowState.mediaId;
                BadgeData badge = menuModel.badgeData;
                String badgeLabel = badge != null ? badge.label : null;
                Integer badgeCount = badge != null ? badge.count : null;
                // token is never reassigned, so the second event is logged with a null tracking
                // token.
                String token = null;
                List items = overflowState.section.items;
                ArrayList parsedList = CollectionUtils4.newArrayList();
                // The same section items are read again into a separate list, which becomes the
                // second event's facepile_user_ids.
                Iterator itemIt = items.iterator();
                while (itemIt.hasNext()) {
                    UserIdHelpers.addNextId(parsedList, itemIt);
                }
                int position = overflowState.bubblePosition;
                int clientPos = overflowState.clientPosition;
                boolean isAd = overflowState.isAdPog;
                ComposeHelpers2.checkFieldsTripleB(session, module, mediaId);
                EventLoggerFactory factory = EventLoggerFactory.forSession(session);
                AnalyticsEvent3 overflowEvent = factory.newEvent("instagram_media_note_overflow_pog_impression_client");
                // Each event is filled in and logged only when it is sampled; the two checks are
                // separate, so either event, both or neither may be sent.
                if (overflowEvent.isSampled()) {
                    overflowEvent.putString("media_id", mediaId);
                    overflowEvent.putString("container_module", module);
                    overflowEvent.putString("inventory_source", source);
                    // carousel_index is the badge count widened to a long, or null when there is
                    // no badge.
                    overflowEvent.putInt("carousel_index", badgeCount != null ? ModelHelpers.toLong(badgeCount) : null);
                    overflowEvent.putString("carousel_media_id", badgeLabel);
                    ViewHelpers2.putNavChain(overflowEvent);
                    overflowEvent.putString("ranking_info_token", rankingToken);
                    overflowEvent.putString("tracking_token", null);
                    overflowEvent.logEvent();
                }
                ImpressionEventBuilder impressionEvent =
                        ObjectHelpers.createEntry(factory.newEvent("instagram_media_note_impression_client"), 531);
                if (ObjectHelpers.isSampled(impressionEvent)) {
                    // note_id here is a freshly generated local id, not a value taken from
                    // overflowState.
                    impressionEvent.setNumberExtra("note_id", LayoutInflaterUtils.newLocalId());
                    impressionEvent.setContainerModule(module);
                    impressionEvent.setEnumExtra(EntryPointType.MEDIA_OVERLAY, StringTable2.getString(90));
                    impressionEvent.setStringExtra("inventory_source", source);
                    impressionEvent.setNumberExtra("carousel_index", badgeCount != null ? ModelHelpers.toLong(badgeCount) : null);
                    impressionEvent.setStringExtra("carousel_media_id", badgeLabel);
                    impressionEvent.setNavChain(ComposeUtils2.getDefaultLabel());
                    impressionEvent.setStringExtra("ranking_info_token", rankingToken);
                    impressionEvent.setNumberExtra("media_client_position", ObjectHelpers.boxLong(clientPos));
                    impressionEvent.setListExtra("facepile_user_ids", parsedList);
                    Integer posValue = position;
                    impressionEvent.event.putNullableInt("bubble_position", posValue);
                    impressionEvent.setListExtra("floating_context_item_types", Collections.singletonList(ViewerBubbleType.OVERFLOW_POG));
                    // Pog type comes from isAdPog: AD when true, ORGANIC otherwise.
                    impressionEvent.setEnumExtra(isAd ? PogType.AD : PogType.ORGANIC, StringTable.getString(96));
                    impressionEvent.setTrackingToken(token);
                    impressionEvent.logEvent();
                }
                break;
            }
            // Logs an impression of a repost bubble for a note, using the session, UI state and
            // optional sender badge held by the target component.
            case 4: {
                RepostThoughtBubbleComponent ctx = (RepostThoughtBubbleComponent) target;
                UserSession us2 = ctx.userSession;
                RepostThoughtBubbleUiState uiState = ctx.uiState;
                BadgeData badge = ctx.senderInfo;
                Preconditions.requireNonNull(us2);
                Preconditions.requireNonNullValue(uiState);
                Number surface = uiState.entrySurface;
                // The arm does nothing when entrySurface is Constants2.STATE_LOADED.
                if (surface != Constants2.STATE_LOADED) {
                    // The seen set is scoped to the user session, so wasSeen reflects earlier
                    // impressions of this note id in the same session. It is read before the id is
                    // added, so the first impression logs false and later ones log true.
                    NoteSeenTracker seenTracker = (NoteSeenTracker) CollectionUtils4.getSessionScoped(us2, NoteSeenTracker.class,
                            ObjectHelpers.newIntHolderB(336));
                    String noteMediaId = uiState.noteId;
                    java.util.Set seenSet = seenTracker.seenIds;
                    boolean wasSeen = seenSet.contains(noteMediaId);
                    if (!wasSeen) {
                        seenSet.add(noteMediaId);
                    }
                    int stateId = surface.intValue();
                    // Surface 0 maps to MEDIA_OVERLAY and 1 maps to OVERFLOW_SHEET. Any other
                    // value ends the arm without logging, although the note id has already been
                    // marked as seen.
                    EntryPointType entryType = stateId != 0 ? (stateId != 1 ? null : EntryPointType.OVERFLOW_SHEET) : EntryPointType.MEDIA_OVERLAY;
                    if (entryType == null) {
                        return Unit.INSTANCE;
                    }
                    String navChain = uiState.containerModule;
                    String source2 = uiState.inventorySource;
                    String rankingToken = uiState.rankingInfoToken;
                    String badgeLabel = badge != null ? badge.label : null;
                    Integer badgeCount = badge != null ? badge.count : null;
                    int anchorLeft = uiState.mediaClientPosition;
                    NoteCustomTheme theme = uiState.customTheme;
                    // String.valueOf turns a missing theme or activation type into the text "null"
                    // instead of leaving the extra null.
                    String activationType = String.valueOf(theme != null ? theme.activationType : null);
                    int bubblePosition = uiState.bubblePosition;
                    List facepileIds = Collections.singletonList(UserIdHelpers.toFacepileId(uiState.facepileUserId));
                    String trackingToken = uiState.trackingToken;
                    // The event is sent only when the note id is non-empty, parses to a numeric id
                    // and the event is sampled.
                    if (!StringUtils2.isNullOrEmpty(noteMediaId)) {
                        AnalyticsEvent3 impressionEvent = EventLoggerFactory.forSession(us2).newEvent("instagram_media_note_impression_client");
                        ImpressionEventBuilder sampled = ObjectHelpers.createEntry(impressionEvent, 531);
                        Long noteId = NumericIdParser.parseNumericId(us2, noteMediaId);
                        if (ObjectHelpers.isSampled(sampled) && noteId != null) {
                            sampled.setNumberExtra("note_id", noteId);
                            sampled.setContainerModule(navChain);
                            sampled.setEnumExtra(entryType, StringTable2.getString(90));
                            sampled.setStringExtra("inventory_source", source2);
                            sampled.setNumberExtra("carousel_index", badgeCount != null ? ModelHelpers.toLong(badgeCount) : null);
                            sampled.setStringExtra("carousel_media_id", badgeLabel);
                            sampled.setNavChain(ComposeUtils2.getDefaultLabel());
                            sampled.setStringExtra("ranking_info_token", rankingToken);
                            sampled.setNumberExtra("media_client_position", ObjectHelpers.boxLong(anchorLeft));
                            Boolean wasSeenBoxed = wasSeen;
                            sampled.setBooleanExtra(StringTable2.getString(880), wasSeenBoxed);
                            sampled.setStringExtra("note_activation_type", activationType);
                            sampled.setListExtra("facepile_user_ids", facepileIds);
                            Integer posValue2 = bubblePosition;
                            sampled.event.putNullableInt("bubble_position", posValue2);
                            sampled.setListExtra("floating_context_item_types", Collections.singletonList(ViewerBubbleType.REPOSTED_BY));
                            sampled.setTrackingToken(trackingToken);
                            sampled.logEvent();
                        }
                    }
                }
                break;
            }
            // The only arm that accepts a null input: a null source clears every prompt field and
            // sets the load state to empty. All work except the final hide task runs under the
            // service's monitor, so other code that synchronizes on svc sees the fields change
            // together.
            case 5: {
                NullStateSource source = (NullStateSource) input;
                NullStateSuggestionsService svc = (NullStateSuggestionsService) target;
                synchronized (svc) {
                    SuggestionData prompt = null;
                    PromptContext promptCtx = null;
                    if (source != null) {
                        SuggestionData data = source.getSuggestionData();
                        if (data != null) {
                            GraphQLData g = data.innerData;
                            Class clazz = data.getClass();
                            // Prompt items are cached on the tree; the sentinel marks a cached null.
                            Object existing = g.getObjectOfType(-309210225, clazz);
                            Object result = null;
                            if (existing != null) {
                                if (existing != NullSentinel.INSTANCE) {
                                    result = existing;
                                }
                            } else {
                                // On a cache miss, each raw node is wrapped as a MediaPromptItem
                                // and the result is frozen into an ImmutableList. A missing node
                                // list stores null in the cache.
                                AbstractCollection raw = g.getNodeList(-309210225);
                                if (raw != null) {
                                    AbstractCollection casted = ListFactory2.copyToCollection(raw);
                                    Iterator itr = raw.iterator();
                                    while (itr.hasNext()) {
                                        GraphQLData item = CollectionUtils4.nextGraphData(itr);
                                        casted.add(new MediaPromptItem(item));
                                    }
                                    result = ImmutableList.copyOf(casted);
                                }
                                g.storeValue(clazz, result, -309210225);
                            }
                            List prompts = (ImmutableList) result;
                            if (prompts != null) {
                                // Picks the first prompt item whose title field is non-empty;
                                // later items are ignored.
                                Iterator pitr = prompts.iterator();
                                while (pitr.hasNext()) {
                                    Object pi = pitr.next();
                                    String promptStr = ((MediaPromptItem) pi).innerData.getStringObject(1634460456);
                                    if (promptStr != null && promptStr.length() != 0) {
                                        prompt = (MediaPromptItem) pi;
                                        break;
                                    }
                                }
                                if (prompt != null) {
                                    // Builds a new prompt data tree from the chosen item's title,
                                    // gradient, parent and type fields and wraps it in a
                                    // PromptContext for the service.
                                    PromptDataBuilder builder = XDTClipsMetaAIContentDeepDivePromptData.builder();
                                    String title = prompt.innerData.getStringObject(1634460456);
                                    String gradient = prompt.innerData.getStringObject(1020837260);
                                    String parent = prompt.innerData.getStringObject(1634040018);
                                    String type = prompt.innerData.getStringObject(1936750845);
                                    builder.setPromptInfo(new XDTMetaAIMediaSuggestedPromptInfoImpl(parent, gradient, title, type));
                                    GraphQLData tree = builder.build().asGraphQLData(1170394159, "itas-android");
                                    ComponentContext3 tag = CollectionUtils4.wrapGraphData(tree, "itas-android", 1170394159);
                                    promptCtx = new PromptContext(tag, tree);
                                }
                            }
                        }
                    }
                    // promptContext is null whenever no prompt was chosen, which also leaves
                    // promptModel null further down.
                    svc.promptContext = promptCtx;
                    List titleList = null;
                    if (prompt != null) {
                        String title = prompt.innerData.getStringObject(1634460456);
                        if (title != null) {
                            titleList = Collections.singletonList(title);
                        }
                    }
                    // Each prompt list holds one element when a prompt exists. The title list
                    // stays null if the title field is null, while the context and type lists fall
                    // back to an empty string.
                    svc.promptTitles = titleList;
                    List contextList = null;
                    if (prompt != null) {
                        String context = prompt.innerData.getStringObject(1634040018);
                        if (context == null) context = "";
                        contextList = Collections.singletonList(context);
                    }
                    svc.promptContexts = contextList;
                    List typeList = null;
                    if (prompt != null) {
                        String type = prompt.innerData.getStringObject(1936750845);
                        if (type == null) type = "";
                        typeList = Collections.singletonList(type);
                    }
                    svc.promptTypes = typeList;
                    ModelBase4 ctxModels = svc.promptContext;
                    PromptModel promptModel = null;
                    if (ctxModels != null) {
                        // The model is built from the field node inside the new prompt context's
                        // tree, so it exists only when promptContext was set above.
                        TreeNode4 node = ctxModels.graphNode.withFieldAt(-880269499);
                        Preconditions.requireNonNull(node);
                        ComponentContext3 tag = CollectionUtils4.graphDataByKey("itas-android", -1048655530);
                        promptModel = new PromptModel(tag, node);
                    }
                    String parent = null;
                    if (source != null) {
                        SuggestionData data = source.getSuggestionData();
                        if (data != null) {
                            // parent is read from the suggestion data itself, whether or not a
                            // prompt item was found.
                            parent = data.innerData.getStringObject(1154589295);
                        }
                    }
                    svc.suggestion = NullStateSuggestionsService.createSuggestion(promptModel, parent);
                    svc.loadState = source != null ? Constants2.STATE_LOADED : Constants2.STATE_EMPTY;
                    // Listeners are notified while the service lock is still held, after every
                    // field has been assigned.
                    NullStateSuggestionsService.onSuggestionsUpdated(svc);
                }
                // The hide task is queued after the lock is released, and it is queued on every
                // call of this arm, whether or not a source was given.
                ExecutionContext.getExecutor().execute(new NullStateSuggestionsHideTask(svc));
                break;
            }
            // Opens a bottom-sheet dialog of map attribution terms for the host activity; input is
            // passed unchanged to the completion callback.
            case 1: {
                Preconditions.checkNotNullParameter(input, 0);
                MapLayoutView mapView = (MapLayoutView) target;
                // A disabled view, or one with no attribution state yet, ignores the tap.
                if (mapView.isDisabled) {
                    return Unit.INSTANCE;
                }
                AttributionState state = mapView.attributionState;
                if (state == null) {
                    return Unit.INSTANCE;
                }
                AttributionConfig config = state.config;
                Context ctx = ViewUtils.getContext(mapView);
                List baseTerms = state.attributions;
                MapEventLoggerPlugin rawPlugin = mapView.mapPlugin;
                MapEventListener mergedListener;
                MapPluginListener pluginListener;
                // Chooses the listener for map action events: the plugin wrapper alone, the view's
                // own listener alone, a composite of both when both exist, or null when neither
                // exists.
                if (rawPlugin != null) {
                    pluginListener = new MapPluginListener();
                    mergedListener = pluginListener;
                    pluginListener.plugin = rawPlugin;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    pluginListener = null;
                    mergedListener = null;
                }
                MapEventListener userListener = mapView.eventListener;
                if (mergedListener != null) {
                    if (userListener != null) {
                        mergedListener = new CompositeMapListener(pluginListener, userListener);
                    }
                } else {
                    mergedListener = userListener;
                }
                // Unwraps ContextWrappers until the hosting Activity is found.
                while (true) {
                    if (ctx instanceof Activity) {
                        Activity rawActivity = (Activity) ctx;
                        // A finishing or destroyed activity gets no dialog; the loop then exits
                        // without calling the completion callback.
                        Activity activity = rawActivity.isFinishing() || rawActivity.isDestroyed() ? null : rawActivity;
                        if (activity != null) {
                            String title = activity.getString(2131956812);
                            AttributionTerm legal = new AttributionTerm();
                            legal.title = title;
                            legal.url = "https://www.facebook.com/maps/attribution_terms/";
                            legal.key = "legal_notices";
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            String title2 = activity.getString(2131956813);
                            AttributionTerm osm = new AttributionTerm();
                            osm.title = title2;
                            osm.url = "https://www.openstreetmap.org/copyright";
                            osm.key = "osm";
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            List defaults = Arrays.asList(
                                    new AttributionTerm[]{legal, osm});
                            // Only base terms that are neither primary nor secondary are kept
                            // before merging with the defaults.
                            ArrayList nonCategories = CollectionUtils4.newArrayList();
                            for (Object term : baseTerms) {
                                AttributionTerm t = (AttributionTerm) term;
                                if (!t.isPrimary() && !t.isSecondary()) {
                                    nonCategories.add(term);
                                }
                            }
                            ArrayList merged = ListUtils4.mergeLists(nonCategories, defaults);
                            // The merged terms are split by category into primaries, uncategorized
                            // terms and secondaries, then recombined through mergeLists, which
                            // decides the order of the rows in the dialog.
                            ArrayList primaries = CollectionUtils4.newArrayList();
                            for (Object term : merged) {
                                if (((AttributionTerm) term).isPrimary()) {
                                    primaries.add(term);
                                }
                            }
                            ArrayList nonPrimaries = CollectionUtils4.newArrayList();
                            for (Object term : merged) {
                                AttributionTerm t = (AttributionTerm) term;
                                if (!t.isPrimary() && !t.isSecondary()) {
                                    nonPrimaries.add(term);
                                }
                            }
                            ArrayList primaryFirst = ListUtils4.mergeLists(nonPrimaries, primaries);
                            ArrayList secondaries = CollectionUtils4.newArrayList();
                            for (Object term : merged) {
                                if (((AttributionTerm) term).isSecondary()) {
                                    secondaries.add(term);
                                }
                            }
                            ArrayList orderedTerms = ListUtils4.mergeLists(secondaries, primaryFirst);
                            ActionDispatcher14 latch = ObjectHelpers.newZeroHolder();
                            // Before the dialog is shown or reused, the listener receives an
                            // action event of type 0 with no label or url.
                            if (mergedListener != null) {
                                Integer zero = Constants2.ZERO;
                                MapActionEvent event = new MapActionEvent();
                                event.actionType = zero;
                                event.label = null;
                                event.url = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                mergedListener.onEvent(event);
                            }
                            DialogHolder holder = config.holder;
                            AttributionDialogCallback completion =
                                    new AttributionDialogCallback(2, activity, mergedListener, config, input, latch);
                            Reference dialogRef = holder.dialogRef;
                            // If the dialog from an earlier tap is still showing, no second dialog
                            // is created: the completion runs at once with null and the loop is
                            // left.
                            if (dialogRef != null) {
                                Dialog existingDialog = (Dialog) dialogRef.get();
                                if (existingDialog != null && existingDialog.isShowing()) {
                                    completion.invoke(null);
                                    break;
                                }
                            }
                            // The holder's context factory supplies the dialog's context, which is
                            // also used for every size, color and string below.
                            Context dialogCtx = (Context) holder.contextFactory.invoke(activity);
                            Dialog dialog = new Dialog(dialogCtx);
                            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested
                            // before setContentView.
                            dialog.requestWindowFeature(1);
                            ValueHolder30 dismissHolder = ObjectHelpers.newZeroHolderB();
                            LinearLayout root = ViewUtils3.createLinearLayout(dialogCtx, 1);
                            // Padding is 8 dp converted to pixels and truncated: at density 2.75
                            // that is 22 px.
                            int pad = (int) (8.0f * CommonUtils.getDisplayDensity(dialogCtx));
                            root.setPadding(0, pad, 0, pad);
                            GradientDrawable background = ExperimentReader.newGradientDrawable();
                            TypedArray a = dialogCtx.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
                            Preconditions.requireNonNullArray(a);
                            int bgColor;
                            try {
                                // Falls back to -1, which is opaque white, when the theme has no
                                // background color. The array is recycled in finally even if
                                // reading the color fails.
                                bgColor = a.getColor(0, -1);
                            } finally {
                                a.recycle();
                            }
                            background.setColor(bgColor);
                            // The radius is 16 dp truncated to whole pixels, for example 44 at
                            // density 2.75. In GradientDrawable's eight-value radii array, the
                            // first four entries are the top-left and top-right corners, and only
                            // those are set to the radius here.
                            float radius = (int) (16.0f * CommonUtils.getDisplayDensity(dialogCtx));
                            float[] corners = new float[8];
                            corners[0] = radius;
                            corners[1] = radius;
                            corners[2] = radius;
                            corners[3] = radius;
                            ParcelBooleanReader.fillFloats(corners, 0.0f);
                            background.setCornerRadii(corners);
                            ViewUtils4.applyBackground(background, root, -320345693);
                            AbstractCollection items = orderedTerms;
                            // Each term becomes one row, in list order. All rows share the dialog
                            // and dismissHolder so a row click can close it; -1 and -2 are the
                            // platform's MATCH_PARENT and WRAP_CONTENT.
                            for (Object o : ((Iterable) items)) {
                                AttributionTerm term = (AttributionTerm) o;
                                String termTitle = term.title;
                                OptionItemView option = new OptionItemView(
                                        dialogCtx, termTitle, new DispatchLambda11(1, dialog, term, dismissHolder));
                                ViewUtils3.addLinearLayoutView(option, root, -1, -2);
                            }
                            // A close row is added after all the term rows.
                            String closeTitle = dialogCtx.getString(2131956811);
                            ViewThunk closeOption = new ViewThunk(dialog, 2);
                            OptionItemView closeView = new OptionItemView(dialogCtx, closeTitle, closeOption);
                            ViewUtils3.addLinearLayoutView(closeView, root, -1, -2);
                            dialog.setContentView(root);
                            dialog.setCanceledOnTouchOutside(true);
                            // Any dismissal, including a touch outside the dialog, goes through
                            // this listener together with the completion callback and the holder.
                            DialogDismissListener listener = new DialogDismissListener(0, dismissHolder, completion, holder);
                            dialog.setOnDismissListener(listener);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                window.setLayout(-1, -2);
                                // Gravity 80 is Gravity.BOTTOM. With full width and wrapped
                                // height, the window sits along the bottom edge, animates like an
                                // input method and gets its window title from resources.
                                window.setGravity(80);
                                window.setWindowAnimations(android.R.style.Animation_InputMethod);
                                WindowManager.LayoutParams attrs = window.getAttributes();
                                String dialogTitle = dialogCtx.getString(2131956810);
                                attrs.setTitle(dialogTitle);
                                window.setAttributes(attrs);
                            }
                            // Stored so a later tap can detect that this dialog is still showing.
                            holder.dialogRef = ObjectHelpers.newWeakReference(dialog);
                            DialogHelpers.show(dialog);
                        }
                        break;
                    }
                    // Stops when the context is neither an Activity nor a wrapper, so nothing is
                    // shown for a plain application context.
                    if (!(ctx instanceof ContextWrapper)) {
                        break;
                    }
                    ctx = ParcelBooleanReader.getBaseContext(ctx);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
