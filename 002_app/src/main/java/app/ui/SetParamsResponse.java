/*
 * Serializable response that carries one PlayerStatus, with equality, hash and text all delegated
 * to it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$SetParamsResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetParamsResponse {
    public static final AudioService$SetParamsResponse$Companion Companion = new AudioService$SetParamsResponse$Companion(0);
    public PlayerStatus status;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetParamsResponse) {
                SetParamsResponse other = (SetParamsResponse) o;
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
        // Uses the status object's own hash, which keeps equal responses hashing alike when
        // PlayerStatus is consistent.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // ObjectFormat.wrapObject joins the prefix with the status.
        return ObjectFormat.wrapObject("SetParamsResponse(status=", this.status);
    }
}
