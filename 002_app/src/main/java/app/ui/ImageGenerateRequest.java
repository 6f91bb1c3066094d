/*
 * Serializable request pairing a prompt with nullable raw image bytes, with an equality check, a
 * content-based hash and a printable form.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.TextGenerationService$GenerateRequest$Companion;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class ImageGenerateRequest {
    public static final TextGenerationService$GenerateRequest$Companion Companion = new TextGenerationService$GenerateRequest$Companion(0);
    public String prompt;
    /**
     * Raw bytes; both the hash and the text form read their contents, not the array reference.
     */
    public byte[] imageData;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageGenerateRequest) {
                ImageGenerateRequest other = (ImageGenerateRequest) obj;
                if (!Preconditions.areEqual(this.prompt, other.prompt) || !Preconditions.areEqual(this.imageData, other.imageData)) {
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
        int promptHash = CollectionUtils4.hashOf(this.prompt);
        byte[] bytes = this.imageData;
        // The prompt hash plus the array's content hash, added without a multiplier; a null array
        // adds 0.
        return promptHash + (bytes == null ? 0 : Arrays.hashCode(bytes));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list of numbers, or "null" when the
        // array is null.
        return StringUtils.concatFields("GenerateRequest(prompt=", this.prompt, ", imageData=", Arrays.toString(this.imageData), ")");
    }
}
