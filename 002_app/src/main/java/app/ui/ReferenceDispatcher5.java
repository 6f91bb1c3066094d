/*
 * Turns one of many fixed members into a single two-argument function: the constructor takes an
 * owner and an integer selector, and asks describe for the owner class, member name and JVM
 * descriptor, which it hands to FunctionReferenceBase with arity 2. invoke then switches on the
 * same selector, casts its two untyped arguments to the member's parameter types, and either
 * forwards them to the receiver inherited from FunctionReferenceBase or runs the member's logic
 * inline. Suspend members pass the COROUTINE_SUSPENDED marker back unchanged, and members with a
 * void descriptor return Unit.INSTANCE. The selector never changes after construction, so one
 * object always dispatches to the same branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseBlockCommand;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseInvocationQueue;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.basel.text.data.remote.RemoteFontInfo;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.networkfetcher.DirectMDCoreNetworkFetcher;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.meta.maps.fancypins.FancyPinOverlayView;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Implementing BinaryFunction lets callers hold any of these references behind one type and call
 * invoke(a, b) with plain objects, while FunctionReferenceBase keeps the metadata that describes
 * which member the reference stands for.
 */
public final class ReferenceDispatcher5 extends FunctionReferenceBase implements BinaryFunction {

    /**
     * Java requires the super call first, so the selector field is only assigned afterwards, and
     * invoke must not run before construction ends. The three array slots are read by position:
     * index 0 is cast to Class and indexes 1 and 2 to String. For example, selector 25 has no case
     * in describe, so it gets the default entry for DataSource4.claim, which matches invoke's case
     * 25. The leading 2 is the arity, matching invoke's two parameters.
     */
    public ReferenceDispatcher5(java.lang.Object owner, int selector) {
        super(2, owner, (Class) describe(selector)[0], (String) describe(selector)[1], (String) describe(selector)[2], 0);
        this.selector = selector;
    }

    // Owner class, method name and JVM descriptor of the member referenced by each selector
    private static java.lang.Object[] describe(int selector) {
        // Descriptors follow the JVM form: the member name, then parameter types in parentheses,
        // then the return type. So "pinIdAt(FF)Ljava/lang/String;" takes two floats and returns a
        // String, "I" is int, "J" is long, "Z" is boolean and "V" is void.
        java.lang.Class<?> owner;
        String name;
        String desc;
        // Selectors 5 and 6 share one description, as do 14 and 15; any value not listed,
        // including 25 and negative numbers, falls to the default entry.
        switch (selector) {
            case 0:
                owner = FancyPinOverlayView.class;
                name = "pinIdAt";
                desc = "pinIdAt(FF)Ljava/lang/String;";
                break;
            case 1:
                owner = AggregatedSinkHandler.class;
                name = "handleAggregatedSinkParams";
                desc = "handleAggregatedSinkParams(Ljava/lang/Integer;Ljava/util/List;)V";
                break;
            case 2:
                owner = GemRenderer.class;
                name = "linkProgram";
                desc = "linkProgram(Ljava/lang/String;Ljava/lang/String;)I";
                break;
            // Descriptors that end in a Continuation parameter and return Object are Kotlin
            // suspend functions; invoke receives the continuation as its second argument and may
            // get the COROUTINE_SUSPENDED marker back from them.
            case 3:
                owner = BcnMuseBlockCommand.class;
                name = "blockOne";
                desc = "blockOne(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            case 4:
                owner = BcnMuseInvocationQueue.class;
                name = "receive";
                desc = "receive(Lkotlinx/serialization/json/JsonObject;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            case 5:
            case 6:
                owner = AtomicHolder.class;
                name = "open";
                desc = "open(Landroid/content/Context;Landroid/net/Uri;)Z";
                break;
            case 7:
                owner = TextAppMessagingLiveChatInAppNotificationManager.class;
                name = "isKnownLocally";
                desc = "isKnownLocally(Lcom/dalnera/barcelona/messaging/livechat/inappnotification/TextAppMessagingLiveChatInAppNotificationCandidate;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            case 8:
                owner = ShareSheetViewModel.class;
                name = "logSuggestionImpression";
                desc = "logSuggestionImpression(Lcom/dalnera/barcelona/share/model/DirectShareTarget;I)V";
                break;
            case 9:
                owner = ShareSheetViewModel.class;
                name = "onSuggestionSelected";
                desc = "onSuggestionSelected(Lcom/dalnera/barcelona/share/model/DirectShareTarget;I)V";
                break;
            case 10:
                owner = RemoteFontInventoryRepository.class;
                name = "publishAvailableFont";
                desc = "publishAvailableFont(Ljava/lang/String;Ljava/lang/String;)Lcom/dalnera/basel/text/data/remote/RemoteFontInfo;";
                break;
            case 11:
                owner = IrisSyncManager.class;
                name = "onRealtimeMessageSync";
                desc = "onRealtimeMessageSync(Ljava/lang/String;Ljava/lang/Integer;)V";
                break;
            case 12:
                owner = DirectMDCoreNetworkFetcher.class;
                name = "onInboxSnapshotSuccess";
                desc = "onInboxSnapshotSuccess(Lcom/dalnera/direct/realtime/snapshot/intf/InboxSnapshotRequest;Lcom/dalnera/direct/request/response/DirectInboxDao;)V";
                break;
            case 13:
                owner = DirectMDCoreNetworkFetcher.class;
                name = "onInboxSnapshotFailure";
                desc = "onInboxSnapshotFailure(Lcom/dalnera/direct/realtime/snapshot/intf/InboxSnapshotRequest;Z)V";
                break;
            case 14:
            case 15:
                owner = ExploreFlashCacheInvalidation.class;
                name = "persistInvalidation";
                desc = "persistInvalidation(Lkotlinx/coroutines/CoroutineScope;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            case 16:
                owner = ExploreFlashCacheInvalidation.class;
                name = "writePending";
                desc = "writePending(Lkotlinx/coroutines/CoroutineScope;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            case 17:
                owner = VideoPlaybackLogger.class;
                name = "emitSave";
                desc = "emitSave(Lcom/dalnera/common/session/UserSession;Lcom/meta/ig/igsignalprocessing/api/IGMediaInteractionSnapshot;)V";
                break;
            case 18:
                owner = ReelsTuningFragment.class;
                name = "markNotInterested";
                desc = "markNotInterested(Lcom/dalnera/clips/model/ClipsItem;I)V";
                break;
            case 19:
                owner = ReelsTuningFragment.class;
                name = "markInterested";
                desc = "markInterested(Lcom/dalnera/clips/model/ClipsItem;I)V";
                break;
            case 20:
                owner = LinkedAccountChecker.class;
                name = "resolve";
                desc = "resolve(Lcom/dalnera/common/session/Session;Z)Lcom/facebook/analytics/structuredlogger/enums/PostRegNuxAccountType;";
                break;
            case 21:
                owner = JournalHeaderIO.class;
                name = "platformDeathOf";
                desc = "platformDeathOf(IJ)Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/IGQuantumSignalsJournalStartupGuard$Death;";
                break;
            case 22:
                owner = VideoPlaybackLogger.class;
                name = "emitPlaybackObservation";
                desc = "emitPlaybackObservation(Lcom/dalnera/common/session/UserSession;Lcom/meta/ig/igsignalprocessing/api/IGMediaPlaybackObservation;)V";
                break;
            case 23:
                owner = SoftErrorReporter.class;
                name = "reportSoftError";
                desc = "reportSoftError(Ljava/lang/String;Ljava/lang/Throwable;)V";
                break;
            case 24:
                owner = SeaglassMediaPreparer.class;
                name = "prepare";
                desc = "prepare(Lcom/dalnera/creation/seaglass/model/SeaglassMediaRef;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
            default:
                owner = DataSource4.class;
                name = "claim";
                desc = "claim(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                break;
        }
        // A new array is built on every call, so the constructor's three calls each get their own
        // array with identical contents.
        return new java.lang.Object[] { owner, name, desc };
    }

    /**
     * Read by every branch choice in invoke; being final, it fixes which member this object
     * dispatches to for its whole lifetime.
     */
    public final int selector;

    /**
     * The switch here mirrors describe: each case expects obj and obj2 to be the first and second
     * parameters of the member described for that selector, and a wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.selector) {
            case 0:
                // toFloat turns both boxed arguments into the two float parameters the (FF)
                // descriptor asks for; the resulting String is returned as is.
                return ((FancyPinOverlayView) this.receiver).pinIdAt(CollectionUtils4.toFloat(obj), CollectionUtils4.toFloat(obj2));
            case 1: {
                Integer num = (Integer) obj;
                List list = (List) obj2;
                // Only the list is checked; the Integer may be null and is passed through. The
                // receiver goes in as the first argument of the static helper, and Unit is
                // returned because the described member returns void.
                NullChecks.requireNonNullValue(list);
                AggregatedSinkHandler.deliverAggregated((AggregatedSinkHandler) this.receiver, num, list);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both shader strings are checked before the static call, so a null fails here
                // rather than inside linkProgram; the receiver is not used and the int result
                // comes back boxed.
                NullChecks.requireNonNull(str);
                NullChecks.requireNonNullValue(str2);
                return GemRenderer.linkProgram(str, str2);
            }
            case 3: {
                String str3 = (String) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                // The result of blockOne goes straight back, so a COROUTINE_SUSPENDED marker
                // reaches the caller unchanged and the coroutine can be resumed later.
                return BcnMuseBlockCommand.blockOne((BcnMuseBlockCommand) this.receiver, str3, continuation);
            }
            case 4: {
                JsonObject jsonObject = (JsonObject) obj;
                SuspendContinuation continuation2 = (SuspendContinuation) obj2;
                java.lang.Object received = ((BcnMuseInvocationQueue) this.receiver).receive(continuation2, jsonObject);
                // A suspended call must return the marker itself so the coroutine machinery
                // resumes it later; any completed result is replaced by Unit, matching the
                // reference's Unit-returning shape.
                if (received == CoroutineState.COROUTINE_SUSPENDED) {
                    return received;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The AtomicHolder comes from resolveSuspend, and holder.get() is read once so the
                // null check and the callback read use the same snapshot. The answer is false when
                // nothing is held or the holder has no callback; otherwise the held callback
                // decides, receiving the same two arguments.
                AtomicHolder atomicHolder = (AtomicHolder) SessionProvider5.resolveSuspend(obj, obj2, this);
                SuspendHolder suspendHolder = (SuspendHolder) atomicHolder.holder.get();
                if (suspendHolder == null) {
                    return false;
                }
                BinaryFunction callback = suspendHolder.callback;
                if (callback != null) {
                    return InteropUtils.invokeBinaryPredicate(obj, obj2, callback);
                }
                return false;
            }
            case 6: {
                // Runs the same steps as selector 5, which describe also gives the same owner,
                // name and descriptor.
                AtomicHolder atomicHolder2 = (AtomicHolder) SessionProvider5.resolveSuspend(obj, obj2, this);
                SuspendHolder suspendHolder2 = (SuspendHolder) atomicHolder2.holder.get();
                if (suspendHolder2 == null) {
                    return false;
                }
                BinaryFunction callback2 = suspendHolder2.callback;
                if (callback2 != null) {
                    return InteropUtils.invokeBinaryPredicate(obj, obj2, callback2);
                }
                return false;
            }
            case 7: {
                LiveChatCandidate liveChatCandidate = (LiveChatCandidate) obj;
                SuspendContinuation continuation3 = (SuspendContinuation) obj2;
                // Arguments reach the static helper in the order candidate, manager, continuation,
                // so the receiver sits in the middle; the helper's result, suspend marker
                // included, is returned directly.
                return TextAppMessagingLiveChatInAppNotificationManager.checkKnownLocally(liveChatCandidate, (TextAppMessagingLiveChatInAppNotificationManager) this.receiver, continuation3);
            }
            case 8: {
                // Logs that a suggested recipient was shown: obj is the shown item and obj2 its
                // position, unboxed to int, and the branch always returns Unit.
                ShareItem2 shareItem = (ShareItem2) obj;
                int position = CollectionUtils4.toInt(obj2);
                NullChecks.checkIndex(shareItem, 0);
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) this.receiver;
                SearchTracker searchTracker = shareSheetViewModel.searchTracker;
                // Nothing is logged or recorded when the view model has no search tracker or the
                // tracker's media provider yields no media; both paths fall through to the Unit
                // return.
                if (searchTracker != null) {
                    String searchQuery = ShareMessageBuilder.getSearchQuery(shareSheetViewModel.viewState);
                    NullChecks.checkNotNullString(searchQuery);
                    MediaModel4 media = (MediaModel4) searchTracker.mediaProvider.invoke();
                    if (media != null) {
                        long positionLong = position;
                        // The search query decides both the section and the sheet state: an empty
                        // query gives section 6 and LANDING_STATE, a non-empty one such as "ab"
                        // gives section 2 and SEARCH_QUERY_STATE.
                        boolean emptyQuery = StringUtils2.isEmptyString(searchQuery);
                        int section = 2;
                        if (emptyQuery) {
                            section = 6;
                        }
                        SheetStateKind sheetStateKind;
                        if (StringUtils2.isEmptyString(searchQuery)) {
                            sheetStateKind = SheetStateKind.LANDING_STATE;
                        } else {
                            sheetStateKind = SheetStateKind.SEARCH_QUERY_STATE;
                        }
                        ShareSession shareSession = searchTracker.shareSession;
                        UserSession userSession = searchTracker.session;
                        DirectShareTarget target = SearchTracker.toTarget(shareItem);
                        long mediaTypeId = MediaUtils.getMediaType(MediaKindMapper.mapKind(media)).typeId;
                        // An item counts as a slide when it is either a SuggestionItem or a
                        // ThreadRecipientItem; any other item kind is logged with is_slide false.
                        boolean isSlide = shareItem instanceof SuggestionItem || shareItem instanceof ThreadRecipientItem;
                        MediaMetadata metadata = media.metadata;
                        String mediaId = metadata.mediaId;
                        LinkedAccount linkedAccount = metadata.linkedAccount;
                        // The author id stays null when the media has no linked account; otherwise
                        // it is whatever NumberParser.parseLong gives for the account id.
                        Long authorId = linkedAccount != null ? NumberParser.parseLong(linkedAccount.getAccountId()) : null;
                        NullChecks.checkIndex(userSession, 0);
                        // When the share session is disabled, neither an impression entry nor the
                        // pending target key is recorded.
                        if (shareSession.enabled) {
                            impression: {
                                java.util.Map impressions;
                                // This relies on the order of SheetStateKind: ordinal 0 uses the
                                // landing map, and any other state needs a query id, else the
                                // labelled block is left with break, skipping the event and the
                                // map write but still reaching the pending-key step below.
                                if (sheetStateKind.ordinal() != 0) {
                                    if (shareSession.queryId == null) {
                                        break impression;
                                    }
                                    impressions = shareSession.searchMap;
                                } else {
                                    impressions = shareSession.landingMap;
                                }
                                // The event is named by a fixed string and wrapped before use; the
                                // number passed to wrapEvent is forwarded unchanged.
                                EventBuilder event = ObjectHelpers.wrapEvent(shareSession.analytics.createEvent("direct_suggested_recipient_impression"), 227);
                                // When the event is not sampled it becomes null, yet the map write
                                // below still runs, so the map gains the target either way,
                                // sometimes with a null value.
                                if (ObjectHelpers.isSampled(event)) {
                                    event.logString("entry_point", "DIRECT_RESHARE_SHEET");
                                    event.event.addString("e_counter_channel", "");
                                    event.logString("share_sheet_session_id", shareSession.shareSheetSessionId);
                                    event.logString("query_session_id", shareSession.queryId);
                                    event.logEnum(sheetStateKind, "sheet_state");
                                    ThreadKeyBase threadKey = target.getThreadKey();
                                    event.logString("thread_id", threadKey instanceof ThreadTargetById ? ((ThreadTargetById) threadKey).threadId : null);
                                    List recipientInfo;
                                    // With no pending recipients the only entry describes the
                                    // current user, and only if the user id parses; if it does
                                    // not, an empty list is logged instead.
                                    if (Collections.unmodifiableList(target.pendingRecipients).isEmpty()) {
                                        Long selfId = NumberParser.parseLong(userSession.userId);
                                        if (selfId != null) {
                                            StructParams params = new RecipientParams(0);
                                            params.setLong("recipient_id", selfId);
                                            params.setEnum(AccountKind.INSTAGRAM, StringTable.lookup(103));
                                            recipientInfo = Collections.singletonList(params);
                                        } else {
                                            recipientInfo = EmptyList2.EMPTY;
                                        }
                                    } else {
                                        // Recipients whose id does not parse are left out, so the
                                        // list can be shorter than the pending recipients, or
                                        // empty.
                                        ArrayList infos = CollectionUtils4.newArrayList();
                                        recipientInfo = infos;
                                        for (Iterator it = Collections.unmodifiableList(target.pendingRecipients).iterator(); it.hasNext();) {
                                            PendingRecipient pendingRecipient = (PendingRecipient) it.next();
                                            Long recipientId = NumberParser.parseLong(pendingRecipient.getId());
                                            if (recipientId != null) {
                                                StructParams params = new RecipientParams(0);
                                                params.setLong("recipient_id", recipientId);
                                                // accountType 0 maps to the first account kind and
                                                // any other value to the second.
                                                params.setEnum(pendingRecipient.accountType == 0 ? AccountKind.INSTAGRAM : AccountKind.FACEBOOK, StringTable.lookup(103));
                                                RecipientActivity activity = ActivityCache.forSession(userSession).lookup(pendingRecipient.getId());
                                                if (activity != null) {
                                                    // Integer division turns milliseconds since last
                                                    // activity into whole minutes: a recipient active
                                                    // 150,000 ms ago is logged as 2. The field is left
                                                    // out when the session's activity cache has no entry
                                                    // for the id.
                                                    params.setLong("last_active_time", (System.currentTimeMillis() - activity.lastActive) / 60000L);
                                                }
                                                infos.add(params);
                                            }
                                        }
                                    }
                                    event.logList("recipient_info", recipientInfo);
                                    // Section ids are mapped back to their key by a reverse
                                    // lookup; if the map has no key for the section, the exception
                                    // built here is thrown and the impression is not recorded.
                                    String sectionType = (String) CoreUtils.findKeyByValue(ShareSectionKeys.SECTION_IDS_BY_KEY, section);
                                    if (sectionType == null) {
                                        throw ModelHelpers.newIllegalArgument("Invalid section: ", section);
                                    }
                                    event.logString("section_type", sectionType);
                                    // A media type id of -1 is logged as null rather than as a
                                    // number.
                                    event.logLong("media_type", mediaTypeId != -1L ? Long.valueOf(mediaTypeId) : null);
                                    event.logString("request_id", null);
                                    // The same boxed position goes to both relative_position and
                                    // position.
                                    Long positionValue = positionLong;
                                    event.logLong("relative_position", positionValue);
                                    event.logLong("position", positionValue);
                                    event.logString(StringTable.lookup(1419), null);
                                    Boolean notSet = false;
                                    event.logBoolean(StringTable.lookup(2285), notSet);
                                    event.logString("inventory_source", null);
                                    Boolean isGroupTarget = target.isGroupTarget();
                                    event.logBoolean(StringTable4.lookupString(25), isGroupTarget);
                                    target.isGroupTarget();
                                    event.logEnum(null, "meta_ai_entry_point");
                                    event.logBoolean("is_slide", isSlide);
                                    event.logString("media_id", mediaId);
                                    event.logLong("media_author_id", authorId);
                                } else {
                                    event = null;
                                }
                                // Keyed by target, so a second impression of the same target in
                                // the same map replaces the earlier event.
                                impressions.put(target, event);
                            }
                            // Runs whenever the session is enabled, even after the break above, so
                            // a target can be pending without an impression entry.
                            String targetKey = target.getTargetKey();
                            if (targetKey != null) {
                                shareSession.pendingIds.add(targetKey);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Stays null unless the media has a linked account; it feeds the media author id
                // logged further down.
                GraphQLData authorData = null;
                ShareItem2 shareItem = (ShareItem2) obj;
                int position = CollectionUtils4.toInt(obj2);
                NullChecks.checkIndex(shareItem, 0);
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) this.receiver;
                // A blocked item is ignored outright when the search mode differs from
                // Constants2.defaultInt: the branch returns before any state change or logging.
                boolean blocked = shareItem.isBlocked();
                if (blocked && shareSheetViewModel.searchMode != Constants2.defaultInt) {
                    return Unit.INSTANCE;
                }
                SelectionState selectionState = shareSheetViewModel.selectionState;
                // The selection job is cleared through the helper and its result written back
                // before the view state is rebuilt.
                selectionState.job = InteropUtils.clearListener(selectionState.job);
                ViewStateFlow viewState = shareSheetViewModel.viewState;
                java.lang.Object expected;
                ShareMessageBuilder state;
                ItemList updatedTargets;
                SearchFieldValue textValue;
                ItemList pendingSelections;
                boolean allSelectable;
                ItemList results;
                boolean expanded;
                // Recompute until the view state is swapped atomically
                do {
                    // Every pass rebuilds the next state from the value read here, and
                    // compareAndSet at the end fails if another writer changed the view state in
                    // between; the whole body then runs again, logging and side effects included,
                    // so anything added inside the loop must tolerate repetition.
                    java.lang.Object current = viewState.getValue();
                    expected = current;
                    state = (ShareMessageBuilder) current;
                    ItemList currentTargets = state.targets;
                    boolean alreadySelected = false;
                    // Whether the tapped item already has a matching key among the current targets
                    // decides the direction of the toggle: found means it will be removed, not
                    // found means it will be added.
                    if (!(currentTargets instanceof Collection) || !currentTargets.isEmpty()) {
                        Iterator it = currentTargets.iterator();
                        while (it.hasNext()) {
                            if (CommonUtilsKt.hasSameKey(shareItem, it)) {
                                alreadySelected = true;
                                break;
                            }
                        }
                    }
                    // Logging happens only with a search tracker and a media model; the toggle
                    // itself below runs regardless.
                    SearchTracker searchTracker = shareSheetViewModel.searchTracker;
                    if (searchTracker != null) {
                        boolean selecting = !alreadySelected;
                        String searchQuery = ShareMessageBuilder.getSearchQuery(viewState);
                        NullChecks.requireNonNullString(searchQuery);
                        MediaModel4 media = (MediaModel4) searchTracker.mediaProvider.invoke();
                        if (media != null) {
                            String mediaIdString = searchTracker.mediaIdString;
                            Long mediaSourceTypeId = null;
                            // A permalink action is logged only on selection, when a default label
                            // exists, the click context's module name equals the looked-up string,
                            // and the tracker's media id parses.
                            if (selecting) {
                                String defaultLabel = ComposeUtils2.getDefaultLabel();
                                Number parsedMediaId;
                                if (mediaIdString != null) {
                                    parsedMediaId = InteropHelpers.parseLongKey(mediaIdString);
                                } else {
                                    parsedMediaId = null;
                                }
                                if (defaultLabel != null) {
                                    ActionBarConfigurable permalinkContext = searchTracker.clickContext;
                                    String moduleName = permalinkContext.getModuleName();
                                    if (StringTable.lookup(573).equals(moduleName) && parsedMediaId != null) {
                                        BarcelonaPermalinkActionLogger permalinkLogger = BarcelonaPermalinkActionLogger.INSTANCE;
                                        UserSession permalinkSession = searchTracker.session;
                                        long mediaIdValue = parsedMediaId.longValue();
                                        MediaMetadata permalinkMetadata = media.metadata;
                                        Long permalinkMediaId = InteropHelpers.parseLongKey(permalinkMetadata.mediaId);
                                        LinkedAccount permalinkAccount = permalinkMetadata.linkedAccount;
                                        Long permalinkAuthorId = permalinkAccount != null ? NumberParser.parseLong(permalinkAccount.getAccountId()) : null;
                                        String permalinkSourceId = searchTracker.mediaSourceId;
                                        String permalinkSourceType = searchTracker.mediaSourceType;
                                        MediaModel4 originalMedia = AdsCache.forSession(permalinkSession).findMediaById(MediaUtils.getFirstPart(mediaIdString));
                                        String originalRankingToken = originalMedia != null ? originalMedia.metadata.rankingToken : null;
                                        // If the tracker's attribution provider gives nothing, the
                                        // attribution is derived from the media itself.
                                        AttributionType attributionType = (AttributionType) searchTracker.attributionProvider.invoke();
                                        if (attributionType == null) {
                                            attributionType = MediaUtils.getAttributionType(media);
                                        }
                                        permalinkLogger.logPermalinkActionIfEnabled(permalinkSession, attributionType, permalinkContext, permalinkMediaId, permalinkAuthorId, "sharesheet_recipient_select", defaultLabel, permalinkSourceId, permalinkSourceType, originalRankingToken, mediaIdValue);
                                    }
                                }
                            }
                            SheetStateKind sheetStateKind;
                            if (StringUtils2.isEmptyString(searchQuery)) {
                                sheetStateKind = SheetStateKind.LANDING_STATE;
                            } else {
                                sheetStateKind = SheetStateKind.SEARCH_QUERY_STATE;
                            }
                            UserSession userSession = searchTracker.session;
                            ActionBarConfigurable clickContext = searchTracker.clickContext;
                            DirectShareTarget target = SearchTracker.toTarget(shareItem);
                            boolean emptyQuery = StringUtils2.isEmptyString(searchQuery);
                            int section = 2;
                            if (emptyQuery) {
                                section = 6;
                            }
                            String shareSheetSessionId = searchTracker.shareSheetSessionId;
                            ShareSession shareSession = searchTracker.shareSession;
                            String mediaTypeName = MediaUtils.getMediaType(MediaKindMapper.mapKind(media)).name();
                            MediaMetadata metadata = media.metadata;
                            String inventorySource = metadata.inventorySource;
                            String rankingToken = metadata.rankingToken;
                            boolean isSlide = shareItem instanceof SuggestionItem || shareItem instanceof ThreadRecipientItem;
                            // The computed flags act as a section number for the next check.
                            int flags = ComposerHelpers.computeFlags(userSession, clickContext, 0);
                            String sectionType = (String) CoreUtils.findKeyByValue(ShareSectionKeys.SECTION_IDS_BY_KEY, section);
                            if (sectionType == null) {
                                throw ModelHelpers.newIllegalArgument("Invalid section: ", section);
                            }
                            String targetKey = target.getTargetKey();
                            int loggedPosition = position;
                            // The position is kept only when the section equals the computed flags
                            // or is 6 (empty query); otherwise -1 is logged. For example, query
                            // "ab" gives section 2, and with flags 0 a tap at position 4 is logged
                            // as -1.
                            if (section != flags && section != 6) {
                                loggedPosition = -1;
                            }
                            long positionLong = loggedPosition;
                            EventLoggerFactory eventLogger = EventLoggerFactory.create(clickContext, userSession);
                            AnalyticsEvent composeEvent;
                            // Selecting and unselecting log different events with overlapping
                            // fields; each is built and logged only when sampled.
                            if (selecting) {
                                composeEvent = eventLogger.createEvent("direct_compose_select_recipient");
                                if (composeEvent.isSampled()) {
                                    List recipients = Collections.unmodifiableList(target.pendingRecipients);
                                    ArrayList recipientObjects = ListFactory2.newSizedList(recipients);
                                    for (PendingRecipient pendingRecipient : (List<PendingRecipient>) recipients) {
                                        recipientObjects.add(pendingRecipient.recipientObject);
                                    }
                                    // Recipient ids are only logged when every recipient has one
                                    boolean missingRecipient = false;
                                    for (Object recipientObject : recipientObjects) {
                                        if (recipientObject == null) {
                                            missingRecipient = true;
                                            break;
                                        }
                                    }
                                    // A single recipient without a recipient object makes the
                                    // whole recipient_ids field null rather than a partial list.
                                    ArrayList recipientIds = missingRecipient ? null : InteropHelpers.iterableToListOrNull(recipientObjects);
                                    composeEvent.setLong("position", positionLong);
                                    composeEvent.setLong("relative_position", -1L);
                                    composeEvent.setString("entry_point", "DIRECT_RESHARE_SHEET");
                                    composeEvent.setString(StringKeys.lookup(9, 10, 119), null);
                                    composeEvent.setString("section_type", sectionType);
                                    composeEvent.setString("thread_id", targetKey);
                                    // The query length, not the query itself, goes under the
                                    // looked-up key; the full query is logged separately as
                                    // search_string.
                                    Long queryLength = ObjectHelpers.boxLong(searchQuery.length());
                                    composeEvent.setLong(StringTable.lookup(1409), queryLength);
                                    composeEvent.setList("recipient_ids", recipientIds);
                                    composeEvent.setString("recipient_removal_type", null);
                                    composeEvent.setString("search_string", searchQuery);
                                    composeEvent.setString("share_sheet_session_id", shareSheetSessionId);
                                    composeEvent.setString("ranking_info_token", rankingToken);
                                    composeEvent.setString("inventory_source", inventorySource);
                                    composeEvent.setEnum(sheetStateKind, "sheet_state");
                                    composeEvent.setString("ranking_request_id", null);
                                    composeEvent.setString("media_type", mediaTypeName);
                                    composeEvent.setBoolean("is_slide", ViewUtils.resolveFlag(composeEvent, "current_page", null, isSlide));
                                    composeEvent.setString("query_session_id", null);
                                    composeEvent.setString("canonical_nav_chain", NavChain.DEFAULT);
                                    composeEvent.log();
                                }
                            } else {
                                composeEvent = eventLogger.createEvent("direct_compose_unselect_recipient");
                                if (composeEvent.isSampled()) {
                                    composeEvent.setLong("position", positionLong);
                                    composeEvent.setString("entry_point", "DIRECT_RESHARE_SHEET");
                                    composeEvent.setString("recipient_removal_type", null);
                                    composeEvent.setLong("relative_position", -1L);
                                    composeEvent.setString("section_type", sectionType);
                                    composeEvent.setList("recipient_ids", target.getRecipientIds());
                                    composeEvent.setString("thread_id", targetKey);
                                    composeEvent.setString("share_sheet_session_id", shareSheetSessionId);
                                    composeEvent.setEnum(sheetStateKind, "sheet_state");
                                    composeEvent.setString("ranking_info_token", rankingToken);
                                    composeEvent.setString("inventory_source", inventorySource);
                                    composeEvent.setString("ranking_request_id", null);
                                    composeEvent.setString("media_type", mediaTypeName);
                                    composeEvent.setBoolean("is_slide", ViewUtils.resolveFlag(composeEvent, "current_page", null, isSlide));
                                    composeEvent.setString("query_session_id", null);
                                    composeEvent.setString("canonical_nav_chain", NavChain.DEFAULT);
                                    composeEvent.log();
                                }
                            }
                            int rank = shareItem.getRank();
                            String mediaId = metadata.mediaId;
                            LinkedAccount linkedAccount = metadata.linkedAccount;
                            int hasAuthor;
                            // authorData is only read when the media has a linked account, and
                            // hasAuthor records that so the author id below can be skipped
                            // otherwise.
                            if (linkedAccount != null) {
                                authorData = linkedAccount.getData(727030715, "itas-android");
                                hasAuthor = 1;
                            } else {
                                hasAuthor = 0;
                            }
                            boolean isGroup;
                            // Group status comes from the item type: a RecipientItem carries its
                            // own flag, a ThreadRecipientItem asks its recipient, and any other
                            // item is not a group.
                            if (shareItem instanceof RecipientItem) {
                                isGroup = ((RecipientItem) shareItem).isGroup;
                            } else if (shareItem instanceof ThreadRecipientItem) {
                                isGroup = ((ThreadRecipientItem) shareItem).recipient.isGroupRecipient();
                            } else {
                                isGroup = false;
                            }
                            long rankLong = rank;
                            String sessionKey = searchTracker.sessionKey;
                            String selectRankingToken = metadata.rankingToken;
                            String selectInventorySource = metadata.inventorySource;
                            String mediaSourceId = searchTracker.mediaSourceId;
                            // Source id and type are parsed only when present; absent values stay
                            // null in the event.
                            Long mediaSourceIdValue = mediaSourceId != null ? InteropHelpers.parseLongKey(mediaSourceId) : null;
                            String mediaSourceType = searchTracker.mediaSourceType;
                            if (mediaSourceType != null) {
                                mediaSourceTypeId = InteropHelpers.parseLongKey(mediaSourceType);
                            }
                            java.lang.Object attribution = searchTracker.attributionProvider.invoke();
                            Long positionBoxed = ObjectHelpers.boxLong(position);
                            Long groupSize = null;
                            NullChecks.requireNonNullText(sessionKey);
                            AnalyticsEvent selectEvent = shareSession.analytics.createEvent("direct_reshare_select_recipient");
                            if (selectEvent.isSampled()) {
                                ModuleInfo module = shareSession.module;
                                // The media id is dropped from this event when the module is the
                                // forwarding sheet and the session's config flag is on.
                                if (module != null
                                        && "direct_forwarding_sheet".equals(module.getModuleName())
                                        && CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigReader(shareSession.session, false), 36315116718789538L)) {
                                    mediaId = null;
                                }
                                UserSession shareUserSession = shareSession.session;
                                // The author id is logged only when a second config flag is off
                                // and the media has a linked account.
                                String mediaAuthorId = !CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigReader(shareUserSession, false),
                                        36315116718855075L) && hasAuthor != 0 ? ViewUtils.readId(authorData) : null;
                                selectEvent.setString(StringTable.lookup(2501), sessionKey);
                                selectEvent.setString("media_id", mediaId);
                                selectEvent.setString("media_author_id", mediaAuthorId);
                                selectEvent.setLong(StringTable2.lookup(82), null);
                                selectEvent.setBoolean("is_recipient_group", isGroup);
                                selectEvent.setBoolean("is_recipient_selected",
                                        ViewUtils.resolveFlag(selectEvent, "ranking_info_token", selectRankingToken, selecting));
                                selectEvent.setString("share_sheet_session_id", shareSession.shareSheetSessionId);
                                if (isGroup) {
                                    // The item's rank is logged as the group size, and only for
                                    // group recipients; others get null.
                                    groupSize = rankLong;
                                }
                                selectEvent.setLong("num_recipients_in_group", groupSize);
                                selectEvent.setString("inventory_source", selectInventorySource);
                                selectEvent.setString("starting_clips_media_id", null);
                                selectEvent.setString(StringTable3.lookup(10), null);
                                selectEvent.setLong(StringTable2.lookup(41), mediaSourceIdValue);
                                selectEvent.setLong(StringTable3.lookup(0), mediaSourceTypeId);
                                selectEvent.setString("delivery_class", String.valueOf(attribution));
                                selectEvent.setLong("ify_media_id", null);
                                CommonUtilsKt.applyDefaultParams(selectEvent);
                                selectEvent.setLong("num_visible_media_notes", null);
                                selectEvent.setList(StringTable.lookup(285), null);
                                Boolean blockedValue = blocked;
                                selectEvent.setBoolean(StringTable4.lookupString(25), blockedValue);
                                selectEvent.setEnum(null, "meta_ai_entry_point");
                                ((SessionFlagService) ServiceLocator4.getService(676)).check(shareUserSession);
                                selectEvent.setBoolean("is_slide", ViewUtils.resolveFlag(selectEvent, "story_ranking_token", "", isSlide));
                                StructParams searchContext = new SearchContextParams(0);
                                searchContext.setString("search_session_id", null);
                                searchContext.setString("query_text", null);
                                searchContext.setString("rank_token", null);
                                searchContext.setString("serp_session_id", null);
                                selectEvent.setStruct(searchContext, "search_context");
                                selectEvent.setLong("chaining_position", positionBoxed);
                                selectEvent.setLong("client_position", positionBoxed);
                                selectEvent.setString("chaining_session_id", null);
                                // This event goes out through MiscHelpers.submit instead of the
                                // log() call used for the compose events above.
                                MiscHelpers.submit(selectEvent);
                            }
                        }
                    }
                    ArrayList list;
                    // On selection, suggestion keys are recorded in selectedIds up to ten entries
                    // and the send repository is told only about newly added keys; with ten keys
                    // already recorded, further keys are neither stored nor reported.
                    if (!alreadySelected) {
                        boolean isSuggestion = shareItem instanceof SuggestionItem;
                        if (isSuggestion) {
                            String key = ((SuggestionItem) shareItem).suggestion.getKey();
                            if (key != null) {
                                java.util.Set set = shareSheetViewModel.selectedIds;
                                if (!set.contains(key) && set.size() < 10) {
                                    set.add(key);
                                    shareSheetViewModel.messageSendRepository.notifySelected(key);
                                }
                            }
                        }
                        // This reads the view state again instead of using the snapshot taken at
                        // the top of the pass, so it can see targets written by other writers.
                        ViewStateFlow latestState = shareSheetViewModel.viewState;
                        ItemList latestTargets = ContinuationSink.stateOf(latestState).targets;
                        int inLatestTargets = 0;
                        if (!(latestTargets instanceof Collection) || !latestTargets.isEmpty()) {
                            Iterator it = latestTargets.iterator();
                            while (it.hasNext()) {
                                if (CommonUtilsKt.hasSameKey(shareItem, it)) {
                                    inLatestTargets = 1;
                                    break;
                                }
                            }
                        }
                        // Search-result logging happens only when the null state is disabled: an
                        // item already in the latest targets is logged as a selected result with
                        // its index, otherwise as a search selection with its position.
                        if (!shareSheetViewModel.isNullStateEnabled) {
                            if (inLatestTargets != 0) {
                                List targetList = ContinuationSink.stateOf(latestState).targets;
                                Iterator it = targetList.iterator();
                                // Finds the item's index in the latest targets, or -1 if no entry
                                // matches; isLast is then computed from that index and the list's
                                // last index.
                                int index = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (CommonUtilsKt.hasSameKey(shareItem, it)) {
                                        break;
                                    }
                                    index++;
                                }
                                SearchResultLogger searchResultLogger = SearchResultLogger.INSTANCE;
                                UserSession userSession = shareSheetViewModel.userSession;
                                ActionBarConfigurable moduleInfo = shareSheetViewModel.moduleInfo;
                                String searchSessionId = shareSheetViewModel.searchSessionId;
                                Long itemId = NumberParser.parseLong(shareItem.id);
                                boolean isLast = CollectionUtils4.isIndexInBounds(index, ListUtils3.lastIndex(targetList));
                                searchResultLogger.logSelectedResult(shareSheetViewModel.initialQuery != null ? EntryPoint5.TYPEAHEAD : EntryPoint5.BROWSE, moduleInfo, userSession, itemId,
                                        "ig_text_feed_slide_sharesheet_search_typeahead", searchSessionId, null,
                                        null, EmptyList2.EMPTY, null, position, isLast);
                            } else {
                                SearchResultLogger searchResultLogger = SearchResultLogger.INSTANCE;
                                UserSession userSession = shareSheetViewModel.userSession;
                                ActionBarConfigurable moduleInfo = shareSheetViewModel.moduleInfo;
                                String searchQuery = ShareMessageBuilder.getSearchQuery(latestState);
                                String searchSessionId = shareSheetViewModel.searchSessionId;
                                ShareSheetSearchUseCase shareSheetSearchUseCase = shareSheetViewModel.searchUseCase;
                                String firstSource = (String) ListUtils4.getFirstOrNull(ListUtils4.listOf(shareSheetSearchUseCase.sourceKey));
                                List sources = ListUtils4.listOf(shareSheetSearchUseCase.sourceKey);
                                Long itemId = NumberParser.parseLong(shareItem.id);
                                long positionLong = position;
                                // The eligibility label comes from the item's flag, and a badge is
                                // sent only for suggestion items.
                                String eligibility = shareItem.eligible ? "ELIGIBLE" : "INELIGIBLE";
                                SuggestionSource suggestionSource = SuggestionSource.SUGGESTED;
                                Badge2 badge = null;
                                if (isSuggestion) {
                                    badge = ((SuggestionItem) shareItem).badge;
                                }
                                EntryPoint5 entryPoint = shareSheetViewModel.initialQuery != null ? EntryPoint5.TYPEAHEAD : EntryPoint5.BROWSE;
                                EmptyList2 empty = EmptyList2.EMPTY;
                                searchResultLogger.logSearchSelect(entryPoint, suggestionSource, null, badge, moduleInfo, userSession, null, null, itemId,
                                        "ig_text_feed_slide_sharesheet_search_typeahead", searchQuery, searchSessionId,
                                        firstSource, eligibility, sources, empty, null, empty, positionLong);
                            }
                        }
                        // Adding merges the item into the targets read at the top of this pass.
                        list = ListUtils4.mergeItem(shareItem, currentTargets);
                    } else {
                        // Removing keeps each current target whose id differs from the tapped
                        // item's, through the helper that adds only on a differing key.
                        list = CollectionUtils4.newArrayList();
                        Iterator it = currentTargets.iterator();
                        while (it.hasNext()) {
                            java.lang.Object next = it.next();
                            String id = ((ShareItem2) next).id;
                            ComposerHelpers.addIfKeyDiffers(shareItem.id, next, id, list);
                        }
                    }
                    updatedTargets = ImmutableListFactory.of(list);
                    Collection excluded;
                    // Excluded targets follow the toggle: a removed item leaves the list, and an
                    // added item joins it only while search text is present. The result is made
                    // distinct and stored on the view model on every pass.
                    if (alreadySelected) {
                        excluded = ListUtils4.removeItem(shareSheetViewModel.excludedTargets, shareItem);
                    } else {
                        boolean emptyText = StringUtils2.isEmptyString(state.textValue.text.value);
                        excluded = shareSheetViewModel.excludedTargets;
                        if (!emptyText) {
                            excluded = ListUtils4.mergeItem(shareItem, excluded);
                        }
                    }
                    shareSheetViewModel.excludedTargets = ThreadItemUtils.distinctItems(excluded);
                    textValue = state.textValue;
                    int clearQuery;
                    // Adding an item while text is typed clears the query: the search empty state
                    // goes idle, the tracker's pending query and share session are reset,
                    // lastDismissed is cleared, and the text becomes empty while keeping selection
                    // and version.
                    if (!StringUtils2.isEmptyString(textValue.text.value) && !alreadySelected) {
                        clearQuery = 1;
                        shareSheetViewModel.searchUseCase.emptyState = SearchEmptyState.IDLE;
                        if (searchTracker != null) {
                            searchTracker.pendingQuery = null;
                            searchTracker.shareSession.reset();
                        }
                        shareSheetViewModel.sharesheetLogger.lastDismissed = null;
                        long version = textValue.version;
                        textValue = SearchFieldValue.create(textValue.selection, "", version);
                    } else {
                        clearQuery = 0;
                    }
                    Iterable selections;
                    // When the query is cleared, both search jobs are cancelled and set to null so
                    // neither keeps running, then the selection list is rebuilt from all targets.
                    if (clearQuery != 0) {
                        ShareSheetSearchUseCase shareSheetSearchUseCase = shareSheetViewModel.searchUseCase;
                        Cancellable7 pendingJob = shareSheetSearchUseCase.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        shareSheetSearchUseCase.pendingJob = null;
                        Cancellable7 debounceJob = shareSheetSearchUseCase.debounceJob;
                        if (debounceJob != null) {
                            debounceJob.cancel(null);
                        }
                        shareSheetSearchUseCase.debounceJob = null;
                        SelectionTracer.mark("selected");
                        ItemList excludedTargets = shareSheetViewModel.excludedTargets;
                        List allTargets = shareSheetViewModel.allTargets;
                        AbstractCollection remaining = CollectionUtils4.newArrayList();
                        // Candidates matching any excluded target are skipped, and the excluded
                        // targets are appended after the rest: with all targets [A, B, C] and B
                        // excluded, the result is [A, C, B].
                        candidates: for (java.lang.Object candidate : allTargets) {
                            ShareItem2 candidateItem = (ShareItem2) candidate;
                            ItemList currentExcluded = shareSheetViewModel.excludedTargets;
                            if (!(currentExcluded instanceof Collection) || !currentExcluded.isEmpty()) {
                                Iterator it = currentExcluded.iterator();
                                while (it.hasNext()) {
                                    if (CommonUtilsKt.hasSameKey(candidateItem, it)) {
                                        continue candidates;
                                    }
                                }
                            }
                            remaining.add(candidate);
                        }
                        selections = ListUtils4.concat(remaining, excludedTargets);
                    } else {
                        // Without a cleared query the previous pending selections are kept as they
                        // were.
                        selections = state.pendingSelections;
                    }
                    pendingSelections = ImmutableListFactory.of(selections);
                    // allSelectable is true only when not loading, more than one target is chosen
                    // and every chosen target is selectable; a single target always gives false.
                    if (!ContinuationSink.stateOf(viewState).loading && updatedTargets.size() > 1) {
                        allSelectable = true;
                        if (!(updatedTargets instanceof Collection) || !updatedTargets.isEmpty()) {
                            Iterator it = updatedTargets.iterator();
                            while (it.hasNext()) {
                                if (!ContinuationSink.nextItem(it).isSelectable()) {
                                    allSelectable = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        allSelectable = false;
                    }
                    ((SearchResultsStore) shareSheetViewModel.searchResultsFlow.getValue()).update(pendingSelections);
                    results = ((SearchResultsStore) shareSheetViewModel.searchResultsFlow.getValue()).compute(pendingSelections, null);
                    // After a cleared query, the sheet stays collapsed unless a null state was
                    // requested; otherwise the previous expanded flag is carried over.
                    if (clearQuery != 0) {
                        if (StringUtils2.isEmptyString("") && !shareSheetViewModel.nullStateRequested) {
                            expanded = false;
                        } else {
                            expanded = true;
                        }
                    } else {
                        expanded = state.expanded;
                    }
                } while (!viewState.compareAndSet(expected, ShareMessageBuilder.build(textValue, state, updatedTargets, results, pendingSelections, expanded, allSelectable)));
                // After a successful swap, any earlier null-state job is cancelled, and a new one
                // is launched only when the latest state asks for a null-state fetch; the job is
                // kept so the next tap can cancel it.
                Cancellable7 nullStateJob = shareSheetViewModel.nullStateJob;
                if (nullStateJob != null) {
                    nullStateJob.cancel(null);
                }
                ShareMessageBuilder latest = ContinuationSink.stateOf(shareSheetViewModel.viewState);
                if (latest.fetchNullState) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(shareSheetViewModel);
                    shareSheetViewModel.nullStateJob = ObjectHelpers.launchCoroutine(new MultiEntryCoroutine(latest, shareSheetViewModel, null, 37), scope);
                }
                ShareSheetViewModel.clearSelectionIfActive(shareSheetViewModel);
                return Unit.INSTANCE;
            }
            case 10: {
                String fontName = (String) obj;
                String fontValue = (String) obj2;
                RemoteFontInventoryRepository remoteFontInventoryRepository = (RemoteFontInventoryRepository) SessionProvider5.resolveSuspend(fontName, fontValue, this);
                RemoteFontInfo remoteFontInfo;
                // The per-session font list is read, changed and written back while holding the
                // shared lock, so other code that holds it sees either the old list or the new
                // one.
                synchronized (RemoteFontInventoryRepository.LOCK) {
                    AbstractMap abstractMap = RemoteFontInventoryRepository.CACHE;
                    UserSession userSession = remoteFontInventoryRepository.session;
                    List fonts = (List) abstractMap.get(userSession);
                    remoteFontInfo = null;
                    // With no cached list for the session, or no font of that name, nothing is
                    // changed and null is returned.
                    if (fonts != null) {
                        Iterator it = fonts.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            // Stops at the first font whose name equals fontName; if none matches
                            // the index becomes -1.
                            if (fontName.equals(((RemoteFontInfo) it.next()).name)) {
                                break;
                            }
                            index++;
                        }
                        // Only when getOrNull yields an entry is a copy carrying fontValue written
                        // back.
                        RemoteFontInfo existing = (RemoteFontInfo) ListUtils4.getOrNull(fonts, index);
                        if (existing != null) {
                            remoteFontInfo = RemoteFontInfo.copyWith(existing, fontValue);
                            // The updated entry is written into the list returned by newArrayList,
                            // that list is stored in the cache, and it is then published.
                            AbstractList updated = ObjectHelpers.newArrayList(fonts);
                            updated.set(index, remoteFontInfo);
                            abstractMap.put(userSession, updated);
                            RemoteFontInventoryRepository.publish(remoteFontInventoryRepository, updated);
                        }
                    }
                }
                return remoteFontInfo;
            }
            case 11: {
                String key = (String) obj;
                Integer version = (Integer) obj2;
                // The manager comes from the key and this reference, and the call is logged before
                // the sync message is built.
                IrisSyncManager irisSyncManager = (IrisSyncManager) ComposeUtils2.getReceiverOf(key, this);
                IrisSyncManager.logCall(irisSyncManager, "IrisSyncManager onRealtimeMessageSync");
                SyncMessageHandler syncMessageHandler = irisSyncManager.syncHandler;
                SyncMessage syncMessage = new SyncMessage();
                syncMessage.key = key;
                syncMessage.version = version;
                // The store to DUMMY_VOLATILE comes after the message fields are set and before
                // the message is dispatched; keep that order when adding fields.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContinuationSink.dispatch(syncMessageHandler, syncMessage, 1);
                return Unit.INSTANCE;
            }
            case 12: {
                SnapshotRequest snapshotRequest = (SnapshotRequest) obj;
                SnapshotResponse snapshotResponse = (SnapshotResponse) obj2;
                DirectMDCoreNetworkFetcher directMDCoreNetworkFetcher = (DirectMDCoreNetworkFetcher) SessionProvider5.resolveSuspend(snapshotRequest, snapshotResponse, this);
                SnapshotPayload snapshotPayload = snapshotResponse.payload;
                int size = snapshotPayload.items.size();
                // The snapshot size is recorded before the success check, so unsuccessful requests
                // are recorded too.
                long listSizePlus = ComposeModifierHelpers.listSizePlus(snapshotPayload.offsets, size);
                SnapshotCache snapshotCache = directMDCoreNetworkFetcher.snapshotCache;
                String snapshotKey = snapshotRequest.getSnapshotKey();
                snapshotCache.recordSnapshot(snapshotKey, listSizePlus);
                // Everything below runs only for successful requests.
                if (snapshotRequest.isSuccessful()) {
                    UserSession userSession = directMDCoreNetworkFetcher.session;
                    if (AccountCheckRegistry.CHECKER.isEligible(userSession)) {
                        directMDCoreNetworkFetcher.syncChecker.check(userSession);
                    }
                    long cursor = snapshotResponse.cursor;
                    // A cursor of -1 means none, and secondary snapshots never move the cursor or
                    // post it. The cursor advances for secondary requests or when the config flag
                    // is off; for example, cursor 42 on a primary request with the flag on is
                    // posted but not advanced.
                    if (cursor != -1L && !"secondary_snapshot".equals(snapshotKey)) {
                        if (snapshotRequest.isSecondary() || !CollectionUtils4.isConfigEnabled(CollectionUtils4.getSessionConfig(userSession), 36330514178141078L)) {
                            directMDCoreNetworkFetcher.timelines.cursorStore.advance(cursor);
                        }
                        EventBus4 eventBus = EventBus4.forSession(userSession);
                        LongHolder4 longHolder4 = new LongHolder4();
                        longHolder4.timestamp = cursor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventBus.post(longHolder4);
                    }
                    // For the default source type, one secondary snapshot task is queued for each
                    // eligible media type. The new requests carry "secondary_snapshot" as their
                    // key, the same value these checks exclude.
                    if (snapshotRequest.getSource().sourceType == Constants2.defaultInt && !"secondary_snapshot".equals(snapshotRequest.getSnapshotKey())) {
                        ServiceLocator4.getService(432);
                        if (!MonetizationFilters.getEligibleTypes(userSession).isEmpty()) {
                            for (MediaSource3 mediaSource : (List<MediaSource3>) MonetizationFilters.getEligibleTypes(userSession)) {
                                SnapshotSource snapshotSource = SnapshotSource.DEFAULT_SOURCE;
                                SnapshotLoader snapshotLoader = new SnapshotLoader(snapshotSource);
                                FetchPolicy fetchPolicy = FetchPolicy.DEFAULT;
                                NullChecks.requireNonNull(mediaSource);
                                DirectThreadHost directThreadHost = (DirectThreadHost) directMDCoreNetworkFetcher.flowHolder.threadFlow.getValue();
                                SnapshotRequestParams snapshotRequestParams = new SnapshotRequestParams(mediaSource, fetchPolicy, snapshotLoader, null, directThreadHost, "secondary_snapshot",
                                        true, false);
                                DirectMDCoreNetworkFetcher.enqueue(directMDCoreNetworkFetcher, new SnapshotTask(0, snapshotRequestParams, directMDCoreNetworkFetcher));
                            }
                        }
                    }
                    // The request's source is published on the session's event bus last, after the
                    // same store-then-publish order used above.
                    MediaSource3 source = snapshotRequest.getSource();
                    NullChecks.requireNonNullString(source.sourceType);
                    ObjectHolder5 objectHolder5 = new ObjectHolder5();
                    objectHolder5.value = source;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    EventBus4.forSession(userSession).publish(objectHolder5);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SnapshotRequest snapshotRequest2 = (SnapshotRequest) obj;
                // The boolean is unboxed together with the request, and the snapshot entry is
                // removed whatever its value.
                boolean booleanValue = ArgChecks.unboxBoolean(obj2, snapshotRequest2);
                DirectMDCoreNetworkFetcher directMDCoreNetworkFetcher2 = (DirectMDCoreNetworkFetcher) this.receiver;
                directMDCoreNetworkFetcher2.snapshotCache.removeSnapshot(snapshotRequest2.getSnapshotKey());
                // The sync check runs only when the flag is false and the account passes the
                // eligibility check.
                if (!booleanValue) {
                    UserSession userSession8 = directMDCoreNetworkFetcher2.session;
                    if (AccountCheckRegistry.CHECKER.isEligible(userSession8)) {
                        directMDCoreNetworkFetcher2.syncChecker.check(userSession8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
                SuspendContinuation continuation4 = (SuspendContinuation) obj2;
                // The receiver goes in first, then the continuation, then the scope holder; a
                // suspended call returns the marker, and a finished one returns Unit.
                java.lang.Object persisted = ExploreFlashCacheInvalidation.persistInvalidation((ExploreFlashCacheInvalidation) this.receiver, continuation4, coroutineScopeHolder);
                if (persisted == CoroutineState.COROUTINE_SUSPENDED) {
                    return persisted;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) obj;
                SuspendContinuation continuation5 = (SuspendContinuation) obj2;
                // Runs the same steps as selector 14, which describe also maps to
                // persistInvalidation.
                java.lang.Object persisted2 = ExploreFlashCacheInvalidation.persistInvalidation((ExploreFlashCacheInvalidation) this.receiver, continuation5, coroutineScopeHolder2);
                if (persisted2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return persisted2;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) obj;
                SuspendContinuation continuation6 = (SuspendContinuation) obj2;
                ExploreFlashCacheInvalidation invalidation = (ExploreFlashCacheInvalidation) this.receiver;
                // The scope's context is checked for cancellation before the write starts.
                DisposableUtils2.ensureActive(coroutineScopeHolder3.getContext());
                // The writer is called with the continuation and two true flags; a suspended write
                // returns its marker, and any other result becomes Unit.
                java.lang.Object write = invalidation.writer.write(continuation6, true, true);
                if (write != CoroutineState.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return write;
            }
            case 17: {
                UserSession userSession9 = (UserSession) obj;
                SignalInput signalInput = (SignalInput) obj2;
                VideoPlaybackLogger videoPlaybackLogger = (VideoPlaybackLogger) SessionProvider5.resolveSuspend(userSession9, signalInput, this);
                SignalPayload signalPayload = signalInput.payload;
                // A save signal is emitted only when an override id exists, the session is
                // eligible, the config flag is on and the input maps to a snapshot.
                if (signalPayload.overrideId != null && videoPlaybackLogger.isSessionEligible(userSession9)
                        && CollectionUtils4.isConfigEnabled(MobileConfigProvider.configFor(userSession9), 36325072454766124L)
                        && SnapshotMapper.mapOf(signalInput, Constants2.defaultInt, null) != null) {
                    SignalEmitter signalEmitter = (SignalEmitter) ServiceLocator3.getService(userSession9, 131094);
                    Integer identity = signalPayload.identity.value;
                    String overrideId = signalPayload.overrideId;
                    // The emission is looked up by media key and identity, and its action runs
                    // right away.
                    String mediaKey = overrideId == null ? signalPayload.fallbackId : overrideId;
                    PendingEmission emission = signalEmitter.emissionFor(new MediaKey(mediaKey, identity));
                    SignalType signalType = SignalTypes.SAVE;
                    emission.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                EntryHolder entryHolder = (EntryHolder) obj;
                int intValue3 = CollectionUtils4.toInt(obj2);
                NullChecks.checkIndex(entryHolder, 0);
                ReelsTuningFragment reelsTuningFragment = (ReelsTuningFragment) this.receiver;
                Integer impressionType = Constants2.primaryInt;
                ModelBase4 modelBase4 = (ModelBase4) entryHolder.get(PendingRequestHandler.INSTANCE);
                // The impression is logged before the model check, so it is recorded even when the
                // entry has no model.
                ImpressionLogger.log(ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider), ImpressionKeys.keyFor(impressionType), intValue3);
                if (modelBase4 != null) {
                    UserSession userSession10 = ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider);
                    String tuningMode = ReelsTuningFragment.getTuningMode(reelsTuningFragment);
                    TreeNode4 treeNode4 = modelBase4.tree;
                    Class<?> cls = modelBase4.getClass();
                    // The tree caches typed objects: NullSentinel means a cached absence and
                    // becomes null, while null means not yet resolved, so the object is built from
                    // the node and stored, even when null, for later lookups.
                    java.lang.Object objectOfType = treeNode4.getObjectOfType(3599307, cls);
                    DefaultVerifiedBadgeInfo defaultVerifiedBadgeInfo = null;
                    if (objectOfType != null) {
                        if (objectOfType == NullSentinel.INSTANCE) {
                            objectOfType = null;
                        }
                    } else {
                        TreeNode4 nodeObject = treeNode4.getNodeObject(3599307);
                        if (nodeObject != null) {
                            defaultVerifiedBadgeInfo = new DefaultVerifiedBadgeInfo(null, nodeObject);
                        }
                        objectOfType = defaultVerifiedBadgeInfo;
                        treeNode4.storeValue(cls, defaultVerifiedBadgeInfo, 3599307);
                    }
                    ModelBase4 verifiedBadgeModel = (ModelBase4) objectOfType;
                    // The verification label is "verified" only when a badge model exists and its
                    // boolean field equals true; a missing model counts as not verified.
                    String verification = verifiedBadgeModel != null && CommonUtils.equalsBoolean(verifiedBadgeModel.tree, 1565553213, true) ? "verified"
                            : "not_verified";
                    String interestId = treeNode4.getStringObject(3136215);
                    SuggestionAnalytics.logReelsTunerInteraction(userSession10, null, null, tuningMode, verification, StringLookup4.lookupString(204), interestId);
                    // The item is marked seen and the not-interested count goes up only when the
                    // entry has a model.
                    ReelsTuningFragment.markItemSeen(reelsTuningFragment, (String) NullSentinel.resolveTyped(treeNode4, new TypedConverter(230)));
                    reelsTuningFragment.notInterestedCount++;
                    ModelBase4 modelBase42 = (ModelBase4) entryHolder.get(ClipsStickerAdapter.INSTANCE);
                    if (modelBase42 != null) {
                        UserSession userSession11 = ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider);
                        ModuleInfo moduleInfo = reelsTuningFragment.getModuleInfo();
                        String tuningSessionId = reelsTuningFragment.tuningSessionId;
                        NullChecks.checkIndex(userSession11, 0);
                        NullChecks.checkIndex(moduleInfo, 1);
                        NullChecks.requireNonNullString(tuningSessionId);
                        // The impression source is chosen by comparing two constant names with
                        // "on_impression", falling back to "sfplt_in_menu" when neither matches.
                        String impressionSource = "on_impression".equals(ImpressionModes.nameOf(Constants2.onImpressionKey)) ? "on_impression"
                                : "on_impression".equals(ImpressionModes.nameOf(Constants2.interstitialKey)) ? "interstitial"
                                : "sfplt_in_menu";
                        ServiceLocator4.getService(484);
                        TreeNode4 mediaNode = TreeNodes.castNode(ObjectHelpers.getTreeChild(modelBase42.tree, -1046341282, 0), -2109044522);
                        TreeNode4 mediaField = mediaNode.withFieldAt(430879202);
                        NullChecks.requireNonNull(mediaField);
                        FieldRef fieldRef = CollectionUtils4.fieldRef("itas-android", -543698534);
                        MediaNode media = new MediaNode(fieldRef, mediaField);
                        TreeNode4 loggingNode = mediaNode.withFieldAt(1779841142);
                        LoggingInfo loggingInfo = new LoggingInfo(loggingNode);
                        String mediaId;
                        // The media id comes from the typed field when present and non-null;
                        // otherwise it is read from the node's id.
                        if (!MiscHelpers.hasTypedField(mediaNode, new ComponentContext3(179), -782078714)
                                || (mediaId = (String) NullSentinel.resolveField(mediaNode, new ComponentContext3(178), -885663468)) == null) {
                            mediaId = ViewUtils.readId(mediaNode);
                        }
                        // With the same typed field present, the module is swapped for
                        // SeeLessModule, so the tags built below use that module's name.
                        if (MiscHelpers.hasTypedField(mediaNode, new ComponentContext3(179), -782078714)) {
                            moduleInfo = new SeeLessModule();
                        }
                        MediaType mediaType = MediaTypes.fromNode(mediaNode, -1999788376);
                        String authorId = MediaNodes.authorId(mediaNode, userSession11);
                        String primaryLabel = mediaNode.getStringObject(-1799467938);
                        String secondaryLabel = mediaNode.getStringObject(767120496);
                        ArrayList tags = LoggingInfoUtils.buildTags(loggingInfo, moduleInfo.getModuleName());
                        ArrayList sessionTags = LoggingInfoUtils.buildSessionTags(userSession11, loggingInfo, moduleInfo.getModuleName());
                        ExploreLogger.logAction(moduleInfo, userSession11, null, mediaType, media, "explore_see_less", mediaId, authorId, impressionSource, tuningSessionId,
                                null, primaryLabel, secondaryLabel, "on_impression", null, null, LoggingInfoUtils.trackingToken(loggingInfo), null, null,
                                tags, sessionTags, 0);
                    }
                    // Behind an experiment and a config flag, the interest id is stored as not
                    // interested: while the tuning state is pending it only joins the key set,
                    // otherwise it is recorded in the state's scope.
                    if (ExperimentGate6.isExperimentAEnabled(ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider))) {
                        ConfigReader configReader = CollectionUtils4.getConfigReader(ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider), false);
                        if (ObjectHelpers.getMobileConfigBool(ConfigScopes.TUNER, configReader, 36326176260314324L)) {
                            String stringObject = treeNode4.getStringObject(3136215);
                            if (stringObject != null) {
                                TuningState tuningState = (TuningState) reelsTuningFragment.viewModel.getValue();
                                NuxReelsTuningInterestsCache forUser = NuxReelsTuningInterestsCache.forUser(tuningState.userSession);
                                if (tuningState.pending) {
                                    ConcurrentHashMap.KeySetView keys = forUser.notInterestedKeys;
                                    keys.add(stringObject);
                                } else {
                                    CoroutineScope3 scopeOf2 = ScopeProvider2.scopeOf(tuningState);
                                    InterestState interestState = InterestState.UNINTERESTED;
                                    NuxReelsTuningInterestsCache.recordInterest(forUser, interestState, stringObject, scopeOf2);
                                }
                            }
                        }
                    }
                    UserPreferences preferences = UserPreferences.forSession(ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider));
                    NullChecks.checkIndex(preferences, 0);
                    // The tuning preference flag is set to true whenever the entry has a model.
                    PreferenceHelpers.putFlag(preferences, TuningPrefKeys.PRIMARY, TuningPrefKeys.SECONDARY, 0, true);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                EntryHolder entryHolder2 = (EntryHolder) obj;
                int intValue4 = CollectionUtils4.toInt(obj2);
                // Mirrors selector 18 with the interested impression key, a different model lookup
                // and the interested counter.
                ReelsTuningFragment reelsTuningFragment2 = (ReelsTuningFragment) ComposeUtils2.getReceiverOf(entryHolder2, this);
                ModelBase4 modelBase43 = (ModelBase4) entryHolder2.get(ThumbnailHandler.INSTANCE);
                Integer impressionType2 = Constants2.secondaryInt;
                ImpressionLogger.log(ObjectHelpers.getUserSession(reelsTuningFragment2.sessionProvider), ImpressionKeys.keyFor(impressionType2), intValue4);
                if (modelBase43 != null) {
                    UserSession userSession13 = ObjectHelpers.getUserSession(reelsTuningFragment2.sessionProvider);
                    String tuningMode = ReelsTuningFragment.getTuningMode(reelsTuningFragment2);
                    TreeNode4 treeNode42 = modelBase43.tree;
                    Class<?> cls2 = modelBase43.getClass();
                    java.lang.Object objectOfType2 = treeNode42.getObjectOfType(3599307, cls2);
                    DefaultThumbnailInfo defaultThumbnailInfo = null;
                    if (objectOfType2 != null) {
                        if (objectOfType2 == NullSentinel.INSTANCE) {
                            objectOfType2 = null;
                        }
                    } else {
                        TreeNode4 nodeObject2 = treeNode42.getNodeObject(3599307);
                        if (nodeObject2 != null) {
                            defaultThumbnailInfo = new DefaultThumbnailInfo(null, nodeObject2);
                        }
                        objectOfType2 = defaultThumbnailInfo;
                        treeNode42.storeValue(cls2, defaultThumbnailInfo, 3599307);
                    }
                    ModelBase4 verifiedBadgeModel2 = (ModelBase4) objectOfType2;
                    SuggestionAnalytics.logReelsTunerInteraction(userSession13, null, null, tuningMode,
                            verifiedBadgeModel2 != null && CommonUtils.equalsBoolean(verifiedBadgeModel2.tree, 1565553213, true) ? "verified"
                            : "not_verified", "interested", treeNode42.getStringObject(3136215));
                    UserSession userSession14 = ObjectHelpers.getUserSession(reelsTuningFragment2.sessionProvider);
                    ModuleInfo moduleInfo2 = reelsTuningFragment2.getModuleInfo();
                    // These checks fail on a missing field, session, module or session id before
                    // the item is marked seen.
                    NullChecks.requireNonNull(treeNode42.withFieldAt(-508174016));
                    String tuningSessionId2 = reelsTuningFragment2.tuningSessionId;
                    NullChecks.requireNonNull(userSession14);
                    NullChecks.checkIndex(moduleInfo2, 1);
                    NullChecks.requireNonNullString(tuningSessionId2);
                    ServiceLocator4.getService(222);
                    ReelsTuningFragment.markItemSeen(reelsTuningFragment2, (String) NullSentinel.resolveTyped(treeNode42, new TypedConverter(231)));
                    reelsTuningFragment2.interestedCount++;
                    // Only the experiment gates this, with no config flag: a pending state adds
                    // the id to the interested keys, otherwise it is recorded as INTERESTED.
                    if (ExperimentGate6.isExperimentAEnabled(ObjectHelpers.getUserSession(reelsTuningFragment2.sessionProvider))) {
                        String stringObject2 = treeNode42.getStringObject(3136215);
                        if (stringObject2 != null) {
                            TuningState tuningState2 = (TuningState) reelsTuningFragment2.viewModel.getValue();
                            NuxReelsTuningInterestsCache forUser2 = NuxReelsTuningInterestsCache.forUser(tuningState2.userSession);
                            if (tuningState2.pending) {
                                ConcurrentHashMap.KeySetView keys2 = forUser2.interestedKeys;
                                keys2.add(stringObject2);
                            } else {
                                CoroutineScope3 scopeOf3 = ScopeProvider2.scopeOf(tuningState2);
                                InterestState interestState2 = InterestState.INTERESTED;
                                NuxReelsTuningInterestsCache.recordInterest(forUser2, interestState2, stringObject2, scopeOf3);
                            }
                        }
                    }
                    UserPreferences preferences2 = UserPreferences.forSession(ObjectHelpers.getUserSession(reelsTuningFragment2.sessionProvider));
                    NullChecks.checkIndex(preferences2, 0);
                    PreferenceHelpers.putFlag(preferences2, TuningPrefKeys.PRIMARY, TuningPrefKeys.SECONDARY, 0, true);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                AccountInfo accountInfo = (AccountInfo) obj;
                // The boolean wins first: true gives SECONDARY_LINKED; false with linked accounts
                // gives SECONDARY_UNLINKED; false without them gives PRIMARY.
                boolean booleanValue2 = ArgChecks.unboxBoolean(obj2, accountInfo);
                LinkedAccountChecker linkedAccountChecker = (LinkedAccountChecker) this.receiver;
                if (booleanValue2) {
                    return LinkedState.SECONDARY_LINKED;
                }
                if (linkedAccountChecker.hasLinkedAccounts(accountInfo)) {
                    return LinkedState.SECONDARY_UNLINKED;
                }
                return LinkedState.PRIMARY;
            }
            case 21:
                // The two arguments are unboxed to the int and long of the (IJ) descriptor and
                // passed to the static method, whose result is returned.
                return JournalHeaderIO.platformDeathOf(CollectionUtils4.toInt(obj), CollectionUtils4.toLongValue(obj2));
            case 22: {
                UserSession userSession15 = (UserSession) obj;
                EventPayload eventPayload = (EventPayload) obj2;
                ((VideoPlaybackLogger) SessionProvider5.resolveSuspend(userSession15, eventPayload, this)).logPlaybackSample(userSession15, eventPayload);
                return Unit.INSTANCE;
            }
            case 23: {
                String str34 = (String) obj;
                Throwable th = (Throwable) obj2;
                // Both arguments must be non-null; the status string is prefixed with a fixed
                // label and reported with the throwable at the primary level.
                NullChecks.requireNonNull(str34);
                NullChecks.requireNonNullValue(th);
                ConfigManager configManager = ConfigManager.INSTANCE;
                String message = TextHelpers.concat("Time Tools app blocking status: ", str34);
                CommonUtils.logError(configManager, Constants2.primaryInt, message, th);
                return Unit.INSTANCE;
            }
            case 24: {
                MediaEntry2 mediaEntry = (MediaEntry2) obj;
                SuspendContinuation continuation8 = (SuspendContinuation) obj2;
                // The prepare result, suspend marker included, goes straight back to the caller.
                return ((SeaglassMediaPreparer) this.receiver).prepare(mediaEntry, continuation8);
            }
            case 25: {
                long claimValue = CollectionUtils4.toLongValue(obj);
                SuspendContinuation continuation9 = (SuspendContinuation) obj2;
                // The long is unboxed first, then the continuation and value are passed to claim
                // in that order; selector 25 has no case of its own in describe and uses its
                // default entry.
                return ((DataSource4) this.receiver).claim(continuation9, claimValue);
            }
            default: {
                CoroutineScopeHolder coroutineScopeHolder4 = (CoroutineScopeHolder) obj;
                SuspendContinuation continuation7 = (SuspendContinuation) obj2;
                // Any selector not matched above runs persistInvalidation on the receiver,
                // returning the marker while suspended and Unit otherwise.
                java.lang.Object persisted3 = ExploreFlashCacheInvalidation.persistInvalidation((ExploreFlashCacheInvalidation) this.receiver, continuation7, coroutineScopeHolder4);
                if (persisted3 == CoroutineState.COROUTINE_SUSPENDED) {
                    return persisted3;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
