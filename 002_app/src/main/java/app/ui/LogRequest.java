/*
 * Serializable log request holding a message and a level, compared, hashed and printed by value.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.ConsoleService$LogRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class LogRequest {
    public static final ConsoleService$LogRequest$Companion Companion = new ConsoleService$LogRequest$Companion(0);
    public String message;
    public LogLevel level;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogRequest) {
                LogRequest other = (LogRequest) obj;
                if (!Preconditions.areEqual(this.message, other.message) || this.level != other.level) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message hash seeds the result and the level's hash is folded in.
        int messageHash = CollectionUtils4.hashOf(this.message);
        return CollectionUtils4.combineHash(this.level, messageHash);
    }

    @Override
    public final String toString() {
        // Prints the message first, then the level.
        return HashUtils3.appendField(this.level, ", level=", CollectionUtils4.prefixed("LogRequest(message=", this.message));
    }
}
