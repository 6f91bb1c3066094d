/*
 * Serializable request naming a player and an optional interval, compared, hashed and printed by
 * value.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$StatusRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class PlayerStatusRequest {
    public static final AudioService$StatusRequest$Companion Companion = new AudioService$StatusRequest$Companion(0);
    public String playerId;
    /**
     * A boxed Double, so it may be null when no interval is given.
     */
    public Double intervalMs;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayerStatusRequest) {
                PlayerStatusRequest other = (PlayerStatusRequest) obj;
                if (!Preconditions.areEqual(this.playerId, other.playerId) || !Preconditions.areEqual(this.intervalMs, other.intervalMs)) {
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
        // Adds the id's hash to the interval's nullable hash, with no multiplier.
        return CollectionUtils4.hashOf(this.playerId) + HashUtils3.hashOfNullable(this.intervalMs);
    }

    @Override
    public final String toString() {
        // Prints playerId first, then intervalMs.
        return HashUtils3.appendField(this.intervalMs, ", intervalMs=", CollectionUtils4.prefixed("StatusRequest(playerId=", this.playerId));
    }
}
