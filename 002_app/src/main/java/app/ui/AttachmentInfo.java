/*
 * Value holder describing an attachment by type code, file name, content type, size and thumbnail
 * metadata, with field-by-field equality and a hash that folds in each field in turn with a
 * multiplier of 31.
 */
package app.ui;

import X.C4S;

public final class AttachmentInfo {
    public Integer attachmentType;
    public String fileName;
    public String contentType;
    public Long sizeBytes;
    public MediaMetadata2 thumbnail;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AttachmentInfo) {
                AttachmentInfo other = (AttachmentInfo) o;
                if (this.attachmentType == other.attachmentType && C4S.areEqual(this.fileName, other.fileName) && C4S.areEqual(this.contentType, other.contentType) && C4S.areEqual(this.sizeBytes, other.sizeBytes) && C4S.areEqual(this.thumbnail, other.thumbnail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str;
        // attachmentType is unboxed here, so it must be non-null; codes 1 to 4 map to VIDEO,
        // AUDIO, VOICE and DOCUMENT, and every other code, including 0 and 5, falls back to IMAGE
        // before being mixed with the code itself.
        int intValue = this.attachmentType.intValue();
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue != 3) {
                    if (intValue != 4) {
                        str = "IMAGE";
                    } else {
                        str = "DOCUMENT";
                    }
                } else {
                    str = "VOICE";
                }
            } else {
                str = "AUDIO";
            }
        } else {
            str = "VIDEO";
        }
        return (((MapUtils.mixStringHash(str, intValue) * 31 + HashUtils3.hashNullableString(this.fileName)) * 31 + HashUtils3.hashNullableString(this.contentType)) * 31 + HashUtils3.hashNullable(this.sizeBytes)) * 31 + HashUtils3.hashNullableBoxed(this.thumbnail);
    }
}
