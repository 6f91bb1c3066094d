/*
 * Builds a merged inbox. Thread rows from the subscription service are enriched with contacts, and
 * each thread's stored messages are merged with pending messages derived from subscription events.
 * Events that match no thread can become standalone threads. loadMergedInbox drives the flow: it
 * fetches threads if none were passed and takes events from the cursor if none were passed, then
 * calls collectThreadSummaries and buildThreadSummaries (which calls fetchMergedThreads per
 * thread), and finally applies the account filter. Each suspending static method keeps its locals
 * in its own continuation frame and resumes by label, while the instance fields act as shared
 * configuration read by these methods.
 */
package com.dalnera.barcelona.messaging.merger;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ThreadFilter;
import X.CoroutineHelper;
import X.ComposerStateAccess;
import X.CardFieldReader;
import X.ResourceStrings;
import X.DefaultThreadFilter;
import X.AccountType;
import X.ContactLookupTransform;
import X.InboxRequestSource;
import X.RawMessage;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineSingletons;
import X.InboxSubscription;
import X.ThreadFactory;
import X.InboxType;
import X.ThreadModel;
import X.SubscriptionKey;
import X.UploadState;
import X.MessageMapper;
import X.MessageWrapper;
import X.InboxMerger;
import X.ResultUtils;
import X.FilterFactory;
import X.ListHelper2;
import X.AdDeferred;
import X.ImmutableList2;
import X.ThreadEntity;
import X.EmptyList2;
import X.SessionBinding;
import X.ThreadListener;
import X.SubscriptionEvent;
import X.InboxCursorProvider;
import X.InboxEventSource;
import X.ImmutableListFactory;
import X.ContactRecord;
import X.InboxHolder;
import X.Preconditions;
import X.CollectionUtils3;
import X.ContactFilter;
import X.LoadMergedInboxContinuation;
import X.FetchMergedThreadsContinuation;
import X.CollectThreadsContinuation;
import X.Function2;
import X.BuildSummariesContinuation;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.mdcore.contact.service.ContactService;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The static loaders take the instance as their first parameter and read its public fields; the
 * instance methods only expose state or tear down the subscriptions.
 */
public final class MergedInboxSubscription implements InboxSubscription {
    public InboxEventSource inboxEventSource;
    public BcnFOAMessagingInboxNavigationLogger navigationLogger;
    /**
     * May be null; every use below checks it first, and without it there is no cursor, pagination
     * or unsubscribe.
     */
    public MDCoreThreadListSubscriptionImpl threadListSubscription;
    public MDCoreSubscriptionServiceImpl serviceSubscription;
    public UserSession userSession;
    /**
     * Compared with DefaultThreadFilter.INSTANCE; any other value makes summaries carry the viewer
     * id and makes loadMergedInbox keep only threads that match it.
     */
    public AccountType inboxFilter;
    public SessionBinding inboxSyncState;
    public CoroutineScopeHolder sortOrder;
    public Function2 syncStateValue;
    public Function2 pendingSyncState;
    public Boolean hasNextPage;
    public Function0 onUpdate;
    /**
     * Must be non-null before any contact lookup, since requireNonNull is called on it just before
     * each lookup.
     */
    public ContactService contactService;
    /**
     * Supplies the events when loadMergedInbox is called with null events.
     */
    public InboxCursorProvider threadListCursor;
    /**
     * Its name() is the folder passed to fetchThreadList, only the name "INBOX" lets leftover
     * events become threads, and filtered results must have this same source.
     */
    public InboxRequestSource inboxRequestSource;
    /**
     * May be null; when present its job is cancelled on dispose.
     */
    public InboxHolder inboxHolder;

    /**
     * Loads one thread's stored messages and merges them with pending messages built from the
     * events newer than the earliest stored message. It suspends at label 1 after fetchMessageList
     * and at label 2 after fetchPendingMessages, returning either InboxMerger's merged result or
     * COROUTINE_SUSPENDED.
     */
    public static final Object fetchMergedThreads(MergedInboxSubscription subscription, InboxType inboxType, String threadId, List events, Continuation continuation) {
        String currentThreadId = threadId;
        InboxType currentInboxType = inboxType;
        List currentEvents = events;
        FetchMergedThreadsContinuation frame;
        int savedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof FetchMergedThreadsContinuation && (frame = (FetchMergedThreadsContinuation) continuation).typeTag == 6 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the plain state number, e.g. a stored label of
            // 0x80000001 becomes 1.
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new FetchMergedThreadsContinuation(subscription, continuation, 6, 42, 42, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List messages;
        // Labels 1 and 2 are resumptions; any other nonzero label is an invalid resume and throws.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.callToResumeException();
                }
                // Resuming after the pending fetch: messages and events come back from the frame
                // and the result holds the pending list, so the same merge as the direct path is
                // done.
                messages = (List) frame.L$3;
                currentEvents = ComposerStateAccess.restoreList(frame.L$1, result);
                List pendingMessages = (List) result;
                ImmutableList2 eventSummary = MergedDataUtilKt.toEventSummary(currentEvents);
                return InboxMerger.INSTANCE.merge(messages, pendingMessages, ResourceStrings.valueFor(subscription, 483), eventSummary);
            }
            // Resuming after the message fetch: the arguments saved before suspending are
            // restored, then control falls through to the mapping below.
            currentInboxType = (InboxType) frame.L$2;
            currentEvents = (List) frame.L$1;
            currentThreadId = CoroutineHelper.restoreString(frame.L$0, result);
        } else {
            ResultUtils.throwOnFailure(result);
            MDCoreSubscriptionServiceImpl service = subscription.serviceSubscription;
            // Arguments go into the frame before the call because the method returns if the fetch
            // suspends and must rebuild them on resume.
            frame.L$0 = threadId;
            frame.L$1 = events;
            frame.L$2 = inboxType;
            frame.label = 1;
            result = service.fetchMessageList(threadId, frame, 1, 0L, true);
            if (result == suspended) {
                return suspended;
            }
        }
        Iterable rawMessages = (Iterable) result;
        // Every raw message is mapped as already uploaded, in the order the fetch returned them.
        ArrayList mapped = CoroutineUtils.newSizedArrayList(rawMessages);
        messages = mapped;
        for (RawMessage rawMessage : (Iterable<RawMessage>) rawMessages) {
            mapped.add(MessageMapper.toMessage(rawMessage, UploadState.UPLOADED, null, 0L, false));
        }
        // Find the message with the smallest timestamp.
        Iterator iterator = mapped.iterator();
        Object earliest;
        // An empty list gives null; a single message is its own earliest without any comparison.
        if (!iterator.hasNext()) {
            earliest = null;
        } else {
            earliest = iterator.next();
            if (iterator.hasNext()) {
                long minTimestamp = ((MessageWrapper) earliest).timestamp.value;
                do {
                    Object candidate = iterator.next();
                    long candidateTimestamp = ((MessageWrapper) candidate).timestamp.value;
                    // The strict comparison keeps the first of equal timestamps, e.g. 500, 300,
                    // 300 selects the first 300.
                    if (minTimestamp > candidateTimestamp) {
                        earliest = candidate;
                        minTimestamp = candidateTimestamp;
                    }
                } while (iterator.hasNext());
            }
        }
        MessageWrapper earliestMessage = (MessageWrapper) earliest;
        // With no fetched messages the cutoff is 0, so every event with a positive timestamp
        // counts as pending.
        long earliestTimestamp = earliestMessage != null ? earliestMessage.timestamp.value : 0L;
        UserSession session = subscription.userSession;
        MDCoreSubscriptionServiceImpl service = subscription.serviceSubscription;
        // Only events newer than the earliest fetched message are still pending.
        ArrayList newerEvents = CoroutineUtils.newArrayList();
        for (Object event : currentEvents) {
            // Only strictly newer events pass: with an earliest message at 300, events at 300 and
            // 400 keep just 400.
            if (((SubscriptionEvent) event).timestamp > earliestTimestamp) {
                newerEvents.add(event);
            }
        }
        // Thread id and inbox type are not needed after this call, so their slots are cleared; the
        // events and mapped messages must survive the suspension.
        frame.L$0 = null;
        frame.L$1 = currentEvents;
        frame.L$2 = null;
        frame.L$3 = messages;
        frame.label = 2;
        result = MergedDataUtilKt.fetchPendingMessages(currentInboxType, session, service, currentThreadId, newerEvents, frame);
        if (result == suspended) {
            return suspended;
        }
        List pendingMessages = (List) result;
        // The summary is built from all events, not only the newer ones passed to
        // fetchPendingMessages.
        ImmutableList2 eventSummary = MergedDataUtilKt.toEventSummary(currentEvents);
        return InboxMerger.INSTANCE.merge(messages, pendingMessages, ResourceStrings.valueFor(subscription, 483), eventSummary);
    }

    /**
     * Turns thread rows into summaries. Each thread's events, matched by thread id and for
     * non-group threads also by participants, are merged in through fetchMergedThreads; for the
     * INBOX source, events whose key matched no thread produce new threads from their recipients.
     * It suspends at label 1 after fetchMergedThreads, label 2 after a contact lookup and label 3
     * after fetchPendingMessages for a leftover key.
     */
    public static final Object buildThreadSummaries(MergedInboxSubscription subscription, List threads, List events, Continuation continuation) {
        BuildSummariesContinuation frame;
        int savedLabel;
        if (continuation instanceof BuildSummariesContinuation && (frame = (BuildSummariesContinuation) continuation).typeTag == 0 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new BuildSummariesContinuation(subscription, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        String viewerId;
        List summaries;
        Iterator entryIterator;
        collect: {
            Map eventsByKey;
            Iterator threadIterator;
            if (state != 0) {
                if (state != 1) {
                    ThreadModel thread;
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineUtils.callToResumeException();
                        }
                        // Label 3: the result holds the pending messages for a leftover-key thread
                        // that was built before suspending.
                        thread = (ThreadModel) frame.L$2;
                        entryIterator = (Iterator) frame.L$8;
                        summaries = (List) frame.L$5;
                        viewerId = CoroutineHelper.restoreString(frame.L$4, result);
                    } else {
                        // Label 2: the result holds contacts; the leftover-key thread is built and
                        // its pending messages are fetched, as the final loop does directly.
                        List userIds = (List) frame.L$1;
                        List keyEvents = (List) frame.L$7;
                        entryIterator = (Iterator) frame.L$8;
                        summaries = (List) frame.L$5;
                        viewerId = CoroutineHelper.restoreString(frame.L$4, result);
                        List contacts = (List) result;
                        UserSession session = subscription.userSession;
                        thread = ThreadFactory.buildThread(session, viewerId, contacts, userIds);
                        MDCoreSubscriptionServiceImpl service = subscription.serviceSubscription;
                        InboxType inboxType = thread.inboxType;
                        frame.L$4 = viewerId;
                        frame.L$5 = summaries;
                        frame.L$6 = null;
                        frame.L$8 = entryIterator;
                        frame.L$0 = null;
                        frame.L$7 = null;
                        frame.L$1 = null;
                        frame.L$2 = thread;
                        frame.label = 3;
                        result = MergedDataUtilKt.fetchPendingMessages(inboxType, session, service, "", keyEvents, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    List pendingMessages = (List) result;
                    // A leftover-key thread with no pending messages is added exactly as built,
                    // without messages, key or viewer change.
                    if (!pendingMessages.isEmpty()) {
                        // Pending messages pass through FilterFactory.take with 30 before being
                        // copied, and the key comes from an empty event list rather than the
                        // events.
                        ThreadModel withMessages = ThreadModel.withMessages(thread, ImmutableListFactory.copyOf(FilterFactory.take(pendingMessages, 30)));
                        EmptyList2 noEvents = EmptyList2.INSTANCE;
                        boolean filtered = !Preconditions.areEqual(subscription.inboxFilter, DefaultThreadFilter.INSTANCE);
                        Preconditions.checkParameterNotNull(viewerId, 2);
                        SubscriptionKey key = BcnSubscriptionUtils.subscriptionKeyFor(noEvents);
                        ThreadFactory factory = ThreadFactory.INSTANCE;
                        ThreadModel keyed = ThreadFactory.withKey(key, withMessages);
                        // The viewer id is attached only when it is non-empty and a non-default
                        // filter is set; otherwise withoutViewer is applied.
                        if (viewerId.length() > 0 && filtered) {
                            thread = factory.withViewer(keyed, viewerId);
                        } else {
                            thread = ThreadFactory.withoutViewer(keyed);
                        }
                    }
                    summaries.add(thread);
                    // Leaves the grouping block so the final loop continues with the remaining
                    // leftover entries.
                    break collect;
                }
                // Label 1: the result holds the merged messages for the thread saved in the frame;
                // its summary is finished here, then the thread loop continues with the next
                // thread.
                List mergedEvents = (List) frame.L$3;
                ThreadModel thread = (ThreadModel) frame.L$0;
                threadIterator = (Iterator) frame.L$8;
                eventsByKey = (Map) frame.L$6;
                summaries = (List) frame.L$5;
                viewerId = CoroutineHelper.restoreString(frame.L$4, result);
                ThreadModel withMessages = ThreadModel.withMessages(thread, ImmutableListFactory.copyOf((Iterable) result));
                boolean filtered = !Preconditions.areEqual(subscription.inboxFilter, DefaultThreadFilter.INSTANCE);
                Preconditions.checkParameterNotNull(mergedEvents, 1);
                Preconditions.checkParameterNotNull(viewerId, 2);
                SubscriptionKey key = BcnSubscriptionUtils.subscriptionKeyFor(mergedEvents);
                ThreadFactory factory = ThreadFactory.INSTANCE;
                ThreadModel keyed = ThreadFactory.withKey(key, withMessages);
                summaries.add(viewerId.length() > 0 && filtered ? factory.withViewer(keyed, viewerId) : ThreadFactory.withoutViewer(keyed));
            } else {
                ResultUtils.throwOnFailure(result);
                // Initial entry: the viewer id is read once and reused for every summary.
                viewerId = MergedDataUtilKt.getViewerId(subscription.userSession);
                summaries = CoroutineUtils.newArrayList();
                Preconditions.requireNonNull(events);
                // Group the events by the thread key they belong to.
                AbstractMap grouped = CoroutineUtils.newLinkedHashMap();
                for (SubscriptionEvent event : (List<SubscriptionEvent>) events) {
                    Object threadKey = event.getThreadKey();
                    // Events whose key is not a DirectThreadKey are dropped here and never reach a
                    // summary.
                    if (threadKey instanceof DirectThreadKey && threadKey != null) {
                        List keyEvents = (List) grouped.get(threadKey);
                        if (keyEvents == null) {
                            keyEvents = CoroutineUtils.newArrayList();
                        }
                        keyEvents.add(event);
                        grouped.put(threadKey, keyEvents);
                    }
                }
                // A mutable copy is needed because matched keys are removed while threads are
                // walked; whatever remains afterwards is the set of leftover keys.
                eventsByKey = ConfigUtils.toMutableMap(ListHelper2.toReadOnlyMap(grouped));
                threadIterator = threads.iterator();
            }
            while (threadIterator.hasNext()) {
                ThreadModel thread = (ThreadModel) threadIterator.next();
                String threadId = thread.threadId;
                // Two lookup keys are built per thread, one from its id and one from its
                // participants, so events keyed either way are found.
                DirectThreadKey threadKey = ComposerStateAccess.newThreadKey(threadId, null);
                DirectThreadKey participantsKey = ComposerStateAccess.newThreadKey(null, thread.participantIds);
                // Removing instead of reading means each event list joins at most one thread, and
                // only unmatched lists remain for the leftover pass.
                Collection threadEvents = (Collection) eventsByKey.remove(threadKey);
                if (threadEvents == null) {
                    threadEvents = EmptyList2.INSTANCE;
                }
                InboxType inboxType = thread.inboxType;
                Iterable participantEvents;
                // Group threads only match by thread id, not by participants.
                if (inboxType == InboxType.GROUP || (participantEvents = (Iterable) eventsByKey.remove(participantsKey)) == null) {
                    participantEvents = EmptyList2.INSTANCE;
                }
                // Participant-keyed events come first, then thread-id-keyed events.
                ArrayList mergedEvents = CollectionUtils3.concat(participantEvents, threadEvents);
                // Every local needed after fetchMergedThreads is saved because the call may
                // suspend and resume at label 1.
                frame.L$4 = viewerId;
                frame.L$5 = summaries;
                frame.L$6 = eventsByKey;
                frame.L$8 = threadIterator;
                frame.L$0 = thread;
                frame.L$7 = null;
                frame.L$1 = null;
                frame.L$2 = null;
                frame.L$3 = mergedEvents;
                frame.label = 1;
                Object messages = fetchMergedThreads(subscription, inboxType, threadId, mergedEvents, frame);
                if (messages == suspended) {
                    return suspended;
                }
                // Not suspended: the summary is finished inline, the same way as on the label 1
                // path.
                ThreadModel withMessages = ThreadModel.withMessages(thread, ImmutableListFactory.copyOf((Iterable) messages));
                boolean filtered = !Preconditions.areEqual(subscription.inboxFilter, DefaultThreadFilter.INSTANCE);
                Preconditions.checkParameterNotNull(mergedEvents, 1);
                Preconditions.checkParameterNotNull(viewerId, 2);
                // The subscription key is derived from this thread's merged events.
                SubscriptionKey key = BcnSubscriptionUtils.subscriptionKeyFor(mergedEvents);
                ThreadFactory factory = ThreadFactory.INSTANCE;
                ThreadModel keyed = ThreadFactory.withKey(key, withMessages);
                summaries.add(viewerId.length() > 0 && filtered ? factory.withViewer(keyed, viewerId) : ThreadFactory.withoutViewer(keyed));
            }
            // For any other request source, leftover events are dropped and only the existing
            // threads are returned.
            if (!subscription.inboxRequestSource.name().equals("INBOX")) {
                return summaries;
            }
            entryIterator = CoroutineUtils.entryIterator(eventsByKey);
        }
        // Events left without a matching thread get a thread built from their key's participants.
        while (true) {
            if (!entryIterator.hasNext()) {
                return summaries;
            }
            Map.Entry entry = CoroutineUtils.nextEntry(entryIterator);
            DirectThreadKey threadKey = (DirectThreadKey) entry.getKey();
            List keyEvents = (List) entry.getValue();
            // Only keys with recipient ids produce a thread; other leftover entries are skipped.
            List userIds = threadKey.recipientIds;
            if (userIds != null) {
                UserSession session = subscription.userSession;
                List allUserIds = userIds;
                Preconditions.checkParameterNotNull(session, 1);
                String ownId = MergedDataUtilKt.getViewerId(session);
                // The viewer is put in front when missing so the contact lookup includes them,
                // e.g. recipients [b, c] with viewer a become [a, b, c] before distinct is
                // applied.
                if (!userIds.contains(ownId)) {
                    allUserIds = CollectionUtils3.prepend(ownId, userIds);
                }
                ContactService service = subscription.contactService;
                frame.L$4 = viewerId;
                frame.L$5 = summaries;
                frame.L$6 = null;
                frame.L$8 = entryIterator;
                frame.L$0 = null;
                // Events and the raw recipient ids are saved for label 2, where the thread is
                // built from the returned contacts.
                frame.L$7 = keyEvents;
                frame.L$1 = userIds;
                frame.L$2 = null;
                frame.L$3 = null;
                frame.label = 2;
                Preconditions.requireNonNull(service);
                Object contactsResult = ContactFilter.fetchContacts(service, CollectionUtils3.distinct(allUserIds), new ContactLookupTransform(5));
                if (contactsResult == suspended) {
                    return suspended;
                }
                List contacts = (List) contactsResult;
                UserSession currentSession = subscription.userSession;
                // buildThread gets the raw recipient ids, not the list with the viewer prepended.
                ThreadModel thread = ThreadFactory.buildThread(currentSession, viewerId, contacts, userIds);
                MDCoreSubscriptionServiceImpl subscriptionService = subscription.serviceSubscription;
                InboxType inboxType = thread.inboxType;
                frame.L$4 = viewerId;
                frame.L$5 = summaries;
                frame.L$6 = null;
                frame.L$8 = entryIterator;
                frame.L$0 = null;
                frame.L$7 = null;
                frame.L$1 = null;
                frame.L$2 = thread;
                frame.label = 3;
                // An empty thread id is passed because this thread has no stored messages, only
                // pending ones from its events.
                Object pending = MergedDataUtilKt.fetchPendingMessages(inboxType, currentSession, subscriptionService, "", keyEvents, frame);
                if (pending == suspended) {
                    // Leaving the loop reaches the final return of COROUTINE_SUSPENDED.
                    break;
                }
                List pendingMessages = (List) pending;
                if (!pendingMessages.isEmpty()) {
                    ThreadModel withMessages = ThreadModel.withMessages(thread, ImmutableListFactory.copyOf(FilterFactory.take(pendingMessages, 30)));
                    EmptyList2 noEvents = EmptyList2.INSTANCE;
                    boolean filtered = !Preconditions.areEqual(subscription.inboxFilter, DefaultThreadFilter.INSTANCE);
                    Preconditions.checkParameterNotNull(viewerId, 2);
                    SubscriptionKey key = BcnSubscriptionUtils.subscriptionKeyFor(noEvents);
                    ThreadFactory factory = ThreadFactory.INSTANCE;
                    ThreadModel keyed = ThreadFactory.withKey(key, withMessages);
                    if (viewerId.length() > 0 && filtered) {
                        thread = factory.withViewer(keyed, viewerId);
                    } else {
                        thread = ThreadFactory.withoutViewer(keyed);
                    }
                }
                summaries.add(thread);
            }
        }
        return suspended;
    }

    @Override
    public final CoroutineScopeHolder getSortOrder() {
        return sortOrder;
    }

    /**
     * Loads one merged inbox page. It uses the passed threads or fetches the thread list for this
     * request source since the given time, and uses the passed events or the cursor's current
     * ones. It then collects contact-enriched summaries, merges events in, applies the filter and
     * converts the result to a thread list. Labels 1 to 3 mark suspension after the thread fetch,
     * collectThreadSummaries and buildThreadSummaries.
     */
    public static final Object loadMergedInbox(MergedInboxSubscription subscription, List threads, List events, Continuation continuation, long since) {
        LoadMergedInboxContinuation frame;
        int savedLabel;
        if (continuation instanceof LoadMergedInboxContinuation && (frame = (LoadMergedInboxContinuation) continuation).typeTag == 3 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new LoadMergedInboxContinuation(subscription, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        merge: {
            collect: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.callToResumeException();
                            }
                            // Label 3: the result is the built summary list, so control goes
                            // straight to filtering.
                            ResultUtils.throwOnFailure(result);
                            break merge;
                        }
                        // Label 2: the result is the collected list; events are restored for the
                        // build step.
                        since = frame.J$0;
                        events = ComposerStateAccess.restoreList(frame.L$1, result);
                        break collect;
                    }
                    // Label 1: the result is the fetched thread list.
                    since = frame.J$0;
                    events = ComposerStateAccess.restoreList(frame.L$0, result);
                    threads = (List) result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Threads supplied by the caller skip the fetch entirely.
                    if (threads == null) {
                        MDCoreSubscriptionServiceImpl service = subscription.serviceSubscription;
                        String folderName = subscription.inboxRequestSource.name();
                        frame.L$0 = events;
                        frame.J$0 = since;
                        frame.label = 1;
                        result = service.fetchThreadList(folderName, frame, since);
                        if (result == suspended) {
                            return suspended;
                        }
                        threads = (List) result;
                    }
                }
                // Null events are replaced by the cursor's current events, both on the direct path
                // and after resuming from label 1.
                if (events == null) {
                    events = subscription.threadListCursor.currentEvents();
                }
                frame.L$0 = null;
                frame.L$1 = events;
                frame.J$0 = since;
                frame.label = 2;
                result = collectThreadSummaries(subscription, threads, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            List collected = (List) result;
            frame.L$0 = null;
            frame.L$1 = null;
            frame.J$0 = since;
            frame.label = 3;
            result = buildThreadSummaries(subscription, collected, events, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        List summaries = (List) result;
        AccountType filter = subscription.inboxFilter;
        // With the default filter, summaries pass through without viewer tagging or filtering.
        if (!Preconditions.areEqual(filter, DefaultThreadFilter.INSTANCE)) {
            AbstractCollection withViewer = CoroutineUtils.newSizedArrayList(summaries);
            for (ThreadModel thread : (List<ThreadModel>) summaries) {
                // The viewer id is read from the session again for each thread.
                withViewer.add(ThreadFactory.INSTANCE.withViewer(thread, MergedDataUtilKt.getViewerId(subscription.userSession)));
            }
            ArrayList matching = CoroutineUtils.newArrayList();
            summaries = matching;
            for (Object item : withViewer) {
                ThreadModel thread = (ThreadModel) item;
                // A thread is kept only when its request source is identical to this
                // subscription's and it matches the filter.
                if (thread.requestSource == subscription.inboxRequestSource && ThreadFilter.matches(thread, filter)) {
                    matching.add(item);
                }
            }
        }
        return MergedDataUtilKt.toThreadList(summaries);
    }

    /**
     * Builds a summary for each thread entity in order. For each entity it looks up contacts for
     * the distinct union of its user ids and extra ids, indexes them by id and passes them to
     * fromEntity. It can suspend once per entity on the lookup, resuming at label 1 with the list,
     * iterator and entity restored from the frame.
     */
    public static final Object collectThreadSummaries(MergedInboxSubscription subscription, List entities, Continuation continuation) {
        CollectThreadsContinuation frame;
        int savedLabel;
        if (continuation instanceof CollectThreadsContinuation && (frame = (CollectThreadsContinuation) continuation).typeTag == 8 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new CollectThreadsContinuation(subscription, continuation, 8, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List summaries;
        Iterator iterator;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.callToResumeException();
            }
            // Label 1: the entity that was waiting on contacts is finished here, then the loop
            // continues.
            ThreadEntity entity = (ThreadEntity) frame.L$2;
            iterator = (Iterator) frame.L$1;
            summaries = ComposerStateAccess.restoreList(frame.L$0, result);
            List contacts = (List) result;
            UserSession session = subscription.userSession;
            String viewerId = MergedDataUtilKt.getViewerId(session);
            ArrayList pairs = CoroutineUtils.newArrayList();
            for (ContactRecord contact : (List<ContactRecord>) contacts) {
                String contactId = contact.getId();
                // Contacts without an id are left out of the map.
                if (contactId != null) {
                    GraphQLBooleanReader.addPair(contactId, contact, pairs);
                }
            }
            Map contactsById = ListHelper2.toMap(pairs);
            summaries.add(ThreadFactory.INSTANCE.fromEntity(entity, session, viewerId, contactsById));
        } else {
            summaries = CardFieldReader.checkedNewList(result);
            iterator = entities.iterator();
        }
        while (iterator.hasNext()) {
            ThreadEntity entity = (ThreadEntity) iterator.next();
            List extraIds = entity.extraUserIds;
            // Ids repeated across the two lists are removed, e.g. [a, b] and [b, c] give [a, b,
            // c].
            List userIds = CollectionUtils3.distinct(CollectionUtils3.concat(entity.userIds, extraIds));
            ContactService service = subscription.contactService;
            // The frame holds the list, iterator and entity so the loop can resume after the
            // lookup.
            frame.L$0 = summaries;
            frame.L$1 = iterator;
            frame.L$2 = entity;
            frame.label = 1;
            Preconditions.requireNonNull(service);
            Preconditions.checkParameterNotNull(userIds, 1);
            Object contactsResult = ContactFilter.fetchContacts(service, CollectionUtils3.distinct(userIds), new ContactLookupTransform(5));
            if (contactsResult == suspended) {
                return suspended;
            }
            List contacts = (List) contactsResult;
            UserSession session = subscription.userSession;
            String viewerId = MergedDataUtilKt.getViewerId(session);
            ArrayList pairs = CoroutineUtils.newArrayList();
            for (ContactRecord contact : (List<ContactRecord>) contacts) {
                String contactId = contact.getId();
                if (contactId != null) {
                    GraphQLBooleanReader.addPair(contactId, contact, pairs);
                }
            }
            Map contactsById = ListHelper2.toMap(pairs);
            summaries.add(ThreadFactory.INSTANCE.fromEntity(entity, session, viewerId, contactsById));
        }
        return summaries;
    }

    @Override
    public final Function2 getSyncState() {
        return this.syncStateValue;
    }

    @Override
    public final Boolean getHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * Returns the oldest cursor of the thread list subscription, or null when none is attached.
     */
    @Override
    public final Long getLastSyncTimestamp() {
        MDCoreThreadListSubscriptionImpl impl = this.threadListSubscription;
        if (impl != null) {
            return impl.getOldestCursor();
        }
        return null;
    }

    @Override
    public final Object awaitInitialLoad(Continuation continuation) {
        AdDeferred deferred = ComposerStateAccess.newDeferred(null);
        MDCoreThreadListSubscriptionImpl impl = this.threadListSubscription;
        if (impl != null) {
            impl.paginate(new ThreadListener(7, this, deferred));
        }
        return deferred.await(continuation);
    }

    @Override
    public final void dispose() {
        MDCoreThreadListSubscriptionImpl impl = this.threadListSubscription;
        if (impl != null) {
            impl.unsubscribe();
        }
        InboxHolder inboxHolder = this.inboxHolder;
        if (inboxHolder != null) {
            inboxHolder.job.cancel(null);
        }
        inboxEventSource.release();
    }
}
