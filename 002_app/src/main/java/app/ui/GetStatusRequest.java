/*
 * Serializable request that carries one player id string, with equality, hash and text all based
 * on it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$GetStatusRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetStatusRequest {
    public static final AudioService$GetStatusRequest$Companion Companion = new AudioService$GetStatusRequest$Companion(0);
    public String playerId;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetStatusRequest) {
                GetStatusRequest other = (GetStatusRequest) o;
                // ObjectChecks.areEqual compares the player ids; null or any other type gives
                // false.
                if (ObjectChecks.areEqual(this.playerId, other.playerId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the id string's hash, so equal ids always give equal hashes.
        return this.playerId.hashCode();
    }

    @Override
    public final String toString() {
        // TextJoin.wrapString joins the prefix with the player id.
        return TextJoin.wrapString("GetStatusRequest(playerId=", this.playerId);
    }
}
