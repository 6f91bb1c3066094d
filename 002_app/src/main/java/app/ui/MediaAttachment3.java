/*
 * Typed model of an attachment with a kind, one URL, alt text and a subtitle; field lookup and map
 * conversion go to MediaAttachmentFields. getPreviewUrl and getThumbnailUrl both return the same
 * url field.
 */
package app.ui;

public final class MediaAttachment3 extends ObjectBase implements MediaAttachmentModel {
    public AttachmentKind kind;
    public String url;
    public String altText;
    public String subtitle;

    @Override
    public final String getPreviewUrl() {
        return this.url;
    }

    @Override
    public final Object getFieldValue(int index) {
        return MediaAttachmentFields.getField(this, index);
    }

    @Override
    public final AttachmentKind getKind() {
        return this.kind;
    }

    @Override
    public final String getAltText() {
        return this.altText;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.url;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return MediaAttachmentFields.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaAttachment3) {
                MediaAttachment3 that = (MediaAttachment3) other;
                // kind is compared by reference with ==, and the other three fields through
                // Preconditions.areEqual; all four must match.
                if (Preconditions.areEqual(this.url, that.url) && this.kind == that.kind && Preconditions.areEqual(this.altText, that.altText) && Preconditions.areEqual(this.subtitle, that.subtitle)) {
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
        // The kind hash is added straight to the seed from seedStringHash, then alt text and
        // subtitle are folded in with * 31, giving ((s + k) * 31 + a) * 31 + t; helper results 1,
        // 2, 3, 4 give 2980.
        return ((CollectionUtils4.seedStringHash(this.url) + HashUtils3.hashOrZero(this.kind)) * 31 + HashUtils3.stringHashOrZero(this.altText)) * 31 + HashUtils3.lastStringHashOrZero(this.subtitle);
    }

    public MediaAttachment3(String __typename) {
        super(__typename);
    }
}
