/*
 * Builds the list of messages for one message id in a thread. It combines the stored message with
 * messages derived from that thread's queued subscription events, and passes the ids named by
 * delete_messages events along to the merge. fetchMergedMessages fetches the raw message through
 * the subscription service, then calls collectMergedMessages, which walks the thread's events in
 * the message store and maps each matching event, plus an optional linked message, into a
 * MessageWrapper. Both methods can suspend: each keeps its locals in a continuation frame whose
 * label marks the resume point, and returns COROUTINE_SUSPENDED whenever a fetch suspends. The
 * final list comes from InboxMerger.merge and is returned as an immutable list.
 */
package com.dalnera.barcelona.messaging.merger;

import X.CollectMergedMessagesContinuation;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.DeleteMessagesEvent;
import X.EditMessageEvent;
import X.EmptyList;
import X.FetchMergedMessagesContinuation;
import X.InboxMerger;
import X.InboxType;
import X.KeyedSubscriptionEvent;
import X.ListFactory;
import X.MessageMapper;
import X.MessageStore;
import X.MessageTargetEvent;
import X.MessageWrapper;
import X.PrefsHelper;
import X.RawMessage;
import X.ResourceStrings;
import X.ResultUtils;
import X.ResumeHelpers;
import X.SendParams;
import X.StringTable;
import X.SubscriptionEvent;
import X.UploadState;
import X.ViewerFbidPrefKey;

import com.dalnera.common.session.UserSession;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Fetches a single message and merges in the messages produced by the queued subscription
 * events that target it, dropping ids reported by delete_messages events.
 */
public final class BcnClientMessageFetcher {

    /**
     * Holds the queued subscription events for each thread; both methods read it through
     * getEvents(threadId).
     */
    public MessageStore messageStore;

    /**
     * Session used to read the viewer fbid preference that is handed to MessageMapper.mapEvent.
     */
    public UserSession userSession;

    /**
     * Performs every message fetch by thread id and message id; any of these calls may suspend.
     */
    public MDCoreSubscriptionServiceImpl subscriptionService;

    /**
     * Fetches a message by id, collects the messages derived from queued events for it via
     * [collectMergedMessages] and merges both via [InboxMerger].
     */
    public final Object fetchMergedMessages(
        InboxType inboxType,
        String messageId,
        String threadId,
        Continuation continuation) {

        // Working copies of the arguments. On a resumed call they are replaced from the saved
        // frame before use.
        String restoredMessageId = messageId;
        String restoredThreadId = threadId;
        FetchMergedMessagesContinuation state;
        int label;
        // The continuation is treated as this method's own frame only if it is a
        // FetchMergedMessagesContinuation with tag 3 and the sign bit of label set. That bit flags
        // a resumed call and is cleared so label holds the plain resume point.
        if (continuation instanceof FetchMergedMessagesContinuation
            && (state = (FetchMergedMessagesContinuation) continuation).tag == 3
            && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            // On first entry, or with any other continuation, a fresh frame wrapping the caller's
            // continuation is created, starting at label 0.
            state = new FetchMergedMessagesContinuation(this, continuation, 3);
        }

        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume points are 0 for the start, 1 after the message fetch, 2 after
        // collectMergedMessages and 3 after the deleted-id step; any other label is an illegal
        // state.
        int resumeLabel = state.label;

        List mergedMessages;
        RawMessage rawMessage;

        merge: {
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        if (resumeLabel != 3) {
                            throw CollectionHelpers.illegalState();
                        }
                        // Label 3: the fetched message and the collected list come from the frame,
                        // and result carries the SendParams of deleted ids.
                        mergedMessages = (List) state.mergedMessages;
                        rawMessage = (RawMessage) state.rawMessage;
                        ResultUtils.throwOnFailure(result);
                        SendParams deletedMessages = (SendParams) result;
                        // A missing raw message contributes an empty list. Otherwise it is mapped
                        // once with UploadState.UPLOADED and the remaining arguments fixed at
                        // null, 0 and false.
                        List fetchedMessages = rawMessage != null
                            ? Collections.singletonList(MessageMapper.mapRawMessage(
                                rawMessage,
                                UploadState.UPLOADED,
                                null,
                                0L,
                                false))
                            : EmptyList.INSTANCE;
                        // Merges the fetched message, the event-derived messages, resource string
                        // 482 and the deleted ids, then returns the result through
                        // CollectionUtils.toImmutableList.
                        return CollectionUtils.toImmutableList(InboxMerger.INSTANCE.merge(
                            fetchedMessages,
                            mergedMessages,
                            ResourceStrings.getInstance(this, 482),
                            deletedMessages));
                    }
                    // Label 2: restores the raw message and thread id, then jumps past the collect
                    // call with result holding the collected list.
                    rawMessage = (RawMessage) state.rawMessage;
                    restoredThreadId = ResumeHelpers.restoreString(state.threadId, result);
                    break merge;
                }
                // Label 1: restores the arguments saved before the fetch; result now holds the
                // RawMessage.
                inboxType = (InboxType) state.inboxType;
                restoredThreadId = (String) state.threadId;
                restoredMessageId = ResumeHelpers.restoreString(state.messageId, result);
            } else {
                // Fresh start: any failure carried in result is rethrown before work begins.
                ResultUtils.throwOnFailure(result);

                MDCoreSubscriptionServiceImpl service = this.subscriptionService;
                // The arguments are saved before the fetch so the label-1 resume can restore them.
                state.messageId = messageId;
                state.threadId = threadId;
                state.inboxType = inboxType;
                state.label = 1;

                result = service.fetchMessageByMessageId(threadId, messageId, state);

                // The fetch suspended, so the marker is returned; this frame is resumed later with
                // the RawMessage in result.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            // Reached both inline and from label 1. Only the thread id and raw message are needed
            // later, so the other slots are nulled and the frame stops holding them.
            rawMessage = (RawMessage) result;
            state.messageId = null;
            state.threadId = restoredThreadId;
            state.inboxType = null;
            state.rawMessage = rawMessage;
            state.label = 2;

            // Thread id comes before message id, matching the parameter order of
            // collectMergedMessages.
            result = collectMergedMessages(inboxType, restoredThreadId, restoredMessageId, state);

            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // Reached inline or from label 2, with result holding the collected MessageWrappers.
        mergedMessages = (List) result;
        state.messageId = null;
        state.threadId = null;
        state.inboxType = null;
        state.rawMessage = rawMessage;
        state.mergedMessages = mergedMessages;
        state.label = 3;

        MessageStore store = this.messageStore;
        SendParams deletedIds = null;
        List events = store.getEvents(restoredThreadId);

        // Collects ids from events whose type is delete_messages and which are
        // DeleteMessagesEvents, skipping null ids. For example, events [delete m1, edit m2, delete
        // null] yield {m1}.
        AbstractCollection deletedMessageIds = CollectionHelpers.createCollection();

        for (SubscriptionEvent subscriptionEvent : (List<SubscriptionEvent>) events) {
            if ("delete_messages".equals(subscriptionEvent.getType())
                && subscriptionEvent instanceof DeleteMessagesEvent) {

                String deletedId = ((DeleteMessagesEvent) subscriptionEvent).messageId;

                if (deletedId != null) {
                    deletedMessageIds.add(deletedId);
                }
            }
        }

        SendParams deletedIdParams = ListFactory.toSendParams(deletedMessageIds);

        // An empty id set leaves deletedIds null, so the merge receives null rather than an empty
        // SendParams.
        if (!deletedIdParams.isEmpty()) {
            deletedIds = deletedIdParams;
            if ((Object) deletedIdParams == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        result = deletedIds;
        SendParams deletedMessages = (SendParams) result;

        // Uses the same mapping as the label-3 path, so both routes produce the same output for
        // the same inputs.
        List fetchedMessages = rawMessage != null
            ? Collections.singletonList(MessageMapper.mapRawMessage(
                rawMessage,
                UploadState.UPLOADED,
                null,
                0L,
                false))
            : EmptyList.INSTANCE;

        return CollectionUtils.toImmutableList(InboxMerger.INSTANCE.merge(
            fetchedMessages,
            mergedMessages,
            ResourceStrings.getInstance(this, 482),
            deletedMessages));
    }

    /**
     * Walks the queued [SubscriptionEvent]s of the thread in [messageStore] and, for every
     * edit_message or other targeting event pointing at the given message, fetches the affected
     * message (and a linked one where the event carries its id) and maps them to a
     * [MessageWrapper].
     */
    public final Object collectMergedMessages(
        InboxType inboxType,
        String threadId,
        String messageId,
        Continuation continuation) {

        // Working copies that are overwritten from the frame on every resume.
        Object targetMessageId = messageId;
        Object savedInboxType = inboxType;
        CollectMergedMessagesContinuation state;
        int label;
        // Uses the same own-frame check as fetchMergedMessages, here with tag 1.
        if (continuation instanceof CollectMergedMessagesContinuation
            && (state = (CollectMergedMessagesContinuation) continuation).tag == 1
            && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new CollectMergedMessagesContinuation(this, continuation);
        }

        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume points are 0 for the start, 1 after fetching the targeted message and 2 after
        // fetching a linked message.
        int resumeLabel = state.label;

        Collection collection;
        Iterator iterator;

        resume: {
            if (resumeLabel != 0) {
                SubscriptionEvent subscriptionEvent;
                RawMessage rawMessage;
                RawMessage linkedMessage;
                // Label 1 restores the loop state and takes the fetched message from result. A
                // null message skips this event and the loop continues with the next one.
                if (resumeLabel == 1) {
                    subscriptionEvent = (SubscriptionEvent) state.event;
                    iterator = (Iterator) state.iterator;
                    collection = (Collection) state.collection;
                    savedInboxType = state.inboxType;
                    targetMessageId = state.messageId;
                    threadId = ResumeHelpers.restoreString(state.threadId, result);
                    rawMessage = (RawMessage) result;
                    if (rawMessage == null) {
                        break resume;
                    }
                    String eventType = subscriptionEvent.getType();
                    // A second fetch for a linked message happens only when the event type equals
                    // string 303, the event is a KeyedSubscriptionEvent and its id is non-null.
                    // Every other event is mapped with a null linked message.
                    if (StringTable.get(303).equals(eventType)
                        && subscriptionEvent instanceof KeyedSubscriptionEvent) {
                        String linkedMessageId = ((KeyedSubscriptionEvent) subscriptionEvent).messageId;
                        if (linkedMessageId != null) {
                            MDCoreSubscriptionServiceImpl service = this.subscriptionService;
                            state.threadId = threadId;
                            state.messageId = targetMessageId;
                            state.inboxType = savedInboxType;
                            state.collection = collection;
                            state.iterator = iterator;
                            state.event = subscriptionEvent;
                            state.rawMessage = rawMessage;
                            // The full loop state is saved again because this fetch may suspend
                            // and resume at label 2.
                            state.label = 2;

                            result = service.fetchMessageByMessageId(threadId, linkedMessageId, state);

                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            linkedMessage = (RawMessage) result;
                        } else {
                            linkedMessage = null;
                        }
                    } else {
                        linkedMessage = null;
                    }
                } else {
                    if (resumeLabel != 2) {
                        throw CollectionHelpers.illegalState();
                    }
                    rawMessage = (RawMessage) state.rawMessage;
                    subscriptionEvent = (SubscriptionEvent) state.event;
                    iterator = (Iterator) state.iterator;
                    collection = (Collection) state.collection;
                    savedInboxType = state.inboxType;
                    targetMessageId = state.messageId;
                    threadId = ResumeHelpers.restoreString(state.threadId, result);
                    linkedMessage = (RawMessage) result;
                }

                // The viewer fbid preference falls back to an empty string when it is unset.
                String viewerFbid = PrefsHelper.getString(this.userSession, ViewerFbidPrefKey.INSTANCE);

                MessageWrapper messageWrapper = MessageMapper.mapEvent(
                    rawMessage, linkedMessage, subscriptionEvent, viewerFbid == null ? "" : viewerFbid);

                // mapEvent may return null, in which case the event adds nothing to the
                // collection.
                if (messageWrapper != null) {
                    collection.add(messageWrapper);
                }
            } else {
                ResultUtils.throwOnFailure(result);

                List events = this.messageStore.getEvents(threadId);

                // The collection and iterator live in the frame across suspensions, so after each
                // resume the loop carries on from the next event.
                collection = CollectionHelpers.createCollection();

                iterator = events.iterator();
            }
        }

        // Each pass handles one event. When the iterator is exhausted, the collected wrappers are
        // returned as a list.
        while (true) {
            if (!iterator.hasNext()) {
                return ListFactory.toList(collection);
            }

            SubscriptionEvent subscriptionEvent = (SubscriptionEvent) iterator.next();

            String subscriptionEventType = subscriptionEvent.getType();

            String eventMessageId;

            // An event qualifies if its type equals string 1927 and it is a MessageTargetEvent, or
            // if its type is edit_message and it is an EditMessageEvent. The type string is
            // checked before the instance type.
            if (StringTable.get(1927).equals(subscriptionEventType)) {
                if (!(subscriptionEvent instanceof MessageTargetEvent)) {
                    continue;
                }

                eventMessageId = ((MessageTargetEvent) subscriptionEvent).messageId;
            } else {
                if (!"edit_message".equals(subscriptionEventType)
                    || !(subscriptionEvent instanceof EditMessageEvent)) {
                    continue;
                }

                eventMessageId = ((EditMessageEvent) subscriptionEvent).messageId;
            }

            // Only events aimed at the requested id trigger a fetch. For example, with target m1
            // and events [edit m1, edit m2], only the first event is fetched and mapped.
            if (eventMessageId != null && eventMessageId.equals(targetMessageId)) {

                MDCoreSubscriptionServiceImpl service = this.subscriptionService;

                state.threadId = threadId;
                state.messageId = targetMessageId;
                state.inboxType = savedInboxType;
                state.collection = collection;
                state.iterator = iterator;
                state.event = subscriptionEvent;
                // The rawMessage slot is cleared because the label-1 resume takes the message from
                // result instead.
                state.rawMessage = null;
                state.label = 1;

                Object fetched = service.fetchMessageByMessageId(threadId, eventMessageId, state);

                if (fetched == coroutineSingletons) {
                    return coroutineSingletons;
                }

                // The fetch completed without suspending, so the message is handled inline,
                // mirroring the label-1 resume path.
                RawMessage rawMessage = (RawMessage) fetched;

                if (rawMessage != null) {
                    String eventType = subscriptionEvent.getType();
                    String linkedMessageId;
                    RawMessage linkedMessage;

                    if (StringTable.get(303).equals(eventType)
                        && subscriptionEvent instanceof KeyedSubscriptionEvent
                        && (linkedMessageId = ((KeyedSubscriptionEvent) subscriptionEvent).messageId) != null) {

                        MDCoreSubscriptionServiceImpl linkedService = this.subscriptionService;

                        state.threadId = threadId;
                        state.messageId = targetMessageId;
                        state.inboxType = savedInboxType;
                        state.collection = collection;
                        state.iterator = iterator;
                        state.event = subscriptionEvent;
                        state.rawMessage = rawMessage;
                        state.label = 2;

                        Object linkedFetched = linkedService.fetchMessageByMessageId(threadId, linkedMessageId, state);

                        if (linkedFetched == coroutineSingletons) {
                            // The linked fetch suspended, so the loop is left and the marker is
                            // returned at the end; the label-2 resume restores the loop state.
                            break;
                        }

                        linkedMessage = (RawMessage) linkedFetched;
                    } else {
                        linkedMessage = null;
                    }

                    String viewerFbid = PrefsHelper.getString(this.userSession, ViewerFbidPrefKey.INSTANCE);

                    if (viewerFbid == null) {
                        viewerFbid = "";
                    }

                    MessageWrapper messageWrapper = MessageMapper.mapEvent(rawMessage, linkedMessage, subscriptionEvent, viewerFbid);

                    if (messageWrapper != null) {
                        collection.add(messageWrapper);
                    }
                }
            }
        }

        // Reached only through the break above, after a linked fetch suspended.
        return coroutineSingletons;
    }
}
