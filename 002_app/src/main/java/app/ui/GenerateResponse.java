/*
 * Serializable response that carries one url string, with equality, hash and text all based on it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.ImageGenerationService$GenerateResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class GenerateResponse {
    public static final ImageGenerationService$GenerateResponse$Companion Companion = new ImageGenerationService$GenerateResponse$Companion(0);
    public String url;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GenerateResponse) {
                GenerateResponse other = (GenerateResponse) o;
                // ObjectChecks.areEqual compares the urls; null or any other type gives false.
                if (ObjectChecks.areEqual(this.url, other.url)) {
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
        // Delegates to the url string's hash, so equal urls always give equal hashes.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // TextJoin.wrapString joins the prefix with the url.
        return TextJoin.wrapString("GenerateResponse(url=", this.url);
    }
}
