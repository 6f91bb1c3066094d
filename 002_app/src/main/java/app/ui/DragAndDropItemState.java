/*
 * Describes one dropped drag-and-drop item, with value equality over all nine fields: the thread,
 * message, user and session it belongs to, its content id and duration, its relative position, and
 * its sticker and doodle.
 */
package app.ui;

import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropDoodle;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropRelativePosition;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropSticker;

public final class DragAndDropItemState implements DragAndDropItem {
    public long durationMs;
    public String contentId;
    public String sessionId;
    public DragAndDropSticker sticker;
    public String messageId;
    public DragAndDropRelativePosition relativePosition;
    public String threadId;
    public String userId;
    public DragAndDropDoodle doodle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the nine fields in turn, the long durationMs with != and the rest through
        // Preconditions.areEqual. hashCode uses the same nine fields, which keeps equal items
        // hashing alike.
        if (!(obj instanceof DragAndDropItemState) || !Preconditions.areEqual(threadId, ((DragAndDropItemState) obj).threadId) || !Preconditions.areEqual(messageId, ((DragAndDropItemState) obj).messageId) || !Preconditions.areEqual(userId, ((DragAndDropItemState) obj).userId) || !Preconditions.areEqual(sessionId, ((DragAndDropItemState) obj).sessionId) || durationMs != ((DragAndDropItemState) obj).durationMs || !Preconditions.areEqual(contentId, ((DragAndDropItemState) obj).contentId) || !Preconditions.areEqual(relativePosition, ((DragAndDropItemState) obj).relativePosition) || !Preconditions.areEqual(sticker, ((DragAndDropItemState) obj).sticker) || !Preconditions.areEqual(doodle, ((DragAndDropItemState) obj).doodle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four id strings are chained first, each step multiplying by 31, and the result seeds
        // the duration, content and position steps below.
        int idsHash = (((CollectionUtils4.stringHash(threadId) + HashUtils3.hashString(messageId)) * 31 + HashUtils3.hashString(userId)) * 31 + HashUtils3.hashString(sessionId)) * 31;
        int contentHash = (HashUtils3.combineLong(durationMs, idsHash) + HashUtils3.hashString(contentId)) * 31;
        return (CollectionUtils4.hashWithSeed(relativePosition, contentHash) + HashUtils3.objectHash(sticker)) * 31 + HashUtils3.nullableHash(doodle);
    }
}
