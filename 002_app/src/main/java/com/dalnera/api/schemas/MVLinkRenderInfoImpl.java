/*
 * Immutable model for a rendered link, typed "XDTMVLinkRenderInfo", whose five strings are set
 * once in the constructor. linkUrl and buttonText are checked in the constructor, while title,
 * subtitle and thumbnailUrl may be null, and equals and hashCode follow that split. Lookup by
 * field id and conversion to a map are handed to MVLinkRenderInfoFields along with this instance.
 * writeToParcel emits the five strings in a fixed order that the creator for index 52 has to read
 * back the same way.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.GraphQLTypedModel;
import X.MVLinkRenderInfoFields;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MVLinkRenderInfoImpl extends GraphQLTypedModel implements MVLinkRenderInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(52);
    public final String buttonText;
    public final String linkUrl;
    public final String subtitle;
    public final String thumbnailUrl;
    public final String title;

    public MVLinkRenderInfoImpl(String linkUrl, String title, String subtitle, String thumbnailUrl, String buttonText) {
        super("XDTMVLinkRenderInfo");
        // Both checks run before any field is set; equals later calls linkUrl.equals and
        // buttonText.equals with no null guard and relies on them.
        Preconditions.checkNotNull(linkUrl);
        Preconditions.checkParameterNotNull(buttonText);
        this.linkUrl = linkUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnailUrl = thumbnailUrl;
        this.buttonText = buttonText;
    }

    @Override
    public final Object getFieldValue(int i) {
        return MVLinkRenderInfoFields.readField(this, i);
    }

    @Override
    public final String getLinkUrl() {
        return this.linkUrl;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final String getButtonText() {
        return this.buttonText;
    }

    @Override
    public final Map toFieldMap() {
        return MVLinkRenderInfoFields.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The two checked fields use plain equals, and the three that may be null go through
            // Preconditions.areEqual.
            return (other instanceof MVLinkRenderInfoImpl) && this.linkUrl.equals(((MVLinkRenderInfoImpl) other).linkUrl) && Preconditions.areEqual(this.title, ((MVLinkRenderInfoImpl) other).title) && Preconditions.areEqual(this.subtitle, ((MVLinkRenderInfoImpl) other).subtitle) && Preconditions.areEqual(this.thumbnailUrl, ((MVLinkRenderInfoImpl) other).thumbnailUrl) && this.buttonText.equals(((MVLinkRenderInfoImpl) other).buttonText);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order linkUrl, title, subtitle, thumbnailUrl, each step
        // multiplying by 31, and then buttonText is added through addHashCode; int overflow simply
        // wraps.
        return CollectionHelpers.addHashCode(this.buttonText, (((((CollectionHelpers.scaledHashCode(this.linkUrl) + StickerUtils.stringHashCode(this.title)) * 31) + StickerUtils.stringHashCode(this.subtitle)) * 31) + StickerUtils.lastStringHashCode(this.thumbnailUrl)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The order linkUrl, title, subtitle, thumbnailUrl, buttonText is the parcel layout;
        // reordering these lines breaks reading.
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.buttonText);
    }
}
