/*
 * Mutable model for an attribution item with four public fields, all null until assigned: label,
 * asset, accessibilityText and iconUrl. Lookup by field id and conversion to a map go through
 * MediaAttributionUIAssetFields. In equals, asset is compared by reference while the three strings
 * go through Preconditions.areEqual, and hashCode folds the four fields in the same order. The
 * parcel layout is label, asset through GraphQLHelpers.writeNullableValue, accessibilityText,
 * iconUrl, read back by the creator for index 54.
 */
package com.dalnera.api.schemas;

import X.AttributionAsset;
import X.CollectionHelpers;
import X.GraphQLHelpers;
import X.GraphQLTypedModel;
import X.MediaAttributionUIAssetFields;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MediaAttributionUIAssetImpl extends GraphQLTypedModel implements Parcelable, MediaAttributionUIAsset {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.forIndex(54);
    public AttributionAsset asset;
    public String accessibilityText;
    public String iconUrl;
    public String label;

    public MediaAttributionUIAssetImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final AttributionAsset getAsset() {
        return this.asset;
    }

    @Override
    public final String getAccessibilityText() {
        return this.accessibilityText;
    }

    @Override
    public final Object getFieldValue(int i) {
        return MediaAttributionUIAssetFields.readField(this, i);
    }

    @Override
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public final Map toFieldMap() {
        return MediaAttributionUIAssetFields.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // asset is compared with ==, so two instances match only when they hold the same
            // AttributionAsset object or both hold null.
            return (other instanceof MediaAttributionUIAssetImpl) && Preconditions.areEqual(this.label, ((MediaAttributionUIAssetImpl) other).label) && this.asset == ((MediaAttributionUIAssetImpl) other).asset && Preconditions.areEqual(this.accessibilityText, ((MediaAttributionUIAssetImpl) other).accessibilityText) && Preconditions.areEqual(this.iconUrl, ((MediaAttributionUIAssetImpl) other).iconUrl);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is label, asset, accessibilityText, iconUrl, with a multiply by 31 between
        // steps and asset mixed in by CollectionHelpers.mixHashCode.
        int i = StickerUtils.stringHashCode(this.label) * 31;
        return ((CollectionHelpers.mixHashCode(this.asset, i) + StickerUtils.stringHashCode(this.accessibilityText)) * 31) + StickerUtils.lastStringHashCode(this.iconUrl);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.label);
        // asset goes through a dedicated writer rather than writeString; the string writes on
        // either side keep the layout order.
        GraphQLHelpers.writeNullableValue(parcel, this.asset);
        parcel.writeString(this.accessibilityText);
        parcel.writeString(this.iconUrl);
    }
}
