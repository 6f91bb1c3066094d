/*
 * Identifies a pending tool call by its id and tool name. equals matches both strings through
 * Preconditions.areEqual, and toString prints both in PendingToolCall(...) form.
 */
package app.ui;

public final class PendingToolCall {
    public String toolCallId;
    public String toolName;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingToolCall) {
                PendingToolCall ln = (PendingToolCall) obj;
                if (!Preconditions.areEqual(toolCallId, ln.toolCallId) || !Preconditions.areEqual(toolName, ln.toolName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the id's hash from leadingHash to the name's hash. Equal calls have equal strings,
        // so they still hash alike.
        return CollectionUtils4.leadingHash(toolCallId) + ChangeTracker.hashOfString(toolName);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PendingToolCall(toolCallId=", toolCallId, ", toolName=", toolName, ")");
    }
}
