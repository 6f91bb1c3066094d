/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance holds an integer
 * selector and three untyped captured values, and invoke casts those values to whatever types the
 * selected case expects before calling into screen, logging and store code. Most branches return
 * Unit after their side effects. Case 0 returns the captured action or null, case 25 returns a
 * Boolean, and cases 22 and 27 leave the switch to return a new PendingItem. What first, second
 * and third mean depends entirely on kind, so a caller that passes values of the wrong type gets a
 * ClassCastException only when the callback runs.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback shared by several screens; {@code kind} selects which action runs
 * with the three captured values.
 */
public final class MultiActionLambda
        extends ArityLambda
        implements Function0 {

    /**
     * Picks the switch branch in invoke; any value without its own case (for example 10, 11 or a
     * negative number) runs the default branch.
     */
    public final int kind;
    /**
     * The role and type of each captured value changes with kind; the casts inside each case are
     * the only record of what is expected.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionLambda(int kind, Object first, Object second, Object third) {
        // The 0 given to the superclass matches the zero parameters of invoke required by
        // Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameter order differs from the constructor: kind comes last here. The new instance is
     * passed to cache.store before it is returned, so the cache receives the same object the
     * caller gets.
     */
    public static MultiActionLambda create(ValueCache cache, Object first, Object second, Object third, int kind) {
        MultiActionLambda lambda = new MultiActionLambda(kind, first, second, third);
        cache.store(lambda);
        return lambda;
    }

    @Override
    public final Object invoke() {
        // Declared outside the switch because cases 13 and 17 both use stateHolder, and
        // pendingItem must survive the switch for cases 22 and 27, which break instead of
        // returning.
        MutableState stateHolder;
        Object collected;
        PendingItem pendingItem;
        switch (kind) {
            case 0: {
                ListLayoutInfo layoutInfo = ((LazyListState) first).getLayoutInfo();
                // The action is read out of second and returned as is; this case never invokes it.
                Object action = CommonHelpers.readValue(second);
                ThreadStateHolder holder = (ThreadStateHolder) third;
                ListMeasureResult measureResult = (ListMeasureResult) layoutInfo;
                // Besides the position check, the total must be exactly one more than the holder's
                // item count; with a count of 19 only a total of 20 can pass.
                int total = measureResult.totalItemsCount;
                // The action is only handed out when the list is within three items of its end.
                if (total == ThreadItemCounter.count(holder) + 1) {
                    LazyItemInfo item = (LazyItemInfo) ListUtils.firstOrNull(measureResult.visibleItemsInfo);
                    // With 20 items the threshold is 17, so a first visible index of 17, 18 or 19
                    // returns the action. When no item is visible, -1 is used, which passes only
                    // when the total is 2 or less.
                    if ((item != null ? ((MeasuredItem) item).index : -1) >= total - 3) {
                        return action;
                    }
                }
                return null;
            }
            case 1:
                ((Function1) third).invoke(ItemCountResolver.resolve((CountSource) second, (ChannelRepository) first));
                return Unit.INSTANCE;
            case 2:
            // Cases 2 and 3 share a body: the callback in second sees the value before the same
            // value is written into the state in third.
            case 3: {
                Object value = first;
                ((Function1) second).invoke(value);
                StateHelpers.setMutableState(third, value);
                return Unit.INSTANCE;
            }
            case 4: {
                SearchRouter router = (SearchRouter) first;
                String userId = ((ResultUserInfo) third).userId;
                EventLogger eventLogger = EventLogger.INSTANCE;
                String query = router.query;
                // Records a tap on a search result using the router's module, entry point and
                // query plus the tapped user's id; the other fields are null or an empty string.
                // The userId is then passed to the callback in second.
                eventLogger.logEvent(router.moduleName, router.entryPoint, null, null, query, userId, null, null, "", null);
                ObjectHelpers.invokeFunction1(second, userId);
                return Unit.INSTANCE;
            }
            case 5:
                ((FeedItemCallbacks) second).onItemResponse(((LazyListState) first).getLayoutInfo(), (FeedTabType) third);
                return Unit.INSTANCE;
            case 6:
                ((MainFeedViewModel) first).onTabSelected((FeedTabType) second, (FeedCallback) third);
                return Unit.INSTANCE;
            case 7: {
                InterestFeedMembersPresenter presenter = (InterestFeedMembersPresenter) first;
                StateStream uiState = presenter.stateHolder;
                // Items come from the presenter's current state, and the id of each ContentScope
                // is gathered in order into a list created from those items.
                List items = ((ShareableListState) uiState.getValue()).items;
                AbstractCollection collection = ListFactory.newArrayListFor(items);
                for (ContentScope scope : (List<ContentScope>) items) {
                    collection.add(scope.id);
                }
                SubListableList list = ListSnapshots.copyOf(collection);
                String lastStep = FollowingLogger.lastStepName;
                UserSession session = presenter.userSession;
                ModuleInfo moduleInfo = presenter.moduleInfo;
                String analyticsId = presenter.analyticsId;
                boolean loading = presenter.isLoading;
                // The entry point depends on both the analytics id and the loading flag, and the
                // same flag picks the store call below.
                EntryPoint entry = InterestFeedMembersPresenter.resolveTabType(analyticsId, loading);
                String sourceId = presenter.sourceId;
                String pageKey = ((ShareableListState) uiState.getValue()).pageKey;
                FollowingLogger.logBundleFollowAllTap(SuggestedBundleLogger.resolveBundleType(null, analyticsId), entry, moduleInfo, session, "destroy", sourceId, pageKey, list);
                FollowBundlesStore store = (FollowBundlesStore) presenter.bundlesStore.getValue();
                String pageToken = presenter.pageToken;
                // While loading, the id list is submitted with the source id and page token;
                // otherwise only a follow request without ids is queued.
                if (loading) {
                    store.enqueueSubmission(sourceId, pageToken, list);
                } else {
                    store.enqueueFollowRequest(sourceId, pageToken);
                }
                ((Function1) second).invoke(ViewUtils.getCount(((ShareableListState) third).items));
                return Unit.INSTANCE;
            }
            case 8: {
                Callback2 callback = (Callback2) second;
                // Reads the first participant, so the participant list must not be empty or get(0)
                // throws. A null id becomes an empty string, so the callback always receives a
                // non-null id.
                String id = ((DraftState) ((ThreadState) first).participants.get(0)).getId();
                if (id == null) {
                    id = "";
                }
                callback.invoke(id, new SwitchedStateAction(third, 223));
                return Unit.INSTANCE;
            }
            case 9: {
                // A logger is looked up for the current environment and session; a hash of its
                // instance key is used as the key of the scheduled effect.
                KeyedLogger logger = LoggerRegistry.INSTANCE.getLogger(Environment.current(), (UserSession) first);
                ComposeUtils.scheduleEffect(((ThreadEvent) second).thread, (Callback2) third, HashUtils.hashKey(logger.getInstanceKey()));
                return Unit.INSTANCE;
            }
            // Also handles 10, 11 and every other unlisted kind: the thread id read from first and
            // the value in second go to the callback in third.
            default:
                ((Callback2) third).invoke(((ThreadState) CommonHelpers.readValue(first)).threadId, second);
                return Unit.INSTANCE;
            case 12: {
                // When no tracker instance is available, the whole case does nothing and just
                // returns Unit.
                BcnFOAMessagingThreadViewNavigationLogger logger = FlowTracker.getInstance();
                if (logger != null) {
                    LazyListState lazyState = (LazyListState) second;
                    UserSession session = (UserSession) first;
                    ThreadStateHolder holder = (ThreadStateHolder) third;
                    List threadItems = StateHelpers.getThreadState(holder).items;
                    ArrayList items = CommonHelpers.newArrayList();
                    Iterator iterator = threadItems.iterator();
                    while (iterator.hasNext()) {
                        // The helper is called once per loop pass, so it has to advance the
                        // iterator itself or the loop would not end.
                        IteratorHelpers.appendNext(items, iterator);
                    }
                    List visibleItems = ComposeHelpers.getLazyItems(lazyState);
                    ArrayList chatItems = CommonHelpers.newArrayList();
                    // Only visible items whose content is ChatContent are counted, and that count
                    // is the first argument of onThreadViewRendered.
                    for (Object item : visibleItems) {
                        if (((MeasuredItem) item).content instanceof ChatContent) {
                            chatItems.add(item);
                        }
                    }
                    // Each annotation re-reads the thread state through getThreadState rather than
                    // using one stored snapshot.
                    logger.annotateIsGroupChat(StateHelpers.getThreadState(holder).isGroupChat());
                    logger.annotateIsOptimisticThread(StateHelpers.getThreadState(holder).isOptimistic);
                    logger.annotateIsMetaAiThread(StateHelpers.getThreadState(holder).isMetaAi);
                    if (StateHelpers.getThreadState(holder).isMetaAi) {
                        logger.annotateThreadSubtypeFromClient("TH_AI_BOT_1TO1");
                    }
                    logger.annotateRecipientCount(StateHelpers.getThreadState(holder).participants.size());
                    int size = chatItems.size();
                    // Subtitles are taken from every copied thread item, not only the visible
                    // ones, so this list can be longer than the rendered count.
                    ArrayList subtitles = ListFactory.newArrayListFor(items);
                    Iterator iterator1 = items.iterator();
                    while (iterator1.hasNext()) {
                        subtitles.add(((ListItemModel) iterator1.next()).getSubtitle());
                    }
                    logger.onThreadViewRendered(size, subtitles, "rendered", session);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // If the state holds a draft with a non-null id, that id goes to the callback in
                // third and the state is left alone. Otherwise the first element of the list in
                // first becomes the new state value. An empty list leaves the state unchanged.
                stateHolder = (MutableState) second;
                DraftState draft = (DraftState) stateHolder.getValue();
                if (draft == null) {
                    collected = ListUtils.firstOrNull((List) first);
                } else {
                    String id = draft.getId();
                    if (id == null) {
                        collected = ListUtils.firstOrNull((List) first);
                    } else {
                        ObjectHelpers.invokeFunction1(third, id);
                        return Unit.INSTANCE;
                    }
                }
                if (collected != null) {
                    stateHolder.setValue(collected);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ((CommentsController) second).setActive(false);
                Callback2 callback = (Callback2) third;
                ThreadStateHolder holder = (ThreadStateHolder) first;
                List items = StateHelpers.getListState(holder).items;
                ArrayList names = CommonHelpers.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // As in the loops above, the helper must consume the iterator on each pass for
                    // this loop to finish.
                    CollectionHelpers.collectNonNullString(names, iterator);
                }
                callback.invoke(names, ComposeModifierHelpers.getTitleState(holder).titleText);
                return Unit.INSTANCE;
            }
            case 15: {
                Identifiable identifiable = (Identifiable) third;
                BrowseItem browseItem = (BrowseItem) identifiable;
                String id = browseItem.item.getId();
                // Logging and the session callback both need a non-null id and hasVideo; if either
                // is missing, the case does nothing.
                if (id != null && browseItem.hasVideo) {
                    ((LiveChatCommunityHolder) first).presenter.tracker.logSearch(identifiable, "MESSAGE_REQUESTS_RECENT_SEARCHES");
                    ((Callback2) second).invoke(null, SessionProvider.createSession(id));
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((Callback2) third).invoke(second, first);
                return Unit.INSTANCE;
            case 17: {
                // The display name is forwarded only when a state value exists, but the state in
                // second is reset to UnknownActionType in both cases.
                ItemState itemState = (ItemState) CommonHelpers.readValue(first);
                if (itemState != null) {
                    ((Function1) third).invoke(itemState.displayName);
                }
                stateHolder = (MutableState) second;
                stateHolder.setValue(UnknownActionType.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                UserSession session = (UserSession) first;
                SearchLogger.logBackButtonTap((ModuleInfo) second, session);
                // The back-button tap is logged before the failure is reported on third.
                ComposeUtils.reportFailure(third);
                return Unit.INSTANCE;
            }
            case 19: {
                SizeTracker tracker = (SizeTracker) first;
                ErrorSource ref = (ErrorSource) third;
                int size = StateHelpers.getStateList(((ItemListProvider) second).getSection(ref).items).size();
                // A timestamp is stored only while pending and only if none has been stored yet,
                // so later calls keep the first reference and size. The size is still computed on
                // every call.
                if (tracker.pending && tracker.recordedAt == null) {
                    tracker.recordedAt = (Long) tracker.clock.invoke();
                    tracker.ref = ref;
                    tracker.size = size;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Callback2 callback = (Callback2) second;
                String id = ((ContentScope) third).id;
                // The callback runs before the suggestion event is logged for the same id.
                callback.invoke(id, TrackerFactory.create(Constants.LOG_TAG));
                SuggestionHolder holder = (SuggestionHolder) first;
                EventLogger.INSTANCE.logSuggestions(holder.session, holder.adClick, id);
                return Unit.INSTANCE;
            }
            case 21: {
                // A dismissed value only sets the boolean state in second to true and skips both
                // the submission and the logging.
                if (((ValueWithFlags) CommonHelpers.readValue(third)).dismissed) {
                    CommonHelpers.setBooleanState((MutableState) second, true);
                    return Unit.INSTANCE;
                }
                SuggestionHolder holder = (SuggestionHolder) first;
                SuggestionPresenter presenter = holder.presenter;
                List items = holder.items;
                ActionBarConfigurable adClick = holder.adClick;
                // Suggestions are submitted before the follow-all tap is logged with the collected
                // ids.
                presenter.submitSuggestions(adClick, holder.bundleId, items);
                String lastStep = FollowingLogger.lastStepName;
                UserSession session = holder.session;
                SuggestedUserEvent event = SuggestedUserEvent.SU_FOLLOW_BUNDLE;
                EntryPoint entryPoint = EntryPoint.SUGGESTED_BUNDLE;
                List bundleItems = holder.items;
                ArrayList ids = ListFactory.newArrayListFor(bundleItems);
                Iterator iterator = bundleItems.iterator();
                while (iterator.hasNext()) {
                    IdCollector.appendId(ids, iterator);
                }
                FollowingLogger.logFollowAllTap(event, entryPoint, adClick, session, null, "create", null, null, holder.sourceSessionId, holder.moduleName, ids, null);
                return Unit.INSTANCE;
            }
            case 22:
                // Built from the draft session, the int state and the state value, then returned
                // after the switch.
                pendingItem = new PendingItem(
                        SessionProvider.getDraftSession((BannerStateHolder) first),
                        ComposeHelpers.readIntState((MutableState) third),
                        ObjectHelpers.getStateValue(second));
                break;
            case 23:
                // third is passed before second, and the casts require third to hold an Integer
                // and second a Long.
                IrisSyncManager.scheduleSync((IrisSyncManager) first, (Integer) third, (Long) second, "quick_sync_delay");
                return Unit.INSTANCE;
            case 24: {
                ItemUpdater updater = (ItemUpdater) first;
                ItemHolder holder = (ItemHolder) third;
                boolean refreshEnabled = updater.refreshEnabled;
                // The refresh flag is read from the updater and passed alongside it.
                ItemUpdater.runRefresh(holder, updater, (Long) second, refreshEnabled);
                return Unit.INSTANCE;
            }
            case 25: {
                // Gives true only when the pending item count equals the list's total item count
                // and the function read from third is not done; 12 pending of 12 total still gives
                // false if it is done.
                boolean b = ((ChatCallbacks) CommonHelpers.readValue(second)).pendingItems.size() == ((ListMeasureResult) ((LazyListState) first).getLayoutInfo()).totalItemsCount;
                return b && !HashUtils.isDone((Function0) CommonHelpers.readValue(third));
            }
            case 26:
                // third is only null-checked here; the state in first is set from whether the list
                // in second is non-empty.
                CommonHelpers.checkNotNull(third);
                CommonHelpers.setBooleanState((MutableState) first, ComposeModifierHelpers.isNotEmptyList((List) second));
                return Unit.INSTANCE;
            case 27: {
                Object draftSession = ObjectHelpers.getStateValue(third);
                // A missing draft info gives a null error instead of throwing.
                DraftInfo draftInfo = (DraftInfo) ObjectHelpers.getStateValue(first);
                pendingItem = new PendingItem(draftSession,
                        draftInfo != null ? draftInfo.error : null,
                        CommonHelpers.readValue(second));
                break;
            }
        }
        // Only cases 22 and 27 reach this line; every other branch returns inside the switch.
        return pendingItem;
    }
}
