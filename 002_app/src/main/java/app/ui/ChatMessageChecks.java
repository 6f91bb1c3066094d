/*
 * Decides whether a chat message carries nothing beyond bookkeeping metadata, returning false at
 * the first sign of anything else. The checks run in order: the retry and hidden flags, then the
 * lists and attribution, then the extras keys, then the keys of the nested metadata object.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

public abstract class ChatMessageChecks {
    /**
     * True when the message has no media, pending actions or attribution and its extras hold
     * nothing but "metadata", which itself holds at most the dictation flag.
     */
    public static final boolean isMetadataOnly(ChatMessage3 chatMessage3) {
        boolean onlyMetadataKey;
        Set<String> metadataKeys;
        // A message that cannot be retried, or that is hidden, never qualifies, whatever it
        // contains.
        if (!chatMessage3.canRetry() || chatMessage3.isHidden) {
            return false;
        }
        List<Attachment> list2 = chatMessage3.mediaItems;
        // A null list and an empty list are treated alike, both here and in the pending-actions
        // check below.
        if (list2 != null && !list2.isEmpty()) {
            return false;
        }
        List<PendingAction> list3 = chatMessage3.pendingActions;
        if (list3 != null && !list3.isEmpty()) {
            return false;
        }
        if ((chatMessage3.attribution == null) ? false : true) {
            return false;
        }
        Map<String, Object> map = chatMessage3.extras;
        if (map == null) {
            // Null extras fall back to an empty map, so the key scan finds nothing and the
            // metadata lookup returns null, giving true.
            map = EmptyMap.INSTANCE;
        }
        Set<String> keySet = map.keySet();
        if (!(keySet instanceof Collection) || !keySet.isEmpty()) {
            Iterator<String> it = keySet.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Any extras key other than "metadata" rejects the message; for example, the
                    // keys {metadata, locale} give false.
                    if (!"metadata".equals(it.next())) {
                        onlyMetadataKey = false;
                        break;
                    }
                } else {
                    onlyMetadataKey = true;
                    break;
                }
            }
            if (!onlyMetadataKey) {
                return false;
            }
        }
        Object obj = map.get("metadata");
        if (obj == null) {
            return true;
        }
        // A metadata value that is present but not a JsonObject, such as a plain string, rejects
        // the message.
        if (!(obj instanceof JsonObject) || (metadataKeys = ((JsonObject) obj).keySet()) == null) {
            return false;
        }
        // An empty metadata object passes, and {"thread_is_dictation_used": true} passes; adding
        // any other key returns false.
        if (!(metadataKeys instanceof Collection) || !metadataKeys.isEmpty()) {
            for (Object obj2 : metadataKeys) {
                if (!"thread_is_dictation_used".equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }
}
