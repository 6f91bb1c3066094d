/*
 * Fills every null field of a draft's MessageParams in place and leaves fields that are already
 * set untouched. The sender comes from the session's current user. The recipient id list, key list
 * and id-to-recipient map are built from params.recipients. The remaining lists, sets, maps,
 * strings, flags and counters get empty, false or zero values. Because every assignment is guarded
 * by a null check, calling it a second time changes nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageDefaults {
    public static final void fillDefaults(UserSession userSession, MessageDraft draft) {
        MessageParams params = draft.params;
        // The session user is read only when no sender was supplied.
        if (params.sender == null) {
            params.sender = SenderFactory.fromUser(SessionUsers.currentUser(userSession));
        }
        if (params.mentions == null) {
            params.mentions = ComposeRuntimeHelpers.newEmptyList();
        }
        if (params.attachments == null) {
            params.attachments = EmptyListValue.INSTANCE;
        }
        if (params.extras == null) {
            params.extras = CollectionHelpers.newHashMap();
        }
        // recipients is read once and shared by the three derived fields below. It must be
        // non-null, because isEmpty and iteration are called on it directly.
        List recipients = params.recipients;
        if (params.recipientIds == null) {
            List ids;
            if (!recipients.isEmpty()) {
                // Ids are collected in recipient order; for example, recipients A and B give
                // [A.id, B.id].
                ArrayList collected = ListFactory.sizedLike(recipients);
                ids = collected;
                for (RecipientModel recipient : (List<RecipientModel>) recipients) {
                    collected.add(recipient.getId());
                }
            } else {
                // An empty recipient list gets the shared EmptyListValue instance, so no new list
                // is allocated.
                ids = EmptyListValue.INSTANCE;
            }
            params.recipientIds = ids;
        }
        if (params.recipientKeys == null) {
            List keys;
            if (!recipients.isEmpty()) {
                ArrayList collected = ListFactory.sizedLike(recipients);
                keys = collected;
                for (RecipientModel recipient : (List<RecipientModel>) recipients) {
                    // Each key comes from the recipient's user, not from the recipient itself.
                    collected.add(recipient.user.getKey());
                }
            } else {
                keys = EmptyListValue.INSTANCE;
            }
            params.recipientKeys = keys;
        }
        if (params.recipientsById == null) {
            // The map is built even when recipients is empty. If two recipients share an id, put
            // keeps the later one.
            AbstractMap map = CollectionHelpers.newHashMap();
            for (RecipientModel recipient : (List<RecipientModel>) recipients) {
                map.put(recipient.getId(), recipient);
            }
            params.recipientsById = map;
        }
        if (params.quotedMessages == null) {
            params.quotedMessages = EmptyListValue.INSTANCE;
        }
        if (params.text == null) {
            // Both text and replyToId default to the empty string, not to null.
            params.text = "";
        }
        if (params.replyToId == null) {
            params.replyToId = "";
        }
        if (params.isDraft == null) {
            params.isDraft = false;
        }
        if (params.reactions == null) {
            params.reactions = EmptySetValue.INSTANCE;
        }
        if (params.isForwarded == null) {
            params.isForwarded = false;
        }
        if (params.isReply == null) {
            params.isReply = false;
        }
        if (params.isSilent == null) {
            params.isSilent = false;
        }
        if (params.isUnsent == null) {
            params.isUnsent = false;
        }
        if (params.createdAt == null) {
            // createdAt is set to the time of this call, not to the time the draft was created.
            params.createdAt = TimeSource.now();
        }
        if (params.links == null) {
            params.links = EmptyListValue.INSTANCE;
        }
        if (params.seenBy == null) {
            params.seenBy = EmptySetValue.INSTANCE;
        }
        if (params.metadata == null) {
            params.metadata = EmptyMapValue.INSTANCE;
        }
        if (params.isPinned == null) {
            params.isPinned = false;
        }
        if (params.isEdited == null) {
            params.isEdited = false;
        }
        if (params.isExpiring == null) {
            params.isExpiring = false;
        }
        if (params.retryCount == null) {
            // The retry counter starts at zero.
            params.retryCount = 0;
        }
    }
}
