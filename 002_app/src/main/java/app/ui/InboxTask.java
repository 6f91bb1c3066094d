/*
 * Runs one of several inbox and chat UI actions, picked by switchCase, on two captured objects
 * typed by the casts in each branch. The actions launch the inbox, clear filters, compute list
 * state, log render metrics, handle message requests, record and build permalink exit data,
 * forward media status, log page views, and map video items. Branches that break invoke firstArg
 * as a callback before returning Unit. Others return a value directly. Cases 3 and 4, and any
 * value above 12, fall to the default branch, which expects a ChatFilterState in firstArg.
 */
package app.ui;

import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.MediaUploader;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAHiddenRequestsNavigationLoggingController;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InboxTask extends LambdaBase implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final int switchCase;

    public InboxTask(int i, Object param2, Object param3) {
        super(0);
        this.switchCase = i;
        this.firstArg = param2;
        this.secondArg = param3;
    }

    @Override
    public final Object invoke() {
        switch (this.switchCase) {
            case 0:
                UserSession session = (UserSession) secondArg;
                // The inbox is launched and firstArg invoked only when the session is current;
                // otherwise Unit is returned and nothing happens.
                if (SessionGate.isCurrentSession(session)) {
                    InboxLauncher.launch(InboxDestination.FAB, session, null, EmptyMapValue.INSTANCE);
                    break;
                }
                return Unit.INSTANCE;
            case 1:
                LiveChatHubViewModel liveChatHubViewModel = (LiveChatHubViewModel) this.secondArg;
                // firstArg is unwrapped before the cast, unlike the default branch, which casts it
                // directly.
                FilterState filter = ((ChatFilterState) ComposerUtils.unwrap(this.firstArg)).getFilter();
                UserSession userSession = liveChatHubViewModel.userSession;
                ModuleInfo moduleInfo = liveChatHubViewModel.inboxModule;
                InboxSelection mappedSelection = FilterKeyMapper.toSelection(filter);
                Checks.requireNonNull(userSession);
                Checks.requireNonNullValue(moduleInfo);
                // The clear action is dispatched for the selection mapped from the current filter;
                // only after that is the view model reset to ALL.
                ActionDispatcher.dispatchAction(FilterAction.CLEAR_FILTER, mappedSelection, moduleInfo, userSession, true, ChartDataEmptyState.DEFAULT);
                liveChatHubViewModel.setFilter(ThreadFilter2.ALL);
                return Unit.INSTANCE;
            case 2:
                // Same computation as the default branch, but here firstArg is already the item
                // list.
                ListState computeListState = LiveChatHubViewModel.computeListState((LiveChatHubViewModel) this.secondArg, (List) this.firstArg);
                return computeListState;
            case 5:
                BcnFOAMessagingInboxNavigationLogger hiddenLogger = BcnFOAHiddenRequestsNavigationLoggingController.getInstance().getLogger();
                // With no hidden-requests logger, nothing is counted or logged.
                if (hiddenLogger != null) {
                    hiddenLogger.onUISnapshotUpdate();
                    int hiddenSize = ActionStateHelper.getLazyItems((LazyListState) this.firstArg).size();
                    StateHolder5 hiddenHolder = (StateHolder5) this.secondArg;
                    int hiddenThreadCount = ((HiddenRequestsState) hiddenHolder.getValue()).threads.size();
                    List hiddenThreads = ((HiddenRequestsState) hiddenHolder.getValue()).threads;
                    ArrayList hiddenItems = ComposerUtils.newArrayList();
                    Iterator hiddenIt = hiddenThreads.iterator();
                    while (hiddenIt.hasNext()) {
                        BooleanHelper2.addNext(hiddenItems, hiddenIt);
                    }
                    int hiddenUnread = 0;
                    // An empty copy leaves the unread count at 0.
                    if (!(hiddenItems instanceof Collection && hiddenItems.isEmpty())) {
                        Iterator hiddenIt2 = hiddenItems.iterator();
                        while (hiddenIt2.hasNext()) {
                            InboxItem next = (InboxItem) hiddenIt2.next();
                            // counts unread, unmuted items; a negative count means the counter overflowed
                            if (next.unread && !next.muted && ++hiddenUnread < 0) {
                                ListFactory4.unreachable();
                                throw ExceptionFactory2.createAndThrow();
                            }
                        }
                    }
                    // Reports visible lazy items, total threads and unread unmuted threads. For
                    // example, 5 threads with 2 unread, one of them muted, report an unread count
                    // of 1.
                    hiddenLogger.onInboxRendered(hiddenSize, hiddenThreadCount, hiddenUnread, "rendered", EmptyMapValue.INSTANCE, EmptyMapValue.INSTANCE);
                }
                return Unit.INSTANCE;
            case 6:
                StateHolder5 stateHolder5 = (StateHolder5) this.secondArg;
                // The logger is picked by message-request kind and the key mapped from the state's
                // filter key; a null logger skips all counting.
                BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(ThreadListKind.MESSAGE_REQUESTS,
                        FilterKeyMapper.toKey(ModifierChain2.getStateDid(stateHolder5).filterKey));
                if (navigationLogger != null) {
                    navigationLogger.onUISnapshotUpdate();
                    int size = ActionStateHelper.getLazyItems((LazyListState) this.firstArg).size();
                    int size2 = ModifierChain2.getStateDid(stateHolder5).threads.size();
                    List threads = ModifierChain2.getStateDid(stateHolder5).threads;
                    ArrayList arrayList = ComposerUtils.newArrayList();
                    Iterator it = threads.iterator();
                    while (it.hasNext()) {
                        BooleanHelper2.addNext(arrayList, it);
                    }
                    int unread = 0;
                    if (!(arrayList instanceof Collection && arrayList.isEmpty())) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            InboxItem next = (InboxItem) it2.next();
                            // counts unread, unmuted items; a negative count means the counter overflowed
                            if (next.unread && !next.muted && ++unread < 0) {
                                ListFactory4.unreachable();
                                throw ExceptionFactory2.createAndThrow();
                            }
                        }
                    }
                    navigationLogger.onInboxRendered(size, size2, unread, "rendered", EmptyMapValue.INSTANCE, EmptyMapValue.INSTANCE);
                }
                return Unit.INSTANCE;
            case 7:
                InboxFilterViewModel inboxFilterViewModel = (InboxFilterViewModel) this.secondArg;
                InboxRepository inboxRepository = inboxFilterViewModel.inboxRepository;
                // Switches the repository to message requests before the pending keys are gathered
                // and the request threads are logged.
                inboxRepository.setKind(ThreadListKind.MESSAGE_REQUESTS);
                PendingKeysHandler navigationHelper = inboxFilterViewModel.navigationHelper;
                if (navigationHelper != null) {
                    // Copies the threads, keeps those with PENDING status, and keeps each key that
                    // takeIfPresent returns non-null. Three threads, two pending and one of those
                    // without a key, yield one key.
                    List filterThreads = ((ComposerState3) inboxFilterViewModel.filterState.getValue()).threads;
                    ArrayList arrayList2 = ComposerUtils.newArrayList();
                    Iterator it3 = filterThreads.iterator();
                    while (it3.hasNext()) {
                        BooleanHelper2.addNext(arrayList2, it3);
                    }
                    ArrayList arrayList3 = ComposerUtils.newArrayList();
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        Object element = it4.next();
                        if (((InboxItem) element).status == ThreadStatus.PENDING) {
                            arrayList3.add(element);
                        }
                    }
                    ArrayList arrayList4 = ComposerUtils.newArrayList();
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        Object takeIfPresent = ListUtils5.takeIfPresent(((InboxItem) it5.next()).key);
                        if (takeIfPresent != null) {
                            arrayList4.add(takeIfPresent);
                        }
                    }
                    navigationHelper.applyPendingKeys(arrayList4);
                }
                // A null list skips logging; otherwise one pending event is logged per request
                // thread, with that thread's messages.
                List listValue = MathUtil.getListValue(inboxRepository.requestThreads);
                if (listValue != null) {
                    for (InboxThread next2 : (List<InboxThread>) listValue) {
                        ListTracker listTracker = ListTracker.INSTANCE;
                        UserSession userSession2 = inboxFilterViewModel.userSession;
                        ModuleInfo moduleInfo2 = inboxFilterViewModel.moduleInfo;
                        CohostAction action = CohostAction.REQUEST_THREAD;
                        String threadId = next2.threadId;
                        listTracker.logEvent(EventTypes.EVENT_PENDING, action, ThreadStatus.PENDING, moduleInfo2, userSession2, threadId, InboxFilterViewModel.getThreadMessages(inboxFilterViewModel, threadId), true);
                    }
                }
                InboxFilterViewModel.resetFilters(inboxFilterViewModel);
                inboxFilterViewModel.clearUnreadFlags();
                // The callback in firstArg runs only when the prefetch store still has pending
                // items.
                if (inboxFilterViewModel.prefetchStore.hasPendingItems()) {
                    break;
                }
                return Unit.INSTANCE;
            case 8:
                ConfigHolderC configHolderC = (ConfigHolderC) this.secondArg;
                ExitMethod exitMethod = ExitMethod.SWIPE_UP_NAV_BACK;
                ExitRecord exitRecord = configHolderC.exitRecord;
                // Records a swipe-up back exit and clears the flag, then marks navigation as
                // closing before the callback runs.
                exitRecord.exitMethod = exitMethod;
                exitRecord.flag = false;
                configHolderC.navState.closing = true;
                break;
            case 9:
                ConfigHolderC configHolderC2 = (ConfigHolderC) this.secondArg;
                LazyListState lazyListState = (LazyListState) this.firstArg;
                List lazyItems = ActionStateHelper.getLazyItems(lazyListState);
                ArrayList arrayList5 = ListFactory5.newArrayList(lazyItems);
                Iterator itemIt = lazyItems.iterator();
                while (itemIt.hasNext()) {
                    // Collects the key of each item the lazy list currently reports.
                    arrayList5.add(IteratorUtils2.nextCastItem(itemIt).key);
                }
                ExitScrollPosition scrollPosition = PermalinkLayoutKt.getScrollPosition(lazyListState);
                PermalinkModel permalinkModel = ((SearchContext2) configHolderC2.filterFlow.getValue()).permalink;
                ExitMethod exitMethod2 = configHolderC2.exitRecord.exitMethod;
                // Elapsed time uses uptimeMillis, so startTimeMs is meaningful only if it was
                // taken from the same clock.
                long elapsedMs = SystemClock.uptimeMillis() - configHolderC2.startTimeMs;
                return ExitLogger.create(exitMethod2, scrollPosition, permalinkModel, arrayList5, configHolderC2.pendingFlags, elapsedMs);
            case 10:
                ((MediaUploader) this.secondArg).statusListener.onMediaUpdated((PendingMedia) this.firstArg, "serverStatusChange", EmptyMapValue.INSTANCE, 0);
                return Unit.INSTANCE;
            case 11:
                EventLogger10 eventLogger10 = (EventLogger10) this.firstArg;
                // firstArg is the logger here, and secondArg is the callback run after the page
                // view is logged.
                ChatScreens.applyStyles(ActionType7.PAGE_VIEW, eventLogger10, EmptyMapValue.INSTANCE);
                ComposerUtils.invokeCallback(this.secondArg);
                return Unit.INSTANCE;
            case 12:
                List items = ((Descriptor) this.firstArg).items;
                List videoCollector = ComposerUtils.newArrayList();
                Iterator it8 = items.iterator();
                while (it8.hasNext()) {
                    DotSpec next3 = MathUtil.nextIru(it8);
                    List children = next3.children;
                    // Flattens one level: an item with children contributes only the children, and
                    // one without contributes itself. Item A with children B and C, plus childless
                    // D, gives B, C, D.
                    ActivityTeardown.addAllFrom(children != null ? children : Collections.singletonList(next3), videoCollector);
                }
                ArrayList videoOffsets = ComposerUtils.newArrayList();
                Iterator collected = videoCollector.iterator();
                while (collected.hasNext()) {
                    DotSpec dotSpec = MathUtil.nextIru(collected);
                    MediaRef4 media = dotSpec.media;
                    // Keeps only visible video media in the default mode, paired with the spec's
                    // key.
                    if (media != null && dotSpec.mode == IntConstants.DEFAULT && media.type == MediaType2.VIDEO && !dotSpec.hidden) {
                        ComposeFactory.addToList(dotSpec.key, media, videoOffsets);
                    }
                }
                Map videoRefs = Cache4.copyOf(videoOffsets);
                return videoRefs;
            default:
                LiveChatHubViewModel liveChatHubViewModel2 = (LiveChatHubViewModel) this.secondArg;
                // Unlike case 2, this reads the items from a ChatFilterState held in firstArg.
                ListState computeListState2 = LiveChatHubViewModel.computeListState(liveChatHubViewModel2, ((ChatFilterState) this.firstArg).items);
                return computeListState2;
        }
        // Reached from case 0 for a current session, case 7 with pending prefetch items, and case
        // 8.
        ComposerUtils.invokeCallback(this.firstArg);
        return Unit.INSTANCE;
    }
}
