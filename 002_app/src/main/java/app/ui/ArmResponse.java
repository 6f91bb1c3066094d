/*
 * Serializable message that carries one int count and is compared, hashed and printed by that
 * count alone.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$ArmResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ArmResponse {
    public static final AudioCaptureSnippetService$ArmResponse$Companion Companion = new AudioCaptureSnippetService$ArmResponse$Companion(0);
    public int contextCount;

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another ArmResponse with the same
        // contextCount is equal, and null gives false.
        if (this != o) {
            if (o instanceof ArmResponse) {
                ArmResponse other = (ArmResponse) o;
                if (this.contextCount == other.contextCount) {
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
        // The count is its own hash, so a count of 7 hashes to 7 and equal objects always match.
        return this.contextCount;
    }

    @Override
    public final String toString() {
        // TextFormat.wrapInt builds the text from the prefix, the count and a closing parenthesis.
        return TextFormat.wrapInt("ArmResponse(contextCount=", ")", this.contextCount);
    }
}
