/*
 * Runs several unrelated coroutine bodies from one class, and `stateIndex` picks which body
 * `create` rebuilds and `invokeSuspend` runs. `create` makes a new instance for a fresh
 * continuation from the captured `primary`, `secondary`, `tertiary` and `flag` values. `invoke`
 * goes through that instance and starts its body with `Unit`. Each suspending body is a resumable
 * state machine: `resumePoint` records which suspension it left from, and fields carry values
 * across resumes. The bodies collect a conversation stream, post a reply-control request and
 * update cache or UI state, wait on animators, dismiss after a delay, and work out which sponsored
 * tiles a search response delivers to an ad target.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ConversationResponseCollector extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed per instance by the constructor that built it: the constructors set 5, 1, the given
     * `i`, or 4. The `default` branches of `create` and `invokeSuspend` therefore handle 5 and any
     * value outside 0–4.
     */
    public final int stateIndex;
    public final Object primary;
    /**
     * Not final because the state-5 path assigns it in `create` and clears it in `invokeSuspend`.
     * The state-4 constructor uses it for the result list.
     */
    public Object secondary;
    public final Object tertiary;
    /**
     * Its meaning depends on the branch. In state 1 it is written during the body so that a local
     * value survives suspension. In state 4 it is only stored and copied, never read by the body.
     */
    public boolean flag;
    /**
     * Label of the last suspension point; 0 means the body has not started. The state-4
     * constructor stores its int argument here instead, because that branch never suspends. The
     * branch then reads it as a plain parameter for delivery and error logging.
     */
    public int resumePoint;

    /**
     * State-5 body. `secondary` stays null here and is filled by `create` with the value argument.
     */
    public ConversationResponseCollector(StyleEntry style, StateHolder13 holder, Continuation continuation, boolean z) {
        super(2, continuation);
        stateIndex = 5;
        flag = z;
        primary = holder;
        tertiary = style;
    }

    /**
     * State-1 body. `flag` starts false; `invokeSuspend` later stores the reply-allowed value read
     * from the UI state in it.
     */
    public ConversationResponseCollector(AudienceType2 audience, AudienceType2 tertiary, PermalinkPodcastCardController controller, Continuation continuation) {
        super(2, continuation);
        stateIndex = 1;
        primary = controller;
        secondary = audience;
        this.tertiary = tertiary;
    }

    /**
     * Shared by states 0, 2 and 3, with the parameter order `tertiary`, `secondary`, `primary`.
     * `resumePoint` starts at 0.
     */
    public ConversationResponseCollector(Object tertiary, Object secondary, Object primary, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        stateIndex = i;
        this.primary = primary;
        flag = z;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * State-4 body. `resumePoint` is reused to hold `i` rather than a suspension label.
     */
    public ConversationResponseCollector(UserSession session, SearchSectionConfig sectionConfig, List serpItems, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        stateIndex = 4;
        primary = session;
        tertiary = sectionConfig;
        secondary = serpItems;
        resumePoint = i;
        flag = z;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case passes the captured fields to a new instance bound to `completion`, so a new
        // run starts from `resumePoint` 0. State 4 is the exception: it copies its stored int into
        // the new instance.
        switch (stateIndex) {
            case 0:
                return new ConversationResponseCollector(tertiary, secondary, primary, completion, 0, flag);
            case 1: {
                PermalinkPodcastCardController permalinkPodcastCardController = (PermalinkPodcastCardController) primary;
                AudienceType2 audienceType2 = (AudienceType2) secondary;
                AudienceType2 audienceType22 = (AudienceType2) tertiary;
                // The state-1 constructor takes (`secondary`, `tertiary`, controller), so passing
                // the values in this order keeps every field in place.
                return new ConversationResponseCollector(audienceType2, audienceType22, permalinkPodcastCardController, completion);
            }
            case 2:
                return new ConversationResponseCollector(tertiary, secondary, primary, completion, 2, flag);
            case 3:
                return new ConversationResponseCollector(tertiary, secondary, primary, completion, 3, flag);
            case 4: {
                UserSession userSession = (UserSession) primary;
                SearchSectionConfig searchSectionConfig = (SearchSectionConfig) tertiary;
                List serpItems = (List) secondary;
                int i2 = resumePoint;
                boolean z3 = flag;
                return new ConversationResponseCollector(userSession, searchSectionConfig, serpItems, completion, i2, z3);
            }
            default: {
                boolean z = flag;
                StateHolder13 stateHolder13 = (StateHolder13) primary;
                StyleEntry styleEntry = (StyleEntry) tertiary;
                ConversationResponseCollector conversationResponseCollector = new ConversationResponseCollector(styleEntry, stateHolder13, completion, z);
                // Only state 5 keeps the `value` argument; its body later reads it from
                // `secondary` as the scope holder.
                conversationResponseCollector.secondary = value;
                return conversationResponseCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object returned by `createWith` is cast back to this class, and its body is started
        // with `Unit` as the first result, so setup comes from `create` before any body code runs.
        return ((ConversationResponseCollector) CollectionUtils4.createWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (stateIndex) {
            case 0: {
                // Collects the conversation response stream and reports any failure to the conversation.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Holds a non-cancellation exception that leaves the labelled block `failed`.
                // Reaching the code after the block means that exception is reported as a stream
                // failure.
                Exception e;
                failed: {
                    // A non-zero label means `flow.collect` suspended earlier and has now resumed.
                    // `throwOnFailure` rethrows any failure it delivered, so that failure reaches
                    // the same catch clauses as a direct throw.
                    if (resumePoint != 0) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (CancellationException e2) {
                            ViewUtils.ensureActive(this);
                            ARCTextAiSdkConversation.handleStreamFailure((ARCTextAiSdkConversation) primary, e2, false);
                            throw e2;
                        } catch (Exception e2) {
                            e = e2;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        try {
                            Flow flow = (Flow) secondary;
                            ARCTextAiSdkConversation conversation = (ARCTextAiSdkConversation) primary;
                            Function1 function = (Function1) tertiary;
                            // The collector adapter is built from the `tertiary` callback and the
                            // conversation, and each emitted item reaches the collector `collect`
                            // is given.
                            FlowCollectorAdapter2 adapter = new FlowCollectorAdapter2(3, function, conversation);
                            // Set before calling `collect`, so that if collection suspends, the
                            // resume enters the first branch instead of starting collection again.
                            resumePoint = 1;
                            if (flow.collect(adapter, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException e2) {
                            ViewUtils.ensureActive(this);
                            ARCTextAiSdkConversation.handleStreamFailure((ARCTextAiSdkConversation) primary, e2, false);
                            throw e2;
                        } catch (Exception e2) {
                            e = e2;
                            break failed;
                        }
                    }
                    // Control reaches here once collection returns normally, meaning the stream
                    // ended. With `flag` set, that end is itself an error: the thrown exception is
                    // caught just below and reported with `true`.
                    try {
                        if (flag) {
                            throw CollectionUtils4.newIllegalStateException("Conversation response stream ended");
                        }
                        // Leaves the switch and returns `Unit` with no report, because an ended
                        // stream is allowed when `flag` is false.
                        break;
                    } catch (CancellationException e2) {
                        ViewUtils.ensureActive(this);
                        ARCTextAiSdkConversation.handleStreamFailure((ARCTextAiSdkConversation) primary, e2, false);
                        throw e2;
                    } catch (Exception e2) {
                        e = e2;
                    }
                }
                // Any ordinary exception from collection or from the end-of-stream check is
                // reported with `true`. The body then finishes with `Unit` instead of rethrowing.
                ViewUtils.ensureActive(this);
                ARCTextAiSdkConversation.handleStreamFailure((ARCTextAiSdkConversation) primary, e, true);
                break;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean z;
                // On resume, the reply-allowed value comes back from `flag` because the local `z`
                // did not survive the suspension. It was stored just before the call.
                if (resumePoint != 0) {
                    z = flag;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    PermalinkPodcastCardController permalinkPodcastCardController = (PermalinkPodcastCardController) primary;
                    // Reads reply permission from the current UI state before the request, so the
                    // value sent and the value later written into the cache are the same.
                    z = ((ReactionUiState) permalinkPodcastCardController.uiState.getValue()).replyAllowed;
                    UserSession userSession = permalinkPodcastCardController.session;
                    String firstPart = MediaUtils.getFirstPart(permalinkPodcastCardController.mediaId);
                    PostReplyControl2Request request = PermalinkPodcastCardController.buildRequest((AudienceType2) secondary);
                    flag = z;
                    resumePoint = 1;
                    // The API result arrives either here directly or, after suspension, through
                    // `obj` on resume. Both paths meet at the type checks below.
                    obj = ReplyControlApi.postReplyControl(request, userSession, firstPart, this, z);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // On success, the cached media for this controller's id gets an edit whose source
                // carries the new request and reply flag. If the item is not cached nothing
                // changes; if it has no source, the edit is set to null.
                if (obj instanceof ApiSuccess) {
                    PermalinkPodcastCardController permalinkPodcastCardController2 = (PermalinkPodcastCardController) primary;
                    MediaItem12 mediaItem12 = AdsCache.forSession(permalinkPodcastCardController2.session).findMedia(permalinkPodcastCardController2.mediaId);
                    if (mediaItem12 != null) {
                        MediaSource5 mediaSource5 = mediaItem12.model.source;
                        MediaEdit build;
                        if (mediaSource5 != null) {
                            MediaSourceBuilder builder = mediaSource5.toBuilder();
                            builder.request = PermalinkPodcastCardController.buildRequest((AudienceType2) secondary);
                            builder.replyEnabled = z;
                            build = builder.build();
                        } else {
                            build = null;
                        }
                        mediaItem12.setEdit(build);
                    }
                } else {
                    // Only `ApiSuccess` and `ApiError2` are expected; any other result type
                    // throws.
                    if (!(obj instanceof ApiError2)) {
                        throw CollectionUtils4.newUnexpectedStateException();
                    }
                    // On error, the reply state is rewritten with the `tertiary` audience while
                    // replies, status and reply flag stay as they were. The compare-and-set loop
                    // rereads and retries if another writer changed the value between `getValue`
                    // and `compareAndSet`.
                    AtomicStateFlow replyState = ((PermalinkPodcastCardController) primary).replyState;
                    AudienceType2 audienceType2 = (AudienceType2) tertiary;
                    Object current;
                    ReactionUiState state;
                    do {
                        current = replyState.getValue();
                        state = (ReactionUiState) current;
                    } while (!replyState.compareAndSet(current, ReactionUiState.copy(audienceType2, state, state.replies, state.status, state.replyAllowed)));
                }
                break;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels: 0 starts the body, 1 resumes after `awaitIdle`, and 2 resumes after the
                // derived-state collection, which simply ends the body.
                int label = resumePoint;
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    Animator4 animator45 = ((ParcelableCounterHolder) primary).store;
                    Float defaultFloat5 = ComposeUtils.defaultFloat();
                    resumePoint = 1;
                    // Waits until the store's animator reports idle before the derived-state step.
                    if (animator45.awaitIdle(defaultFloat5, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                // The derived state is built from `primary` and `secondary` and collected with an
                // action handler. This happens only when `flag` is set and `hasChanged` reports a
                // change for the `tertiary` state; otherwise the body ends after the wait.
                if (flag) {
                    MutableState mutableState = (MutableState) tertiary;
                    List list = ScrollStateProvider.defaultItems;
                    if (HashUtils3.hasChanged(mutableState)) {
                        Object obj6 = secondary;
                        Object obj7 = primary;
                        DerivedState derivedState = StateHelpers.createDerivedState(new LambdaDispatcher3(31, obj7, obj6));
                        ActionHandler actionHandler2 = new ActionHandler(obj7, null, 13);
                        resumePoint = 2;
                        if (CoroutineRunner2.collectFlow(this, actionHandler2, derivedState) == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                    }
                }
                break;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (resumePoint != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // When `flag` is false the body ends at once, with no delay and no dismissal.
                    if (!flag) {
                        break;
                    }
                    DispatchDelay dispatchDelay = ImageUrlFactory.createDispatch(252);
                    resumePoint = 1;
                    if (DelayUtils.delay(dispatchDelay, this) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                // The check comes after the delay, so if the state machine reports during the
                // wait, dismissing and closing `primary` are both skipped.
                if (!((StateMachine) tertiary).reported) {
                    ((ClickHandler5) secondary).dismiss();
                    CollectionUtils.closeIfNotNull(primary);
                }
                break;
            }
            case 4: {
                // State 4 has no suspension points. It runs once, start to finish, and returns a
                // `ConversationResult` instead of `Unit`.
                ResultUtils.throwOnFailure(obj);
                UserSession userSession2 = (UserSession) primary;
                SearchSectionConfig searchSectionConfig = (SearchSectionConfig) tertiary;
                // With no tracker for this session and section key, the body returns
                // `ConversationResult.EMPTY`; the same happens when the section has no parts
                // below.
                AdTracker forSession = AdTracker.forSession(userSession2, searchSectionConfig.sectionKey);
                if (forSession != null) {
                    List list2 = (List) secondary;
                    // This is the int given to the constructor, kept in `resumePoint`. It is
                    // passed to the delivery target and to two error-log callbacks.
                    int i = resumePoint;
                    DeliveryResult deliveryResult = null;
                    Set acceptedTokens = null;
                    Preconditions.checkIndex(list2, 0);
                    boolean z7 = false;
                    ActionDispatcher31.flush();
                    Map slotMap = forSession.slotMap;
                    String sectionId = searchSectionConfig.sectionId;
                    BestMatchPageViewParts bestMatchPageViewParts = (BestMatchPageViewParts) slotMap.get(sectionId);
                    if (bestMatchPageViewParts != null) {
                        // Whether this section is the tracker's active token. Only then can the
                        // cursor be reset and delivery happen; inactive sections just return the
                        // stored result map.
                        boolean equals = sectionId.equals(forSession.activeToken);
                        if (equals) {
                            SectionCursor cursor = forSession.cursorState;
                            // The cursor moves to this section, dropping its previous section and
                            // page token, only when the section matches neither the cursor's
                            // current nor its previous section.
                            if (cursor != null && !sectionId.equals(cursor.sectionId) && !sectionId.equals(cursor.previousSectionId)) {
                                cursor.previousSectionId = null;
                                cursor.sectionId = sectionId;
                                cursor.pageToken = null;
                            }
                        }
                        // `newArrayList` gathers sponsored candidates, and `newArrayList2` holds
                        // one slot per tile. `i2` counts every non-null tile across all media
                        // grids, so a candidate's position indexes `newArrayList2`. `z4` turns
                        // true at the first organic tile.
                        AbstractCollection newArrayList = CollectionUtils4.newArrayList();
                        ArrayList newArrayList2 = CollectionUtils4.newArrayList();
                        int i2 = 0;
                        boolean z4 = false;
                        // Sponsored tiles become candidates; other tiles leave their key as a neighbour reference.
                        for (SerpGridUnit serpGridUnit : (List<SerpGridUnit>) list2) {
                            // Only media-grid units are scanned. Null items are skipped without
                            // advancing the position.
                            if (serpGridUnit.getDisplayType() == DisplayType.MEDIA_GRID) {
                                MediaGrid mediaGrid = serpGridUnit.getMediaGridUnit();
                                if (mediaGrid != null) {
                                    Iterator it2 = mediaGrid.getContent().getItems().iterator();
                                    while (it2.hasNext()) {
                                        TileItem tileItem = ((GridEntry) it2.next()).getItem();
                                        if (tileItem != null) {
                                            if (TileUtils.isSponsored(tileItem)) {
                                                TileCandidate tileCandidate = new TileCandidate();
                                                tileCandidate.item = tileItem;
                                                tileCandidate.position = i2;
                                                tileCandidate.hasOrganicBefore = z4;
                                                tileCandidate.trackingToken = TileUtils.getTrackingToken(tileItem);
                                                tileCandidate.adId = AudioCountLabelExtractor.extractText(tileItem);
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                newArrayList.add(tileCandidate);
                                                // A sponsored tile leaves null in the key list so
                                                // that neighbour searches skip over it. Example:
                                                // tiles A, S1, S2, B give the slots [A, null, null,
                                                // B], and S1 has position 1 with `hasOrganicBefore`
                                                // true.
                                                newArrayList2.add(null);
                                            } else {
                                                newArrayList2.add(TileUtils.getItemKey(tileItem));
                                                z4 = true;
                                            }
                                            i2++;
                                        }
                                    }
                                }
                            }
                        }
                        // For each candidate, the nearest non-null keys before and after its slot
                        // become its neighbours, or null if none exist. With [A, null, null, B],
                        // both S1 and S2 get `previousKey` A and `nextKey` B.
                        for (TileCandidate tileCandidate : (AbstractCollection<TileCandidate>) newArrayList) {
                            int i3 = tileCandidate.position;
                            // Walks from the slot just before the candidate back toward the start,
                            // stopping at the first key that is not null.
                            ListIterator it4 = ViewUtils.reverseIterator(newArrayList2.subList(0, i3));
                            Object value;
                            do {
                                if (!it4.hasPrevious()) {
                                    value = null;
                                    break;
                                }
                                value = it4.previous();
                            } while (value == null);
                            tileCandidate.previousKey = (String) value;
                            // Starts one past the candidate's own slot, so its null slot is never
                            // picked as its own neighbour.
                            Iterator it5 = newArrayList2.subList(i3 + 1, newArrayList2.size()).iterator();
                            Object value2;
                            do {
                                if (!it5.hasNext()) {
                                    value2 = null;
                                    break;
                                }
                                value2 = it5.next();
                            } while (value2 == null);
                            tileCandidate.nextKey = (String) value2;
                        }
                        // Only non-null tracking tokens are counted; candidates without a token
                        // are handled separately below.
                        ArrayList newArrayList3 = CollectionUtils4.newArrayList();
                        for (TileCandidate tileCandidate : (AbstractCollection<TileCandidate>) newArrayList) {
                            String str = tileCandidate.trackingToken;
                            if (str != null) {
                                newArrayList3.add(str);
                            }
                        }
                        // Counts how often each tracking token occurs in this response.
                        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                        for (Object next : newArrayList3) {
                            CountHelpers.incrementCounter(UiHelpers2.getCounter(next, newLinkedHashMap), next, newLinkedHashMap);
                        }
                        Iterator it7 = CollectionUtils4.entryIterator(newLinkedHashMap);
                        while (it7.hasNext()) {
                            UiHelpers2.unwrapCounter(it7);
                        }
                        Map tokenCounts = TypeCasts.asMutableMap(newLinkedHashMap);
                        ArrayList newArrayList4 = CollectionUtils4.newArrayList();
                        // Sorts each candidate into missing-token, repeated-token, already-known,
                        // missing-ad-id, or a new `TileRequest`. Only the last group is sent for
                        // delivery.
                        for (TileCandidate tileCandidate2 : (AbstractCollection<TileCandidate>) newArrayList) {
                            String str2 = tileCandidate2.trackingToken;
                            String str3 = tileCandidate2.adId;
                            if (str2 == null) {
                                // `add` is true only the first time an item key enters
                                // `seenTokens`, so each tokenless tile is logged once per section
                                // across responses.
                                if (bestMatchPageViewParts.seenTokens.add(TileUtils.getItemKey(tileCandidate2.item))) {
                                    AdTracker.logError(searchSectionConfig, "Sponsored tile arrived without a tracking token", null, new ItemClickAction(searchSectionConfig, 49));
                                    AdTracker.logEvent(forSession, searchSectionConfig, Constants2.CODE_MISSING_TOKEN, str3, null, null);
                                }
                                continue;
                            }
                            Preconditions.checkIndex(tokenCounts, 0);
                            int count = CollectionUtils4.sizeOf(MapFactory2.lookupAll(str2, tokenCounts));
                            Map slotFlags = bestMatchPageViewParts.slotFlags;
                            // A count above one is treated as a token repeated in this response.
                            // Its flag is forced false and the token is put into the result map
                            // with `withEntry`.
                            if (count > 1) {
                                Object previous = slotFlags.get(str2);
                                Boolean bool = Boolean.FALSE;
                                boolean z5 = !Preconditions.areEqual(previous, bool);
                                slotFlags.put(str2, bool);
                                bestMatchPageViewParts.resultMap = ImmutableMaps.withEntry(str2, bestMatchPageViewParts.resultMap);
                                // Logging happens only when the flag was not already false, so a
                                // token that repeats across several responses is reported once.
                                if (z5) {
                                    AdTracker.logError(searchSectionConfig, "Sponsored tile token repeated in one response", null, new ItemClickAction(searchSectionConfig, 50));
                                    AdTracker.logEvent(forSession, searchSectionConfig, Constants2.CODE_REPEATED_TOKEN, str3, str2, null);
                                }
                                continue;
                            }
                            // Tokens already present in `slotFlags` from earlier responses are
                            // skipped with no log, so each token is requested for delivery at most
                            // once per section.
                            if (!slotFlags.containsKey(str2)) {
                                if (str3 == null) {
                                    // A missing ad id marks the token false, which makes later
                                    // appearances of it fall under the already-known skip above.
                                    slotFlags.put(str2, false);
                                    AdTracker.logError(searchSectionConfig, "Sponsored tile arrived without an ad id", null, new ItemClickAction(searchSectionConfig, 51));
                                    AdTracker.logEvent(forSession, searchSectionConfig, Constants2.CODE_MISSING_AD_ID, null, str2, null);
                                    continue;
                                }
                                TileItem tileItem2 = tileCandidate2.item;
                                int i4 = tileCandidate2.position;
                                boolean z6 = tileCandidate2.hasOrganicBefore;
                                boolean isNonZero = CollectionUtils4.isNonZero(searchSectionConfig.mode);
                                // The gap configuration takes the candidate's organic-before flag
                                // and whether the section mode is non-zero. Its minimum gap is
                                // then set to the tile's position, and its ad gap to -1.
                                GapConfig gapConfig = new GapConfig(null, -1, -1, 0, 130881, isNonZero, z6, true);
                                gapConfig.setMinNetegoGap(i4);
                                gapConfig.setMinAdGap(-1);
                                String str4 = tileCandidate2.previousKey;
                                String str5 = tileCandidate2.nextKey;
                                Preconditions.checkIndex(tileItem2, 0);
                                TileRequest tileRequest = new TileRequest();
                                tileRequest.item = tileItem2;
                                tileRequest.adId = str3;
                                tileRequest.token = str2;
                                tileRequest.position = i4;
                                tileRequest.gapConfig = gapConfig;
                                tileRequest.previousKey = str4;
                                tileRequest.nextKey = str5;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                newArrayList4.add(tileRequest);
                            }
                        }
                        // With no new requests, or an inactive section, nothing is delivered and
                        // the stored result map is returned unchanged.
                        if (!newArrayList4.isEmpty() && equals) {
                            DeliveryTarget deliveryTarget = forSession.deliveryHolder.target;
                            if (deliveryTarget == null) {
                                // When no target is wired, each request's token is flagged false
                                // and logged as not wired, so it is not requested again. One error
                                // is then logged for the whole batch.
                                for (TileRequest tileRequest : (ArrayList<TileRequest>) newArrayList4) {
                                    String str6 = tileRequest.token;
                                    String str7 = tileRequest.adId;
                                    Preconditions.checkIndex(str6, 0);
                                    bestMatchPageViewParts.slotFlags.put(str6, false);
                                    AdTracker.logEvent(forSession, searchSectionConfig, Constants2.CODE_NOT_WIRED, str7, str6, null);
                                }
                                AdTracker.logError(searchSectionConfig, "Sponsored content delivered before the controller was wired", null, new ContinuationLambda2(i, 32, newArrayList4, searchSectionConfig));
                            } else {
                                // Only the first delivery for this tracker creates the pending
                                // delivery and starts the connector with a new random id; later
                                // deliveries reuse both.
                                if (forSession.pendingDelivery == null) {
                                    String newRandomId = CollectionUtils4.newRandomId();
                                    DeliveryTarget deliveryTarget2 = forSession.deliveryHolder.target;
                                    ItemSource itemSource = deliveryTarget2 != null ? deliveryTarget2.getItemSource() : null;
                                    PendingDelivery pendingDelivery = new PendingDelivery();
                                    pendingDelivery.source = itemSource;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    forSession.pendingDelivery = pendingDelivery;
                                    ConnectorBase connectorBase = forSession.connector;
                                    if (connectorBase != null) {
                                        ((TokenConnector) connectorBase).token = newRandomId;
                                        ConnectorHelper.start(connectorBase.session, connectorBase.clickContext, connectorBase.referrer, connectorBase.adId, null, newRandomId);
                                    }
                                }
                                // During `deliver`, the filtered-items holder carries a new
                                // `seenIds` set and the requests as its excluded ids. The
                                // `finally` block resets them to null and an empty set whether or
                                // not `deliver` throws.
                                try {
                                    ShoppingAdsFilteredItems shoppingAdsFilteredItems = forSession.filteredItems;
                                    shoppingAdsFilteredItems.seenIds = ObjectHelpers.newLinkedHashSet();
                                    shoppingAdsFilteredItems.excludedIds = ListUtils4.toImmutableSet(newArrayList4);
                                    try {
                                        DeliveryResult deliver = deliveryTarget.deliver(Constants2.CODE_MISSING_TOKEN, searchSectionConfig.mode == 0 ? Constants2.CODE_REPEATED_TOKEN : Constants2.CODE_MISSING_AD_ID, newArrayList4, i, true);
                                        Set set = shoppingAdsFilteredItems.seenIds;
                                        // `acceptedTokens` is built from `seenIds` as they stand
                                        // right after `deliver` returns, and tokens found in it
                                        // count as accepted.
                                        Set immutableSet = ListUtils4.toImmutableSet(set == null ? EmptySet2.INSTANCE : set);
                                        Preconditions.checkIndex(immutableSet, 1);
                                        deliveryResult = deliver;
                                        acceptedTokens = immutableSet;
                                    } finally {
                                        Set set3 = shoppingAdsFilteredItems.seenIds;
                                        ListUtils4.toImmutableSet(set3 == null ? EmptySet2.INSTANCE : set3);
                                        shoppingAdsFilteredItems.seenIds = null;
                                        shoppingAdsFilteredItems.excludedIds = EmptySet2.INSTANCE;
                                    }
                                    // Set only when `deliver` and the snapshot both finished
                                    // without a `RuntimeException`. While it is false,
                                    // `acceptedTokens` and `deliveryResult` stay null and are
                                    // never read.
                                    z7 = true;
                                } catch (RuntimeException e) {
                                    AdTracker.logError(searchSectionConfig, "Sponsored content delivery threw", e, new PagerLambda(searchSectionConfig, i, 78));
                                }
                                // A token's flag is true only if delivery succeeded and the token
                                // was accepted. Accepted requests that have an ad id also add a
                                // token-to-ad-id entry to the result map.
                                for (TileRequest tileRequest2 : (ArrayList<TileRequest>) newArrayList4) {
                                    String str8 = tileRequest2.token;
                                    String str9 = tileRequest2.adId;
                                    boolean z8 = true;
                                    if (!z7 || !acceptedTokens.contains(str8)) {
                                        z8 = false;
                                    }
                                    Preconditions.checkIndex(str8, 0);
                                    bestMatchPageViewParts.slotFlags.put(str8, z8);
                                    if (z8 && str9 != null) {
                                        bestMatchPageViewParts.resultMap = ComposeHelpers2.putMapEntry(str8, str9, bestMatchPageViewParts.resultMap);
                                    }
                                }
                                // Per-request status events are logged only when the tracker has
                                // an item lookup. When delivery failed, the media map is empty and
                                // no source text is found.
                                if (forSession.itemLookup != null) {
                                    Map mediaMap = z7 ? deliveryTarget.getMediaMap() : EmptyMap.INSTANCE;
                                    for (TileRequest tileRequest3 : (ArrayList<TileRequest>) newArrayList4) {
                                        Integer status;
                                        // Status is null for an accepted token, rejected if the
                                        // target's result lists the request, and dropped
                                        // otherwise. If delivery itself failed, every request gets
                                        // the failed code.
                                        if (!z7) {
                                            status = Constants2.CODE_DELIVERY_FAILED;
                                        } else {
                                            Preconditions.checkIndex(tileRequest3, 0);
                                            if (acceptedTokens.contains(tileRequest3.token)) {
                                                status = null;
                                            } else if (deliveryResult.rejectedRequests.contains(tileRequest3)) {
                                                status = Constants2.CODE_REJECTED;
                                            } else {
                                                status = Constants2.CODE_DROPPED;
                                            }
                                        }
                                        String str10 = tileRequest3.adId;
                                        String str11 = tileRequest3.token;
                                        SourceLabel sourceLabel2 = (SourceLabel) mediaMap.get(str10);
                                        String detail = null;
                                        String sourceText;
                                        // A missing label, or one whose source text is null or
                                        // empty, leaves `sourceText` null.
                                        if (sourceLabel2 == null || (sourceText = sourceLabel2.getSourceText()) == null || sourceText.length() <= 0) {
                                            sourceText = null;
                                        }
                                        // Status 6 logs the source text as its detail. Status 7
                                        // logs the source text, or the source type name if there
                                        // is a label without text. Every other status, and null,
                                        // logs no detail.
                                        if (status != null) {
                                            int intValue = status.intValue();
                                            if (intValue != 6) {
                                                if (intValue == 7) {
                                                    if (sourceText == null) {
                                                        if (sourceLabel2 != null) {
                                                            detail = sourceLabel2.getSourceType().name();
                                                        }
                                                    } else {
                                                        detail = sourceText;
                                                    }
                                                }
                                            } else {
                                                detail = sourceText;
                                            }
                                        }
                                        AdTracker.logEvent(forSession, searchSectionConfig, status, str10, str11, detail);
                                    }
                                }
                            }
                        }
                        // The result pairs the section's token-to-ad-id map with the owner's
                        // started flag, and that flag must not be null.
                        Map map = bestMatchPageViewParts.resultMap;
                        AtomicBoolean atomicBoolean = bestMatchPageViewParts.owner.started;
                        Preconditions.checkIndex(map, 0);
                        Preconditions.requireNonNullValue(atomicBoolean);
                        ConversationResult conversationResult = new ConversationResult();
                        conversationResult.adIdsByToken = map;
                        conversationResult.started = atomicBoolean;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return conversationResult;
                    }
                }
                return ConversationResult.EMPTY;
            }
            default: {
                // Read before any suspension because `secondary` is cleared further down; it holds
                // the value `create` received.
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) secondary;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = resumePoint;
                Object result;
                animate: {
                    // Labels: 1 resumes after the spring and then runs the fade. Labels 2 and 3
                    // resume after a fade, and the resumed value becomes the body's result.
                    if (i5 != 0) {
                        if (i5 != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return obj;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        StateHolder13 stateHolder13 = (StateHolder13) primary;
                        // The launch happens before either animation, so the launched work starts
                        // whether or not the spring step runs.
                        CoroutineStateMachine3.launchOnDefault(stateHolder13, coroutineScopeHolder, 55);
                        // Without `flag`, the spring is skipped and only the fade runs, with label
                        // 3. With `flag`, the `tertiary` style is published, the spring runs with
                        // label 1, and the fade follows with label 2.
                        if (!flag) {
                            Animator4 animator44 = stateHolder13.alphaAnimator;
                            Float defaultFloat4 = ComposeUtils.defaultFloat();
                            FadeSpec fadeSpec2 = ComposerFlags.newIntKeyHolder(140);
                            // `secondary` is cleared before each suspension; the body never reads
                            // it again after the start.
                            secondary = null;
                            resumePoint = 3;
                            result = Animator4.animate(animator44, fadeSpec2, defaultFloat4, this);
                            break animate;
                        }
                        Object obj5 = tertiary;
                        stateHolder13.eventFlow.publish(obj5);
                        Animator4 animator42 = stateHolder13.springAnimator;
                        Float defaultFloat2 = ComposeUtils.defaultFloat();
                        ReleaseAnimationSpec releaseAnimationSpec = ConnectorSheetUtils.SPRING_SPEC;
                        secondary = null;
                        resumePoint = 1;
                        if (Animator4.animate(animator42, releaseAnimationSpec, defaultFloat2, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                    Animator4 animator43 = ((StateHolder13) primary).alphaAnimator;
                    Float defaultFloat3 = ComposeUtils.defaultFloat();
                    FadeSpec fadeSpec = ComposerFlags.newIntKeyHolder(140);
                    secondary = null;
                    resumePoint = 2;
                    result = Animator4.animate(animator43, fadeSpec, defaultFloat3, this);
                }
                // If the fade did not suspend, its result is returned straight away, so this body
                // completes with the animation's result rather than `Unit`.
                if (result == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return result;
            }
        }
        // States 0 to 3 all end here with `Unit`; states 4 and 5 return their own results before
        // reaching it.
        return Unit.INSTANCE;
    }
}
