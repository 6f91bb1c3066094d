/*
 * Serializable request carrying a font source and a family name, compared, hashed and printed by
 * value.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.FontFaceSnippetService$AddFontSrcRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class FontSrcRequest {
    public static final FontFaceSnippetService$AddFontSrcRequest$Companion Companion = new FontFaceSnippetService$AddFontSrcRequest$Companion(0);
    public String src;
    public String family;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontSrcRequest) {
                FontSrcRequest other = (FontSrcRequest) obj;
                if (!Preconditions.areEqual(this.src, other.src) || !Preconditions.areEqual(this.family, other.family)) {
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
        // The hash of src seeds the result, and family is folded in by the string-specific
        // combiner.
        int srcHash = CollectionUtils4.hashOf(this.src);
        return CollectionUtils4.combineStrHash(this.family, srcHash);
    }

    @Override
    public final String toString() {
        // Prints src first, then family, and closes with a parenthesis.
        return StringUtils.concatFields("AddFontSrcRequest(src=", this.src, ", family=", this.family, ")");
    }
}
