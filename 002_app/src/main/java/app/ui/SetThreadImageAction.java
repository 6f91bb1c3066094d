/*
 * Value object for a thread mutation that sets a group image: a thread id, an image value, an
 * emoji and a gradient list, with equals, hashCode and toString over those four fields.
 */
package app.ui;

import java.util.List;

public final class SetThreadImageAction extends ThreadMutation {
    public List groupImageGradient;
    public String groupImageValue;
    public String threadId;
    public String groupImageEmoji;

    /**
     * Equal only when threadId, groupImageValue, groupImageEmoji and groupImageGradient all match,
     * checked in that order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetThreadImageAction) {
                SetThreadImageAction setThreadImageAction = (SetThreadImageAction) obj;
                if (Preconditions.areEqual(this.threadId, setThreadImageAction.threadId) && Preconditions.areEqual(this.groupImageValue, setThreadImageAction.groupImageValue) && Preconditions.areEqual(this.groupImageEmoji, setThreadImageAction.groupImageEmoji) && Preconditions.areEqual(this.groupImageGradient, setThreadImageAction.groupImageGradient)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes ((seed(threadId) + hash(value)) * 31 + hash(emoji)) * 31, then mixHash folds in the
     * gradient list, so a change in any of the four fields can move the hash.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixHash(this.groupImageGradient, (HashUtils3.hashOrZero(this.groupImageEmoji) + ((CollectionUtils4.seedHash(this.threadId) + HashUtils3.nullableHash(this.groupImageValue)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String threadId = this.threadId;
        String groupImageValue = this.groupImageValue;
        String groupImageEmoji = this.groupImageEmoji;
        StringBuilder builder = CollectionUtils4.startBuilder("SetThreadImage(threadId=", threadId);
        // The label before groupImageValue comes from StringLookup.lookupString rather than a
        // literal.
        builder.append(StringLookup.lookupString(24));
        builder.append(groupImageValue);
        builder.append(", groupImageEmoji=");
        builder.append(groupImageEmoji);
        return HashUtils3.finishToString(this.groupImageGradient, ", groupImageGradient=", builder);
    }
}
