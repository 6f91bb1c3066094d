/*
 * Immutable description of a media upload: local and remote paths, a MIME type, a title, an
 * optional caption, location and thumbnail URL, an upload id, and video and public flags. The full
 * constructor checks the required strings before storing anything. equals and hashCode treat
 * caption, location and thumbnailUrl as nullable and call equals directly on the other strings.
 */
package app.ui;

public final class MediaUploadParams {
    public final String localPath;
    public final String remotePath;
    public final boolean isVideo;
    public final boolean isPublic;
    public final String mimeType;
    public final String title;
    public final String caption;
    public final String location;
    public final String thumbnailUrl;
    public final String uploadId;

    /**
     * Defaults are empty paths, MIME type, title and uploadId, a null caption, location and
     * thumbnailUrl, isVideo true and isPublic false.
     */
    public MediaUploadParams() {
        this("", "", "", "", null, null, null, "", true, false);
    }

    public MediaUploadParams(String localPath, String remotePath, String mimeType, String title, String caption, String location, String thumbnailUrl, String uploadId, boolean isVideo, boolean isPublic) {
        // Only these four strings are checked; caption, location, thumbnailUrl and uploadId are
        // stored as given.
        MapUtils.checkFieldsTripleB(localPath, remotePath, mimeType);
        Preconditions.requireNonNull(title);
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.isVideo = isVideo;
        this.isPublic = isPublic;
        this.mimeType = mimeType;
        this.title = title;
        this.caption = caption;
        this.location = location;
        this.thumbnailUrl = thumbnailUrl;
        this.uploadId = uploadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaUploadParams)) return false;
        MediaUploadParams o = (MediaUploadParams) other;
        return this.localPath.equals(o.localPath)
                && this.remotePath.equals(o.remotePath)
                && this.isVideo == o.isVideo
                && this.isPublic == o.isPublic
                && this.mimeType.equals(o.mimeType)
                && this.title.equals(o.title)
                && Preconditions.areEqual(this.caption, o.caption)
                && Preconditions.areEqual(this.location, o.location)
                && Preconditions.areEqual(this.thumbnailUrl, o.thumbnailUrl)
                && this.uploadId.equals(o.uploadId);
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashString(this.localPath);
        result = HashUtils3.combineString(this.remotePath, result);
        result = HashUtils3.combineBoolean(this.isVideo, result);
        result = HashUtils3.combineBoolean(this.isPublic, result);
        result = HashUtils3.combineString(this.mimeType, result);
        // title is combined, then the caption hash is added and the sum is multiplied by 31.
        // location and thumbnailUrl follow the same add-then-multiply step, and uploadId closes
        // the hash.
        result = (HashUtils3.combineString(this.title, result)
                + HashUtils3.hashNullableString(this.caption)) * 31;
        result = (result + HashUtils3.hashNullableString(this.location)) * 31;
        result = (result + HashUtils3.hashNullableText(this.thumbnailUrl)) * 31;
        return CollectionUtils4.combineString(this.uploadId, result);
    }
}
