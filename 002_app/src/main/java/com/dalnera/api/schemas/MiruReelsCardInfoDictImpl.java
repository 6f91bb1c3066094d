/*
 * Mutable reels-card record whose public fields are filled after construction and read back
 * through the interface getters. ReelsCardDictHelpers handles field lookup by int key and
 * conversion to a map, receiving this object. equals, hashCode and writeToParcel each walk one
 * field list in one order, from cardTitle to displayOrder. A field added to one of them must
 * therefore go into all three at the matching position. The nested author record is compared,
 * hashed and parceled as an object in its own right.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.SchemaBase;
import X.Preconditions;
import X.ReelsCardDictHelpers;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MiruReelsCardInfoDictImpl extends SchemaBase implements MiruReelsCardInfoDict, Parcelable {
    /**
     * The order in which fields are declared here differs from the order used by equals, hashCode
     * and writeToParcel. Only that second order affects equality, hashing and the parcel layout.
     */
    public String accentColor;
    public MiruReelsMediaAuthorInfoDict authorInfo;
    public String backgroundColor;
    public String badgeText;
    public String cardCta;
    public String cardCtaUrl;
    public String cardDescription;
    /**
     * Backs getId. The interface has no getter named after this field, so callers see this value
     * only as the id.
     */
    public String cardId;
    public String cardSubtitle;
    public String cardTitle;
    /**
     * Like the Boolean fields, this is a boxed type and may be null. The parcel code writes such
     * values through ErrorReporter helpers rather than plain primitive writes.
     */
    public Double durationSeconds;
    public String footer;
    public String headline;
    public Boolean isDismissible;
    public Boolean isLive;
    public Boolean isMuted;
    public Boolean isSponsored;
    /**
     * Backs getLoggingId. Like cardId, it sits in the middle of the equality and parcel order, not
     * at the end.
     */
    public String loggingId;
    public String mediaUrl;
    public String thumbnailUrl;
    public String trackingToken;
    public String actionUrl;
    public String actionLabel;
    public String displayOrder;
    public String posterUrl;
    public String subheadline;
    public String videoUrl;
    public Double aspectRatio;
    /**
     * Rebuilds a card from a parcel. A round trip works only if reading follows the exact order in
     * which writeToParcel writes the fields.
     */
    public static final Parcelable.Creator CREATOR = DictCreator.create(73);
    /**
     * The given name goes to SchemaBase. Every field stays null until assigned.
     */
    public MiruReelsCardInfoDictImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final String getCardTitle() {
        return this.cardTitle;
    }

    @Override
    public final String getCardSubtitle() {
        return this.cardSubtitle;
    }

    @Override
    public final String getCardDescription() {
        return this.cardDescription;
    }

    @Override
    public final String getCardCta() {
        return this.cardCta;
    }

    @Override
    public final String getCardCtaUrl() {
        return this.cardCtaUrl;
    }

    @Override
    public final Boolean getIsDismissible() {
        return this.isDismissible;
    }

    @Override
    public final String getTrackingToken() {
        return this.trackingToken;
    }

    @Override
    public final Boolean getIsSponsored() {
        return this.isSponsored;
    }

    @Override
    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    @Override
    public final Object getFieldValue(int i) {
        // ReelsCardDictHelpers handles key dispatch for the whole field set and receives this
        // instance.
        return ReelsCardDictHelpers.getFieldValue(this, i);
    }

    @Override
    public final Boolean getIsMuted() {
        return this.isMuted;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public final String getPosterUrl() {
        return this.posterUrl;
    }

    @Override
    public final Double getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override
    public final MiruReelsMediaAuthorInfoDict getAuthorInfo() {
        return this.authorInfo;
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Override
    public final String getSubheadline() {
        return this.subheadline;
    }

    @Override
    public final String getFooter() {
        return this.footer;
    }

    @Override
    public final String getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public final Boolean getIsLive() {
        return this.isLive;
    }

    @Override
    public final String getBadgeText() {
        return this.badgeText;
    }

    @Override
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String getAccentColor() {
        return this.accentColor;
    }

    @Override
    public final Double getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final String getDisplayOrder() {
        return this.displayOrder;
    }

    @Override
    public final Map toMap() {
        return ReelsCardDictHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MiruReelsCardInfoDictImpl) {
                MiruReelsCardInfoDictImpl miruReelsCardInfoDictImpl = (MiruReelsCardInfoDictImpl) obj;
                // The && chain stops at the first field that differs. This sequence is the
                // canonical field order that hashCode and writeToParcel repeat.
                if (Preconditions.areEqual(this.cardTitle, miruReelsCardInfoDictImpl.cardTitle) && Preconditions.areEqual(this.cardSubtitle, miruReelsCardInfoDictImpl.cardSubtitle) && Preconditions.areEqual(this.cardDescription, miruReelsCardInfoDictImpl.cardDescription) && Preconditions.areEqual(this.cardCta, miruReelsCardInfoDictImpl.cardCta) && Preconditions.areEqual(this.cardCtaUrl, miruReelsCardInfoDictImpl.cardCtaUrl) && Preconditions.areEqual(this.isDismissible, miruReelsCardInfoDictImpl.isDismissible) && Preconditions.areEqual(this.trackingToken, miruReelsCardInfoDictImpl.trackingToken) && Preconditions.areEqual(this.isSponsored, miruReelsCardInfoDictImpl.isSponsored) && Preconditions.areEqual(this.mediaUrl, miruReelsCardInfoDictImpl.mediaUrl) && Preconditions.areEqual(this.isMuted, miruReelsCardInfoDictImpl.isMuted) && Preconditions.areEqual(this.cardId, miruReelsCardInfoDictImpl.cardId) && Preconditions.areEqual(this.thumbnailUrl, miruReelsCardInfoDictImpl.thumbnailUrl) && Preconditions.areEqual(this.videoUrl, miruReelsCardInfoDictImpl.videoUrl) && Preconditions.areEqual(this.posterUrl, miruReelsCardInfoDictImpl.posterUrl) && Preconditions.areEqual(this.loggingId, miruReelsCardInfoDictImpl.loggingId) && Preconditions.areEqual(this.durationSeconds, miruReelsCardInfoDictImpl.durationSeconds) && Preconditions.areEqual(this.authorInfo, miruReelsCardInfoDictImpl.authorInfo) && Preconditions.areEqual(this.headline, miruReelsCardInfoDictImpl.headline) && Preconditions.areEqual(this.subheadline, miruReelsCardInfoDictImpl.subheadline) && Preconditions.areEqual(this.footer, miruReelsCardInfoDictImpl.footer) && Preconditions.areEqual(this.actionLabel, miruReelsCardInfoDictImpl.actionLabel) && Preconditions.areEqual(this.actionUrl, miruReelsCardInfoDictImpl.actionUrl) && Preconditions.areEqual(this.isLive, miruReelsCardInfoDictImpl.isLive) && Preconditions.areEqual(this.badgeText, miruReelsCardInfoDictImpl.badgeText) && Preconditions.areEqual(this.backgroundColor, miruReelsCardInfoDictImpl.backgroundColor) && Preconditions.areEqual(this.accentColor, miruReelsCardInfoDictImpl.accentColor) && Preconditions.areEqual(this.aspectRatio, miruReelsCardInfoDictImpl.aspectRatio) && Preconditions.areEqual(this.displayOrder, miruReelsCardInfoDictImpl.displayOrder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns cardId; the class has no field called id.
     */
    @Override
    public final String getId() {
        return this.cardId;
    }

    @Override
    public final String getLoggingId() {
        return this.loggingId;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over every field in the equals order: each step multiplies the
        // running total by 31 and adds the next field's hash. For two fields hashing to 1 and 2
        // the value would be 1 * 31 + 2 = 33. Int overflow wraps around, as Java int arithmetic
        // always does. Strings use stringHashCode, boxed and nested values use nullableHashCode,
        // and the final term uses lastStringHashCode.
        return ((((((((((((((((((((((((((TimeUtils.stringHashCode(this.cardTitle) * 31
                + TimeUtils.stringHashCode(this.cardSubtitle)) * 31
                + TimeUtils.stringHashCode(this.cardDescription)) * 31
                + TimeUtils.stringHashCode(this.cardCta)) * 31
                + TimeUtils.stringHashCode(this.cardCtaUrl)) * 31
                + TimeUtils.nullableHashCode(this.isDismissible)) * 31
                + TimeUtils.stringHashCode(this.trackingToken)) * 31
                + TimeUtils.nullableHashCode(this.isSponsored)) * 31
                + TimeUtils.stringHashCode(this.mediaUrl)) * 31
                + TimeUtils.nullableHashCode(this.isMuted)) * 31
                + TimeUtils.stringHashCode(this.cardId)) * 31
                + TimeUtils.stringHashCode(this.thumbnailUrl)) * 31
                + TimeUtils.stringHashCode(this.videoUrl)) * 31
                + TimeUtils.stringHashCode(this.posterUrl)) * 31
                + TimeUtils.stringHashCode(this.loggingId)) * 31
                + TimeUtils.nullableHashCode(this.durationSeconds)) * 31
                + TimeUtils.nullableHashCode(this.authorInfo)) * 31
                + TimeUtils.stringHashCode(this.headline)) * 31
                + TimeUtils.stringHashCode(this.subheadline)) * 31
                + TimeUtils.stringHashCode(this.footer)) * 31
                + TimeUtils.stringHashCode(this.actionLabel)) * 31
                + TimeUtils.stringHashCode(this.actionUrl)) * 31
                + TimeUtils.nullableHashCode(this.isLive)) * 31
                + TimeUtils.stringHashCode(this.badgeText)) * 31
                + TimeUtils.stringHashCode(this.backgroundColor)) * 31
                + TimeUtils.stringHashCode(this.accentColor)) * 31
                + TimeUtils.nullableHashCode(this.aspectRatio)) * 31
                + TimeUtils.lastStringHashCode(this.displayOrder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel argument is checked through Preconditions.checkParameterNotNull, with index
        // 0, before anything is written.
        Preconditions.checkParameterNotNull(parcel, 0);
        // This write sequence mirrors equals and hashCode. Reordering these lines changes the
        // parcel layout that readers rely on.
        parcel.writeString(this.cardTitle);
        parcel.writeString(this.cardSubtitle);
        parcel.writeString(this.cardDescription);
        parcel.writeString(this.cardCta);
        parcel.writeString(this.cardCtaUrl);
        // Boxed Booleans go through ErrorReporter.writeNullableBoolean instead of a plain write,
        // because they may be null.
        ErrorReporter.writeNullableBoolean(parcel, this.isDismissible);
        parcel.writeString(this.trackingToken);
        ErrorReporter.writeNullableBoolean(parcel, this.isSponsored);
        parcel.writeString(this.mediaUrl);
        ErrorReporter.writeNullableBoolean(parcel, this.isMuted);
        // cardId is written after isMuted, which matches its place in equals.
        parcel.writeString(this.cardId);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.posterUrl);
        parcel.writeString(this.loggingId);
        // Boxed Doubles are written through ErrorReporter.writeNullableDouble.
        ErrorReporter.writeNullableDouble(parcel, this.durationSeconds);
        // The author record is written as a nested Parcelable using the caller's flags.
        parcel.writeParcelable(this.authorInfo, i);
        parcel.writeString(this.headline);
        parcel.writeString(this.subheadline);
        parcel.writeString(this.footer);
        parcel.writeString(this.actionLabel);
        parcel.writeString(this.actionUrl);
        ErrorReporter.writeNullableBoolean(parcel, this.isLive);
        parcel.writeString(this.badgeText);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.accentColor);
        ErrorReporter.writeNullableDouble(parcel, this.aspectRatio);
        // displayOrder is the last value written. A new field placed after it must also be
        // appended to equals and hashCode to keep all three in step.
        parcel.writeString(this.displayOrder);
    }
}
