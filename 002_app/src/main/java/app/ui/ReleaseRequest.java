/*
 * Serializable request that carries one clip id string, with equality, hash and text all based on
 * it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$ReleaseRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReleaseRequest {
    public static final AudioCaptureSnippetService$ReleaseRequest$Companion Companion = new AudioCaptureSnippetService$ReleaseRequest$Companion(0);
    public String clipId;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReleaseRequest) {
                ReleaseRequest other = (ReleaseRequest) o;
                // ObjectChecks.areEqual compares the clip ids; null or any other type gives false.
                if (ObjectChecks.areEqual(this.clipId, other.clipId)) {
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
        // Delegates to the clip id string's hash, so equal ids always give equal hashes.
        return this.clipId.hashCode();
    }

    @Override
    public final String toString() {
        // TextJoin.wrapString joins the prefix with the clip id.
        return TextJoin.wrapString("ReleaseRequest(clipId=", this.clipId);
    }
}
