/*
 * Immutable model of a hashtag's follow state, typed "XDTMediaFollowHashtagInfo", with fifteen
 * fields set once in the constructor. No field is checked, so any of them may be null. equals,
 * hashCode and writeToParcel all go through the fields in the same order: following, followedBy,
 * mediaCount, subtitle, verified, id, pinned, muted, followerCount, name, hidden, imageUrl,
 * previewText, shareUrl, featured. Lookup by field id and conversion to a map are handed to
 * MediaFollowHashtagInfoFields, and the creator for index 57 has to read the parcel in the order
 * written here.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.ErrorReporter;
import X.GraphQLTypedModel;
import X.MediaFollowHashtagInfoFields;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class MediaFollowHashtagInfoImpl extends GraphQLTypedModel implements MediaFollowHashtagInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(57);
    public final String id;
    public final String name;
    public final String previewText;
    public final String shareUrl;
    public final String subtitle;
    public final Boolean featured;
    public final Boolean followedBy;
    public final Boolean following;
    public final Boolean hidden;
    public final ImageUrl imageUrl;
    public final Boolean muted;
    public final Boolean pinned;
    public final Boolean verified;
    public final Integer followerCount;
    public final Integer mediaCount;

    /**
     * The parameter order differs from the field and parcel order: imageUrl first, then the seven
     * Boolean flags, the two counts, and the five strings ending with shareUrl. Swapping two
     * same-typed arguments compiles without error but stores the wrong values.
     */
    public MediaFollowHashtagInfoImpl(ImageUrl imageUrl, Boolean following, Boolean followedBy, Boolean verified, Boolean pinned, Boolean muted, Boolean hidden, Boolean featured, Integer mediaCount, Integer followerCount, String subtitle, String id, String name, String previewText, String shareUrl) {
        super("XDTMediaFollowHashtagInfo");
        // Assignments follow the order shared by equals, hashCode and the parcel, not the
        // parameter order.
        this.following = following;
        this.followedBy = followedBy;
        this.mediaCount = mediaCount;
        this.subtitle = subtitle;
        this.verified = verified;
        this.id = id;
        this.pinned = pinned;
        this.muted = muted;
        this.followerCount = followerCount;
        this.name = name;
        this.hidden = hidden;
        this.imageUrl = imageUrl;
        this.previewText = previewText;
        this.shareUrl = shareUrl;
        this.featured = featured;
    }

    @Override
    public final Boolean getFollowing() {
        return this.following;
    }

    @Override
    public final Boolean getFollowedBy() {
        return this.followedBy;
    }

    @Override
    public final Object getFieldValue(int i) {
        return MediaFollowHashtagInfoFields.readField(this, i);
    }

    @Override
    public final Integer getMediaCount() {
        return this.mediaCount;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Boolean getVerified() {
        return this.verified;
    }

    @Override
    public final Integer getFollowerCount() {
        return this.followerCount;
    }

    @Override
    public final Boolean getHidden() {
        return this.hidden;
    }

    @Override
    public final ImageUrl getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getPreviewText() {
        return this.previewText;
    }

    @Override
    public final String getShareUrl() {
        return this.shareUrl;
    }

    @Override
    public final Boolean getFeatured() {
        return this.featured;
    }

    @Override
    public final Boolean getPinned() {
        return this.pinned;
    }

    @Override
    public final Boolean getMuted() {
        return this.muted;
    }

    @Override
    public final Map toFieldMap() {
        return MediaFollowHashtagInfoFields.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Every one of the fifteen fields takes part, each through Preconditions.areEqual, so
            // changing any single value makes instances unequal.
            return (other instanceof MediaFollowHashtagInfoImpl) && Preconditions.areEqual(this.following, ((MediaFollowHashtagInfoImpl) other).following) && Preconditions.areEqual(this.followedBy, ((MediaFollowHashtagInfoImpl) other).followedBy) && Preconditions.areEqual(this.mediaCount, ((MediaFollowHashtagInfoImpl) other).mediaCount) && Preconditions.areEqual(this.subtitle, ((MediaFollowHashtagInfoImpl) other).subtitle) && Preconditions.areEqual(this.verified, ((MediaFollowHashtagInfoImpl) other).verified) && Preconditions.areEqual(this.id, ((MediaFollowHashtagInfoImpl) other).id) && Preconditions.areEqual(this.pinned, ((MediaFollowHashtagInfoImpl) other).pinned) && Preconditions.areEqual(this.muted, ((MediaFollowHashtagInfoImpl) other).muted) && Preconditions.areEqual(this.followerCount, ((MediaFollowHashtagInfoImpl) other).followerCount) && Preconditions.areEqual(this.name, ((MediaFollowHashtagInfoImpl) other).name) && Preconditions.areEqual(this.hidden, ((MediaFollowHashtagInfoImpl) other).hidden) && Preconditions.areEqual(this.imageUrl, ((MediaFollowHashtagInfoImpl) other).imageUrl) && Preconditions.areEqual(this.previewText, ((MediaFollowHashtagInfoImpl) other).previewText) && Preconditions.areEqual(this.shareUrl, ((MediaFollowHashtagInfoImpl) other).shareUrl) && Preconditions.areEqual(this.featured, ((MediaFollowHashtagInfoImpl) other).featured);
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over the same fifteen fields in equals order; featured is added
        // last through booleanHashCode without a further multiply, and int overflow wraps.
        return (((((((((((((((((((((((((((StickerUtils.hashCodeOrZero(this.following) * 31) + StickerUtils.hashCodeOrZero(this.followedBy)) * 31) + StickerUtils.hashCodeOrZero(this.mediaCount)) * 31) + StickerUtils.stringHashCode(this.subtitle)) * 31) + StickerUtils.hashCodeOrZero(this.verified)) * 31) + StickerUtils.stringHashCode(this.id)) * 31) + StickerUtils.hashCodeOrZero(this.pinned)) * 31) + StickerUtils.hashCodeOrZero(this.muted)) * 31) + StickerUtils.hashCodeOrZero(this.followerCount)) * 31) + StickerUtils.stringHashCode(this.name)) * 31) + StickerUtils.hashCodeOrZero(this.hidden)) * 31) + StickerUtils.hashCodeOrZero(this.imageUrl)) * 31) + StickerUtils.stringHashCode(this.previewText)) * 31) + StickerUtils.stringHashCode(this.shareUrl)) * 31) + CollectionHelpers.booleanHashCode(this.featured);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The 0 passed with the parcel is the position given to the null check.
        Preconditions.checkNotNullAt(parcel, 0);
        // Parcel order matters: a reader has to take values in exactly this sequence, from
        // following through featured.
        ErrorReporter.writeNullableBoolean(parcel, this.following);
        ErrorReporter.writeNullableBoolean(parcel, this.followedBy);
        ErrorReporter.writeNullableInteger(parcel, this.mediaCount);
        parcel.writeString(this.subtitle);
        ErrorReporter.writeNullableBoolean(parcel, this.verified);
        parcel.writeString(this.id);
        ErrorReporter.writeNullableBoolean(parcel, this.pinned);
        ErrorReporter.writeNullableBoolean(parcel, this.muted);
        ErrorReporter.writeNullableInteger(parcel, this.followerCount);
        parcel.writeString(this.name);
        ErrorReporter.writeNullableBoolean(parcel, this.hidden);
        // imageUrl is written as a nested Parcelable with the caller's flags, unlike the plain
        // strings around it.
        parcel.writeParcelable(this.imageUrl, i);
        parcel.writeString(this.previewText);
        parcel.writeString(this.shareUrl);
        // featured is written inline: null gives a single int 0, true gives 1 then 1, and false
        // gives 1 then 0, so the reader has to read the second int only when the first is 1.
        Boolean bool = this.featured;
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
