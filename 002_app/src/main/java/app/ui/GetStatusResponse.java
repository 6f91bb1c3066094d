/*
 * Serializable response that carries one PlayerStatus, with equality, hash and text all delegated
 * to it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$GetStatusResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetStatusResponse {
    public static final AudioService$GetStatusResponse$Companion Companion = new AudioService$GetStatusResponse$Companion(0);
    public PlayerStatus status;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetStatusResponse) {
                GetStatusResponse other = (GetStatusResponse) o;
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
        // Uses the status object's own hash, which matches equality only if PlayerStatus keeps
        // hashCode and equals consistent.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // ObjectFormat.wrapObject joins the prefix with the status.
        return ObjectFormat.wrapObject("GetStatusResponse(status=", this.status);
    }
}
