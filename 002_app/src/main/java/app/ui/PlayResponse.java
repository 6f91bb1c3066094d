/*
 * Serializable response that carries one PlayerStatus, with equality, hash and text all delegated
 * to it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$PlayResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class PlayResponse {
    public static final AudioService$PlayResponse$Companion Companion = new AudioService$PlayResponse$Companion(0);
    public PlayerStatus status;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlayResponse) {
                PlayResponse other = (PlayResponse) o;
                // ObjectChecks.areEqual compares the statuses; null or any other type gives false.
                if (ObjectChecks.areEqual(this.status, other.status)) {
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
        // Uses the status object's own hash, so it follows PlayerStatus hashing.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // ObjectFormat.wrapObject joins the prefix with the status.
        return ObjectFormat.wrapObject("PlayResponse(status=", this.status);
    }
}
