/*
 * Backs a screen for starting a group chat: it holds the screen state in a state flow, runs
 * searches, tracks the selected recipients and opens the resulting thread. Every state write goes
 * through a compare-and-set loop that builds the new state from the value just read, so concurrent
 * writers retry instead of overwriting each other. search puts filtered cached matches into the
 * state at once and then launches a search coroutine. removeRecipient logs and drops one selection
 * and hands the new list to updateRecipients, which resets the title and resubscribes to thread
 * metadata. createGroupThread resolves a thread key for a list of user ids and navigates to it,
 * and onCleared cancels both subscriptions.
 */
package com.dalnera.barcelona.messaging.createchat.viewmodel;

import X.BaseAndroidViewModel;
import X.CachedUser;
import X.ChatCreationConfig;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CreateGroupChatState;
import X.CreateThreadSuspendContinuation;
import X.FieldUpdater;
import X.FollowState;
import X.GroupChatDependencies;
import X.GroupChatOptions;
import X.GroupChatRequest;
import X.IdCollector;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.Job;
import X.JobUtils;
import X.KotlinHelpers;
import X.LaunchContext;
import X.ListHelpers;
import X.LoadingFlags;
import X.LoadingState;
import X.MessageCleanupManager;
import X.MetadataMapper;
import X.MetadataSubscriptionHandle;
import X.MutableStateFlow;
import X.ObjectHelpers;
import X.ObservableValue;
import X.QueryNormalizer;
import X.RecipientAction;
import X.RecipientKeys;
import X.RecipientList;
import X.RecipientLogger;
import X.RecipientPredicate;
import X.ResultUtils;
import X.SearchCoroutine;
import X.SearchDataSource;
import X.SearchLoggerFactory;
import X.SessionHelpers;
import X.SessionKeys;
import X.StateFlowProvider;
import X.StringMatchUtils;
import X.StringUtils;
import X.SubscriptionCallback;
import X.SubscriptionHandle;
import X.TaskScope;
import X.ThreadMetadataListener;
import X.ThreadMetadataRequest;
import X.ThreadNavigator;
import X.TimeUtils;
import X.UserCacheKeys;
import X.UserCacheProvider;
import X.ViewModelScopes;

import android.app.Application;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CreateGroupChatViewModel extends BaseAndroidViewModel {
    public Application application;
    public ChatCreationConfig config;
    public ObservableValue titleField;
    public ObservableValue searchField;
    public GroupChatDependencies dependencies;
    public SearchDataSource searchDataSource;
    public GroupChatOptions options;
    public MessageSendRepository messageSendRepository;
    /**
     * Cancelled and cleared in onCleared; nothing in this class assigns it.
     */
    public SubscriptionHandle threadSubscription;
    /**
     * Replaced on each updateRecipients call after the old handle is cancelled; it stays null when
     * fewer than two recipients are given or the session has no viewer id.
     */
    public SubscriptionHandle metadataSubscription;
    public RecipientLogger recipientLogger;
    public LaunchContext launchContext;
    public UserSession userSession;
    public String threadId;
    public String defaultTitle;
    public Function1 resultFilter;
    public ImmutableList2 initialRecipients;
    /**
     * Overwritten by each accepted search, and read right after launch to count its child jobs for
     * logging.
     */
    public Job searchJob;
    /**
     * Written only through compareAndSet loops here, while reads that drive decisions go through
     * uiState.
     */
    public MutableStateFlow mutableUiState;
    public StateFlowProvider uiState;
    public boolean isSubmitting;

    /**
     * Suspending function in continuation-passing form. On first entry it turns list into
     * placeholder recipients and asks the send repository for a thread key. If that call suspends,
     * it returns COROUTINE_SUSPENDED and is later re-entered with label 1. It then opens the
     * thread and returns Unit.
     */
    public static final Object createGroupThread(GroupChatOptions options, CreateGroupChatViewModel model,
            GroupChatRequest request, List list, Continuation continuation) {
        GroupChatRequest currentRequest = request;
        GroupChatOptions currentOptions = options;
        CreateThreadSuspendContinuation frame;
        int label;
        // Resume with the caller's frame when it is ours, otherwise start a new one.
        if (continuation instanceof CreateThreadSuspendContinuation
                && (frame = (CreateThreadSuspendContinuation) continuation).typeTag == 7
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the sign bit leaves the plain resume label, 0 or 1, for the branch below.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CreateThreadSuspendContinuation(model, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List recipients;
        // Label 0 is the first entry and label 1 a resumption after getThreadKey; any other label
        // is an invalid resume and throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            // Locals do not survive suspension, so the values saved into the frame before the call
            // are read back here.
            recipients = (List) frame.recipients;
            currentRequest = (GroupChatRequest) frame.request;
            currentOptions = (GroupChatOptions) frame.options;
            // If getThreadKey ended in failure, the failure is rethrown here instead of being cast
            // to a key.
            ResultUtils.throwOnFailure(result);
        } else {
            ArrayList pendingRecipients = ListHelpers.newListAfterResult(result);
            recipients = pendingRecipients;
            for (Object item : list) {
                // Items that yield no string are skipped, so recipients can be shorter than list.
                String userId = ObjectHelpers.asString(item);
                if (userId != null) {
                    CachedUser cachedUser = (CachedUser) UserCacheProvider.get(model.userSession)
                            .lookup(UserCacheKeys.USER, userId);
                    Number number;
                    int intValue;
                    // Falls back to 0 when the user is not in the session cache or the cached
                    // field is absent.
                    if (cachedUser != null && (number = cachedUser.fields.getIntValue(-483544115)) != null) {
                        intValue = number.intValue();
                    } else {
                        intValue = 0;
                    }
                    ImageUrl url = PendingRecipient.DEFAULT_IMAGE_URL;
                    FollowState followState = FollowState.FOLLOWSTATUSUNKNOWN;
                    // Only the id and the cached number come from real data; the image, follow
                    // state and text fields are placeholders.
                    pendingRecipients.add(new PendingRecipient(followState, url, null, null, null, userId, "", "", "",
                            null, null, null, null, null, 1, intValue, -1, false, false, false, true, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, false,
                            false));
                }
            }
            MessageSendRepository repository = model.messageSendRepository;
            ArrayList recipientIds = CoroutineUtils.newArrayListWithCapacity(recipients);
            for (PendingRecipient recipient : (List<PendingRecipient>) recipients) {
                String recipientId = recipient.id;
                // A null id becomes an empty string, so recipientIds keeps the same length and
                // order as recipients.
                if (recipientId == null) {
                    recipientId = "";
                }
                recipientIds.add(recipientId);
            }
            // State is saved and the label set to 1 before the call, so a suspended call resumes
            // into the restore branch above.
            frame.options = options;
            frame.request = request;
            frame.recipients = recipients;
            frame.label = 1;
            result = repository.getThreadKey(recipientIds, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        DirectThreadKey key = (DirectThreadKey) result;
        // A null key is passed on as a null thread id rather than stopping navigation.
        String threadId = key != null ? key.threadId : null;
        ThreadNavigator navigator = ThreadNavigator.INSTANCE;
        UserSession session = model.userSession;
        LaunchContext context = model.launchContext;
        // Read from the state at this moment, which after a suspension may differ from the state
        // when the call began.
        boolean hasGroupName = !StringUtils.isBlank(((CreateGroupChatState) model.uiState.getValue()).groupName);
        navigator.openThread(context, session, currentRequest, threadId, currentOptions.payload, recipients,
                hasGroupName);
        return Unit.INSTANCE;
    }

    /**
     * Runs only for a non-blank normalized query that differs from the previous normalized query,
     * unless isRetry is set. For example, text that normalizes to the previous query does nothing,
     * while a retry with that same text runs.
     */
    public static final void search(CreateGroupChatViewModel model, String query, boolean isRetry) {
        String normalized = QueryNormalizer.normalize(query);
        StateFlowProvider stateProvider = model.uiState;
        String previous = QueryNormalizer.normalize(((CreateGroupChatState) stateProvider.getValue()).query);
        if (normalized != null && !StringUtils.isBlank(normalized) && (!normalized.equals(previous) || isRetry)) {
            BcnFOASearchLogger logger = SearchLoggerFactory.start();
            logger.onStartFlow(isRetry ? "retry search" : "search initiated");
            logger.annotateEntryPoint("create_group_chat");
            logger.annotateSearchQueryString(normalized);
            MutableStateFlow flow = model.mutableUiState;
            Object expected;
            CreateGroupChatState state;
            ImmutableList2 cachedResults;
            LoadingState loading;
            LoadingState initial;
            // Each attempt reruns the local repository search with the current filter and builds
            // the next state from the value just read. If another write lands first, compareAndSet
            // fails and the whole attempt, search included, repeats.
            do {
                Object value;
                expected = value = flow.getValue();
                state = (CreateGroupChatState) value;
                SearchDataSource dataSource = model.searchDataSource;
                Function1 filter = model.resultFilter;
                List results = dataSource.repository.search(normalized, filter);
                AbstractCollection filtered = CoroutineUtils.newArrayList();
                for (Object result : results) {
                    // Results for which the filter returns true are dropped; the rest keep the
                    // repository's order.
                    if (!TimeUtils.invokeFilter(result, filter)) {
                        filtered.add(result);
                    }
                }
                cachedResults = ImmutableListFactory.copyOf(filtered);
                loading = LoadingState.Loading;
                initial = LoadingState.Initial;
            } while (!flow.compareAndSet(expected, CreateGroupChatState.copyWithResults(state,
                    new LoadingFlags(loading, initial, 0, true, false, false), cachedResults, 4077)));
            // Logs how many cached results ended up in the state; the logger may be absent, hence
            // the null check.
            BcnFOASearchLogger cacheLogger = SearchLoggerFactory.current();
            if (cacheLogger != null) {
                cacheLogger.annotateResultsFromCacheCount(
                        ((CreateGroupChatState) stateProvider.getValue()).searchResults.size());
            }
            TaskScope scope = ViewModelScopes.of(model);
            // The job is stored so that its children can be counted for the logger below.
            model.searchJob = KotlinHelpers.launch(new SearchCoroutine(model, normalized, query, null, 2), scope);
            BcnFOASearchLogger jobLogger = SearchLoggerFactory.current();
            if (jobLogger != null) {
                jobLogger.annotateJobsCreated(JobUtils.children(model.searchJob).size());
            }
        }
    }

    @Override
    public final void onCleared() {
        // Each handle is null-checked because a subscription may never have been opened, and both
        // fields are nulled so later code cannot reuse a cancelled handle.
        SubscriptionHandle thread = threadSubscription;
        if (thread != null) {
            thread.cancel();
        }
        threadSubscription = null;
        SubscriptionHandle metadata = metadataSubscription;
        if (metadata != null) {
            metadata.cancel();
        }
        metadataSubscription = null;
        MessageCleanupManager.getInstance(userSession).clear();
    }

    /**
     * Works on a copy of the selected recipients. It logs the removal only when userId is present,
     * then removes the entry, writes the new selection to the state and refreshes subscriptions.
     */
    public final void removeRecipient(String userId) {
        ArrayList recipients = CollectionHelper.toArrayList(((CreateGroupChatState) uiState.getValue()).selectedRecipients);
        logRemoval: {
            // The first pass only checks that userId is present; if it is absent, logging is
            // skipped but the removal and state update still run.
            if (!(recipients instanceof Collection) || !recipients.isEmpty()) {
                Iterator iterator = recipients.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break logRemoval;
                    }
                } while (!userId.equals(RecipientKeys.nextId(iterator)));
                // Finds the position before anything is removed; for selections a, b, c and userId
                // c, index is 2 and isLast is true.
                Iterator indexIterator = recipients.iterator();
                int index = 0;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (userId.equals(RecipientKeys.nextId(indexIterator))) {
                        break;
                    }
                    index++;
                }
                RecipientLogger logger = recipientLogger;
                Long id = CoroutineUtils.toLong(userId);
                boolean isLast = index == recipients.size() - 1;
                logger.logAction(RecipientAction.REMOVE, id, index, isLast);
            }
        }
        // Removal comes after logging, so the logged index and isLast describe the list as it was
        // before.
        recipients.removeIf(new RecipientPredicate(userId, 2));
        MutableStateFlow flow = mutableUiState;
        Object expected;
        CreateGroupChatState state;
        RecipientList selected;
        boolean canCreate;
        do {
            Object value;
            expected = value = flow.getValue();
            state = (CreateGroupChatState) value;
            selected = ImmutableListFactory.toRecipientList(recipients);
            // Creating needs options and at least two remaining recipients; removing one of two
            // leaves one, so canCreate becomes false.
            canCreate = options != null && recipients.size() > 1;
        } while (!flow.compareAndSet(expected,
                CreateGroupChatState.copy(state, null, null, null, selected, 3067, canCreate)));
        // Passed the already-reduced copy, so the metadata subscription matches the new selection.
        updateRecipients(recipients);
    }

    /**
     * Always cancels the current metadata subscription first, so after a call with fewer than two
     * items no subscription is active.
     */
    public final void updateRecipients(List list) {
        SubscriptionHandle previous = metadataSubscription;
        if (previous != null) {
            previous.cancel();
        }
        metadataSubscription = null;
        String title = ((CreateGroupChatState) uiState.getValue()).title;
        // A non-empty title is reset to defaultTitle in both the text field and the state; the
        // field is set only when its value does not already match.
        if (title != null && title.length() != 0) {
            String initialTitle = defaultTitle;
            ObservableValue field = titleField;
            if (!StringMatchUtils.matches(field.getValue(), initialTitle)) {
                FieldUpdater.setValue(field, initialTitle);
            }
            MutableStateFlow flow = mutableUiState;
            Object value;
            // The loop body is empty: it retries until the title change is applied on top of the
            // latest state.
            while (!flow.compareAndSet(value = flow.getValue(),
                    CreateGroupChatState.copy((CreateGroupChatState) value, null, defaultTitle, null, null, 3935, false))) {}
        }
        // Metadata is requested only for two or more recipients.
        if (list.size() >= 2) {
            BcnMergedDataProvider provider = BcnMergedDataProvider.getInstance(userSession);
            ArrayList userIds = CoroutineUtils.newArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                IdCollector.addNextId(userIds, iterator);
            }
            TaskScope scope = ViewModelScopes.of(this);
            SubscriptionCallback callback = new SubscriptionCallback(19, list, this);
            String viewerId = SessionHelpers.getString(provider.session, SessionKeys.USER_ID);
            MetadataSubscriptionHandle handle;
            // Without a viewer id in the session, no subscription is made and the handle stays
            // null.
            if (viewerId == null) {
                handle = null;
            } else {
                ArrayList subscribedIds = KotlinHelpers.toArrayList(userIds);
                // The viewer is added at most once to the requested ids, while the listener still
                // receives the original userIds without it.
                if (!subscribedIds.contains(viewerId)) {
                    subscribedIds.add(viewerId);
                }
                MDCoreSubscriptionServiceImpl service = provider.subscriptionService;
                MetadataMapper mapper = new MetadataMapper(59);
                ThreadMetadataRequest request = new ThreadMetadataRequest();
                request.userIds = subscribedIds;
                request.mapper = mapper;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MDCoreThreadMetadataSubscriptionImpl subscription = service.subscribeToThreadMetadata(request,
                        new ThreadMetadataListener(provider, viewerId, userIds, callback, scope), scope);
                // Wrapped so that later updateRecipients calls and onCleared can cancel it.
                handle = new MetadataSubscriptionHandle(subscription, 2);
            }
            metadataSubscription = handle;
        }
    }

    public CreateGroupChatViewModel(Application application) {
        super(application);
    }
}
