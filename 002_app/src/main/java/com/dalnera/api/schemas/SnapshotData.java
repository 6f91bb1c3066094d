/*
 * Immutable, parcelable value model for one snapshot: a slide index, a timestamp, three strings, a
 * sticker list and three counters, all of them nullable. The constructor sets the fields once and
 * the getters return them as stored. SnapshotDataHelper handles field lookup by key and map
 * conversion. equals and hashCode cover all nine fields, and writeToParcel writes them in a fixed
 * order that any reader of the parcel must follow.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.SnapshotDataHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SnapshotData extends ModelBase implements SnapshotDataIntf, Parcelable {
    /**
     * The creator that rebuilds instances from a Parcel must read values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(27);
    public final Integer slideIndex;
    public final Long timestamp;
    public final String imageUrl;
    public final String caption;
    public final String thumbnailUrl;
    public final List stickers;
    public final Integer viewCount;
    public final Integer likeCount;
    public final Integer shareCount;

    /**
     * The parameter order differs from the field order: the three counters follow slideIndex and
     * come before timestamp, so positional callers must follow this signature rather than the
     * field list. No argument is checked, so any of them may be null.
     */
    public SnapshotData(Integer slideIndex, Integer viewCount, Integer likeCount, Integer shareCount, Long timestamp, String imageUrl, String caption, String thumbnailUrl, List stickers) {
        // The base type name is fixed here instead of being passed in by callers.
        super("XDTSnapshotData");
        this.slideIndex = slideIndex;
        this.timestamp = timestamp;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.thumbnailUrl = thumbnailUrl;
        this.stickers = stickers;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
    }

    /**
     * Lookup by numeric key is handed to SnapshotDataHelper together with this instance.
     */
    @Override
    public final Object getFieldValue(int index) {
        return SnapshotDataHelper.getField(this, index);
    }

    @Override
    public final Integer getSlideIndex() {
        return this.slideIndex;
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getCaption() {
        return this.caption;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final List getStickers() {
        return this.stickers;
    }

    @Override
    public final Integer getViewCount() {
        return this.viewCount;
    }

    @Override
    public final Integer getLikeCount() {
        return this.likeCount;
    }

    @Override
    public final Integer getShareCount() {
        return this.shareCount;
    }

    /**
     * SnapshotDataHelper builds the map form using the given key.
     */
    @Override
    public final Map toMap(FieldKey fieldKey) {
        return SnapshotDataHelper.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only another SnapshotData can match, and only when all nine fields compare equal through the
     * null-tolerant Preconditions.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SnapshotData) && Preconditions.areEqual(this.slideIndex, ((SnapshotData) other).slideIndex) && Preconditions.areEqual(this.timestamp, ((SnapshotData) other).timestamp) && Preconditions.areEqual(this.imageUrl, ((SnapshotData) other).imageUrl) && Preconditions.areEqual(this.caption, ((SnapshotData) other).caption) && Preconditions.areEqual(this.thumbnailUrl, ((SnapshotData) other).thumbnailUrl) && Preconditions.areEqual(this.stickers, ((SnapshotData) other).stickers) && Preconditions.areEqual(this.viewCount, ((SnapshotData) other).viewCount) && Preconditions.areEqual(this.likeCount, ((SnapshotData) other).likeCount) && Preconditions.areEqual(this.shareCount, ((SnapshotData) other).shareCount));
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals uses, with the running value multiplied by 31
        // at each step. For example, a slideIndex hash of 1 and a timestamp hash of 2 give 1*31+2
        // = 33, then 33*31 = 1023, before the imageUrl term is added.
        return (((((((((((((( TimeUtils.nullableHash(this.slideIndex) * 31 + TimeUtils.nullableHash(this.timestamp)) * 31) + TimeUtils.nullableStringHash(this.imageUrl)) * 31) + TimeUtils.nullableStringHash(this.caption)) * 31) + TimeUtils.nullableStringHash(this.thumbnailUrl)) * 31) + TimeUtils.nullableHash(this.stickers)) * 31) + TimeUtils.nullableHash(this.viewCount)) * 31) + TimeUtils.nullableHash(this.likeCount)) * 31) + CoroutineUtils.trailingHash(this.shareCount);
    }

    /**
     * The write order is slideIndex, timestamp, imageUrl, caption, thumbnailUrl, stickers,
     * viewCount, likeCount, shareCount. Reordering these lines changes the parcel layout that
     * readers expect.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParcel(parcel, 0);
        ErrorReporter.writeNullableInt(parcel, this.slideIndex);
        ErrorReporter.writeNullableLong(parcel, this.timestamp);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.caption);
        parcel.writeString(this.thumbnailUrl);
        // A null sticker list is written as a single 0 int. Otherwise the helper starts the list
        // and returns an iterator, and each element is written in turn.
        List list = this.stickers;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.beginNullableList(parcel, list);
            while (it.hasNext()) {
                ConfigUtils.writeNext(parcel, it);
            }
        }
        ErrorReporter.writeNullableInt(parcel, this.viewCount);
        ErrorReporter.writeNullableInt(parcel, this.likeCount);
        // A null shareCount is also written as a single 0 int; a present value goes through
        // writeFlaggedInt with flag 1.
        Integer num = this.shareCount;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeFlaggedInt(parcel, num, 1);
        }
    }
}
