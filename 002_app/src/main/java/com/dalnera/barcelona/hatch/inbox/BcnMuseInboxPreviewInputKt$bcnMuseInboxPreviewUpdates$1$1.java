/*
 * Combines the latest preview update, message snapshot and a boolean flag into one PreviewResult,
 * deciding whether a preview message is shown and how it is clocked. invoke copies its three
 * arguments into a fresh instance and runs invokeSuspend at once. invokeSuspend reads and writes
 * two ValueHolders shared by every instance built from the same holders, so the last update and
 * the last preview carry over between calls. A preview is clocked 0 when the update is from the
 * user or matches a visible message in the snapshot by timestamp, and it is clocked 1 otherwise.
 */
package com.dalnera.barcelona.hatch.inbox;

import X.ChatMessage;
import X.ConcatIterator;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineUtils;
import X.InboxPreviewMessage;
import X.IntConstants;
import X.MessageRole;
import X.Preconditions;
import X.PreviewResult;
import X.PreviewSnapshot;
import X.PreviewUpdate;
import X.ResultUtils;
import X.StringUtils;
import X.SuspendFunction4;
import X.SuspendLambda;
import X.ValueHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1 extends SuspendLambda implements SuspendFunction4 {
    /**
     * Arguments stored by invoke and consumed by invokeSuspend; the flag is passed through to the
     * result untouched.
     */
    public Object pendingUpdate;
    public Object pendingSnapshot;
    public boolean flag;
    /**
     * Holds the preview computed for the update in lastUpdateHolder; both holders come from the
     * caller and outlive each instance.
     */
    public final ValueHolder lastMessageHolder;
    public final ValueHolder lastUpdateHolder;

    public BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1(Continuation continuation, ValueHolder updateHolder, ValueHolder messageHolder) {
        // Arity 4 means three inputs plus the continuation.
        super(4, continuation);
        this.lastUpdateHolder = updateHolder;
        this.lastMessageHolder = messageHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean flagValue = CoroutineUtils.unboxBoolean(obj3);
        Continuation continuation = (Continuation) obj4;
        ValueHolder updateHolder = this.lastUpdateHolder;
        ValueHolder messageHolder = this.lastMessageHolder;
        // A new instance per call keeps each call's argument fields apart from those of other
        // calls.
        BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1 bcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1 = new BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1(continuation, updateHolder, messageHolder);
        bcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1.pendingUpdate = obj;
        bcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1.pendingSnapshot = obj2;
        bcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1.flag = flagValue;
        return bcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreviewUpdate previewUpdate = (PreviewUpdate) this.pendingUpdate;
        PreviewSnapshot previewSnapshot = (PreviewSnapshot) this.pendingSnapshot;
        boolean z2 = this.flag;
        ResultUtils.throwOnFailure(obj);
        ValueHolder updateHolder = this.lastUpdateHolder;
        boolean sameUpdate = Preconditions.areEqual(previewUpdate, updateHolder.value);
        InboxPreviewMessage inboxPreviewMessage = null;
        ValueHolder messageHolder;
        recompute:
        {
            // A previous clock of 1, or no previous preview, is recomputed even for an unchanged
            // update, so it is checked again against the current snapshot.
            if (sameUpdate) {
                messageHolder = this.lastMessageHolder;
                InboxPreviewMessage previous = (InboxPreviewMessage) messageHolder.value;
                // An unchanged update keeps a preview that is timed by its own message.
                if ((previous != null ? previous.clock : null) == IntConstants.ZERO) {
                    break recompute;
                }
            }
            messageHolder = this.lastMessageHolder;
            // No update, no timestamp or a non-positive timestamp leaves the preview null, and
            // that null is still stored below.
            if (previewUpdate != null) {
                Preconditions.checkNotNullArgument(previewSnapshot, 1);
                Number number = previewUpdate.timestampMs;
                if (number != null) {
                    long jLongValue = number.longValue();
                    if (jLongValue > 0) {
                        // z starts true, so an update from the user never searches the snapshot,
                        // and with a positive timestamp it always yields a preview clocked 0.
                        boolean z3 = previewUpdate.fromUser;
                        boolean z = true;
                        search:
                        {
                            if (!z3) {
                                // Looks for a shown message with the same timestamp.
                                List[] lists = {previewSnapshot.pendingMessages, previewSnapshot.messages};
                                // Pending messages are searched before delivered ones, but a match
                                // in either list has the same effect.
                                Iterator concatIterator = new ConcatIterator(lists);
                                nextList:
                                while (concatIterator.hasNext()) {
                                    List list = (List) concatIterator.next();
                                    if (list instanceof Collection && list.isEmpty()) {
                                        continue;
                                    }
                                    Iterator it = list.iterator();
                                    ChatMessage chatMessage;
                                    // A message matches only when it has exactly the same
                                    // timestamp, an id not in excludedIds, and a role other than
                                    // USER, since z3 is false here.
                                    do {
                                        if (!it.hasNext()) {
                                            continue nextList;
                                        }
                                        chatMessage = CoroutineHelper.nextMessage(it);
                                    } while (chatMessage.timestampMs != jLongValue || previewSnapshot.excludedIds.contains(chatMessage.id)
                                            || CoroutineUtils.isSame(chatMessage.role, MessageRole.USER) != z3);
                                    break search;
                                }
                                // No message in either list matched, so the preview will be
                                // clocked 1.
                                z = false;
                            }
                        }
                        String str = previewUpdate.text;
                        // A missing or blank text still yields a preview when the update matched a
                        // message or carries unread messages. For example, null text with unread 0
                        // and no match gives no preview, while null text with unread 2 gives one
                        // with text "" and clock 1.
                        if (str != null && !StringUtils.isBlank(str) || z || previewUpdate.unreadCount != 0) {
                            String str2 = str == null ? "" : str;
                            int i = previewUpdate.unreadCount;
                            // Negative unread counts are clamped to 0, and redacted is always
                            // false for a preview built here.
                            inboxPreviewMessage = new InboxPreviewMessage(z ? IntConstants.ZERO : IntConstants.ONE, str2, i < 0 ? 0 : i, jLongValue, z3, false);
                        }
                    }
                }
            }
            // Both holders are updated together, so the next call compares against this update and
            // this preview.
            messageHolder.value = inboxPreviewMessage;
            updateHolder.value = previewUpdate;
        }
        // On the kept path messageHolder still holds the previous preview, so the result carries
        // it unchanged.
        return new PreviewResult(previewUpdate, messageHolder.value, Boolean.valueOf(z2));
    }
}
