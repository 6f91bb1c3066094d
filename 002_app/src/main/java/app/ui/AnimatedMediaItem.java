/*
 * Holds one animated media pick: its id, MIME type, file path and picker result, as a mutable
 * value that is compared and hashed over all four fields.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;

public final class AnimatedMediaItem {
    public String mediaId;
    public String mimeType;
    public String path;
    public AnimatedMediaPickerResult pickerResult;

    /**
     * The instanceof test is enough here because the class is final, so no subclass can make
     * equality one-sided.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedMediaItem)) {
            return false;
        }
        AnimatedMediaItem other = (AnimatedMediaItem) obj;
        return Checks.areEqual(mediaId, other.mediaId) &&
                Checks.areEqual(mimeType, other.mimeType) &&
                Checks.areEqual(path, other.path) &&
                Checks.areEqual(pickerResult, other.pickerResult);
    }

    /**
     * Mixes the same four fields that equals compares, in the same order, so equal items always
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashFirst(mediaId);
        return (HashUtils3.hashStringInto(mimeType, result) + HashUtils3.hashString(path)) * 31
                + HashUtils3.hashObject(pickerResult);
    }
}
