/*
 * Serializable value holding a preview's text and image, with equality and hashing over both
 * fields.
 */
package app.ui;

import com.meta.hatch.model.LetterBodyPreviewImage;
import com.meta.hatch.model.LetterBodyPreviewSerializer$Surrogate$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class LetterBodyPreviewSurrogate {
    public static final LetterBodyPreviewSerializer$Surrogate$Companion Companion = new LetterBodyPreviewSerializer$Surrogate$Companion(0);
    public LetterBodyPreviewImage image;
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterBodyPreviewSurrogate)) {
            return false;
        }
        LetterBodyPreviewSurrogate letterBodyPreviewSurrogate = (LetterBodyPreviewSurrogate) obj;
        // Text is compared first and then the image; both must match for the two objects to be
        // equal.
        if (!Preconditions.areEqual(this.text, letterBodyPreviewSurrogate.text) || !Preconditions.areEqual(this.image, letterBodyPreviewSurrogate.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the plain sum of the text and image hashes. Equal objects agree on both
        // fields, so they get the same hash.
        return CollectionUtils4.hashOfString(this.text) + HashUtils3.hashOf(this.image);
    }
}
