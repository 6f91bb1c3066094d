/*
 * Holds one upload entry for a list. A static factory checks and stores the upload flags, display
 * options, status list, id, progress, state and optional thumbnail, then builds the item key from
 * the upload's id. The getters expose these through the list interface and hand active state,
 * title and label to HeaderFormatter. Equality and hashing cover the stored inputs, so two items
 * built from equal arguments compare equal.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class FeedUploadItem implements ListItem9 {
    public CardDisplayOptions source;
    public AudioFlags upload;
    public ImageUrl thumbnailUrl;
    public SubListableList status;
    public String uploadId;
    public int state;
    public float progress;
    public String progressBarId;

    /**
     * The thumbnail URL is the only reference argument left unchecked, so it may be null; hashCode
     * maps a null thumbnail to 0.
     */
    public static final FeedUploadItem create(AudioFlags audioFlags, CardDisplayOptions cardDisplayOptions, ImageUrl imageUrl, String string, SubListableList subListableList, float percentage, int state) {
        Preconditions.requireNonNull(audioFlags);
        Preconditions.requireNonNullValue(cardDisplayOptions);
        Preconditions.requireNonNullArgument(subListableList);
        Preconditions.requireNonNullString(string);
        FeedUploadItem feedUploadItem = new FeedUploadItem();
        feedUploadItem.upload = audioFlags;
        feedUploadItem.source = cardDisplayOptions;
        feedUploadItem.progress = percentage;
        feedUploadItem.status = subListableList;
        feedUploadItem.state = state;
        feedUploadItem.thumbnailUrl = imageUrl;
        feedUploadItem.uploadId = string;
        // This must run after upload is assigned, because the key is built from
        // getAudioFlags().id; getItemKey returns this value.
        feedUploadItem.progressBarId = HeaderFormatter.buildKey(feedUploadItem, "upload_progress_bar", feedUploadItem.getAudioFlags().id);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feedUploadItem;
    }

    @Override
    public final AudioFlags getAudioFlags() {
        return this.upload;
    }

    @Override
    public final boolean isEnabled() {
        return this.getAudioFlags().enabled;
    }

    @Override
    public final CardDisplayOptions getDisplayOptions() {
        return this.source;
    }

    @Override
    public final String getItemKey() {
        return this.progressBarId;
    }

    @Override
    public final String getSourceId() {
        return this.getAudioFlags().id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FeedUploadItem) {
                FeedUploadItem right = (FeedUploadItem)object;
                // progressBarId is left out of the comparison. progress uses Float.compare, so two
                // NaN values count as equal while 0.0f and -0.0f do not.
                if (Preconditions.areEqual(this.upload, right.upload) && Preconditions.areEqual(this.source, right.source) && Float.compare(this.progress, right.progress) == 0 && Preconditions.areEqual(this.status, right.status) && this.state == right.state && Preconditions.areEqual(this.thumbnailUrl, right.thumbnailUrl) && Preconditions.areEqual(this.uploadId, right.uploadId)) {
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
        // Uses the same fields and the same float bits as equals, so equal items get equal hashes;
        // each step multiplies by 31 before adding the next field.
        int result = (((((this.upload.hashCode() * 31 + this.source.hashCode()) * 31 + Float.floatToIntBits(this.progress)) * 31 + this.status.hashCode()) * 31 + this.state) * 31);
        ImageUrl url = this.thumbnailUrl;

        return (result + (url == null ? 0 : url.hashCode())) * 31 + this.uploadId.hashCode();
    }

    @Override
    public final boolean isActive() {
        return HeaderFormatter.isActive(this);
    }

    @Override
    public final String getTitle() {
        return HeaderFormatter.titleOf(this);
    }

    @Override
    public final String getLabel() {
        return HeaderFormatter.labelOf(this);
    }

    @Override
    public final HeaderPlaceholder getHeader() {
        // Returns a fresh placeholder built from null and false on every call, not any stored
        // header.
        return new HeaderPlaceholder(null, false);
    }
}
