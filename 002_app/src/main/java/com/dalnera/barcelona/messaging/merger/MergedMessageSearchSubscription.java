/*
 * Turns a list of raw search-hit messages for one thread into a thread model, and manages the
 * message-island subscription behind it. mergeSearchResults is a resumable state machine. It first
 * fetches the thread by threadId, then fetches its senders. It then resolves contacts for every
 * participant and sorts the converted messages, and combines all three into the model. subscribe
 * waits on the island subscription when one is set, and unsubscribe tears it down and clears the
 * field, so a later subscribe returns null.
 */
package com.dalnera.barcelona.messaging.merger;

import X.AwaitableResult;
import X.CollectionUtils3;
import X.CompletableResult;
import X.ConstantBuilder;
import X.ContactFilter;
import X.ContactRecord;
import X.CoroutineContinuation;
import X.CoroutineScopeHolder;
import X.CoroutineState;
import X.CoroutineUtils;
import X.EphemeralCallback;
import X.EphemeralStore;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ListHelper2;
import X.Logger2;
import X.MessageKeySelector;
import X.MessageMapper;
import X.NullChecks;
import X.RawMessage;
import X.ResultUtils;
import X.SelectorComparator;
import X.SessionBinding;
import X.String_Helper;
import X.SubscribeOptions;
import X.Subscription;
import X.SubscriptionCallback;
import X.ThreadEntity;
import X.ThreadFactory;
import X.ThreadModel;
import X.UploadState;

import com.dalnera.common.session.UserSession;
import com.meta.mdcore.contact.service.ContactService;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class MergedMessageSearchSubscription implements Subscription {
    public int mode;
    public SessionBinding logger;
    /**
     * Null until assigned and again after unsubscribe; subscribe and unsubscribe both skip island
     * work while it is null.
     */
    public MDCoreMessageIslandSubscriptionImpl messageIslandSubscription;
    public MDCoreSubscriptionServiceImpl subscriptionService;
    public UserSession session;
    public ContactService contactService;
    public CoroutineScopeHolder scope;
    /**
     * Identifies the thread for the thread fetch, the sender fetch and the unsubscribe log line.
     */
    public String threadId;
    public String threadKey;
    public Function3 onMessagesLoaded;
    public Integer cachedVersion;

    /**
     * Suspends up to twice, saving the messages, viewer key and thread in the helper before each
     * suspension so the resumed call can pick them up; returns null when the thread is not found,
     * the suspended marker while waiting, otherwise the built thread model.
     */
    public static final Object mergeSearchResults(MergedMessageSearchSubscription subscription, List messages, CoroutineContinuation continuation) {
        List messageList = messages;
        String_Helper helper;
        int pendingLabel;
        // A helper with tag 9 whose high label bit is set marks a resumed call of this method;
        // clearing that bit restores the saved label, e.g. 0x80000002 becomes 2. Otherwise a fresh
        // helper is made, starting at label 0.
        if (continuation instanceof String_Helper && (helper = (String_Helper) continuation).tag == 9
                && ((pendingLabel = helper.label) & 0x80000000) != 0) {
            helper.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            helper = new String_Helper(subscription, continuation, 9, 42, 42);
        }
        Object value = helper.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = helper.label;
        String userKey;
        ThreadEntity chat;

        // Resuming at label 2 skips straight to the fetched senders
        resumeWithSenders:
        {
            // Label 1 resumes with the fetched thread in value and label 2 with the senders; any
            // other nonzero label is an invalid resume and throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    chat = (ThreadEntity) helper.chatThread;
                    userKey = (String) helper.userKey;
                    messageList = (List) helper.messages;
                    ResultUtils.throwOnFailure(value);
                    break resumeWithSenders;
                }
                userKey = (String) helper.userKey;
                messageList = (List) helper.messages;
                ResultUtils.throwOnFailure(value);
            } else {
                ResultUtils.throwOnFailure(value);
                // The viewer id is saved in the helper before suspending because the thread
                // factory needs it after both fetches.
                userKey = MergedDataUtilKt.getViewerId(subscription.session);
                MDCoreSubscriptionServiceImpl service = subscription.subscriptionService;
                String id = subscription.threadId;
                helper.messages = messages;
                helper.userKey = userKey;
                helper.label = 1;
                value = service.fetchThreadByThreadId(id, helper);
                if (value == suspended) return suspended;
            }

            chat = (ThreadEntity) value;
            // A missing thread ends the merge with null, before any sender fetch.
            if (chat == null) return null;

            helper.messages = messageList;
            helper.userKey = userKey;
            helper.chatThread = chat;
            helper.label = 2;
            value = BcnSubscriptionUtils.INSTANCE.fetchSenders(
                    subscription.session,
                    subscription.subscriptionService,
                    subscription.threadId,
                    chat.senderIds,
                    helper);
            if (value == suspended) return suspended;
        }

        // Reached either straight from the sender fetch or through the label 2 resume; both paths
        // leave the senders in value.
        Iterable senders = (Iterable) value;

        // Participants and other participants are joined into one list so a single contact query
        // covers both.
        List allMembers = CollectionUtils3.toList(
                CollectionUtils3.plus(chat.participantIds, chat.otherParticipantIds));

        AbstractCollection contacts = subscription.contactService.getContacts(allMembers, new ContactFilter(53));

        AbstractCollection keySet = CoroutineUtils.newArrayList();
        Iterator iter = contacts.iterator();
        // Contacts with no user id are dropped, so they are absent from the id-to-contact map
        // handed to the thread factory.
        while (iter.hasNext()) {
            ContactRecord call = (ContactRecord) iter.next();
            String userId = call.getUserId();
            if (userId != null) {
                keySet.add(CoroutineUtils.pairOf(userId, call));
            }
        }

        Map contactMap = ListHelper2.toMap(keySet);

        // Build raw message entries
        AbstractCollection rawList = CoroutineUtils.newSizedArrayList(messageList);
        Iterator msgIter = messageList.iterator();
        while (msgIter.hasNext()) {
            RawMessage m = (RawMessage) msgIter.next();
            rawList.add(
                    MessageMapper.toMessage(m,
                            UploadState.UPLOADED,
                            null,
                            0L,
                            false));
        }

        // Messages are sorted by the key selector before being frozen into an immutable list, so
        // the model's order does not depend on the order of the search results.
        MessageKeySelector selector = new MessageKeySelector(31);
        ImmutableList2 immutableMessages = ImmutableListFactory.copyOf(
                CollectionUtils3.sortedWith(rawList, new SelectorComparator(selector, 10)));

        return ThreadModel.withMessages(
                ThreadFactory.INSTANCE.create(chat, subscription.session, userKey, contactMap),
                immutableMessages,
                ImmutableListFactory.copyOf(senders));
    }

    @Override
    public final Object subscribe(CoroutineContinuation continuation) {
        // Without an island subscription nothing is awaited and null is returned.
        MDCoreMessageIslandSubscriptionImpl ni = this.messageIslandSubscription;
        Object result = null;
        if (ni != null) {
            AwaitableResult ready = new CompletableResult(null);
            SubscriptionCallback callback = new SubscriptionCallback(ready, 9);
            MDCoreMessageIslandSubscriptionImpl.subscribe(ni, SubscribeOptions.DEFAULT, callback);
            // Suspends until the awaitable handed to the callback completes; its value becomes the
            // result.
            result = ready.await(continuation);
        }
        return result;
    }

    @Override
    public final void unsubscribe() {
        MDCoreMessageIslandSubscriptionImpl ni = this.messageIslandSubscription;
        if (ni != null) {
            Logger2 chatThreadLogger = ni.logger;
            StringBuilder sb = new StringBuilder("`unsubscribe` called for thread with id: ");
            sb.append(ni.threadId);
            chatThreadLogger.i(ConstantBuilder.stringAt(79), sb.toString());
            // Pending island work is cancelled before its ephemeral listener is removed from the
            // store.
            ni.pendingTasks.cancelAll();

            EphemeralStore store = ni.ephemeralStore;
            EphemeralCallback listener = ni.ephemeralCallback;
            // The listener must be present here, since it is removed directly from the store's
            // listener collection.
            NullChecks.checkNotNull(listener);
            store.listeners.remove(listener);
        }
        // Cleared in every case, so a second unsubscribe only logs and a later subscribe returns
        // null at once.
        this.messageIslandSubscription = null;

        SessionBinding myLogger = this.logger;
        StringBuilder sb2 = new StringBuilder("message search subscription unsubscribed for thread ");
        sb2.append(this.threadId);
        myLogger.i("MergedMessageSearchSubscription", sb2.toString());
    }
}
