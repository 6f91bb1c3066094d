/*
 * Serializable request that carries one owner string, with equality, hash and text all based on
 * it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$DisarmRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class DisarmRequest {
    public static final AudioCaptureSnippetService$DisarmRequest$Companion Companion = new AudioCaptureSnippetService$DisarmRequest$Companion(0);
    public String owner;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DisarmRequest) {
                DisarmRequest other = (DisarmRequest) object;
                // ObjectChecks.areEqual compares the owner strings; null or any other type gives
                // false.
                if (ObjectChecks.areEqual(this.owner, other.owner)) {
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
        // Delegates to the owner string's hash, so equal owners always give equal hashes.
        return this.owner.hashCode();
    }

    @Override
    public final String toString() {
        // TextJoin.wrapString joins the prefix with the owner.
        return TextJoin.wrapString("DisarmRequest(owner=", this.owner);
    }
}
