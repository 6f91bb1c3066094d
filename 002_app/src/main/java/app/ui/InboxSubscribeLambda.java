/*
 * Serves as a two-argument function whose branch is picked by kind: kinds 0, 2 and any other value
 * cast the stored fields to the types their callee needs and pass them, with a composer built from
 * both arguments, to a rendering call. Kind 1 instead handles an inbox thread-list callback. In
 * that branch the received threads and the nullable hasMoreThreads flag drive trace logging,
 * contact loading for members of kept threads, the repository's thread flow and pagination cell, a
 * one-time media prefetch and possibly a follow-up subscription. Each field means something
 * different per kind, so the constructor arguments must match what the chosen branch casts, and
 * each branch returns Unit.INSTANCE.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxSubscribeLambda extends LambdaBase implements TwoArgLambda {
    /**
     * Picks the invoke branch: 0, 1, 2, or any other value for the last renderer.
     */
    public final int kind;
    /**
     * Holds a ChildCounter for kind 1 trace counting, a Media for kind 0, a MemberEntry for the
     * default branch and a Function0 for kind 2.
     */
    public final Object state;
    /**
     * In kind 1 this gates the callback counter and the navigation trace; the rendering branches
     * pass it as their final boolean.
     */
    public final boolean traceEnabled;
    public final Object mode;
    public final Object repository;
    public final Object filter;
    public final Object logger;
    public final Object threadType;
    /**
     * In kind 1 this becomes the pageIndex written for the INBOX list kind; the rendering branches
     * pass it through DimensionUtils.spreadOddBits.
     */
    public final int limit;

    public InboxSubscribeLambda(Object mode, Object state, Object repository, Object filter,
            Object logger, Object threadType, int limit, int kind, boolean traceEnabled) {
        // Passes 2, the number of arguments invoke takes.
        super(2);
        this.kind = kind;
        this.state = state;
        this.traceEnabled = traceEnabled;
        this.mode = mode;
        this.repository = repository;
        this.filter = filter;
        this.logger = logger;
        this.threadType = threadType;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 2: {
                // The casts below rely on the constructor having been given the kind 2 types in
                // these slots; any other value fails with ClassCastException.
                ComposerHandle composer = ComposerUtils.toComposer(arg1, arg2);
                ChatInfoSheet.Content(composer, (AnalyticsLogger5) this.repository, (Function0) this.mode,
                        (Function0) this.state, (TwoArgLambda) this.threadType,
                        (TwoArgLambda) this.logger, (ColorPalette3) this.filter,
                        DimensionUtils.spreadOddBits(this.limit), this.traceEnabled);
                return Unit.INSTANCE;
            }
            case 1: {
                List theThreadContacts = (List) arg1;
                // A null hasMoreThreads carries meaning: with an empty list it keeps pagination in
                // Loading, and it is required before a follow-up subscription is attempted.
                Boolean hasMoreThreads = (Boolean) arg2;
                ArgChecks.checkParameter(theThreadContacts, 0);
                BcnFOAMessagingInboxNavigationLogger inboxLogger = (BcnFOAMessagingInboxNavigationLogger) this.logger;
                // The logger field may be null, so every call on it in this branch is guarded.
                if (inboxLogger != null) {
                    inboxLogger.onInboxDataSubscriptionCallback();
                    inboxLogger.onUpdateThreadListViewModelsStart();
                }
                if (this.traceEnabled) {
                    ChildCounter counter = (ChildCounter) this.state;
                    // The counter only advances while tracing is on, so the third traced callback
                    // logs callbackCount=3 alongside the list size.
                    counter.count = counter.count + 1;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(
                            (ThreadStatus) this.threadType, ((ThreadFilter2) this.filter).key);
                    // When getNavigationLogger returns null the trace entry is skipped, though the
                    // counter has already advanced.
                    if (navigationLogger != null) {
                        int callbackCount = counter.count;
                        int sortedThreadsSize = theThreadContacts.size();
                        navigationLogger.addDataSubscriptionCallbackInfo(uptimeMillis,
                                ChangeTracker.appendFlagged(hasMoreThreads, ", hasMoreThreads=",
                                ComposerUtils.labeledInt(callbackCount, "callbackCount=")
                                        .append(", sortedThreadsSize=").append(sortedThreadsSize)));
                    }
                }
                InboxRepository inboxRepository = (InboxRepository) this.repository;
                // Community group threads without an active session are dropped here only for
                // contact loading; the thread flow, prefetch and pagination below all use the full
                // received list.
                ArrayList visibleThreads = ComposerUtils.newList();
                for (Object element : theThreadContacts) {
                    InboxThread thread = (InboxThread) element;
                    CommunityGroupType groupType = thread.groupType;
                    SessionStatus sessionStatus = thread.getSessionStatus();
                    // Community group threads are only kept while their session is active
                    if ((groupType != CommunityGroupType.TH_COMMUNITY_GROUP) || (sessionStatus == SessionStatus.ACTIVE)) {
                        visibleThreads.add(element);
                    }
                }
                List members = ComposerUtils.newList();
                Iterator threadIterator = visibleThreads.iterator();
                while (threadIterator.hasNext()) {
                    InboxThread element = (InboxThread) threadIterator.next();
                    // Members of every kept thread are appended, so a member shared by two threads
                    // appears twice until the set conversion below.
                    SessionSync.addAllFrom(element.members, members);
                }
                AbstractCollection contactIds = ComposerUtils.newList();
                Iterator memberIterator = members.iterator();
                while (memberIterator.hasNext()) {
                    String memberId = ActionStateHelper.nextId(memberIterator);
                    // Null ids and ids for which parseLongOrNull returns null are dropped from the
                    // contact load.
                    Long contactId = memberId != null ? ComposeFactory.parseLongOrNull(memberId) : null;
                    if (contactId != null) {
                        contactIds.add(contactId);
                    }
                }
                // Converting to a Set removes duplicate contact ids before the load request.
                java.util.Set contactIdSet = ListUtils5.toSet(contactIds);
                // A new request key is generated on each callback and sent with the id set to the
                // loader obtained through contactLoader.getValue().
                String requestKey = ComposerUtils.generateKey();
                ((ContactLoader) inboxRepository.contactLoader.getValue()).loadContacts(requestKey, contactIdSet);
                LogWriter repositoryLogger = inboxRepository.logger;
                ThreadStatus threadStatus = (ThreadStatus) this.threadType;
                String statusName = threadStatus.name();
                // For status INBOX with 20 threads the message reads "Received INBOX threads: 20",
                // followed by the hasMoreThreads part.
                repositoryLogger.i("InboxRepository",
                        ChangeTracker
                                .appendFlagged(
                                        hasMoreThreads,
                                        ", hasMoreThreads: ",
                                        ComposerUtils.buildPrefixed(
                                                "Received ",
                                                statusName
                                        )
                                                .append(" threads: ")
                                                .append(theThreadContacts.size())
                                )
                );
                ThreadListKind listKind = (ThreadListKind) this.mode;
                StateCell paginationFlow = InboxRepository.paginationStateFor(inboxRepository, listKind);
                StateCell threadsFlow;
                // Ordinal 0 writes to primaryFlow, 1 to secondaryFlow and any other list kind to
                // otherFlow.
                switch (listKind.ordinal()) {
                    case 0:
                        threadsFlow = inboxRepository.primaryFlow;
                        break;
                    case 1:
                        threadsFlow = inboxRepository.secondaryFlow;
                        break;
                    default:
                        threadsFlow = inboxRepository.otherFlow;
                        break;
                }
                // The new value does not depend on the old one; the loop retries only when another
                // writer changes the cell between getValue and compareAndSet, and each attempt
                // makes a fresh immutable copy of the received list.
                while (true) {
                    Object current = threadsFlow.getValue();
                    if (threadsFlow.compareAndSet(current, ImmutableList2.copyOf(theThreadContacts))) {
                        break;
                    }
                }
                // Only the INBOX list kind records this callback's filter as the selected one.
                if (listKind == ThreadListKind.INBOX) {
                    inboxRepository.selectedFilter.setValue(this.filter);
                }
                // Media prefetch is tied to the first non-empty INBOX callback with filter ALL:
                // once initialLoadStarted flips to true it is not retried from here, even if media
                // was disabled at that time.
                if ((threadStatus == ThreadStatus.INBOX) && (this.filter == ThreadFilter2.ALL)) {
                    if (!theThreadContacts.isEmpty()) {
                        if (inboxRepository.initialLoadStarted.compareAndSet(false, true)) {
                            BcnMDSyncManager syncManager = inboxRepository.syncManager;
                            // Ids come from every received thread, not only the kept ones, and
                            // take keeps the first 10: 25 threads give 10 ids, 4 threads give 4.
                            AbstractCollection threadIds = ChangeTracker2.newCollection(theThreadContacts);
                            for (InboxThread thread : (List<InboxThread>) theThreadContacts) {
                                threadIds.add(thread.threadId);
                            }
                            MDCoreAuthoritativeStore mdCoreAuthoritativeStore = StoreProvider.storeFor(syncManager.storeRef);
                            BcnMediaRepository mediaRepository = syncManager.mediaRepository;
                            List take = ListUtils5.take(threadIds, 10);
                            CoroutineLambda mdCoreProcessor = new CoroutineLambda(null, mdCoreAuthoritativeStore, 31);
                            ArgChecks.checkParameter(take, 0);
                            // Nothing is launched when the media repository is disabled or the id
                            // list is empty; otherwise the job runs in the media repository's
                            // scope.
                            if (mediaRepository.enabled && !take.isEmpty()) {
                                TaskScope scope = mediaRepository.scope;
                                ComposerUtils.launchCoroutine(
                                        MediaPrefetchJob.create(mdCoreProcessor, take, mediaRepository, null, 48),
                                        scope
                                );
                            }
                        }
                    }
                }
                int inboxPageIndex = this.limit;
                Object previous;
                PaginationState updated;
                // Pagination is rebuilt from the current value on each attempt: a null flag with
                // an empty list gives Loading and keeps hasMore; a non-null flag gives NotLoading
                // with hasMore set to that flag; a null flag with threads present gives NotLoading
                // and keeps hasMore. For example, false with 5 threads yields NotLoading with
                // hasMore false.
                do {
                    previous = paginationFlow.getValue();
                    PaginationState current = (PaginationState) previous;
                    LoadState6 loadState;
                    boolean hasMore;
                    if (hasMoreThreads == null && theThreadContacts.isEmpty()) {
                        loadState = LoadState6.Loading;
                        hasMore = current.hasMore;
                    } else {
                        loadState = LoadState6.NotLoading;
                        if (hasMoreThreads != null) {
                            hasMore = ComposerUtils.toBoolean(hasMoreThreads.booleanValue() ? 1 : 0);
                        } else {
                            hasMore = current.hasMore;
                        }
                    }
                    // Only the INBOX list kind takes its page index from limit; other kinds keep
                    // the current one, and the remaining fields are copied unchanged.
                    int pageIndex = listKind == ThreadListKind.INBOX ? inboxPageIndex : current.pageIndex;
                    updated = new PaginationState(loadState, current.secondaryState, pageIndex, hasMore,
                            current.isRefreshing, current.errorShownForPageZero);
                } while (!paginationFlow.compareAndSet(previous, updated));
                // Members with an empty display name are counted across all received threads,
                // including dropped community threads, and a member in two threads counts twice;
                // the total only feeds the logger annotation.
                List missingContacts = ComposerUtils.newList();
                for (InboxThread thread : (List<InboxThread>) theThreadContacts) {
                    List threadMembers = thread.members;
                    AbstractCollection unnamedMembers = ComposerUtils.newList();
                    for (Object member : threadMembers) {
                        if (ContactNames.displayName((ContactRecord) member).length() == 0) {
                            unnamedMembers.add(member);
                        }
                    }
                    SessionSync.addAllFrom(unnamedMembers, missingContacts);
                }
                if (inboxLogger != null) {
                    inboxLogger.annotateMissingContactsCount(missingContacts.size());
                }
                ThreadFilter2 endpointZeroRequest = (ThreadFilter2) this.filter;
                String filterKey = endpointZeroRequest.key;
                // A follow-up is considered only when hasMoreThreads is null and the request is
                // not INBOX status with key "all"; the "statusName:filterKey" entry in pendingKeys
                // is never removed in this code, so each combination gets one attempt per
                // repository.
                if (((threadStatus != ThreadStatus.INBOX) || (!"all".equals(filterKey))) && (hasMoreThreads == null)) {
                    String index = TextConcat.concat(statusName, ":", filterKey);
                    ConcurrentHashMap.KeySetView pendingKeys = inboxRepository.pendingKeys;
                    if (!pendingKeys.contains(index)) {
                        pendingKeys.add(index);
                        if (inboxLogger != null) {
                            inboxLogger.onInboxDataSubscribeStart();
                        }
                        try {
                            // Other status and filter combinations still record the key and the
                            // start and end log events without subscribing.
                            if (threadStatus.ordinal() == 0 && endpointZeroRequest != ThreadFilter2.ALL) {
                                inboxRepository.subscribe(ThreadListKind.INBOX, endpointZeroRequest, null);
                            }
                        } finally {
                            if (inboxLogger != null) {
                                inboxLogger.onInboxDataSubscribeEnd();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ComposerHandle memberScope = ComposerUtils.toComposer(arg1, arg2);
                Media media = (Media) this.state;
                CommunityComponents.memberVariantSection(memberScope, (Modifier2) this.mode, media,
                        (Function0) this.repository, (Function0) this.filter, (Function0) this.logger,
                        (Function0) this.threadType, DimensionUtils.spreadOddBits(this.limit), this.traceEnabled);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0, 1 and 2; field names do not match their roles
                // here, for example mode is passed as the launch callback and logger as the
                // completion callback.
                ComposerHandle spreadAttrs = ComposerUtils.toComposer(arg1, arg2);
                MemberEntry rating = (MemberEntry) this.state;
                AppLinkItem linkTarget = (AppLinkItem) this.repository;
                boolean isRating = this.traceEnabled;
                Function1 description = (Function1) this.filter;
                Function0 onLaunch = (Function0) this.mode;
                Function0 onComplete = (Function0) this.logger;
                Function0 title = (Function0) this.threadType;
                MemberSectionRenderer.render(spreadAttrs, linkTarget, rating, onLaunch, onComplete, title, description,
                        DimensionUtils.spreadOddBits(this.limit), isRating);
                return Unit.INSTANCE;
            }
        }
    }
}
