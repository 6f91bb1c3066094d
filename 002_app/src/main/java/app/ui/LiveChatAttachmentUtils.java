/*
 * Picks the live-chat attachment that is showing at a given time offset. isAttachmentActiveAt
 * tests one attachment state against its start and end offsets. findAttachmentId walks a list with
 * that test, skips ids already in a caller-supplied set and returns the first match that remains.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class LiveChatAttachmentUtils {
    /**
     * Both offsets must be present, otherwise the result is false. The range includes both ends,
     * so with start 10 and end 20 a time of 20 matches and 21 does not.
     */
    public static final boolean isAttachmentActiveAt(LiveChatAttachmentState liveChatAttachmentState, long j) {
        LiveChatAttachmentModel liveChatAttachmentModel = liveChatAttachmentState.attachment;
        if (liveChatAttachmentModel.startOffset == null) {
            return false;
        }
        long jLongValue = liveChatAttachmentModel.startOffset.longValue();
        LiveChatAttachmentModel liveChatAttachmentModel2 = liveChatAttachmentState.attachment;
        if (liveChatAttachmentModel2.endOffset == null) {
            return false;
        }
        long jLongValue2 = liveChatAttachmentModel2.endOffset.longValue();
        return jLongValue <= j && j <= jLongValue2;
    }

    /**
     * Returns the first id, in list order, that is not in set and whose attachment is active at j.
     * An empty list or no match gives null.
     */
    public static final String findAttachmentId(List<LiveChatAttachmentState> list, Set<String> set, long j) {
        Object next;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            LiveChatAttachmentState liveChatAttachmentState = (LiveChatAttachmentState) next;
            if (!set.contains(liveChatAttachmentState.attachment.attachmentId) && isAttachmentActiveAt(liveChatAttachmentState, j)) {
                break;
            }
        }
        LiveChatAttachmentState liveChatAttachmentState2 = (LiveChatAttachmentState) next;
        if (liveChatAttachmentState2 != null) {
            return liveChatAttachmentState2.attachment.attachmentId;
        }
        return null;
    }
}
